/*
 * Signup step that collects a street address, apartment, zip code, and optionally a cell phone
 * number and a terms checkbox. As the user types in the address field, the attached
 * AddAddressPresenter is asked for autocomplete results, which it pushes back through
 * setAutocompleteItem and clearAutocompleteItem into five fixed suggestion rows. Picking a row, or
 * accepting a suggested address from the unrecognized-address dialog, fills the field and asks the
 * presenter for place details. The skipNextTextChange flag keeps those programmatic edits from
 * starting a new autocomplete request. Form watchers keep the activity's Next button in step with
 * isFormValid().
 */
package com.lanvaria.wagandroid554504.ui.fragments.signup;

import android.content.DialogInterface;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import io.reactivex.disposables.Disposable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.helpers.generated.outline.OutlineHelpers;
import app.main.core.data.PreferencesHolder;
import app.main.core.data.ViewModelProviderHolder;
import app.main.core.ui.address.AddAddressPresenter;
import app.main.core.ui.address.AddAddressView;
import com.lanvaria.wagandroid554504.ui.fragments.BaseFragment;
import app.main.core.ui.fragments.signup.AddressStepHandler;
import app.main.core.ui.fragments.signup.TermsCheckedChangeListener;
import app.main.core.util.StateUtils;
import app.main.core.viewmodels.signup.SignupViewModel;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.ui.activity.SignupActivity;
import com.galtara.owner.api.ApiClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import androidx.appcompat.app.AlertDialog;

import retrofit2.HttpException;

public class OnboardingAddAddressFragment extends BaseFragment implements AddAddressView {

    /**
     * Position of the first suggestion row.
     */
    public static final int defaultIndex = 0;

    @Inject
    public ApiClient apiClient;
    @Inject
    public PreferencesHolder appConfig;
    /**
     * Tracks whether the suggestion panel is showing, so typing makes it visible and brings it to
     * the front only once rather than on every keystroke.
     */
    public boolean autocompleteVisible = false;

    /**
     * Read from the "phone_on_address_page" argument; when true, the cell phone input is shown.
     */
    public boolean phoneOnAddressPage = false;
    public String email;
    public String selectedAddress;
    /**
     * Prefilled address from the arguments, kept so verifyAddress can accept it unchanged.
     */
    public String profileAddress;
    public String profileZip;

    public String cachedAddress = null;
    public String cachedApartment = null;
    public String cachedCity = null;
    public String cachedZip = null;

    @BindView(R.id.address_onboarding_text_input_layout)
    public TextInputLayout addressTextInputLayout;
    @BindView(R.id.apartment_onboarding_text_input_layout)
    public TextInputLayout apartmentTextInputLayout;
    @BindView(R.id.zipcode_onboarding_text_input_layout)
    public TextInputLayout zipCodeTextInputLayout;
    @BindView(R.id.cellphone_number_text_input_layout)
    public TextInputLayout cellPhoneTextInputLayout;
    @BindView(R.id.terms_and_conditions_text_input_layout)
    public TextInputLayout termsAndConditionsCheckBoxTextInputLayout;

    @BindView(R.id.terms_and_conditions_check_box)
    public CheckBox termsAndConditionsCheckBox;

    @BindView(R.id.term_and_condition_linear_layout)
    public LinearLayout termAndConditionLinearLayout;

    @BindView(R.id.terms_and_conditions_text_view)
    public TextView termsAndConditionsTextView;

    @BindView(R.id.onboardingAddressEditText)
    public TextInputEditText mOnboardingAddressEdittext;

    @BindView(R.id.onboardingApartmentEditText)
    public TextInputEditText mOnboardingApartmentEdittext;

    @BindView(R.id.onboardingZipEditText)
    public TextInputEditText mOnboardingZipEdittext;

    @BindView(R.id.signup_cellphone_edittext)
    public TextInputEditText mCellphoneEdittext;

    @BindView(R.id.address_autocomplete_layout)
    public LinearLayout mAddressAutocompleteLayout;

