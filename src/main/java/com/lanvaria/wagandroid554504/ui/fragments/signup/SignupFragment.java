/*
 * Runs the basic-details step of sign-up: it collects email, first name, last name and a US phone
 * number, validates them, then registers the user through the API and stores the returned login.
 * The host SignupActivity's next button calls validation and, if it passes,
 * termsAndConditionsTextViewClicked, which leads to signUp; signUp reads a template list from
 * BranchWorkRepository to choose the promo code, trigger data and attribution, and
 * setUserRegistrationRequest builds and sends the request. Validation has a side effect the
 * request depends on: validPhone stores the digits-only phone in mValidatedPhoneString, and
 * setUserRegistrationRequest reads it. On a successful response, the login is saved in
 * WagUserManager and the NextFragmentListener moves the flow on.
 */
package com.lanvaria.wagandroid554504.ui.fragments.signup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.lanvaria.wagandroid554504.Injector;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.databinding.FragmentSignupBinding;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagEventsManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.model.SignUpAndFWETemplateResponse;
import com.lanvaria.wagandroid554504.ui.activity.SignupActivity;
import com.lanvaria.wagandroid554504.ui.activity.SnackBarActivity;
import com.lanvaria.wagandroid554504.ui.fragments.BaseFragment;
import com.lanvaria.wagandroid554504.util.ActivityExtensionsKt;
import com.lanvaria.wagandroid554504.util.ValidationUtil;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.registeration.BranchTriggers;
import com.galtara.owner.api.registeration.NewUserRegisterRequest;
import com.galtara.owner.api.response.social.Attribution;
import com.galtara.owner.api.response.social.SocialLoginResponse;
import com.galtara.owner.persistence.repository.BranchWorkRepository;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import retrofit2.HttpException;

import timber.log.Timber;

@Instrumented
public class SignupFragment extends BaseFragment {

    @Inject
    ApiClient mApiClient;

    @Inject
    WagUserManager mWagUserManager;

    @Inject
    PersistentDataManager mPersistentDataManager;

    @Inject
    BranchWorkRepository branchWorkRepository;

    TextInputEditText mSignupEmailEdittext;
    TextInputEditText mSignupFirstnameEdittext;
    TextInputEditText mSignupLastnameEdittext;
    TextInputEditText mSignupCellphoneEdittext;
    TextInputLayout signUpEmailTextInputLayout;
    TextInputLayout signUpFirstNameTextInputLayout;
    TextInputLayout signUpLastNameTextInputLayout;
    TextInputLayout signUpPhoneTextInputLayout;
    private String mValidatedPhoneString;

    TextView termsAndConditionsTextView;

    private FragmentSignupBinding binding;
    private WagEventsManager wagEventsManager;
    private SignupActivity.NextFragmentListener mNextFragmentListener;

    public SignupFragment() {
        // Required empty public constructor
    }

    /* Lifecycle events */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection happens here so the @Inject fields are set before onCreate and every later
        // callback that uses them.
        Injector.obtain().applicationComponent().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SignupActivity signupActivity = (SignupActivity) getActivity();
        // The activity's FAB starts disabled. The SignupFields watcher turns it on once all four
        // fields have text, and areAllFieldsValid sets it to the validation result.
        signupActivity.updateFABEnableStatus(false);
        wagEventsManager = new ViewModelProvider(this).get(WagEventsManager.class);
        wagEventsManager.postSegmentScreenEvent("", "Basics", null);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is held until onDestroyView, and setupBindings copies its views into the
        // fields below.
        binding = FragmentSignupBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // itself lives on.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupBindings must run before onStart and onResume, because both dereference the view
        // fields it assigns.
        setupBindings();
        binding.backButton.setOnClickListener(v -> onBackButtonClick());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each field gets its own watcher, but every watcher checks all four fields, so typing in
        // any one of them can enable the FAB.
        mSignupEmailEdittext.addTextChangedListener(new SignupFields(mSignupEmailEdittext));
        mSignupFirstnameEdittext.addTextChangedListener(new SignupFields(mSignupFirstnameEdittext));
        mSignupLastnameEdittext.addTextChangedListener(new SignupFields(mSignupLastnameEdittext));
        mSignupCellphoneEdittext.addTextChangedListener(new SignupFields(mSignupCellphoneEdittext));

