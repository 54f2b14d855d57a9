/*
 * Binds the past-due-balance bottom sheet layout, rooted in a ConstraintLayout, to twenty-one
 * typed final fields: buttons, radio buttons, text views, images, two guidelines, a nested
 * ConstraintLayout and a progress bar. Callers get an instance from either inflate overload, which
 * inflates the layout and delegates to bind, or by calling bind on a view they already hold. bind
 * resolves the children in alphabetical order of field name and builds the object only if every
 * one is present, so a successful binding holds no null references. The object holds references
 * only; wiring up the payment options is left to whoever uses it.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class DialogFragmentPastDueBalanceBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addNewCardButton;

  @NonNull
  public final RadioButton addNewCardRadioButton;

  @NonNull
  public final ImageView bottomDashImageView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView closeTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final Button gPayButton;

  @NonNull
  public final TextView grandTotalTextView;

  /**
   * A guideline draws nothing and serves as an anchor other views in a ConstraintLayout are
   * constrained to; binding it lets code reposition it at runtime, for instance with
   * setGuidelinePercent.
   */
  @NonNull
  public final Guideline guideLine50Vertical;

  @NonNull
  public final Guideline guideLine50VerticalForRadioButtons;

  @NonNull
  public final TextView pastDueBalanceTextView;

  @NonNull
  public final TextView pastDueTextView;

  /**
   * The lookups in bind reach views at any depth below the root, so this nested layout and
   * anything inside it are found by the same search.
   */
  @NonNull
  public final ConstraintLayout payOptionConstraintLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton retryCardRadioButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView topDashImageView;

  @NonNull
  public final RadioButton tryAnotherCardRadioButton;

  @NonNull
  public final RadioButton useGooglePayRadioButton;

  @NonNull
  public final ImageView warningLogoImageView;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * parameters follow the same order as the fields.
   */
  private DialogFragmentPastDueBalanceBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addNewCardButton, @NonNull RadioButton addNewCardRadioButton,
      @NonNull ImageView bottomDashImageView, @NonNull Button cancelButton,
      @NonNull TextView closeTextView, @NonNull TextView descriptionTextView,
      @NonNull Button gPayButton, @NonNull TextView grandTotalTextView,
      @NonNull Guideline guideLine50Vertical,
      @NonNull Guideline guideLine50VerticalForRadioButtons,
      @NonNull TextView pastDueBalanceTextView, @NonNull TextView pastDueTextView,
      @NonNull ConstraintLayout payOptionConstraintLayout, @NonNull ProgressBar progressBar,
      @NonNull RadioButton retryCardRadioButton, @NonNull Button submitButton,
      @NonNull TextView titleTextView, @NonNull ImageView topDashImageView,
      @NonNull RadioButton tryAnotherCardRadioButton, @NonNull RadioButton useGooglePayRadioButton,
      @NonNull ImageView warningLogoImageView) {
    this.rootView = rootView;
    this.addNewCardButton = addNewCardButton;
    this.addNewCardRadioButton = addNewCardRadioButton;
    this.bottomDashImageView = bottomDashImageView;
    this.cancelButton = cancelButton;
    this.closeTextView = closeTextView;
    this.descriptionTextView = descriptionTextView;
    this.gPayButton = gPayButton;
    this.grandTotalTextView = grandTotalTextView;
    this.guideLine50Vertical = guideLine50Vertical;
    this.guideLine50VerticalForRadioButtons = guideLine50VerticalForRadioButtons;
    this.pastDueBalanceTextView = pastDueBalanceTextView;
    this.pastDueTextView = pastDueTextView;
    this.payOptionConstraintLayout = payOptionConstraintLayout;
    this.progressBar = progressBar;
    this.retryCardRadioButton = retryCardRadioButton;
    this.submitButton = submitButton;
    this.titleTextView = titleTextView;
    this.topDashImageView = topDashImageView;
    this.tryAnotherCardRadioButton = tryAnotherCardRadioButton;
    this.useGooglePayRadioButton = useGooglePayRadioButton;
    this.warningLogoImageView = warningLogoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPastDueBalanceBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and the inflater has no container to build
    // its layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPastDueBalanceBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent,
    // while parent still supplies layout parameters. Attaching happens below and needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_past_due_balance_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPastDueBalanceBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Every lookup that finds nothing breaks out to the error path with id left at the failing
    // view's ID. Only the return at the end of the block leaves bind normally.
    missingId: {
      id = R.id.addNewCardButton;
      Button addNewCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewCardButton == null) {
        break missingId;
      }

      id = R.id.addNewCardRadioButton;
      RadioButton addNewCardRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewCardRadioButton == null) {
        break missingId;
      }

      id = R.id.bottomDashImageView;
      ImageView bottomDashImageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDashImageView == null) {
        break missingId;
      }

      // For example, if the layout lacked cancelButton, the first three lookups would succeed, id
      // would become R.id.cancelButton, and the break would skip the remaining seventeen lookups,
      // so the message names cancelButton.
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeTextView;
      TextView closeTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.gPayButton;
      Button gPayButton = ViewBindings.findChildViewById(rootView, id);
      if (gPayButton == null) {
        break missingId;
      }

      id = R.id.grandTotalTextView;
      TextView grandTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalTextView == null) {
        break missingId;
      }

      // Guidelines are views too, so they are found by ID like any other child.
      id = R.id.guideLine50Vertical;
      Guideline guideLine50Vertical = ViewBindings.findChildViewById(rootView, id);
      if (guideLine50Vertical == null) {
        break missingId;
      }

      id = R.id.guideLine50VerticalForRadioButtons;
      Guideline guideLine50VerticalForRadioButtons = ViewBindings.findChildViewById(rootView, id);
      if (guideLine50VerticalForRadioButtons == null) {
        break missingId;
      }

      id = R.id.pastDueBalanceTextView;
      TextView pastDueBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (pastDueBalanceTextView == null) {
        break missingId;
      }

      id = R.id.pastDueTextView;
      TextView pastDueTextView = ViewBindings.findChildViewById(rootView, id);
      if (pastDueTextView == null) {
        break missingId;
      }

      id = R.id.payOptionConstraintLayout;
      ConstraintLayout payOptionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (payOptionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryCardRadioButton;
      RadioButton retryCardRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (retryCardRadioButton == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topDashImageView;
      ImageView topDashImageView = ViewBindings.findChildViewById(rootView, id);
      if (topDashImageView == null) {
        break missingId;
      }

      id = R.id.tryAnotherCardRadioButton;
      RadioButton tryAnotherCardRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAnotherCardRadioButton == null) {
        break missingId;
      }

      id = R.id.useGooglePayRadioButton;
      RadioButton useGooglePayRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (useGooglePayRadioButton == null) {
        break missingId;
      }

      id = R.id.warningLogoImageView;
      ImageView warningLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (warningLogoImageView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even after all child
      // lookups have succeeded.
      return new DialogFragmentPastDueBalanceBottomSheetBinding((ConstraintLayout) rootView,
          addNewCardButton, addNewCardRadioButton, bottomDashImageView, cancelButton, closeTextView,
          descriptionTextView, gPayButton, grandTotalTextView, guideLine50Vertical,
          guideLine50VerticalForRadioButtons, pastDueBalanceTextView, pastDueTextView,
          payOptionConstraintLayout, progressBar, retryCardRadioButton, submitButton, titleTextView,
          topDashImageView, tryAnotherCardRadioButton, useGooglePayRadioButton, warningLogoImageView);
    }
    // getResourceName turns the integer ID into its package:type/entry form, so the error points
    // at a layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, matching the @NonNull promise on every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