    @BindView(R.id.autocomplete_layout_0)
    public LinearLayout mAutocompleteLayout0;

    @BindView(R.id.autocomplete_layout_1)
    public LinearLayout mAutocompleteLayout1;

    @BindView(R.id.autocomplete_layout_2)
    public LinearLayout mAutocompleteLayout2;

    @BindView(R.id.autocomplete_layout_3)
    public LinearLayout mAutocompleteLayout3;

    @BindView(R.id.autocomplete_layout_4)
    public LinearLayout mAutocompleteLayout4;


    @BindView(R.id.autocomplete_text_0)
    public TextView mAutocompleteText0;

    @BindView(R.id.autocomplete_text_1)
    public TextView mAutocompleteText1;

    @BindView(R.id.autocomplete_text_2)
    public TextView mAutocompleteText2;

    @BindView(R.id.autocomplete_text_3)
    public TextView mAutocompleteText3;

    @BindView(R.id.autocomplete_text_4)
    public TextView mAutocompleteText4;


    /**
     * Holds the five suggestion TextViews in row order, so index n here matches row n and the same
     * slot in placeIds and placeDescriptions.
     */
    public List<TextView> autocompleteTexts;

    /**
     * Parallel arrays of length 5, filled by setAutocompleteItem and blanked by
     * clearAutocompleteItem. selectAutocompleteItem reads a row's place id and description from
     * here.
     */
    public String[] placeIds;
    public String[] placeDescriptions;

    /**
     * One-shot flag that is set right before code writes into the address field. The address
     * watcher consumes it on the next change and returns without touching the suggestions.
     */
    public boolean skipNextTextChange;

    @Inject
    public AddAddressPresenter presenter;

    public Unbinder unbinder;

    public SignupActivity.FlowCallback callback;

    public ViewModelProviderHolder tracker;

    @Override
    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void setAutocompleteItem(int index, String address, String addressDescription, String placesId) {
        // The presenter may answer after the view has been torn down, so late results are dropped
        // here.
        if(isViewUnavailable()) return;

        // Only indexes 0 to 4 are stored; for example, index 5 gives 5 > 4 and is ignored, so the
        // arrays are never written out of range.
        if(index < 0 || index > autocompleteTexts.size()-1)
        {
            return;
        }


        autocompleteTexts.get(index).setText(address);
        // The visible text, not the description argument, is stored as the description, so
        // selectedAddress later equals what the row shows.
        placeDescriptions[index] = address;
        placeIds[index] = placesId;

    }

    @Override
    public void logCity(String city){
        // Saves the city under the "city_from_signup_flow" key in the shared preferences.
        OutlineHelpers.putString(appConfig.preferences, "city_from_signup_flow", city);
    }

    /**
     * Returns true when the form may move on. With terms required it needs a phone number, address
     * and zip, plus a checked box. Without terms it needs only the address and zip, and the phone
     * number and checkbox are not checked.
     */
    public final boolean isFormValid() {

        if (appConfig.isTermsRequired()) {
            return mCellphoneEdittext.getText().length() > 0 && mOnboardingAddressEdittext.getText().length() > 0
                    && mOnboardingZipEdittext.getText().length() > 0 && termsAndConditionsCheckBox.isChecked();
        }else{
            return mOnboardingAddressEdittext.getText().length() > 0 && mOnboardingZipEdittext.getText().length() > 0;
        }



    }

    public final void selectAutocompleteItem(int position)
    {
        // Reads the row text the user tapped. Empty rows and rows without a place id are ignored
        // below.
        String newAddress = autocompleteTexts.get(position).getText().toString();

        if(position < 0 || position >= placeIds.length) return;
        if(newAddress == null || newAddress.isEmpty()) return;
        if(placeIds[position] == null || placeIds[position].isEmpty()) return;

        // Place details are fetched using the stored id of the chosen row.
        presenter.fetchPlaceDetails(placeIds[position]);
        // Must be set before setText on the next lines; otherwise filling in the chosen address
        // would reopen the panel and send a new autocomplete request for the full address.
        skipNextTextChange = true;
        mAddressAutocompleteLayout.setVisibility(View.GONE);
        autocompleteVisible = false;
        mOnboardingAddressEdittext.setText(newAddress);
        selectedAddress = placeDescriptions[position];
        // Moves focus to the apartment field, the next input after a confirmed address.
        mOnboardingApartmentEdittext.setFocusableInTouchMode(true);
        mOnboardingApartmentEdittext.requestFocus();
    }

