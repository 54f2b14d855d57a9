/*
 * Binds the sign-up layout for a missing email to typed, non-null fields, so callers reach its
 * views without repeated id lookups. Callers either inflate the layout resource, which hands the
 * new tree to bind, or pass an already inflated tree straight to bind. bind looks up thirteen
 * views by id in a fixed order and stops at the first one that is absent, throwing with that
 * view's resource name. Only when every lookup succeeds does it build the binding. The root view
 * doubles as signupContainer, so getRoot and that field return the same ConstraintLayout.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvaria.wagandroid554504.R;

/**
 * Every field is final and set once in the private constructor, so bind is the only way to obtain
 * an instance and its views never change afterwards.
 */
public final class FragmentSignupEmailMissingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot for the ViewBinding contract; it is the same object
   * stored in signupContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView progressIndicator;

  @NonNull
  public final TextInputLayout signUpEmailTextInputLayout;

  @NonNull
  public final TextInputLayout signUpPhoneTextInputLayout;

  @NonNull
  public final TextInputEditText signupCellphoneEdittext;

  /**
   * Not found by id: bind casts the root itself into this field, so it can never be reported
   * missing.
   */
  @NonNull
  public final ConstraintLayout signupContainer;

  @NonNull
  public final TextInputEditText signupEmailEdittext;

  @NonNull
  public final ImageView signupIcon;

  @NonNull
  public final ConstraintLayout signupToolbar;

  @NonNull
  public final TextInputLayout termsAndConditionsCheckBoxTextInputLayout;

  @NonNull
  public final TextView termsAndConditionsTextView;

  @NonNull
  public final TextView titleSubTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument is null
   * here.
   */
  private FragmentSignupEmailMissingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull View divider, @NonNull ImageView progressIndicator,
      @NonNull TextInputLayout signUpEmailTextInputLayout,
      @NonNull TextInputLayout signUpPhoneTextInputLayout,
      @NonNull TextInputEditText signupCellphoneEdittext,
      @NonNull ConstraintLayout signupContainer, @NonNull TextInputEditText signupEmailEdittext,
      @NonNull ImageView signupIcon, @NonNull ConstraintLayout signupToolbar,
      @NonNull TextInputLayout termsAndConditionsCheckBoxTextInputLayout,
      @NonNull TextView termsAndConditionsTextView, @NonNull TextView titleSubTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.divider = divider;
    this.progressIndicator = progressIndicator;
    this.signUpEmailTextInputLayout = signUpEmailTextInputLayout;
    this.signUpPhoneTextInputLayout = signUpPhoneTextInputLayout;
    this.signupCellphoneEdittext = signupCellphoneEdittext;
    this.signupContainer = signupContainer;
    this.signupEmailEdittext = signupEmailEdittext;
    this.signupIcon = signupIcon;
    this.signupToolbar = signupToolbar;
    this.termsAndConditionsCheckBoxTextInputLayout = termsAndConditionsCheckBoxTextInputLayout;
    this.termsAndConditionsTextView = termsAndConditionsTextView;
    this.titleSubTextView = titleSubTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the layout parameters declared on the XML root are not turned into
   * LayoutParams; the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentSignupEmailMissingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupEmailMissingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because LayoutInflater would
    // otherwise return the parent rather than the new root, and bind would then search the wrong
    // tree; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_signup_email_missing, parent, false);
    // attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupEmailMissingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the failing resource id; reaching the return means every view was found. For example, if
    // divider is absent, backButton passes, id becomes R.id.divider, the break runs, and the
    // message names the divider.
    missingId: {
      id = R.id.backButton;
      // If a view with this id exists but is of another class, the assignment to the typed local
      // throws ClassCastException instead of taking the missing-view path.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ImageView progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.signUpEmailTextInputLayout;
      TextInputLayout signUpEmailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpEmailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.signUpPhoneTextInputLayout;
      TextInputLayout signUpPhoneTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpPhoneTextInputLayout == null) {
        break missingId;
      }

      id = R.id.signup_cellphone_edittext;
      TextInputEditText signupCellphoneEdittext = ViewBindings.findChildViewById(rootView, id);
      if (signupCellphoneEdittext == null) {
        break missingId;
      }

      // This cast runs before the email lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here even if later views are also missing.
      ConstraintLayout signupContainer = (ConstraintLayout) rootView;

      id = R.id.signup_email_edittext;
      TextInputEditText signupEmailEdittext = ViewBindings.findChildViewById(rootView, id);
      if (signupEmailEdittext == null) {
        break missingId;
      }

      id = R.id.signupIcon;
      ImageView signupIcon = ViewBindings.findChildViewById(rootView, id);
      if (signupIcon == null) {
        break missingId;
      }

      id = R.id.signupToolbar;
      ConstraintLayout signupToolbar = ViewBindings.findChildViewById(rootView, id);
      if (signupToolbar == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsCheckBoxTextInputLayout;
      TextInputLayout termsAndConditionsCheckBoxTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsCheckBoxTextInputLayout == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsTextView;
      TextView termsAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTextView == null) {
        break missingId;
      }

      id = R.id.titleSubTextView;
      TextView titleSubTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleSubTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; both casts yield the same object as
      // signupContainer.
      return new FragmentSignupEmailMissingBinding((ConstraintLayout) rootView, backButton, divider,
          progressIndicator, signUpEmailTextInputLayout, signUpPhoneTextInputLayout,
          signupCellphoneEdittext, signupContainer, signupEmailEdittext, signupIcon, signupToolbar,
          termsAndConditionsCheckBoxTextInputLayout, termsAndConditionsTextView, titleSubTextView,
          titleTextView);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message reads as a layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named; ids later in the lookup order are never checked once
    // one fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