        SignupActivity signupActivity = (SignupActivity) getActivity();
        // The next button only proceeds when validation passes. The validation also stores the
        // phone digits and updates the FAB; signUp then validates again before sending anything.
        signupActivity.setCurrentFragmentNextButtonPressedListener(() -> {
            if (areAllFieldsValid()) {
                termsAndConditionsTextViewClicked();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start so the terms text is set up with clickable links whenever the
        // fragment becomes visible.
        toggleTOCView();
    }

    /* Repo calls */
    private void registerUser(@Nullable String branchPromoCode,
                              @Nullable final String branchTriggersDataString,
                              final AtomicReference<Attribution> attribution) {
        // Records acceptance of the terms before the request is built.
        // termsAndConditionsTextViewClicked has already set the same flag earlier in the flow.
        mPersistentDataManager.setTermsAndConditionsAccepted(true);
        processRegistration(branchPromoCode, branchTriggersDataString, attribution);
    }

    // process user registration
    private void processRegistration(@Nullable final String branchPromoCode,
                                     @Nullable final String branchTriggersDataString,
                                     final AtomicReference<Attribution> attribution) {
        // If injection has not set either dependency, no request is built or sent.
        if (mPersistentDataManager != null && mApiClient != null) {
            setUserRegistrationRequest(branchPromoCode, branchTriggersDataString, attribution);
        }
    }

    /**
     * Returns a Single; no network call is made until something subscribes to it.
     */
    private Single<SocialLoginResponse> registerUserApi(final NewUserRegisterRequest newUserRegisterRequest) {
        return mApiClient.registerNewUser(newUserRegisterRequest);
    }

    // register new user
    private void registerUser(final NewUserRegisterRequest newUserRegisterRequest) {
        // The call runs on the io scheduler and the result is handled on the main thread. The
        // progress dialog appears when the subscription starts, and both handlers dismiss it.
        addDisposable(registerUserApi(newUserRegisterRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    showProgressDialog();
                    addDisposable(disposable);
                })
                .subscribe(this::handleRegisterUserSuccess, this::handleRegisterUserError));
    }

    // process login data for user and set it to the manager
    private void setLoginDataAndFurtherProcess(@NonNull final SocialLoginResponse response) {
        final String userId = String.valueOf(response.getId());
        // Each token is the type and the value joined by one space. For example, type "Bearer" and
        // token "abc" give "Bearer abc".
        final String accessToken = response.getSession().getType() + " " + response.getSession().getToken();
        final String refreshToken = response.getRefresh().getType() + " " + response.getRefresh().getToken();
        // The id passed to the signup event is the same user id string used for the login.
        String branchId = String.valueOf(response.getId());
        wagEventsManager.setBranchSignupEvent(branchId, getContext());

        // The login is stored, and the flow advances, only when the response carries a session.
        if (response.getSession() != null) {
            setLoginDataAndFurtherProcess(userId, accessToken, refreshToken, response.getSession().getExpiresAt());
        }
    }

    private void setLoginDataAndFurtherProcess(@NonNull final String id,
                                               @NonNull final String token,
                                               @NonNull final String refreshToken,
                                               @NonNull final String expiration) {
        // The stored login comes first; the progress dialog is then dismissed and the next step is
        // requested.
        mWagUserManager.setLogin(id, token, refreshToken, expiration);

        SnackBarActivity activity = (SnackBarActivity) getActivity();
        if (activity != null) {
            activity.dismissProgressDialog();
        }

        // If no listener was set through setNextFragmentListener, the login is still saved but the
        // screen does not move on.
        if (mNextFragmentListener != null) {
            mNextFragmentListener.goToNextFragment();
        }
    }

    /**
     * Marks the terms as accepted, starts sign-up, and then disables the FAB so the next button
     * stays off while the request runs.
     */
    public void termsAndConditionsTextViewClicked() {
        mPersistentDataManager.setTermsAndConditionsAccepted(true);
        submitSignUpFlow();
        ((SignupActivity) getActivity()).updateFABEnableStatus(false);
    }

    @SuppressLint("CheckResult")
    public void signUp() {
        // The keyboard is hidden first, whether or not validation passes.
        ActivityExtensionsKt.hideSoftInputKeyboard(getActivity());

        // Validation runs again here, so mValidatedPhoneString is current when the request is
        // built.
        if (areAllFieldsValid() && mPersistentDataManager != null && mApiClient != null) {
            Bundle extras = getArguments();
            String promoCode = "";
            if (extras != null) {
                // The promo code starts as an empty string when there are no arguments.
                // Bundle.getString returns null when the "branch_promo_code" key is absent.
                promoCode = extras.getString("branch_promo_code");
            }
            final String branchReferralData = mPersistentDataManager.getBranchReferralData();
            final String branchPromoCode = promoCode;
            // An AtomicReference lets the final variable captured by the lambda take a new
            // Attribution. It starts as a default Attribution, which is what the fallback paths
            // send.
            final AtomicReference<Attribution> attribution = new AtomicReference<>(new Attribution());
            addDisposable(branchWorkRepository.getSignUpAndFWETemplateResponse()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(subscription -> showProgressDialog())
                    .subscribe(signUpAndFWETemplateResponse -> {
                        // The fallback is used when there is no list, the list is empty, or its
                        // first entry has an empty campaign. It sends the argument promo code and
                        // the referral data as the trigger string.
                        if (signUpAndFWETemplateResponse == null || signUpAndFWETemplateResponse.isEmpty() || TextUtils.isEmpty(signUpAndFWETemplateResponse.get(0).campaign)) {
                            registerUser(branchPromoCode, branchReferralData, attribution);
                        } else {
                            // Only the first template is used. Its promo code replaces the
                            // argument one, and the trigger string comes from
                            // getBranchTriggersData rather than from the referral data.
                            SignUpAndFWETemplateResponse signUpAndFWETemplateResponseToUse = signUpAndFWETemplateResponse.get(0);
                            attribution.set(SignUpUtilsKt.getAttribution(signUpAndFWETemplateResponseToUse));
                            registerUser(signUpAndFWETemplateResponseToUse.promoCode, mPersistentDataManager.getBranchTriggersData(), attribution);
                        }
                    }, throwable -> registerUser(branchPromoCode, branchReferralData, attribution)));
        }
    }

    /* Private methods */
    private void onBackButtonClick() {
        ((SignupActivity) getActivity()).showBackPressedExitDialog();
    }

    /**
     * Builds the request from the current field texts. The phone is not taken from its field but
     * from mValidatedPhoneString, so validPhone must have run before this method.
     */
    private void setUserRegistrationRequest(@Nullable String branchPromoCode,
                                            @Nullable final String branchTriggersDataString,
                                            final AtomicReference<Attribution> attribution) {
        final NewUserRegisterRequest newUserRegisterRequest = new NewUserRegisterRequest();
        newUserRegisterRequest.setEmail(mSignupEmailEdittext.getText().toString());
        newUserRegisterRequest.setFirstName(mSignupFirstnameEdittext.getText().toString());
        newUserRegisterRequest.setLastName(mSignupLastnameEdittext.getText().toString());
        newUserRegisterRequest.setPhone(mValidatedPhoneString);
        newUserRegisterRequest.setPromoCode(branchPromoCode);
        newUserRegisterRequest.setAttribution(attribution.get());

        // Trigger JSON is parsed with Gson into BranchTriggers and converted for the request. If
        // the JSON is malformed, an error alert is shown, yet execution still reaches registerUser
        // and the request is sent without triggers.
        if (!TextUtils.isEmpty(branchTriggersDataString)) {
            Timber.i("branchTriggersData:" + branchTriggersDataString);
            try {
                final Gson gson = new Gson();
                final BranchTriggers triggers = gson.fromJson(branchTriggersDataString, BranchTriggers.class);
                newUserRegisterRequest.setBranchTriggers(SignUpUtilsKt.getBranchTriggers(triggers));
            } catch (JsonSyntaxException jse) {
                Timber.e(jse);
                showErrorAlert();
            }
        }

        registerUser(newUserRegisterRequest);
    }

    /**
     * Bind all the Views
     */
    private void setupBindings() {
        // The fields are reassigned from the new binding each time the view is created, so they
        // always point at the current views.
        signUpEmailTextInputLayout = binding.signUpEmailTextInputLayout;
        mSignupEmailEdittext = binding.signupEmailEdittext;
        signUpFirstNameTextInputLayout = binding.signUpFirstNameTextInputLayout;
        mSignupFirstnameEdittext = binding.signupFirstnameEdittext;
        signUpLastNameTextInputLayout = binding.signUpLastNameTextInputLayout;
        mSignupLastnameEdittext = binding.signupLastnameEdittext;
        signUpPhoneTextInputLayout = binding.signUpPhoneTextInputLayout;
        mSignupCellphoneEdittext = binding.signupCellphoneEdittext;
        termsAndConditionsTextView = binding.termsAndConditionsTextView;
    }

    /**
     * Returns true only when every field is filled, the email matches Patterns.EMAIL_ADDRESS, and
     * the phone is valid for the US region. Errors are set on the failing layouts, but nothing
     * here clears an earlier error.
     */
    private boolean areAllFieldsValid() {
        boolean nonErroredFields = true;

        String signupEmailString = mSignupEmailEdittext.getText().toString();
        int signUpEmailStringLength = signupEmailString.length();

        String signupFirstnameString = mSignupFirstnameEdittext.getText().toString();
        int signupFirstnameStringLength = signupFirstnameString.length();

        String signupLastnameString = mSignupLastnameEdittext.getText().toString();
        int signupLastnameStringLength = signupLastnameString.length();

        String signupCellphoneString = mSignupCellphoneEdittext.getText().toString();
        int signupCellphoneLength = signupCellphoneString.length();

        // If any field is empty, each empty field gets the "empty" error and the method returns
        // false. This path never reaches the FAB update, so the FAB keeps its current state.
        if (signUpEmailStringLength == 0 || signupFirstnameStringLength == 0 || signupLastnameStringLength == 0 || signupCellphoneLength == 0) {
            if (signUpEmailStringLength == 0) {
                signUpEmailTextInputLayout.setErrorEnabled(true);
                signUpEmailTextInputLayout.setError(getString(R.string.error_empty));
            }

            if (signupFirstnameStringLength == 0) {
                signUpFirstNameTextInputLayout.setErrorEnabled(true);
                signUpFirstNameTextInputLayout.setError(getString(R.string.error_empty));
            }

            if (signupLastnameStringLength == 0) {
                signUpLastNameTextInputLayout.setErrorEnabled(true);
                signUpLastNameTextInputLayout.setError(getString(R.string.error_empty));
            }

            if (signupCellphoneLength == 0) {
                signUpPhoneTextInputLayout.setErrorEnabled(true);
                signUpPhoneTextInputLayout.setError(getString(R.string.error_empty));
            }

            return false;
        }

        String email = mSignupEmailEdittext.getText().toString();
        // The email and phone checks both run, even if the first one fails, so both errors can
        // show at the same time.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            signUpEmailTextInputLayout.setErrorEnabled(true);
            signUpEmailTextInputLayout.setError(getString(R.string.error_email_invalid));
            nonErroredFields = false;
        }

        // validPhone also stores the digits-only number that the request sends.
        boolean isValidPhone = validPhone();
        if (!isValidPhone) {
            nonErroredFields = false;
            signUpPhoneTextInputLayout.setErrorEnabled(true);
            signUpPhoneTextInputLayout.setError(getString(R.string.error_phone_invalid));
        }
        SignupActivity signupActivity = (SignupActivity) getActivity();
        // The FAB is enabled exactly when the format checks pass.
        signupActivity.updateFABEnableStatus(nonErroredFields);

        if (nonErroredFields) {
            return true;
        } else {
            return false;
        }
    }