    @Override
    public boolean validateAddress() {

        // Both fields are checked without an early return, so an empty address and an empty zip
        // show their errors at the same time.
        boolean isValid = true;

        Editable address = mOnboardingAddressEdittext.getText();
        if(address == null || mOnboardingAddressEdittext.getText().toString().isEmpty()){
            isValid = false;
            addressTextInputLayout.setErrorEnabled(true);
            addressTextInputLayout.setError(getString(R.string.error_empty));
        }

        Editable zip = mOnboardingZipEdittext.getText();
        if(zip == null || mOnboardingZipEdittext.getText().toString().isEmpty()){
            isValid = false;
            zipCodeTextInputLayout.setErrorEnabled(true);
            zipCodeTextInputLayout.setError(getString(R.string.error_empty));
        }

        return isValid;
    }

    /**
     * Returns true at once if the current address text exactly matches a suggestion row, the
     * suggested address passed in, or the profile address. Otherwise it shows a dialog and returns
     * false, and accepting the dialog replaces the text with the suggested address and fetches its
     * details. Because a null profile address is compared as "", an empty address field also
     * counts as verified.
     */
    @Override
    public boolean verifyAddress(final String address, final String description, final String placesId) {
        boolean valid = false;

        if(mOnboardingAddressEdittext.getText() != null){
            String addressText = mOnboardingAddressEdittext.getText().toString();

            //See if this address was selected from the autocomplete
            for(int i = 0; i < autocompleteTexts.size();i++){

                TextView autocompleteTextView = autocompleteTexts.get(i);


                if(autocompleteTextView.getText() != null && autocompleteTextView.getText().toString().equals(addressText)){
                    return true;
                }
            }

            //See if this address is the same as the suggested one
            if(addressText.equals(address)){
                return true;
            }

            //See if this address was autofilled in by the profile
            if(addressText.equals(profileAddress == null? "" : profileAddress)){
                return true;
            }
        }

        //Tell the user this is an unrecognized address and offer the suggested one
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle(R.string.oops);
        builder.setMessage(R.string.unrecognized_address);

        // The dialog has only this button; dismissing it any other way leaves the typed address as
        // it is.
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //Populate the fields with the suggested address
                skipNextTextChange = true;
                mOnboardingAddressEdittext.setText(address);
                selectedAddress = description;
                presenter.fetchPlaceDetails(placesId);
                mAddressAutocompleteLayout.setVisibility(View.GONE);
                autocompleteVisible = false;
                mOnboardingApartmentEdittext.setFocusableInTouchMode(true);
                mOnboardingApartmentEdittext.requestFocus();
            }
        });
        builder.show();
        return valid;

    }

    @Override
    public void onFlowFinished() {
        // Hides any progress dialog before handing control back to the activity's flow callback,
        // when one is set.
        dismissProgressDialog();

        if(callback != null){
            callback.onFinished();
        }
    }

    @Override
    public void onActivityCreated(Bundle icicle) {
        super.onActivityCreated(icicle);

        ((WagApp) getActivity().getApplication()).appComponent.inject(this);
        PlacesClient placesClient = ((SignupActivity)getActivity()).placesClient;
        // When injection leaves the presenter null, the method stops early, and the presenter is
        // not attached and the terms row's visibility is left as the layout defines it.
        if (presenter == null) {
            return;
        }
        presenter.attachView(this);
        // The presenter uses the activity's PlacesClient for its autocomplete and place detail
        // requests.
        presenter.setPlacesClient(placesClient);

        // The terms row is shown only when the config requires terms, in line with isFormValid().
        if(appConfig.isTermsRequired()){
            termAndConditionLinearLayout.setVisibility(View.VISIBLE);
        }else {
            termAndConditionLinearLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onboarding_addaddress, container, false);
        // Binds every @BindView field and @OnClick method; the returned Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);


        // Five slots, one per suggestion row.
        placeIds = new String[5];

        SignupViewModel vm = new ViewModelProvider(this).get(SignupViewModel.class);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter is detached while paused and attached again in onResume, so it does not
        // push results to a paused view.
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();

        String termsHTML = getString(R.string.terms_conditions_label);
        termsAndConditionsTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // Html.fromHtml turns the label's markup into spans, and LinkMovementMethod makes its
        // links tappable.
        termsAndConditionsTextView.setText(Html.fromHtml(termsHTML));

        // Each of these watchers reruns isFormValid() after an edit and enables or disables the
        // activity's Next button to match.
        mOnboardingAddressEdittext.addTextChangedListener(new FormTextWatcher(mOnboardingAddressEdittext));
        mOnboardingZipEdittext.addTextChangedListener(new FormTextWatcher(mOnboardingZipEdittext));
        mCellphoneEdittext.addTextChangedListener(new FormTextWatcher(mCellphoneEdittext));

        termsAndConditionsCheckBox.setOnCheckedChangeListener(new TermsCheckedChangeListener(this));

        ((SignupActivity) getActivity()).stepHandler = new AddressStepHandler(this);

        presenter.attachView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((SignupActivity) getActivity()).setNextEnabled(false);

        Bundle bundle = getArguments();
        if (bundle != null) {
            phoneOnAddressPage = bundle.getBoolean("phone_on_address_page", false);

            email = bundle.getString("email");

            profileAddress = bundle.getString("profile_address");
            // Prefilled text is set before the autocomplete watcher below is added, so it does not
            // open the suggestion panel.
            if (profileAddress != null)
                mOnboardingAddressEdittext.setText(profileAddress);

            String apt = bundle.getString("profile_apt");
            if (apt != null)
                mOnboardingApartmentEdittext.setText(apt);

            profileZip = bundle.getString("profile_zip");
            if (profileZip != null)
                mOnboardingZipEdittext.setText(profileZip);
        }

        if (phoneOnAddressPage) {
            cellPhoneTextInputLayout.setVisibility(View.VISIBLE);
            mOnboardingAddressEdittext.requestFocus();
        }

        mAddressAutocompleteLayout.setVisibility(View.GONE);
        mOnboardingAddressEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {



                // Uses up the flag set just before a programmatic setText and skips autocomplete
                // for that single change.
                if(skipNextTextChange)
                {
                    skipNextTextChange = false;
                    return;
                }

                // Clearing the field hides the panel without sending a request.
                if(s.toString().isEmpty())
                {
                    mAddressAutocompleteLayout.setVisibility(View.GONE);
                    autocompleteVisible = false;
                }
                else {
                    if(!autocompleteVisible)
                    {
                        mAddressAutocompleteLayout.bringToFront();
                        mAddressAutocompleteLayout.setVisibility(View.VISIBLE);
                        autocompleteVisible = true;
                    }

                    // A request goes out on every non-empty change; results come back through
                    // setAutocompleteItem.
                    presenter.requestAutocomplete(s.toString());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Built here, after binding, so the list order matches rows 0 to 4 used by the click
        // handler.
        autocompleteTexts = new ArrayList<>();

        autocompleteTexts.add(mAutocompleteText0);
        autocompleteTexts.add(mAutocompleteText1);
        autocompleteTexts.add(mAutocompleteText2);
        autocompleteTexts.add(mAutocompleteText3);
        autocompleteTexts.add(mAutocompleteText4);

        placeDescriptions = new String[5];

        tracker = new ViewModelProvider(this).get(ViewModelProviderHolder.class);

        // Records a screen view named "Add Address".
        if(tracker!=null){
            tracker.trackScreen("Add Address", null);
        }
    }

    @Override
    public void clearAutocompleteItem(int index) {
        if(isViewUnavailable()) return;

        if(index < 0 || index > autocompleteTexts.size()-1)
        {
            return;
        }


        // Blanks the row and both array slots with "", which selectAutocompleteItem treats as an
        // empty row and ignores.
        autocompleteTexts.get(index).setText("");
        placeDescriptions[index] = "";
        placeIds[index] = "";
    }

    @Override
    public void retryRequest() {
        showProgressDialog();
    }


    public class FormTextWatcher implements TextWatcher {

        public FormTextWatcher(TextInputEditText editText) {
        }


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            ((SignupActivity) getActivity()).setNextEnabled(isFormValid());
        }
    }

    @Override
    public void showAddAddressError() {
        dismissProgressDialog();
        showErrorDialog(getString(R.string.ruh_roh_label),
                getString(R.string.unable_to_add_new_address_error_msg));
    }

    @Override
    public void onAddAddressHttpError(HttpException e) {
        // The dialog needs an activity, so a failure that arrives after the fragment is detached
        // is dropped.
        if (getActivity() != null) {
            dismissProgressDialog();

            showErrorDialog(getString(R.string.ruh_roh_label),
                    getString(R.string.unable_to_add_new_address_error_msg));
        }
    }

    /**
     * Reverse-geocodes a point and returns {city, state code, zip} from the first match. As a side
     * effect it fills the zip field when a zip is found and the view still exists. It returns null
     * when there is no match or the lookup throws IOException, and any array entry may be null
     * when the geocoder lacks that part.
     */
    @Override
    public String[] geocodeLatLng(LatLng latLng) {
        Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());

        List<Address> addresses;
        Address address;
        String city;
        String state;
        String zip;

        try {
            // At most one result is requested; only the first one is used.
            addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            if (addresses != null && addresses.size() > 0) {
                address = addresses.get(0);
                city = address.getLocality();
                state = address.getAdminArea();
                zip = address.getPostalCode();
                // Turns the full state name from the geocoder into a code using StateUtils.
                state = StateUtils.toStateCode(state);

                if (zip != null && !zip.isEmpty()) {
                    if (!isViewUnavailable()) {
                        mOnboardingZipEdittext.setText(zip);
                    }
                }

                return new String[]{city, state, zip};
            }
        } catch (IOException e) {
            timber.log.Timber.e(e, "something went wrong trying to fetch state and zip from geoencoder, from latlng");
        }

        return null;
    }

    /**
     * Tapping the area behind the suggestions closes the panel without choosing a row.
     */
    @OnClick(R.id.address_autocomplete_background)
    public void onViewClicked() {
        mAddressAutocompleteLayout.setVisibility(View.GONE);
        autocompleteVisible = false;
    }


    @OnClick({R.id.autocomplete_layout_0, R.id.autocomplete_layout_1, R.id.autocomplete_layout_2, R.id.autocomplete_layout_3, R.id.autocomplete_layout_4})
    public void onViewClicked(View view) {
        // Turns the clicked row's view id into its 0-to-4 index, the same index used in
        // autocompleteTexts, placeIds and placeDescriptions.
        switch (view.getId()) {
            case R.id.autocomplete_layout_0://Autocomplete item 0 clicked
                selectAutocompleteItem(0);
                break;
            case R.id.autocomplete_layout_1://Autocomplete item 1 clicked
                selectAutocompleteItem(1);
                break;
            case R.id.autocomplete_layout_2://Autocomplete item 2 clicked
                selectAutocompleteItem(2);
                break;
            case R.id.autocomplete_layout_3://Autocomplete item 3 clicked
                selectAutocompleteItem(3);
                break;
            case R.id.autocomplete_layout_4://Autocomplete item 4 clicked
                selectAutocompleteItem(4);
                break;
        }
    }
}
