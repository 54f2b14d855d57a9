/*
 * Binds the views of R.layout.fragment_signup to typed fields: five TextInputLayouts, four
 * TextInputEditTexts, three image views, three text views, a plain View and two ConstraintLayouts.
 * inflate creates the tree, and bind resolves each required child by id in declaration order. It
 * takes the root container directly, then passes everything to the private constructor. Any absent
 * child stops the process with a NullPointerException that names that child's id, so a returned
 * binding never holds a null field.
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

public final class FragmentSignupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Typed as a plain View, so bind accepts any view class carrying this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView progressIndicator;

  @NonNull
  public final TextInputLayout signUpEmailTextInputLayout;

  @NonNull
  public final TextInputLayout signUpFirstNameTextInputLayout;

  @NonNull
  public final TextInputLayout signUpLastNameTextInputLayout;

  @NonNull
  public final TextInputLayout signUpPhoneTextInputLayout;

  /**
   * Filled from R.id.signup_cellphone_edittext, whose name differs from
   * signUpPhoneTextInputLayout's id; the edit-text ids all use snake case while the input layouts
   * use camel case.
   */
  @NonNull
  public final TextInputEditText signupCellphoneEdittext;

  /**
   * Always the same object as rootView, assigned in bind by casting the root, never by a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout signupContainer;

  @NonNull
  public final TextInputEditText signupEmailEdittext;

  @NonNull
  public final TextInputEditText signupFirstnameEdittext;

  @NonNull
  public final ImageView signupIcon;

  @NonNull
  public final TextInputEditText signupLastnameEdittext;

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

  private FragmentSignupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull View divider, @NonNull ImageView progressIndicator,
      @NonNull TextInputLayout signUpEmailTextInputLayout,
      @NonNull TextInputLayout signUpFirstNameTextInputLayout,
      @NonNull TextInputLayout signUpLastNameTextInputLayout,
      @NonNull TextInputLayout signUpPhoneTextInputLayout,
      @NonNull TextInputEditText signupCellphoneEdittext, @NonNull ConstraintLayout signupContainer,
      @NonNull TextInputEditText signupEmailEdittext,
      @NonNull TextInputEditText signupFirstnameEdittext, @NonNull ImageView signupIcon,
      @NonNull TextInputEditText signupLastnameEdittext, @NonNull ConstraintLayout signupToolbar,
      @NonNull TextInputLayout termsAndConditionsCheckBoxTextInputLayout,
      @NonNull TextView termsAndConditionsTextView, @NonNull TextView titleSubTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.divider = divider;
    this.progressIndicator = progressIndicator;
    this.signUpEmailTextInputLayout = signUpEmailTextInputLayout;
    this.signUpFirstNameTextInputLayout = signUpFirstNameTextInputLayout;
    this.signUpLastNameTextInputLayout = signUpLastNameTextInputLayout;
    this.signUpPhoneTextInputLayout = signUpPhoneTextInputLayout;
    this.signupCellphoneEdittext = signupCellphoneEdittext;
    this.signupContainer = signupContainer;
    this.signupEmailEdittext = signupEmailEdittext;
    this.signupFirstnameEdittext = signupFirstnameEdittext;
    this.signupIcon = signupIcon;
    this.signupLastnameEdittext = signupLastnameEdittext;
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

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving any attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent gives the inflater a container for layout params, but attaching is left to
    // addView below so the returned view is the layout root; a true attachToParent with a null
    // parent would reach addView on null.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    // Each lookup overwrites this before searching, so whichever check breaks leaves its own id
    // here for the error message.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast narrows this result beyond View, so the lookup succeeds for any view type.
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

      id = R.id.signUpFirstNameTextInputLayout;
      TextInputLayout signUpFirstNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpFirstNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.signUpLastNameTextInputLayout;
      TextInputLayout signUpLastNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpLastNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.signUpPhoneTextInputLayout;
      TextInputLayout signUpPhoneTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpPhoneTextInputLayout == null) {
        break missingId;
      }

      // Looked up before the root cast below; the order only affects which id is reported when
      // several are absent.
      id = R.id.signup_cellphone_edittext;
      TextInputEditText signupCellphoneEdittext = ViewBindings.findChildViewById(rootView, id);
      if (signupCellphoneEdittext == null) {
        break missingId;
      }

      // The root is this container, so it is cast instead of searched for; a root that is not a
      // ConstraintLayout throws ClassCastException here, before the email field is checked.
      ConstraintLayout signupContainer = (ConstraintLayout) rootView;

      id = R.id.signup_email_edittext;
      TextInputEditText signupEmailEdittext = ViewBindings.findChildViewById(rootView, id);
      if (signupEmailEdittext == null) {
        break missingId;
      }

      id = R.id.signup_firstname_edittext;
      TextInputEditText signupFirstnameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (signupFirstnameEdittext == null) {
        break missingId;
      }

      id = R.id.signupIcon;
      ImageView signupIcon = ViewBindings.findChildViewById(rootView, id);
      if (signupIcon == null) {
        break missingId;
      }

      id = R.id.signup_lastname_edittext;
      TextInputEditText signupLastnameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (signupLastnameEdittext == null) {
        break missingId;
      }

      id = R.id.signupToolbar;
      ConstraintLayout signupToolbar = ViewBindings.findChildViewById(rootView, id);
      if (signupToolbar == null) {
        break missingId;
      }

      // Despite its name, this is bound as a TextInputLayout; a different widget class with this
      // id would fail the generic return assignment at runtime with ClassCastException rather than
      // returning null.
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

      // Final check; e.g. if only titleTextView is absent, all sixteen earlier lookups succeed and
      // the error still names titleTextView.
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object already held in
      // signupContainer.
      return new FragmentSignupBinding((ConstraintLayout) rootView, backButton, divider,
          progressIndicator, signUpEmailTextInputLayout, signUpFirstNameTextInputLayout,
          signUpLastNameTextInputLayout, signUpPhoneTextInputLayout, signupCellphoneEdittext,
          signupContainer, signupEmailEdittext, signupFirstnameEdittext, signupIcon,
          signupLastnameEdittext, signupToolbar, termsAndConditionsCheckBoxTextInputLayout,
          termsAndConditionsTextView, titleSubTextView, titleTextView);
    }
    // Resolves the failed int id to its full resource name so the exception text identifies the
    // view by name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