    private void showErrorAlert() {
        showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.unable_to_register_user_error_msg));
    }

    private void submitSignUpFlow() {
        // isPausedOrDetached comes from BaseFragment; when it is true, the sign-up is skipped.
        if (isPausedOrDetached()) return;
        signUp();
    }

    private void toggleTOCView() {
        String terms = getString(R.string.terms_conditions_label_by_continuing);
        // LinkMovementMethod makes the links in the HTML string clickable; without it, the links
        // would render but not respond to taps.
        termsAndConditionsTextView.setMovementMethod(LinkMovementMethod.getInstance());
        termsAndConditionsTextView.setText(Html.fromHtml(terms));
    }

    /**
     * The number is parsed with "US" as the default region and must be valid for that region. On
     * success, it goes through the two ValidationUtil strip helpers and is stored. An empty field
     * clears the stored value; a parse failure or an invalid number returns false and leaves the
     * earlier stored value in place.
     */
    private boolean validPhone() {
        String signupNumber = mSignupCellphoneEdittext.getText().toString();

        String countryCode = "US";
        if (!TextUtils.isEmpty(signupNumber)) {

            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            if (phoneUtil != null) {
                try {
                    Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(signupNumber, countryCode);

                    // parse can succeed for numbers from other regions, so isValidNumberForRegion
                    // is what limits acceptance to US numbers.
                    if (phoneNumber != null && phoneUtil.isValidNumberForRegion(phoneNumber, countryCode)) {
                        String strippedData = ValidationUtil.stripStringOfAllExceptDigits(signupNumber);
                        strippedData = ValidationUtil.stripLeading1IfPhoneNumberIs11Digits(strippedData);
                        mValidatedPhoneString = strippedData;

                        return true;
                    } else {
                        return false;
                    }
                } catch (NumberParseException e) {
                    Timber.d(e);
                    return false;
                }
            }

        } else {
            mValidatedPhoneString = null;
            return false;
        }

        return true;
    }

    /**
     * HTTP 777 shows the server's message text, HTTP 402 shows the already-registered email
     * message, and any other failure, including non-HTTP errors, shows the generic registration
     * alert.
     */
    private void handleRegisterUserError(Throwable throwable) {
        dismissProgressDialog();
        if (throwable instanceof HttpException) {
            HttpException error = (HttpException) throwable;
            int errorCode = error.code();
            if (errorCode == 777) {
                showErrorAlertDialog(getString(R.string.ruh_roh_label), error.message());
                return;
            } else if (errorCode == 402) {
                showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.email_id_already_registered));
                return;
            }
        }

        showErrorAlert();
    }

    /**
     * The dialog is dismissed here and again by the activity in setLoginDataAndFurtherProcess.
     */
    private void handleRegisterUserSuccess(SocialLoginResponse response) {
        dismissProgressDialog();
        setLoginDataAndFurtherProcess(response);
    }

    /**
     * This listener is the only way the fragment moves past this step after a successful
     * registration.
     */
    public void setNextFragmentListener(SignupActivity.NextFragmentListener nextFragmentListener) {
        this.mNextFragmentListener = nextFragmentListener;
    }

    /**
     * A TextWatcher whose afterTextChanged only ever enables the FAB; it never disables it, so
     * disabling is left to areAllFieldsValid and termsAndConditionsTextViewClicked.
     */
    public class SignupFields implements TextWatcher {
        TextInputEditText textInputEditText;

        public SignupFields(TextInputEditText textInputEditText) {
            this.textInputEditText = textInputEditText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The check reads all four fields directly, not the Editable passed in, so the result
            // is the same whichever field changed.
            if (mSignupEmailEdittext.getText().length() > 0 &&
                    mSignupFirstnameEdittext.getText().length() > 0 &&
                    mSignupLastnameEdittext.getText().length() > 0 &&
                    mSignupCellphoneEdittext.getText().length() > 0) {
                SignupActivity signupActivity = (SignupActivity) getActivity();
                signupActivity.updateFABEnableStatus(true);
            }
        }
    }
}
