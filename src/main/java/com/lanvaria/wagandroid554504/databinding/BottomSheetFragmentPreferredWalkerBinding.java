/*
 * Binds the preferred-walker bottom sheet layout: a ConstraintLayout root with title and
 * description text views, a TextInputLayout, a TextInputEditText and a submit button. inflate
 * creates the view and passes it to bind, which resolves the five children by id and builds the
 * binding only if all are present; otherwise it throws a NullPointerException naming the first
 * missing id. The root is exposed twice, as bookingOptionsLayout and through getRoot. The binding
 * reads no input and sets no listener; the entered text has to be read from
 * emailOrPassCodeTextInputEditText by the caller.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvaria.wagandroid554504.R;

public final class BottomSheetFragmentPreferredWalkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bookingOptionsLayout;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * The edit text and the TextInputLayout are looked up as two independent descendants of the
   * root; bind does not check that one contains the other.
   */
  @NonNull
  public final TextInputEditText emailOrPassCodeTextInputEditText;

  @NonNull
  public final TextInputLayout emailOrPassCodeTextInputLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView titleTextView;

  private BottomSheetFragmentPreferredWalkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bookingOptionsLayout, @NonNull TextView descriptionTextView,
      @NonNull TextInputEditText emailOrPassCodeTextInputEditText,
      @NonNull TextInputLayout emailOrPassCodeTextInputLayout, @NonNull Button submitButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bookingOptionsLayout = bookingOptionsLayout;
    this.descriptionTextView = descriptionTextView;
    this.emailOrPassCodeTextInputEditText = emailOrPassCodeTextInputEditText;
    this.emailOrPassCodeTextInputLayout = emailOrPassCodeTextInputLayout;
    this.submitButton = submitButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentPreferredWalkerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes on the root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentPreferredWalkerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so the inflater returns this layout's root, not the
    // parent, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_preferred_walker, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentPreferredWalkerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The root is used directly as bookingOptionsLayout; a root that is not a ConstraintLayout
      // throws ClassCastException before any child lookup.
      ConstraintLayout bookingOptionsLayout = (ConstraintLayout) rootView;

      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, R.id.descriptionTextView);
      if (descriptionTextView == null) {
        id = R.id.descriptionTextView;
        break missingId;
      }

      // Lookups run description, edit text, input layout, submit button, title; if both the input
      // layout and the title are absent, the message names emailOrPassCodeTextInputLayout.
      TextInputEditText emailOrPassCodeTextInputEditText = ViewBindings.findChildViewById(rootView, R.id.emailOrPassCodeTextInputEditText);
      if (emailOrPassCodeTextInputEditText == null) {
        id = R.id.emailOrPassCodeTextInputEditText;
        break missingId;
      }

      TextInputLayout emailOrPassCodeTextInputLayout = ViewBindings.findChildViewById(rootView, R.id.emailOrPassCodeTextInputLayout);
      if (emailOrPassCodeTextInputLayout == null) {
        id = R.id.emailOrPassCodeTextInputLayout;
        break missingId;
      }

      Button submitButton = ViewBindings.findChildViewById(rootView, R.id.submitButton);
      if (submitButton == null) {
        id = R.id.submitButton;
        break missingId;
      }

      TextView titleTextView = ViewBindings.findChildViewById(rootView, R.id.titleTextView);
      if (titleTextView == null) {
        id = R.id.titleTextView;
        break missingId;
      }

      // Every child was found by the time this runs, so every public field of the result is
      // non-null.
      return new BottomSheetFragmentPreferredWalkerBinding((ConstraintLayout) rootView,
          bookingOptionsLayout, descriptionTextView, emailOrPassCodeTextInputEditText,
          emailOrPassCodeTextInputLayout, submitButton, titleTextView);
    }
    // The id is converted to its resource name so the message identifies the view, for example one
    // ending in id/submitButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
