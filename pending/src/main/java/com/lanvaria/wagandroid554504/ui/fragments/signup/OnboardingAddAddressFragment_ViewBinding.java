/*
 * Looks up every view the address onboarding fragment needs in an inflated layout, casts each one
 * to its expected widget type, and stores it in the matching field of the fragment. It also wires
 * the five autocomplete rows and the root layout to the fragment's click handlers. All lookups
 * happen eagerly in the constructor, so a missing id or a wrong widget type fails at construction
 * rather than at first use. The views that carry listeners are also kept in this class. That lets
 * unbind detach the listeners and null the fragment's fields, and unbind may run only once per
 * instance.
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OnboardingAddAddressFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. unbind sets this to null, and that null is also what
   * marks the bindings as cleared.
   */
  public OnboardingAddAddressFragment target;

  /**
   * Held only so unbind can remove its click listener, because the fragment has no field for the
   * root layout.
   */
  public View fragmentLayoutView;

  /**
   * The five autocomplete row references are kept here as well as in the fragment's own fields.
   * unbind nulls the fragment fields first and still needs these to detach the listeners
   * afterwards.
   */
  public View autocompleteLayout0View;

  public View autocompleteLayout1View;

  public View autocompleteLayout2View;

  public View autocompleteLayout3View;

  public View autocompleteLayout4View;

  /**
   * source must be the inflated hierarchy that contains every id used below. findRequiredView
   * throws when an id is absent and castView throws when the view is not of the requested class.
   * The quoted description string is used in those error messages to name the field or method
   * involved.
   */
  public OnboardingAddAddressFragment_ViewBinding(final OnboardingAddAddressFragment target,
      View source) {
    this.target = target;

    // Each clickable row is reused through this local because it is needed three times: cast into
    // the fragment's field, saved for unbind, and given a listener.
    View view;
    target.addressTextInputLayout = Utils.castView(Utils.findRequiredView(source, R.id.addressTextInputLayout, "field 'addressTextInputLayout'"), R.id.addressTextInputLayout, "field 'addressTextInputLayout'", TextInputLayout.class);
    target.mOnboardingAddressEdittext = Utils.castView(Utils.findRequiredView(source, R.id.onboarding_address_edittext, "field 'mOnboardingAddressEdittext'"), R.id.onboarding_address_edittext, "field 'mOnboardingAddressEdittext'", TextInputEditText.class);
    target.apartmentTextInputLayout = Utils.castView(Utils.findRequiredView(source, R.id.apartmentTextInputLayout, "field 'apartmentTextInputLayout'"), R.id.apartmentTextInputLayout, "field 'apartmentTextInputLayout'", TextInputLayout.class);
    target.mOnboardingApartmentEdittext = Utils.castView(Utils.findRequiredView(source, R.id.onboarding_apartment_edittext, "field 'mOnboardingApartmentEdittext'"), R.id.onboarding_apartment_edittext, "field 'mOnboardingApartmentEdittext'", TextInputEditText.class);
    target.zipCodeTextInputLayout = Utils.castView(Utils.findRequiredView(source, R.id.zipCodeTextInputLayout, "field 'zipCodeTextInputLayout'"), R.id.zipCodeTextInputLayout, "field 'zipCodeTextInputLayout'", TextInputLayout.class);
    target.mOnboardingZipEdittext = Utils.castView(Utils.findRequiredView(source, R.id.onboarding_zip_edittext, "field 'mOnboardingZipEdittext'"), R.id.onboarding_zip_edittext, "field 'mOnboardingZipEdittext'", TextInputEditText.class);
    target.mAddressAutocompleteLayout = Utils.castView(Utils.findRequiredView(source, R.id.address_autocomplete_layout, "field 'mAddressAutocompleteLayout'"), R.id.address_autocomplete_layout, "field 'mAddressAutocompleteLayout'", LinearLayout.class);
    target.mAutocompleteText0 = Utils.castView(Utils.findRequiredView(source, R.id.autocomplete_text_0, "field 'mAutocompleteText0'"), R.id.autocomplete_text_0, "field 'mAutocompleteText0'", TextView.class);
    // The description names both the field and the click method, so a missing row id is reported
    // against both bindings.
    view = Utils.findRequiredView(source, R.id.autocomplete_layout_0, "field 'mAutocompleteLayout0' and method 'onViewClicked'");
    target.mAutocompleteLayout0 = Utils.castView(view, R.id.autocomplete_layout_0, "field 'mAutocompleteLayout0'", LinearLayout.class);
    autocompleteLayout0View = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick. The tapped
    // row is passed through to onViewClicked(View), which lets the fragment tell which of the five
    // suggestion rows was chosen. The anonymous listener captures target, so it keeps the fragment
    // reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAutocompleteText1 = Utils.castView(Utils.findRequiredView(source, R.id.autocomplete_text_1, "field 'mAutocompleteText1'"), R.id.autocomplete_text_1, "field 'mAutocompleteText1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.autocomplete_layout_1, "field 'mAutocompleteLayout1' and method 'onViewClicked'");
    target.mAutocompleteLayout1 = Utils.castView(view, R.id.autocomplete_layout_1, "field 'mAutocompleteLayout1'", LinearLayout.class);
    autocompleteLayout1View = view;
    // Same wiring as row 0; all five rows share one handler and are told apart only by the View
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAutocompleteText2 = Utils.castView(Utils.findRequiredView(source, R.id.autocomplete_text_2, "field 'mAutocompleteText2'"), R.id.autocomplete_text_2, "field 'mAutocompleteText2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.autocomplete_layout_2, "field 'mAutocompleteLayout2' and method 'onViewClicked'");
    target.mAutocompleteLayout2 = Utils.castView(view, R.id.autocomplete_layout_2, "field 'mAutocompleteLayout2'", LinearLayout.class);
    autocompleteLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAutocompleteText3 = Utils.castView(Utils.findRequiredView(source, R.id.autocomplete_text_3, "field 'mAutocompleteText3'"), R.id.autocomplete_text_3, "field 'mAutocompleteText3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.autocomplete_layout_3, "field 'mAutocompleteLayout3' and method 'onViewClicked'");
    target.mAutocompleteLayout3 = Utils.castView(view, R.id.autocomplete_layout_3, "field 'mAutocompleteLayout3'", LinearLayout.class);
    autocompleteLayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAutocompleteText4 = Utils.castView(Utils.findRequiredView(source, R.id.autocomplete_text_4, "field 'mAutocompleteText4'"), R.id.autocomplete_text_4, "field 'mAutocompleteText4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.autocomplete_layout_4, "field 'mAutocompleteLayout4' and method 'onViewClicked'");
    target.mAutocompleteLayout4 = Utils.castView(view, R.id.autocomplete_layout_4, "field 'mAutocompleteLayout4'", LinearLayout.class);
    autocompleteLayout4View = view;
    // Last of the five rows; adding or removing a row means updating the field, the saved
    // reference and the matching lines in unbind together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cellPhoneTextInputLayout = Utils.castView(Utils.findRequiredView(source, R.id.cellPhoneTextInputLayout, "field 'cellPhoneTextInputLayout'"), R.id.cellPhoneTextInputLayout, "field 'cellPhoneTextInputLayout'", TextInputLayout.class);
    target.mCellphoneEdittext = Utils.castView(Utils.findRequiredView(source, R.id.signup_cellphone_edittext, "field 'mCellphoneEdittext'"), R.id.signup_cellphone_edittext, "field 'mCellphoneEdittext'", TextInputEditText.class);
    target.termsAndConditionsCheckBox = Utils.castView(Utils.findRequiredView(source, R.id.termsAndConditionsCheckBox, "field 'termsAndConditionsCheckBox'"), R.id.termsAndConditionsCheckBox, "field 'termsAndConditionsCheckBox'", CheckBox.class);
    target.termAndConditionLinearLayout = Utils.castView(Utils.findRequiredView(source, R.id.termAndConditionLinearLayout, "field 'termAndConditionLinearLayout'"), R.id.termAndConditionLinearLayout, "field 'termAndConditionLinearLayout'", LinearLayout.class);
    target.termsAndConditionsCheckBoxTextInputLayout = Utils.castView(Utils.findRequiredView(source, R.id.termsAndConditionsCheckBoxTextInputLayout, "field 'termsAndConditionsCheckBoxTextInputLayout'"), R.id.termsAndConditionsCheckBoxTextInputLayout, "field 'termsAndConditionsCheckBoxTextInputLayout'", TextInputLayout.class);
    target.termsAndConditionsTextView = Utils.castView(Utils.findRequiredView(source, R.id.termsAndConditionsTextView, "field 'termsAndConditionsTextView'"), R.id.termsAndConditionsTextView, "field 'termsAndConditionsTextView'", TextView.class);
    // The root layout is bound only for clicks and gets no fragment field. It calls the
    // no-argument onViewClicked overload, which is separate from the one-argument overload used by
    // the rows.
    view = Utils.findRequiredView(source, R.id.fragment_layout, "method 'onViewClicked'");
    fragmentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Call this once when the fragment's view is torn down. After it returns, every bound field on
   * the fragment is null, so code that touches them must not run later.
   */
  @Override
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so the rest of the method can
    // still reach the fragment.
    OnboardingAddAddressFragment target = this.target;
    // A second call throws instead of doing nothing, because the saved listener views are already
    // null by then and would fail below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields releases the old hierarchy, so it can be collected even
    // though the fragment instance stays alive.
    target.addressTextInputLayout = null;
    target.mOnboardingAddressEdittext = null;
    target.apartmentTextInputLayout = null;
    target.mOnboardingApartmentEdittext = null;
    target.zipCodeTextInputLayout = null;
    target.mOnboardingZipEdittext = null;
    target.mAddressAutocompleteLayout = null;
    target.mAutocompleteText0 = null;
    target.mAutocompleteLayout0 = null;
    target.mAutocompleteText1 = null;
    target.mAutocompleteLayout1 = null;
    target.mAutocompleteText2 = null;
    target.mAutocompleteLayout2 = null;
    target.mAutocompleteText3 = null;
    target.mAutocompleteLayout3 = null;
    target.mAutocompleteText4 = null;
    target.mAutocompleteLayout4 = null;
    target.cellPhoneTextInputLayout = null;
    target.mCellphoneEdittext = null;
    target.termsAndConditionsCheckBox = null;
    target.termAndConditionLinearLayout = null;
    target.termsAndConditionsCheckBoxTextInputLayout = null;
    target.termsAndConditionsTextView = null;

    // Removing each listener breaks the reference from the view to the anonymous listener, and so
    // to the captured fragment. The view is nulled after its listener is removed, because the
    // reverse order would dereference null.
    autocompleteLayout0View.setOnClickListener(null);
    autocompleteLayout0View = null;
    autocompleteLayout1View.setOnClickListener(null);
    autocompleteLayout1View = null;
    autocompleteLayout2View.setOnClickListener(null);
    autocompleteLayout2View = null;
    autocompleteLayout3View.setOnClickListener(null);
    autocompleteLayout3View = null;
    autocompleteLayout4View.setOnClickListener(null);
    autocompleteLayout4View = null;
    // The root layout is released last; it is the only listener view with no matching fragment
    // field.
    fragmentLayoutView.setOnClickListener(null);
    fragmentLayoutView = null;
  }
}
