/*
 * Holds typed references to the views of R.layout.fragment_schedule_cancellation_prevention: two
 * buttons, four text views, three image views and two nested ConstraintLayouts under a
 * ConstraintLayout root. inflate builds the tree, and bind resolves all eleven children by id, one
 * after another. The binding is constructed only when every lookup succeeds. Otherwise a single
 * NullPointerException reports the first id that was absent, and no partial binding is ever
 * returned.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class FragmentScheduleCancellationPreventionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView cancellationPreventionBodyTextView;

  @NonNull
  public final TextView cancellationPreventionHeaderTextView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView editPersuasionBodyTextView;

  @NonNull
  public final ConstraintLayout editPersuasionLayout;

  @NonNull
  public final TextView editPersuasionTextView;

  @NonNull
  public final ImageView lightBulbIcon;

  @NonNull
  public final ImageView nextChevronIcon;

  @NonNull
  public final ImageView sadDogCancelImageView;

  @NonNull
  public final ConstraintLayout sadDogImageHolder;

  private FragmentScheduleCancellationPreventionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull TextView cancellationPreventionBodyTextView,
      @NonNull TextView cancellationPreventionHeaderTextView, @NonNull Button continueButton,
      @NonNull TextView editPersuasionBodyTextView, @NonNull ConstraintLayout editPersuasionLayout,
      @NonNull TextView editPersuasionTextView, @NonNull ImageView lightBulbIcon,
      @NonNull ImageView nextChevronIcon, @NonNull ImageView sadDogCancelImageView,
      @NonNull ConstraintLayout sadDogImageHolder) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cancellationPreventionBodyTextView = cancellationPreventionBodyTextView;
    this.cancellationPreventionHeaderTextView = cancellationPreventionHeaderTextView;
    this.continueButton = continueButton;
    this.editPersuasionBodyTextView = editPersuasionBodyTextView;
    this.editPersuasionLayout = editPersuasionLayout;
    this.editPersuasionTextView = editPersuasionTextView;
    this.lightBulbIcon = lightBulbIcon;
    this.nextChevronIcon = nextChevronIcon;
    this.sadDogCancelImageView = sadDogCancelImageView;
    this.sadDogImageHolder = sadDogImageHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, cast to ConstraintLayout; every public field is found
    // among its descendants.
    return rootView;
  }

  @NonNull
  public static FragmentScheduleCancellationPreventionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no layout params until a caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleCancellationPreventionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching happens below, so the value handed
    // to bind is always the inflated root, not parent.
    View root = inflater.inflate(R.layout.fragment_schedule_cancellation_prevention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleCancellationPreventionBinding bind(@NonNull View rootView) {
    // Records which lookup is running so the shared error path after the labeled block can name
    // it.
    int id;
    missingId: {
      // Checks run in field order, so when several views are absent only the earliest is reported:
      // with both cancelButton and lightBulbIcon gone, the message names cancelButton alone.
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancellationPreventionBodyTextView;
      TextView cancellationPreventionBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancellationPreventionBodyTextView == null) {
        break missingId;
      }

      id = R.id.cancellationPreventionHeaderTextView;
      TextView cancellationPreventionHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancellationPreventionHeaderTextView == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.editPersuasionBodyTextView;
      TextView editPersuasionBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (editPersuasionBodyTextView == null) {
        break missingId;
      }

      id = R.id.editPersuasionLayout;
      ConstraintLayout editPersuasionLayout = ViewBindings.findChildViewById(rootView, id);
      if (editPersuasionLayout == null) {
        break missingId;
      }

      id = R.id.editPersuasionTextView;
      TextView editPersuasionTextView = ViewBindings.findChildViewById(rootView, id);
      if (editPersuasionTextView == null) {
        break missingId;
      }

      id = R.id.lightBulbIcon;
      ImageView lightBulbIcon = ViewBindings.findChildViewById(rootView, id);
      if (lightBulbIcon == null) {
        break missingId;
      }

      id = R.id.nextChevronIcon;
      ImageView nextChevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextChevronIcon == null) {
        break missingId;
      }

      id = R.id.sadDogCancelImageView;
      ImageView sadDogCancelImageView = ViewBindings.findChildViewById(rootView, id);
      if (sadDogCancelImageView == null) {
        break missingId;
      }

      id = R.id.sadDogImageHolder;
      ConstraintLayout sadDogImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (sadDogImageHolder == null) {
        break missingId;
      }

      // This cast cannot fail if inflate built the tree, but bind called directly with a
      // non-ConstraintLayout root throws ClassCastException here, after all lookups have passed.
      return new FragmentScheduleCancellationPreventionBinding((ConstraintLayout) rootView,
          cancelButton, cancellationPreventionBodyTextView, cancellationPreventionHeaderTextView,
          continueButton, editPersuasionBodyTextView, editPersuasionLayout, editPersuasionTextView,
          lightBulbIcon, nextChevronIcon, sadDogCancelImageView, sadDogImageHolder);
    }
    // getResourceName needs the id to exist in the app's resources, which holds for every R.id
    // value used above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
