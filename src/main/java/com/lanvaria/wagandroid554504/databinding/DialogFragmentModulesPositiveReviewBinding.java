/*
 * Binds the dialog's RelativeLayout root and its three required children (a text view, a button
 * and an image) to typed final fields. Either inflate overload inflates the layout and hands the
 * root to bind. bind looks up each child in a fixed order and builds the object only when all
 * three exist; otherwise it throws, naming the first missing view.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class DialogFragmentModulesPositiveReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noThanksTextView;

  @NonNull
  public final Button okButton;

  @NonNull
  public final ImageView pugImageView;

  private DialogFragmentModulesPositiveReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView noThanksTextView, @NonNull Button okButton,
      @NonNull ImageView pugImageView) {
    this.rootView = rootView;
    this.noThanksTextView = noThanksTextView;
    this.okButton = okButton;
    this.pugImageView = pugImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentModulesPositiveReviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentModulesPositiveReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's own root; addView then attaches
    // it, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_modules_positive_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentModulesPositiveReviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks out with id still holding that view's ID. Success returns from
    // inside the block, so the lines after it run only on failure.
    missingId: {
      id = R.id.no_thanks_text_view;
      TextView noThanksTextView = ViewBindings.findChildViewById(rootView, id);
      if (noThanksTextView == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.pug_image_view;
      ImageView pugImageView = ViewBindings.findChildViewById(rootView, id);
      if (pugImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new DialogFragmentModulesPositiveReviewBinding((RelativeLayout) rootView,
          noThanksTextView, okButton, pugImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
