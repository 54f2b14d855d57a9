/*
 * Shows the pre-login landing screen, which offers email login, plain sign-up and Google sign-in,
 * and restyles itself from a stored campaign template. onCreate injects dependencies, binds views,
 * parses stored referral JSON, and builds a Google sign-in client only when Play Services reports
 * success. onStart loads the template list and restyles the views from its first entry. A Google
 * sign-in result goes from onActivityResult to validateGoogleToken, which posts the ID token;
 * interpretResponseAndProceed then fetches feature flags and hands off to
 * setLoginDataAndFurtherProcess. That method stores credentials and routes new accounts to
 * sign-up, sometimes after adding referral credit, and existing accounts to DrawerActivity.
 * referralResponse, signUpAndFWETemplateResponse and socialLoginEmail are the state shared across
 * these steps.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.lanvaria.wagandroid554504.GlideApp;
import com.lanvaria.wagandroid554504.Injector;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.databinding.ActivityPreLoginLandingBinding;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagEventsManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.model.SignUpAndFWETemplateResponse;
import com.lanvaria.wagandroid554504.model.viewmodel.BranchFirstReferalResponse;
import com.lanvaria.wagandroid554504.rest.utils.AuthenticatorUtilKt;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.SocialLoginLinkAccountDialogFragment;
import com.lanvaria.wagandroid554504.ui.fragments.signup.SignUpUtilsKt;
import com.lanvaria.wagandroid554504.util.StringUtilsKt;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.galtara.owner.api.response.PromoCodeResponse;
import com.galtara.owner.api.response.social.Attribution;
import com.galtara.owner.api.response.social.SocialLoginErrorResponse;
import com.galtara.owner.api.response.social.SocialLoginRequest;
import com.galtara.owner.api.response.social.SocialLoginResponse;
import com.galtara.owner.persistence.repository.BranchWorkRepository;
import com.galtara.owner.ui.activity.LoginActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

/**
 * mPersistentDataManager, mWagUserManager, mApiClient, featureFlagsDBRepository and the disposable
 * and progress-dialog helpers are not declared here; they are inherited from BaseActivity or its
 * ancestors and are used alongside the injected fields below.
 */
@Instrumented
public class LoginLandingActivity extends BaseActivity {

    public static final int RC_SIGN_IN = 7331; //can be anything as long as it's unique
    /**
     * Cache for isTesting: null until its first call, then fixed for the life of the process. It
     * is static, so it is shared by every instance, and it is only read or written inside the
     * synchronized isTesting.
     */
    private static AtomicBoolean isRunningTest = null;
    /**
     * Only used in onCreate to parse the stored referral JSON; handleSocialLoginError creates its
     * own Gson.
     */
    private final Gson gson = new Gson();
    /**
     * The injected fields are filled by Injector in onCreate and are null before that call.
     */
    @Inject
    WagUserManager wagUserManager;
    @Inject
    PersistentDataManager dataManager;
    @Inject
    BranchWorkRepository branchWorkRepository;
    /**
     * These view references are copied from the binding in setupBindings and are null until
     * onCreate has run it.
     */
    TextView splashLoginTextview, splashSignupButton, splashTitleTextView;
    private ActivityPreLoginLandingBinding binding;
    /**
     * Null when no referral JSON is stored or parsing fails. getReferralCode then yields "", and
     * launchSignUp passes the null on to SignupActivity.
     */
    private BranchFirstReferalResponse referralResponse;
    private WagEventsManager wagEventsManager;
    /**
     * Overwritten with the Google account email on every successful sign-in result, then copied
     * into the response by navigateSingUp before sign-up opens.
     */
    private String socialLoginEmail = "";
    LottieAnimationView splashHeaderLottieAnimationView;
    ImageView whiteWaveImageView, branchDynamicImageView, branchBackgroundImageView, branchFullScreenBackgroundImageView;
    LinearLayout splashLoginContainer;
    /**
     * Set only when the first template has a non-empty campaign. validateGoogleToken reads it for
     * attribution, and the headline rewrite reads its campaign.
     */
    private SignUpAndFWETemplateResponse signUpAndFWETemplateResponse = null;
    View swooshDynamicView;
    View swooshTopView;
    ProgressBar progressBar;
    LinearLayout googleSignInButton;
    // Set only by LoginLandingActivity_ViewBinding; this screen's layout has no Facebook button.
    LinearLayout facebookButton;
    android.widget.RelativeLayout mainOuterRelativeLayout;

