/*
 * Holds typed references to the views of the item_drop_in_dog_info layout. The inflate overloads
 * create the view tree and pass it to bind. bind resolves three required children, reuses the root
 * as mainView, and either returns a binding or throws naming the first absent view. Callers read
 * the public final fields directly; getRoot returns the same ConstraintLayout as mainView.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ItemDropInDogInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dogProfileImageView;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView viewProfileTextView;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so no field is ever
   * null.
   */
  private ItemDropInDogInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dogProfileImageView, @NonNull ConstraintLayout mainView,
      @NonNull TextView nameTextView, @NonNull TextView viewProfileTextView) {
    this.rootView = rootView;
    this.dogProfileImageView = dogProfileImageView;
    this.mainView = mainView;
    this.nameTextView = nameTextView;
    this.viewProfileTextView = viewProfileTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropInDogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropInDogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so a true attachToParent with
    // a null parent throws from parent.addView.
    View root = inflater.inflate(R.layout.item_drop_in_dog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropInDogInfoBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id left in id.
    int id;
    // Lookups run in the order dogProfileImageView, nameTextView, viewProfileTextView; if the
    // first two are both absent, the message names dogProfileImageView only.
    missingId: {
      id = R.id.dogProfileImageView;
      ImageView dogProfileImageView = ViewBindings.findChildViewById(rootView, id);
      if (dogProfileImageView == null) {
        break missingId;
      }

      // The root doubles as mainView, so this step cannot fail unless the root is not a
      // ConstraintLayout, which throws ClassCastException.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.viewProfileTextView;
      TextView viewProfileTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileTextView == null) {
        break missingId;
      }

      return new ItemDropInDogInfoBinding((ConstraintLayout) rootView, dogProfileImageView, mainView,
          nameTextView, viewProfileTextView);
    }
    // Reached only through a break, so id holds the id of the missing view, and getResourceName
    // turns that number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
