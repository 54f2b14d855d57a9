/*
 * Binds the cancellation confirmation dialog layout to typed view references. inflate builds the
 * view tree from the layout resource and passes its root to bind. bind looks up five required
 * child views by id and stores them, with the root, in an immutable holder. If any of them is
 * absent, bind throws instead of returning a partial binding, so every field is non-null once an
 * instance exists.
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

public final class FragmentCancellationConfirmationDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding contract requires; it is
   * the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView cancellationDynamicHeader;

  @NonNull
  public final TextView cancellationDynamicSubtitle;

  @NonNull
  public final ImageView confirmationIcon;

  @NonNull
  public final Button continueButton;

  /**
   * Private, so an instance can only come from bind, after every required view has been found.
   */
  private FragmentCancellationConfirmationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull TextView cancellationDynamicHeader,
      @NonNull TextView cancellationDynamicSubtitle, @NonNull ImageView confirmationIcon,
      @NonNull Button continueButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cancellationDynamicHeader = cancellationDynamicHeader;
    this.cancellationDynamicSubtitle = cancellationDynamicSubtitle;
    this.confirmationIcon = confirmationIcon;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancellationConfirmationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancellationConfirmationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent only supplies layout
    // parameters. Attaching is done separately below, so attachToParent true needs a non-null
    // parent, or addView fails.
    View root = inflater.inflate(R.layout.fragment_cancellation_confirmation_dialog, parent, false)
        ;
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancellationConfirmationDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancelButton;
      // Lookups run in a fixed order. If cancelButton and continueButton are both missing, the
      // exception names cancelButton, because it is checked first.
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancellationDynamicHeader;
      TextView cancellationDynamicHeader = ViewBindings.findChildViewById(rootView, id);
      if (cancellationDynamicHeader == null) {
        break missingId;
      }

      id = R.id.cancellationDynamicSubtitle;
      TextView cancellationDynamicSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cancellationDynamicSubtitle == null) {
        break missingId;
      }

      id = R.id.confirmationIcon;
      ImageView confirmationIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmationIcon == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentCancellationConfirmationDialogBinding((ConstraintLayout) rootView,
          cancelButton, cancellationDynamicHeader, cancellationDynamicSubtitle, confirmationIcon,
          continueButton);
    }
    // Reached only through a break, so id still holds the failed lookup's identifier.
    // getResourceName turns that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