    /**
     * Null when Play Services is unavailable. In that case onGoogleButtonClicked does nothing and
     * toggleDisableButtonsAndShowProgressSpinner hides the Google button.
     */
    private GoogleSignInClient googleSignInClient;
    TextView versionWithBEURLTextView;

    private void checkSignupAndFWETemplateInfoAndUpdateUIIfApplicable() {
        // Registered so it is cleared on stop or destroy. Because onStart calls this every time,
        // each start runs a fresh query. Results arrive on the main thread because they change
        // views, and errors are only logged, which leaves the default UI in place.
        addDisposableToClearOnStopOrDestroy(branchWorkRepository.getSignUpAndFWETemplateResponse()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateUIFromBranchDataIfApplicable, Timber::e));
    }

    private void completeSignUp() {
        launchSignUp();
    }

    public static Intent createIntent(final Context context) {
        return new Intent(context, LoginLandingActivity.class);
    }

    @NonNull
    private String getAccessTokenExpiration(@NonNull final SocialLoginResponse response) {
        // Returns "" instead of null when the session or its expiry is missing, so setLogin always
        // receives non-null strings; getId, getRefreshToken and getToken follow the same rule.
        return response.getSession() != null && response.getSession().getExpiresAt() != null
                ? response.getSession().getExpiresAt() : "";
    }

    @ColorInt
    private int getColorResFromHexValue(final String hexString) {
        // A null or empty template value falls back to black.
        if (TextUtils.isEmpty(hexString)) {
            return Color.BLACK;
        }
        // The template stores the hex digits without '#', so a value such as "FF8800" is parsed as
        // "#FF8800".
        return Color.parseColor("#" + hexString);
    }

    @NonNull
    private String getId(@NonNull final SocialLoginResponse response) {
        return response.getId() != null ? response.getId().toString() : "";
    }

    /**
     * Returns "" when there is no referral data or its promo code is empty. An empty result makes
     * setLoginDataAndFurtherProcess skip the credit call, and validateGoogleToken sends "" as the
     * code.
     */
    private String getReferralCode() {
        if (referralResponse != null) {
            if (!TextUtils.isEmpty(referralResponse.promo_code)) {
                return referralResponse.promo_code;
            }
        }
        return "";
    }

    @NonNull
    private String getRefreshToken(@NonNull final SocialLoginResponse response) {
        return response.getRefresh() != null && response.getRefresh().getToken() != null
                ? response.getRefresh().getToken() : "";
    }

    @NonNull
    private String getToken(@NonNull final SocialLoginResponse response) {
        return response.getSession() != null && response.getSession().getToken() != null
                ? response.getSession().getToken() : "";
    }

    private void handleGoogleSignInResult(@NonNull final Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult(ApiException.class) rethrows a failed sign-in as ApiException, so failures
            // land in the catch block below.
            final GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            final String googleToken = account.getIdToken();
            socialLoginEmail = account.getEmail();

            // When the account has no ID token, no request is sent and no message is shown.
            if (!TextUtils.isEmpty(googleToken)) {
                validateGoogleToken(googleToken);
            }

        } catch (final ApiException e) {
            Timber.i("signInResult:failed code=" + e.getStatusCode());
            Timber.i("signInResult:failed exception=" + e.getStatusCode());
            Timber.i("more error code " + GoogleSignInStatusCodes.getStatusCodeString(e.getStatusCode()));
            // The numeric status code is appended to the message, for example "... 12501".
            showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.unable_to_login_error_msg) + " " + e.getStatusCode());
        }
    }

    /**
     * Acts only on HttpException responses that carry an error body; for any other throwable it
     * returns without showing a dialog. The type argument is the provider label inserted into
     * messages, for example getString(R.string.google).
     */
    private void handleSocialLoginError(final Throwable throwable, final String type) throws IOException {
        if (throwable instanceof HttpException) {
            final HttpException httpException = (HttpException) throwable;
            final Response errorResponse = httpException.response();
            if (errorResponse != null && errorResponse.errorBody() != null) {
                // Reading the body as a string consumes it, so it is read once and then parsed.
                final String errorResponseContent = errorResponse.errorBody().string();
                final Gson gson = new Gson();
                // Gson returns null for an empty body, which is handled by the generic message on
                // the next branch.
                final SocialLoginErrorResponse errorResponseModel = GsonInstrumentation.fromJson(gson, errorResponseContent, SocialLoginErrorResponse.class);
                if (errorResponseModel == null) {
                    showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.account_linked_error_message, type));
                } else if ("_user.already_exists".equals(errorResponseModel.getType())) {
                    showSocialLoginLinkAccountDialogFragment(errorResponseModel.getEmail());
                } else if ("_external.request_failure".equals(errorResponseModel.getType())) {
                    showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.account_linked_request_failure_error_message, type));
                } else if ("_user.precondition_failed".equals(errorResponseModel.getType())) {
                    showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.account_linked_precondition_failed_error_message));
                } else if ("_auth.social_provider_missing_scope".equals(errorResponseModel.getType())) {
                    showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.account_linked_missing_scope_error_message, type));
                } else if ("_request.invalid".equals(errorResponseModel.getType())) {
                    showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.account_linked_request_invalid_error_message));
                } else if ("_auth.user_role_not_allowed_to_sign_in".equals(errorResponseModel.getType())) {
                    showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.account_linked_user_blocked_error_message));
                } else if ("_auth.forbidden".equals(errorResponseModel.getType())) {
                    showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.account_linked_auth_forbidden_error_message));
                } else {
                    showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.account_linked_error_message, type));
                }

            }
        }
    }

    /**
     * The only call shown passes retryCredit true from onGoogleSignInSuccess. A false value would
     * send new accounts straight to sign-up without trying the referral credit.
     */
    private void interpretResponseAndProceed(@Nullable final SocialLoginResponse response, final boolean retryCredit) {
        if (Objects.nonNull(response)) {
            final String id = getId(response);
            // Builds the auth value as "<login type> <session token>". With no session the token
            // part is "", which leaves a trailing space.
            final String authentication = AuthenticatorUtilKt.getSocialLoginType(response) + " " + getToken(response);
            final String refreshToken = getRefreshToken(response);
            final String accessTokenExpiration = getAccessTokenExpiration(response);

            // The social-login flag is set before the feature flags are fetched;
            // onGoogleTokenError clears it again on failure.
            mPersistentDataManager.setIsLoggedInFromFbOrG(true);
            // Feature flags are loaded for the user id before login continues. Only an onNext
            // handler is given, so login proceeds only when this request emits.
            addDisposable(featureFlagsDBRepository.getBEFeatureFlagsEitherAPIOrDBAndSaveInDBAndNoError(id, true)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(this::onInterpretResponseSubscribe)
                    .subscribe(beFeatureFlagResponse -> {
                        // Closes the progress dialog opened by onInterpretResponseSubscribe.
                        dismissProgressDialog();
                        setLoginDataAndFurtherProcess(response, retryCredit, id, authentication, refreshToken, accessTokenExpiration);
                    }));
        } else {
            Timber.e("response model was null for fb connect post call");
            // Reached only when the response is null; a generic login-failure message is shown.
            showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.unable_to_login_through_fb_error_msg));
        }
    }

    /**
     * @return true if Espresso is on the classpath, i.e. instrumentation tests are running.
     */
    public static synchronized boolean isTesting() {
        if (isRunningTest != null) {
            return isRunningTest.get();
        }
        // Stays false when the Espresso class cannot be loaded; that ClassNotFoundException is
        // logged and not rethrown.
        boolean isTest = false;
        try {
            Class.forName("android.support.test.espresso.Espresso");
            isTest = true;
        } catch (ClassNotFoundException e) {
            Timber.e(e);
        }
        isRunningTest = new AtomicBoolean(isTest);
        return isRunningTest.get();
    }

    private void launchSignUp() {
        // referralResponse may be null here when no referral data was stored.
        startActivity(SignupActivity.createIntent(this, referralResponse));
    }

    private void loadCircularDynamicImage(@NonNull final ImageView targetImageView, @NonNull final String imageUrl) {
        GlideApp.with(this).load(imageUrl).circleCrop().into(targetImageView);
    }

    private void loadDynamicImage(@NonNull final ImageView targetImageView, @NonNull final String imageUrl) {
        GlideApp.with(this).load(imageUrl).centerInside().into(targetImageView);
    }

    /**
     * Overwrites the response's email with the one captured in handleGoogleSignInResult, so that
     * value must already be set before this runs.
     */
    private void navigateSingUp(SocialLoginResponse response) {
        Timber.i("social email: " + socialLoginEmail);
        response.setEmail(socialLoginEmail);
        startActivity(SignupActivity.createIntent(this, response));
    }

    private void onGoogleButtonClicked() {
        // Does nothing when Play Services was unavailable in onCreate. The request code ties the
        // result back to onActivityResult.
        if (googleSignInClient != null) {
            startActivityForResult(googleSignInClient.getSignInIntent(), RC_SIGN_IN);
        }
    }

    // Facebook sign-in is not offered here; the legacy binding's Facebook click does nothing.
    void onFacebookButtonClicked() {
    }

    void onGoogleClicked(final View ignored) {
        onGoogleButtonClicked();
    }

    /**
     * Success consumer for googleSignIn. It closes the dialog opened by onGoogleTokenSubscribe,
     * and interpretResponseAndProceed then opens its own.
     */
    void onGoogleSignInSuccess(final SocialLoginResponse response) throws Exception {
        dismissProgressDialog();
        interpretResponseAndProceed(response, true);
    }

    /**
     * Undoes the social-login flag, calls googleLogout, and then maps the server error to a
     * dialog; handleSocialLoginError may throw IOException while reading the body.
     */
    void onGoogleTokenError(final Throwable throwable) throws Exception {
        dismissProgressDialog();
        mPersistentDataManager.setIsLoggedInFromFbOrG(false);
        wagUserManager.googleLogout(this);
        handleSocialLoginError(throwable, getString(R.string.google));
    }

    /**
     * Adds the subscription to the activity's disposables and shows progress while the token is
     * validated.
     */
    void onGoogleTokenSubscribe(final Disposable d) throws Exception {
        addDisposable(d);
        showProgressDialog();
    }

    /**
     * Only shows progress, because the whole chain at the feature-flag call is already passed to
     * addDisposable.
     */
    void onInterpretResponseSubscribe(final Disposable d) throws Exception {
        showProgressDialog();
    }

    void onLoginClicked(final View ignored) {
        // Passes null as the email, unlike the link-account dialog, which passes the
        // server-supplied address.
        startActivity(LoginActivity.createIntent(this, null));
    }

    void onSignUpClicked(final View v) {
        completeSignUp();
    }

    /**
     * A failed credit still continues to sign-up, so the referral credit never blocks
     * registration.
     */
    void onSignUpCreditError(final SocialLoginResponse response, final Throwable throwable) throws Exception {
        dismissProgressDialog();
        navigateSingUp(response);
    }

    /**
     * The promo response is not used; success and failure both end in navigateSingUp.
     */
    void onSignUpCreditSuccess(final SocialLoginResponse response, final PromoCodeResponse promoCodeResponse) throws Exception {
        dismissProgressDialog();
        navigateSingUp(response);
    }

    private void setLoginDataAndFurtherProcess(@Nullable final SocialLoginResponse response,
                                               final boolean retryCredit,
                                               @NonNull final String id,
                                               @NonNull final String authentication,
                                               @NonNull final String refreshToken,
                                               @NonNull final String accessTokenExpiration) {
        //setting login here, so that further api call after subscription uses proper creds
        mWagUserManager.setLogin(
                id,
                authentication,
                refreshToken,
                accessTokenExpiration
        );

        //is social signup
        if (Objects.nonNull(response) && response.getNewAccount()) {
            // Skips the credit call when there is no referral code or retryCredit is false. For
            // example, an empty promo_code goes straight to sign-up.
            if (TextUtils.isEmpty(getReferralCode()) || !retryCredit) {
                navigateSingUp(response);
            } else {
                // This subscription is registered through onSignUpCreditSubscribe instead of being
                // wrapped in addDisposable.
                mApiClient.addCredit(getReferralCode())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(this::onSignUpCreditSubscribe)
                        .subscribe(
                                promoCodeResponse -> onSignUpCreditSuccess(response, promoCodeResponse),
                                throwable -> onSignUpCreditError(response, throwable)
                        );

            }
        } else {
            //existing account: open the home screen
            mPersistentDataManager.setOpenHomeScreenFromLoginOrSignup(true);
            // finish runs before startActivity, so the landing screen is not left in the back
            // stack under the home screen.
            final Intent drawerIntent = new Intent(getApplicationContext(), DrawerActivity.class);
            finish();
            startActivity(drawerIntent);
        }
    }


    private void setupBindings() {
        // Inflates and sets the content view; this must run before setupClickListeners and before
        // onCreate hides the Google button.
        binding = ActivityPreLoginLandingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        splashHeaderLottieAnimationView = binding.splashHeaderLottieAnimationView;
        whiteWaveImageView = binding.whiteWaveImageView;
        splashSignupButton = binding.splashSignupButton;
        splashLoginTextview = binding.splashLoginTextview;
        branchDynamicImageView = binding.branchDynamicImageView;
        splashLoginContainer = binding.splashLoginContainer;
        progressBar = binding.progressBar;
        googleSignInButton = binding.googleButton;
        // The version text view lives in an included layout, so it is reached through the nested
        // binding.
        versionWithBEURLTextView = binding.versionBackendInfoLayout.versionWithBEUrlTextView;
        splashTitleTextView = binding.splashTitleTextView;
        swooshDynamicView = binding.swooshDynamicView;
        swooshTopView = binding.swooshTopView;
        branchBackgroundImageView = binding.branchBackgroundImageView;
        branchFullScreenBackgroundImageView = binding.branchFullScreenBackgroundImageView;
    }

    private void setupClickListeners() {
        // The handlers ignore their View argument and use method references.
        splashSignupButton.setOnClickListener(this::onSignUpClicked);
        splashLoginTextview.setOnClickListener(this::onLoginClicked);
        googleSignInButton.setOnClickListener(this::onGoogleClicked);
    }
    /**
     * Used by the addCredit chain: it registers the subscription for disposal and shows progress.
     */
    void onSignUpCreditSubscribe(final Disposable d) throws Exception {
        addDisposable(d);
        showProgressDialog();
    }

    private void showSocialLoginLinkAccountDialogFragment(final String email) {

        // Any fragment tagged "dialog" is removed in the same transaction, and the transaction is
        // put on the back stack so Back pops the new dialog.
        final FragmentManager fm = getSupportFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        final Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        final SocialLoginLinkAccountDialogFragment dialogFragment = SocialLoginLinkAccountDialogFragment.newInstance();
        // Does nothing once the activity is finishing. Otherwise it flags that the account needs
        // linking, opens LoginActivity with the server email and closes the dialog.
        dialogFragment.setSocialLoginListener((v, dialog) -> {
            if (!isFinishing()) {
                mPersistentDataManager.setSocialAccountNeedsLinking(true);
                startActivity(LoginActivity.createIntent(this, email));
                dialogFragment.dismiss();
            }
        });
        dialogFragment.show(ft, "social_login_df");
    }

    /**
     * True hides the spinner and enables the controls; false does the reverse. onResume only
     * passes true.
     */
    private void toggleDisableButtonsAndShowProgressSpinner(final boolean shouldEnable) {
        if (shouldEnable) {
            progressBar.setVisibility(View.GONE);
            splashSignupButton.setEnabled(true);
            splashLoginTextview.setClickable(true);
            googleSignInButton.setClickable(true);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            splashSignupButton.setEnabled(false);
            splashLoginTextview.setClickable(false);
            googleSignInButton.setClickable(false);
        }

        // Google button visibility is recomputed from the client on every call, independent of
        // shouldEnable.
        if (googleSignInClient != null) {
            googleSignInButton.setVisibility(View.VISIBLE);
        } else {
            googleSignInButton.setVisibility(View.GONE);
        }

    }

    /**
     * Reads signUpAndFWETemplateResponse.campaign, so it must only run after that field is set.
     * The check lowercases the headline, but replace is case-sensitive. So "We recommend Sam"
     * becomes "We endorse Sam", while "Recommend" is left as it is.
     */
    private String toggleRecommendToEndorsementBranchHeadlineText(@NonNull final String headLine) {
        String recommendToEndorsementFixedHeadline = headLine;
        if (("endorsement-v2".equalsIgnoreCase(signUpAndFWETemplateResponse.campaign)
                || "walker-recommendations".equalsIgnoreCase(signUpAndFWETemplateResponse.campaign))
                && headLine.toLowerCase().contains("recommend".toLowerCase())) {
            recommendToEndorsementFixedHeadline = recommendToEndorsementFixedHeadline.replace("recommend", "endorse");
        }

        return recommendToEndorsementFixedHeadline;
    }


    void updateUIFromBranchDataIfApplicable(@Nullable final List<SignUpAndFWETemplateResponse> branchTemplateResponses) {
        // Only the first template is used. A null list, an empty list or an empty campaign leaves
        // the default UI untouched.
        if (Objects.nonNull(branchTemplateResponses) && !branchTemplateResponses.isEmpty()) {
            final SignUpAndFWETemplateResponse templateResponse = branchTemplateResponses.get(0);
            if (TextUtils.isEmpty(templateResponse.campaign)) {
                return; //no campaign, keep the default UI
            }
            signUpAndFWETemplateResponse = branchTemplateResponses.get(0);

            // Every dynamic view is reset to a known state first, and the campaign branches below
            // then turn on what they need.
            splashHeaderLottieAnimationView.setVisibility(View.GONE);
            whiteWaveImageView.setVisibility(View.GONE);
            swooshTopView.setVisibility(View.VISIBLE);
            swooshDynamicView.setVisibility(View.VISIBLE);
            branchDynamicImageView.setVisibility(View.GONE);
            branchBackgroundImageView.setVisibility(View.GONE);
            branchFullScreenBackgroundImageView.setVisibility(View.GONE);

            // The two endorsement campaigns use the fixed pattern background plus the og image,
            // centered inside.
            if ("endorsement-v2".equalsIgnoreCase(signUpAndFWETemplateResponse.campaign)
                    || "walker-recommendations".equalsIgnoreCase(signUpAndFWETemplateResponse.campaign)) {
                branchDynamicImageView.setVisibility(View.VISIBLE);
                branchBackgroundImageView.setVisibility(View.GONE);
                branchFullScreenBackgroundImageView.setVisibility(View.VISIBLE);
                branchFullScreenBackgroundImageView.setImageResource(R.drawable.ic_pattern_bg_signup_fwe_for_endorsement);
                if (!TextUtils.isEmpty(templateResponse.$ogImageURL)) {
                    loadDynamicImage(branchDynamicImageView, templateResponse.$ogImageURL);
                }
            } else {
                // Other campaigns prefer signup_image and fall back to $ogImageURL for the
                // background.
                branchFullScreenBackgroundImageView.setVisibility(View.GONE);
                String branchBGImageURL = templateResponse.signup_image;
                if (TextUtils.isEmpty(branchBGImageURL)) {
                    branchBGImageURL = templateResponse.$ogImageURL;
                }

                if (TextUtils.isEmpty(branchBGImageURL)) {
                    // With no background image, the Lottie header is restored in place of the
                    // background.
                    branchBackgroundImageView.setVisibility(View.GONE);
                    splashHeaderLottieAnimationView.setVisibility(View.VISIBLE);
                } else {
                    branchBackgroundImageView.setVisibility(View.VISIBLE);
                    loadDynamicImage(branchBackgroundImageView, branchBGImageURL);
                }

                if (!TextUtils.isEmpty(templateResponse.walkerImageUrl)) {
                    branchDynamicImageView.setVisibility(View.VISIBLE);
                    // The walker photo is cropped to a circle and placed in the same view the
                    // endorsement branch uses.
                    loadCircularDynamicImage(branchDynamicImageView, templateResponse.walkerImageUrl);
                }
                //default color white
                int resolvedTitleColorNum = ContextCompat.getColor(this, R.color.font_white);
                if (!TextUtils.isEmpty(templateResponse.splashTitleTextColor)) {
                    //external value picked
                    resolvedTitleColorNum = getColorResFromHexValue(templateResponse.splashTitleTextColor);
                }

                // A missing background image overrides any template color with green. For example,
                // splashTitleTextColor "000000" with no image still gives green text.
                if (TextUtils.isEmpty(branchBGImageURL)) {
                    resolvedTitleColorNum = ContextCompat.getColor(this, R.color.font_green);
                }


                splashTitleTextView.setTextColor(resolvedTitleColorNum);
            }

            if (!TextUtils.isEmpty(templateResponse.headLineText)) {
                String headline = templateResponse.headLineText;
                headline = toggleRecommendToEndorsementBranchHeadlineText(headline);
                // Only the first newline is converted, and only when its index is above 0.
                // "Hello\nWorld" becomes "Hello<br/>World", because fromHtml treats a plain
                // newline as whitespace.
                final int firstLineBreakindex = headline.indexOf("\n");

                //turn the first line break into an html line break
                if (firstLineBreakindex > 0) {
                    final String firstLinePart = headline.substring(0, firstLineBreakindex);
                    headline = firstLinePart + "<br/>" + headline.substring(firstLineBreakindex + 1);
                }

                splashTitleTextView.setText(StringUtilsKt.fromHtml(headline));
                splashTitleTextView.setVisibility(View.VISIBLE);
            }

        }
    }

    private void validateGoogleToken(@NonNull final String googleToken) {

        // Stores the Google token before the request is sent. Attribution is built from the
        // template field, which is null if no campaign template was applied.
        mPersistentDataManager.setGoogleToken(googleToken);
        final Attribution attribution = SignUpUtilsKt.getAttribution(signUpAndFWETemplateResponse);
        final SocialLoginRequest socialLoginRequest = new SocialLoginRequest(attribution, getReferralCode(), googleToken);
        // The request subscription is registered by onGoogleTokenSubscribe; success and error go
        // to the two consumers below.
        mApiClient.googleSignIn(socialLoginRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onGoogleTokenSubscribe)
                .subscribe(
                        this::onGoogleSignInSuccess,
                        this::onGoogleTokenError
                );
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes are passed only to super.
        if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            final Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleGoogleSignInResult(task);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first, because dataManager is read a few lines below.
        Injector.obtain().applicationComponent().inject(this);
        setupBindings();
        setupClickListeners();
        displayVersionAndBEInfoForDebugMode(versionWithBEURLTextView, mPersistentDataManager);

        // When the stored JSON fails to parse, the exception is logged and referralResponse stays
        // null.
        String branchReferralJsonObjectString = dataManager.getBranchReferralData();
        if (!TextUtils.isEmpty(branchReferralJsonObjectString)) {
            try {
                referralResponse = GsonInstrumentation.fromJson(gson, branchReferralJsonObjectString, BranchFirstReferalResponse.class);
            } catch (Exception e) {
                Timber.e(e);
            }
        }

        final GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        final int gpsCheckCode = googleApiAvailability.isGooglePlayServicesAvailable(this);
        // A resolvable error prompts the user to fix Play Services, but the client stays null for
        // this instance, so onResume hides the Google button. An unresolvable error hides it right
        // away.
        if (gpsCheckCode != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(gpsCheckCode)) {
                googleApiAvailability.makeGooglePlayServicesAvailable(this);
            } else {
                googleSignInClient = null;
                googleSignInButton.setVisibility(View.GONE);
            }
        } else {
            // Configure sign-in to request user ID, email address, and basic
            // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
            String serverClientId = getString(R.string.server_client_id);
            // requestIdToken with the server client id is what makes account.getIdToken return a
            // token for validateGoogleToken.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(serverClientId)
                    .requestEmail()
                    .build();

            googleSignInClient = GoogleSignIn.getClient(this, gso);
        }

        splashLoginTextview.setText(StringUtilsKt.fromHtml(getText(R.string.log_in_with_email).toString()));

        wagEventsManager = ViewModelProviders.of(this).get(WagEventsManager.class);

        if (wagEventsManager != null) {
            // Posts the "Splash" screen event once per creation.
            wagEventsManager.postSegmentScreenEvent("", "Splash", null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the controls on every resume and sets Google button visibility from the
        // client.
        toggleDisableButtonsAndShowProgressSpinner(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads the template on every start; the subscription is cleared on stop.
        checkSignupAndFWETemplateInfoAndUpdateUIIfApplicable();
    }
    
}
