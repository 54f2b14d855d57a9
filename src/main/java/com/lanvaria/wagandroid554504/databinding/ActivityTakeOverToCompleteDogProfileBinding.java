/*
 * Binds the activity_take_over_to_complete_dog_profile layout: a scroll view, a bottom
 * LinearLayout, an info text, a decline text and an update button. The layout has no nested
 * bindings, so bind makes only five direct lookups in a fixed order. It throws on the first one
 * absent; otherwise it builds the instance with the root cast to ConstraintLayout. inflate creates
 * the tree and defers to bind.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ActivityTakeOverToCompleteDogProfileBinding implements ViewBinding {
  /**
   * This field is private and is exposed only through getRoot, which returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLinearLayout;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final TextView missingDogProfileInfoTextView;

  @NonNull
  public final TextView noThanksTextView;

  @NonNull
  public final Button updateNowBtn;

  private ActivityTakeOverToCompleteDogProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLinearLayout, @NonNull ScrollView mainScrollView,
      @NonNull TextView missingDogProfileInfoTextView, @NonNull TextView noThanksTextView,
      @NonNull Button updateNowBtn) {
    this.rootView = rootView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.mainScrollView = mainScrollView;
    this.missingDogProfileInfoTextView = missingDogProfileInfoTextView;
    this.noThanksTextView = noThanksTextView;
    this.updateNowBtn = updateNowBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeOverToCompleteDogProfileBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A convenience overload for callers with no container; it is equal to passing null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeOverToCompleteDogProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root rather than the parent, which
    // bind requires.
    View root = inflater.inflate(R.layout.activity_take_over_to_complete_dog_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeOverToCompleteDogProfileBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    missingId: {
      // bottomLinearLayout is tried first, so it is the one reported whenever it is absent,
      // whatever else is also absent.
      id = R.id.bottomLinearLayout;
      LinearLayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.missingDogProfileInfoTextView;
      TextView missingDogProfileInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (missingDogProfileInfoTextView == null) {
        break missingId;
      }

      id = R.id.noThanksTextView;
      TextView noThanksTextView = ViewBindings.findChildViewById(rootView, id);
      if (noThanksTextView == null) {
        break missingId;
      }

      id = R.id.updateNowBtn;
      // A missing update button is the last possible failure. Reaching the return means all five
      // views were found.
      Button updateNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateNowBtn == null) {
        break missingId;
      }

      return new ActivityTakeOverToCompleteDogProfileBinding((ConstraintLayout) rootView,
          bottomLinearLayout, mainScrollView, missingDogProfileInfoTextView, noThanksTextView,
          updateNowBtn);
    }
    // id holds the constant of the failed lookup. For example, it is R.id.noThanksTextView when
    // only that view is absent, and that view's full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
