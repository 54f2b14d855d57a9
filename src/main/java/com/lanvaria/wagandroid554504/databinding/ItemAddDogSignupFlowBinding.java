/*
 * Binds the views of the item_add_dog_signup_flow layout, whose root is a ConstraintLayout, to
 * typed fields. inflate creates the layout and passes its root to bind, or a caller can pass an
 * existing root to bind directly. bind looks up ten children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Every field is final and non-null once
 * a binding exists.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ItemAddDogSignupFlowBinding implements ViewBinding {
  /**
   * Root of the layout; unlike the other fields it is private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View addDogDividerView;

  @NonNull
  public final ImageView addDogImageView;

  @NonNull
  public final LinearLayout addDogLinearLayout;

  @NonNull
  public final TextView dogAgeTextView;

  @NonNull
  public final TextView dogBreedTextView;

  @NonNull
  public final LinearLayout dogInfoLinearLayout;

  @NonNull
  public final TextView dogNameTextView;

  @NonNull
  public final ImageView dogPhotoImageView;

  @NonNull
  public final LinearLayout dogPhotoWithInfoLinearLayout;

  @NonNull
  public final TextView editDogInfoTextView;

  private ItemAddDogSignupFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull View addDogDividerView, @NonNull ImageView addDogImageView,
      @NonNull LinearLayout addDogLinearLayout, @NonNull TextView dogAgeTextView,
      @NonNull TextView dogBreedTextView, @NonNull LinearLayout dogInfoLinearLayout,
      @NonNull TextView dogNameTextView, @NonNull ImageView dogPhotoImageView,
      @NonNull LinearLayout dogPhotoWithInfoLinearLayout,
      @NonNull TextView editDogInfoTextView) {
    this.rootView = rootView;
    this.addDogDividerView = addDogDividerView;
    this.addDogImageView = addDogImageView;
    this.addDogLinearLayout = addDogLinearLayout;
    this.dogAgeTextView = dogAgeTextView;
    this.dogBreedTextView = dogBreedTextView;
    this.dogInfoLinearLayout = dogInfoLinearLayout;
    this.dogNameTextView = dogNameTextView;
    this.dogPhotoImageView = dogPhotoImageView;
    this.dogPhotoWithInfoLinearLayout = dogPhotoWithInfoLinearLayout;
    this.editDogInfoTextView = editDogInfoTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root itself.
   */
  @NonNull
  public static ItemAddDogSignupFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddDogSignupFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params suited to it; attachment happens below,
    // and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_dog_signup_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, which the cast checks only after all ten children are
   * found; a root of another type then fails with ClassCastException.
   */
  @NonNull
  public static ItemAddDogSignupFlowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    // These ids use camelCase resource names; e.g. if dogNameTextView is missing, six lookups
    // succeed, id is left as R.id.dogNameTextView, and the error reports that name.
    missingId: {
      id = R.id.addDogDividerView;
      // findChildViewById searches only the descendants of rootView, so the root itself never
      // matches any of these ids.
      View addDogDividerView = ViewBindings.findChildViewById(rootView, id);
      if (addDogDividerView == null) {
        break missingId;
      }

      id = R.id.addDogImageView;
      ImageView addDogImageView = ViewBindings.findChildViewById(rootView, id);
      if (addDogImageView == null) {
        break missingId;
      }

      id = R.id.addDogLinearLayout;
      LinearLayout addDogLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (addDogLinearLayout == null) {
        break missingId;
      }

      id = R.id.dogAgeTextView;
      TextView dogAgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dogAgeTextView == null) {
        break missingId;
      }

      id = R.id.dogBreedTextView;
      TextView dogBreedTextView = ViewBindings.findChildViewById(rootView, id);
      if (dogBreedTextView == null) {
        break missingId;
      }

      id = R.id.dogInfoLinearLayout;
      LinearLayout dogInfoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dogInfoLinearLayout == null) {
        break missingId;
      }

      id = R.id.dogNameTextView;
      TextView dogNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (dogNameTextView == null) {
        break missingId;
      }

      id = R.id.dogPhotoImageView;
      ImageView dogPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (dogPhotoImageView == null) {
        break missingId;
      }

      id = R.id.dogPhotoWithInfoLinearLayout;
      LinearLayout dogPhotoWithInfoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dogPhotoWithInfoLinearLayout == null) {
        break missingId;
      }

      id = R.id.editDogInfoTextView;
      TextView editDogInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (editDogInfoTextView == null) {
        break missingId;
      }

      return new ItemAddDogSignupFlowBinding((ConstraintLayout) rootView, addDogDividerView,
          addDogImageView, addDogLinearLayout, dogAgeTextView, dogBreedTextView,
          dogInfoLinearLayout, dogNameTextView, dogPhotoImageView, dogPhotoWithInfoLinearLayout,
          editDogInfoTextView);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
