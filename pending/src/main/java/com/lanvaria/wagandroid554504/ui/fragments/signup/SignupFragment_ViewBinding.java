/*
 * Fills a SignupFragment's sign-up form fields from a view hierarchy when constructed, and clears
 * them again in unbind(). The constructor looks up each view under source with
 * Utils.findRequiredView and then checks and casts it with Utils.castView to the field's declared
 * class. The target field is the only state here: it is set on construction and nulled by the
 * first unbind(). A binding is therefore meant to be built once and unbound at most once.
 */
package com.lanvaria.wagandroid554504.ui.fragments.signup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvaria.wagandroid554504.R;

import butterknife.internal.Utils;

/**
 * Binds the sign-up form views into SignupFragment. It sets no click listeners, so unbind() only
 * clears fields and keeps no views of its own.
 */
public class SignupFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is non-null from construction until the first
   * unbind(), and that null is how a repeat unbind() is detected.
   */
  public SignupFragment target;

  /**
   * Every lookup searches beneath source, so the fragment's fields end up holding views from that
   * hierarchy only.
   */
  public SignupFragment_ViewBinding(SignupFragment target, View source) {
    // Stored before any lookup runs; if a later lookup throws, fields already assigned on target
    // stay set, and no binding is returned that could clear them.
    this.target = target;

    // Each field pairs a TextInputLayout with its TextInputEditText, looked up separately by id; a
    // missing or wrongly typed view fails the constructor and names the field involved.
    target.signUpEmailTextInputLayout = Utils.castView(Utils.findRequiredView(source, R.id.signUpEmailTextInputLayout, "field 'signUpEmailTextInputLayout'"), R.id.signUpEmailTextInputLayout, "field 'signUpEmailTextInputLayout'", TextInputLayout.class);
    // Lookups run in the order written, so when several views are missing, only the first one
    // listed is reported.
    target.mSignupEmailEdittext = Utils.castView(Utils.findRequiredView(source, R.id.signup_email_edittext, "field 'mSignupEmailEdittext'"), R.id.signup_email_edittext, "field 'mSignupEmailEdittext'", TextInputEditText.class);
    target.signUpPasswordTextInputLayout = Utils.castView(Utils.findRequiredView(source, R.id.signUpPasswordTextInputLayout, "field 'signUpPasswordTextInputLayout'"), R.id.signUpPasswordTextInputLayout, "field 'signUpPasswordTextInputLayout'", TextInputLayout.class);
    target.mSignupPasswordEdittext = Utils.castView(Utils.findRequiredView(source, R.id.signup_password_edittext, "field 'mSignupPasswordEdittext'"), R.id.signup_password_edittext, "field 'mSignupPasswordEdittext'", TextInputEditText.class);
    target.signUpFirstNameTextInputLayout = Utils.castView(Utils.findRequiredView(source, R.id.signUpFirstNameTextInputLayout, "field 'signUpFirstNameTextInputLayout'"), R.id.signUpFirstNameTextInputLayout, "field 'signUpFirstNameTextInputLayout'", TextInputLayout.class);
    target.mSignupFirstnameEdittext = Utils.castView(Utils.findRequiredView(source, R.id.signup_firstname_edittext, "field 'mSignupFirstnameEdittext'"), R.id.signup_firstname_edittext, "field 'mSignupFirstnameEdittext'", TextInputEditText.class);
    target.signUpLastNameTextInputLayout = Utils.castView(Utils.findRequiredView(source, R.id.signUpLastNameTextInputLayout, "field 'signUpLastNameTextInputLayout'"), R.id.signUpLastNameTextInputLayout, "field 'signUpLastNameTextInputLayout'", TextInputLayout.class);
    target.mSignupLastnameEdittext = Utils.castView(Utils.findRequiredView(source, R.id.signup_lastname_edittext, "field 'mSignupLastnameEdittext'"), R.id.signup_lastname_edittext, "field 'mSignupLastnameEdittext'", TextInputEditText.class);
    target.signUpPhoneTextInputLayout = Utils.castView(Utils.findRequiredView(source, R.id.signUpPhoneTextInputLayout, "field 'signUpPhoneTextInputLayout'"), R.id.signUpPhoneTextInputLayout, "field 'signUpPhoneTextInputLayout'", TextInputLayout.class);
    // The phone edit text uses the same id, signup_cellphone_edittext, that the address fragment
    // binds to mCellphoneEdittext.
    target.mSignupCellphoneEdittext = Utils.castView(Utils.findRequiredView(source, R.id.signup_cellphone_edittext, "field 'mSignupCellphoneEdittext'"), R.id.signup_cellphone_edittext, "field 'mSignupCellphoneEdittext'", TextInputEditText.class);
    // castView checks this view against LinearLayout, so changing the view type behind
    // signup_container also needs this class argument changed.
    target.mSignupContainer = Utils.castView(Utils.findRequiredView(source, R.id.signup_container, "field 'mSignupContainer'"), R.id.signup_container, "field 'mSignupContainer'", LinearLayout.class);
    // These three terms-and-conditions ids are also bound by the address fragment's binding, which
    // additionally binds termAndConditionLinearLayout; this form does not.
    target.termsAndConditionsCheckBox = Utils.castView(Utils.findRequiredView(source, R.id.termsAndConditionsCheckBox, "field 'termsAndConditionsCheckBox'"), R.id.termsAndConditionsCheckBox, "field 'termsAndConditionsCheckBox'", CheckBox.class);
    target.termsAndConditionsCheckBoxTextInputLayout = Utils.castView(Utils.findRequiredView(source, R.id.termsAndConditionsCheckBoxTextInputLayout, "field 'termsAndConditionsCheckBoxTextInputLayout'"), R.id.termsAndConditionsCheckBoxTextInputLayout, "field 'termsAndConditionsCheckBoxTextInputLayout'", TextInputLayout.class);
    target.termsAndConditionsTextView = Utils.castView(Utils.findRequiredView(source, R.id.termsAndConditionsTextView, "field 'termsAndConditionsTextView'"), R.id.termsAndConditionsTextView, "field 'termsAndConditionsTextView'", TextView.class);
  }

  /**
   * Unbinding twice throws IllegalStateException. Every field set in the constructor is nulled
   * here, so a field added above must also be cleared below.
   */
  @Override
  public void unbind() {
    // A local copy is needed because this.target is nulled next, while the fields below are still
    // cleared through this reference.
    SignupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means the check above rejects any later call.
    this.target = null;

    // Only the fragment's references are dropped; the views themselves are left untouched, and no
    // listeners need removing because none were set.
    target.signUpEmailTextInputLayout = null;
    target.mSignupEmailEdittext = null;
    target.signUpPasswordTextInputLayout = null;
    target.mSignupPasswordEdittext = null;
    target.signUpFirstNameTextInputLayout = null;
    target.mSignupFirstnameEdittext = null;
    target.signUpLastNameTextInputLayout = null;
    target.mSignupLastnameEdittext = null;
    target.signUpPhoneTextInputLayout = null;
    target.mSignupCellphoneEdittext = null;
    target.mSignupContainer = null;
    target.termsAndConditionsCheckBox = null;
    target.termsAndConditionsCheckBoxTextInputLayout = null;
    target.termsAndConditionsTextView = null;
  }
}
