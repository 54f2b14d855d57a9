/*
 * Wraps the dialog_fragment_wag_premium_take_over layout, whose ConstraintLayout root contains
 * three text views, two buttons and an image view. The two inflate overloads create the view tree
 * and pass its root to bind. bind resolves the six children by id and throws on the first one it
 * cannot find, so only a complete set reaches the private constructor. Callers then use the public
 * final fields and getRoot without further lookups.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class DialogFragmentWagPremiumTakeOverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  /**
   * The field type fixes what the layout may hold: bind assigns the lookup result to a Button, so
   * the element with this id must be a Button or a subclass, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final Button okOrCancelTextView;

  @NonNull
  public final Button otherActionTextView;

  @NonNull
  public final AppCompatImageView premiumActiveImageView;

  @NonNull
  public final AppCompatTextView subTitleTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private DialogFragmentWagPremiumTakeOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descriptionTextView, @NonNull Button okOrCancelTextView,
      @NonNull Button otherActionTextView, @NonNull AppCompatImageView premiumActiveImageView,
      @NonNull AppCompatTextView subTitleTextView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.okOrCancelTextView = okOrCancelTextView;
    this.otherActionTextView = otherActionTextView;
    this.premiumActiveImageView = premiumActiveImageView;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentWagPremiumTakeOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentWagPremiumTakeOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root, which is
    // the one bind expects. When attachToParent is true, the caller's parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.dialog_fragment_wag_premium_take_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentWagPremiumTakeOverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup that returns null breaks out of this block with its id left in id. The block
    // itself ends in a return, so the statements after it run only when a view is missing.
    missingId: {
      // The order matters for diagnosis: with descriptionTextView and titleTextView both missing,
      // the exception names descriptionTextView, the first one checked.
      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.okOrCancelTextView;
      Button okOrCancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (okOrCancelTextView == null) {
        break missingId;
      }

      id = R.id.otherActionTextView;
      Button otherActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (otherActionTextView == null) {
        break missingId;
      }

      id = R.id.premiumActiveImageView;
      AppCompatImageView premiumActiveImageView = ViewBindings.findChildViewById(rootView, id);
      if (premiumActiveImageView == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      AppCompatTextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is a ConstraintLayout.
      return new DialogFragmentWagPremiumTakeOverBinding((ConstraintLayout) rootView,
          descriptionTextView, okOrCancelTextView, otherActionTextView, premiumActiveImageView,
          subTitleTextView, titleTextView);
    }
    // The id is converted to its resource name so the NullPointerException message reads as a
    // package:id/entry name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
