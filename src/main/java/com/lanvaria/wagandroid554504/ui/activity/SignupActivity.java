/*
 * Runs a multi-page onboarding flow inside one activity. The static factories write flags into the
 * intent extras, and onCreate reads them to pick the first page. Each page's NextFragmentListener
 * then calls goToFragment to move on through signup, dog, address and notifications, and every
 * page replaces the same container and goes onto the back stack. The floating button only forwards
 * presses to whatever listener the visible page registered. After the notifications page, the
 * first template from branchWorkRepository decides between an endorsement screen, the free-walk
 * screen or the first-walk choice screen, and then the activity finishes.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanvaria.wagandroid554504.Injector;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.databinding.ActivitySignupBinding;
import com.lanvaria.wagandroid554504.managers.SplitClientManager;
import com.lanvaria.wagandroid554504.model.SignUpAndFWETemplateResponse;
import com.lanvaria.wagandroid554504.model.viewmodel.BranchFirstReferalResponse;
import com.lanvaria.wagandroid554504.ui.fragments.signup.AddAddressFragment;
import com.lanvaria.wagandroid554504.ui.fragments.signup.NotificationsFragment;
import com.lanvaria.wagandroid554504.ui.fragments.signup.OnboardingAddDogFragment;
import com.lanvaria.wagandroid554504.ui.fragments.signup.SignupEmailMissingFragment;
import com.lanvaria.wagandroid554504.ui.fragments.signup.SignupFragment;
import com.lanvaria.wagandroid554504.util.ActivityExtensionsKt;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.response.DuplicateAccountResponse;
import com.galtara.owner.api.response.Owner;
import com.galtara.owner.api.response.social.SocialLoginResponse;
import com.galtara.owner.persistence.repository.BranchWorkRepository;
import com.galtara.owner.ui.activity.CongratsBookFirstWalkChoiceActivity;
import com.galtara.owner.ui.activity.endorsement.EndorsementActivityV2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SignupActivity extends SnackBarActivity {

	private ActivitySignupBinding binding;
	private PlacesClient placesClient;
	private FrameLayout aboutYourPopFrameLayout;
	private FloatingActionButton signUpFAB;
	private TextView skipForNowTextView;
	private TextView versionWithBEURLTextView;

	/**
	 * Built in initializeFragments and also used as the fallback page in goToFragment when no case
	 * replaces it.
	 */
	public Fragment mSignupFragment;
	public static final String TAG_ON_BOARDING_FRAGMENT = "TAG_ONBOARDING_FRAGMENT";
	public static final String BUNDLE_COMPLETE_DOG_PROFILE_FLOW = "complete_dog_profile_flow";
	public static final String BUNDLE_COMPLETE_ADDRESS_FLOW = "complete_address_flow";
	public static final String BUNDLE_COMPLETE_DOG_OR_ADDRESS_FLOW_INCLUDE_PHONE = "bundle_complete_phone_flow";
	public static final String BUNDLE_BRANCH_PROMO_CODE = "branch_promo_code";
	/**
	 * Consulted only by onBackPressed. Above 1, back pops a page; otherwise the exit dialog
	 * appears.
	 */
	private int mNumberDogs = 0;
	public Fragment mSignupEmailMissingFragment;
	/**
	 * Set by initializeVariablesFromBundle. It selects the email-missing first page and controls
	 * whether email and phone are forwarded to later pages.
	 */
	private boolean mShowSignupMissingEmailPage = false;
	private boolean mShowPhoneNumberOnAddressPage = false;
	private boolean mFbSkipSignupPage = false;
	private boolean completeDogProfileAfterSignupFlow = false;
	private boolean completeAddressProfileAfterSignupFlow = false;
	private boolean includePhoneNumberInProfileAfterSignupFlow = false;
	/**
	 * The target of every FAB press. loadFragment clears it when a transaction fails, so the
	 * button then does nothing.
	 */
	private CurrentFragmentNextButtonPressedListener mCurrentFragmentNextButtonPressedListener;
	/**
	 * Filled from the intent extras or later from the email-missing page, and passed on only while
	 * mShowSignupMissingEmailPage is true.
	 */
	public String mEmailFromSignupEmailMissingPage;
	public String mPhoneFromSignupEmailMissingPage;
	public Fragment mAddressFragment;
	public Fragment mNotificationsFragment;
	public OnboardingAddDogFragment dogFragment;
	/**
	 * Set on every goToFragment call, including DOG, before any page is loaded.
	 */
	FragmentEnum mCurrentFragmentEnum;
	/**
	 * True only when the first template's campaign equals "vet_qa" ignoring case. It drives both
	 * the skip-for-now visibility and where skipping leads.
	 */
	private boolean startBranchFWE = false;
	/**
	 * These three values are filled from the first template after the notifications page and are
	 * read by navigateToSpecificActivity.
	 */
	private String campaign = "";
	private String walkerId = "";
	private String walkerName = "";

	@Inject
	ApiClient mApiClient;

	@Inject
	BranchWorkRepository branchWorkRepository;

	/**
	 * Static, so it outlives the intent. Only the referral factory replaces it, and
	 * initializeFragments hands it to SignupFragment as arguments.
	 */
	private static Bundle bundlePromoCode;

	/**
	 * This method creates the intent for this activity
	 *
	 * @param context app context
	 * @param owner   owner whose profile is to be completed
	 * @return the intent, or null when the profile needs no completion
	 */
	@Nullable
	public static Intent createIntent(@NonNull final Context context, @NonNull final Owner owner) {
		// Returning null here tells the caller there is nothing to complete.
		if (owner == null) {
			return null;
		}
	Intent intent = new Intent(context, SignupActivity.class);
		// The phone flag is added before the page is chosen, but it only matters if one of the
		// branches below returns the intent.
		if (TextUtils.isEmpty(owner.phone)) {
			intent.putExtra(BUNDLE_COMPLETE_DOG_OR_ADDRESS_FLOW_INCLUDE_PHONE, true);
		}
		// A missing dog, or a dog with an empty name, wins over a missing address, so an owner
		// lacking both starts on the dog page. An owner with both present gets null even when the
		// phone is empty.
		if (owner.dog == null || TextUtils.isEmpty(owner.dog.name)) {
			return intent.putExtra(BUNDLE_COMPLETE_DOG_PROFILE_FLOW, true);
		} else if (owner.address == null || TextUtils.isEmpty(owner.address)) {
			return intent.putExtra(BUNDLE_COMPLETE_ADDRESS_FLOW, true);
		} else {
			return null;
		}
	}

	/**
	 * This method creates the intent for this activity
	 *
	 * @param context           app context
	 * @param detailsRepsonse	social login response
	 * @return the intent
	 */
	@NonNull
	public static Intent createIntent(@NonNull final Context context, @NonNull final SocialLoginResponse detailsRepsonse) {

		Intent intent = new Intent(context, SignupActivity.class);
		Bundle bundle = new Bundle();
		bundle.putBoolean("from_facebook_flow", true);
		bundle.putBoolean("phone_on_address_page", true);

		// getNewAccount is a Boolean, so only an explicit false counts as an existing account and
		// skips the signup page. Null or true lands on the email-missing page instead.
		if (detailsRepsonse.getNewAccount() != null && !detailsRepsonse.getNewAccount()) {
			bundle.putBoolean("fb_skip_signup_page", true);
		} else {
			bundle.putBoolean("email_missing_signup_page", true);
			// The email is forwarded only when it is non-empty; otherwise the email-missing page
			// receives no prefill for it.
			if (!TextUtils.isEmpty(detailsRepsonse.getEmail())) {
				Timber.i("social email: " + detailsRepsonse.getEmail());
				bundle.putString("email", detailsRepsonse.getEmail());
			}
		}

		intent.putExtras(bundle);
		return intent;
	}

	/**
	 * This method creates the intent for this activity
	 *
	 * @param context           app context
	 * @param branchFirstReferalResponse branch first referral response
	 * @return the intent
	 */
	@NonNull
	public static Intent createIntent(@NonNull final Context context, @Nullable BranchFirstReferalResponse branchFirstReferalResponse) {

		Intent intent = new Intent(context, SignupActivity.class);

		// The bundle is replaced on every call, even without a promo code, so a code from an
		// earlier referral intent is dropped.
		bundlePromoCode = new Bundle();

		if (branchFirstReferalResponse != null && !TextUtils.isEmpty(branchFirstReferalResponse.promo_code)) {

			bundlePromoCode.putString(BUNDLE_BRANCH_PROMO_CODE, branchFirstReferalResponse.promo_code);

			intent.putExtras(bundlePromoCode);
		}

		return intent;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Injection must come first because the repository and ApiClient are used by the fragment
		// listeners and the campaign check.
		Injector.obtain().applicationComponent().inject(this);

		// Places must be initialized with the key from application metadata before createClient is
		// called.
		Places.initialize(getApplicationContext(), getPlacesApiKey());
		placesClient = Places.createClient(this);

		// Binding runs first because the click listeners and the debug version text need the view
		// fields it assigns.
		setupBindings();
		setupClickListeners();

		displayVersionAndBEInfoForDebugMode(versionWithBEURLTextView, mPersistentDataManager);

		// The flags must be read before the pages are built and the first page is chosen, since
		// goToInitialFragment depends on them.
		initializeVariablesFromBundle();
		initializeFragments();
		goToInitialFragment();

		skipForNowTextView.setOnClickListener(this::onSkipForNowClicked);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	public void initializeVariablesFromBundle() {
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			completeDogProfileAfterSignupFlow = extras.getBoolean(BUNDLE_COMPLETE_DOG_PROFILE_FLOW, false);
			completeAddressProfileAfterSignupFlow = extras.getBoolean(BUNDLE_COMPLETE_ADDRESS_FLOW, false);
			mShowSignupMissingEmailPage = extras.getBoolean("email_missing_signup_page", false);
			mShowPhoneNumberOnAddressPage = extras.getBoolean("phone_on_address_page", false);
			includePhoneNumberInProfileAfterSignupFlow = extras.getBoolean(BUNDLE_COMPLETE_DOG_OR_ADDRESS_FLOW_INCLUDE_PHONE, false);
			mFbSkipSignupPage = extras.getBoolean("fb_skip_signup_page", false);
			mEmailFromSignupEmailMissingPage = extras.getString("email");
			mPhoneFromSignupEmailMissingPage = extras.getString("phone");

		}

	}

	private void setupBindings() {
		binding = ActivitySignupBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		versionWithBEURLTextView = binding.versionBackendInfoLayout.versionWithBEUrlTextView;
		aboutYourPopFrameLayout = binding.aboutYourPopFrameLayout;
		signUpFAB = binding.signUpFAB;
		skipForNowTextView = binding.skipForNowTextView;
	}

	private void setupClickListeners() {
		signUpFAB.setOnClickListener(this::onSignUpFabClicked);
	}

	private void signUpFABOnClickListener() {
		if (mCurrentFragmentNextButtonPressedListener != null) {
			mCurrentFragmentNextButtonPressedListener.nextPressed();
		}
	}

	public void initializeFragments() {
		mSignupFragment = new SignupFragment();
		if (bundlePromoCode != null) {
			mSignupFragment.setArguments(bundlePromoCode);
		}

		((SignupFragment) mSignupFragment).setNextFragmentListener(new NextFragmentListener() {
			@Override
			public void goToNextFragment() {
				// Each listener returns early once finishing so that no fragment transaction
				// starts on a closing activity.
				if (SignupActivity.this.isFinishing()) return;
				goToFragment(FragmentEnum.DOG);
			}
		});

		mAddressFragment = new AddAddressFragment();
		((AddAddressFragment) mAddressFragment).setNextFragmentListener(new NextFragmentListener() {
			@Override
			public void goToNextFragment() {
				if (SignupActivity.this.isFinishing()) return;
				goToFragment(FragmentEnum.NOTIFICATIONS);
			}
		});

		mNotificationsFragment = new NotificationsFragment();
		((NotificationsFragment) mNotificationsFragment).setNextFragmentListener(new NextFragmentListener() {
			@Override
			public void goToNextFragment() {
				if (SignupActivity.this.isFinishing()) return;
				// The home-screen flag is set before the template request, so it is already stored
				// whichever screen follows.
				mPersistentDataManager.setOpenHomeScreenFromLoginOrSignup(true);


				Disposable disposable = branchWorkRepository.getSignUpAndFWETemplateResponse()
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(
								this::onBranchTemplateResponse, this::onBranchTemplateError
						);
				addDisposableToClearOnStopOrDestroy(disposable);


			}

			private void onBranchTemplateResponse(List<SignUpAndFWETemplateResponse> sABFWEList) throws Exception {
				// Only the first template counts. A null or empty list, or an empty campaign,
				// leads to the first-walk choice screen.
				if (sABFWEList != null && !sABFWEList.isEmpty() && !TextUtils.isEmpty(sABFWEList.get(0).campaign)) {
					setCampaign(sABFWEList.get(0).campaign);
					setWalkerId(sABFWEList.get(0).walkerId);
					setWalkerName(sABFWEList.get(0).applicantName);
					// applicantName is preferred, and walkerName is used only when applicantName
					// is empty and walkerName is not.
					if (TextUtils.isEmpty(getWalkerName()) && !TextUtils.isEmpty(sABFWEList.get(0).walkerName)) {
						setWalkerName(sABFWEList.get(0).walkerName);
					}

					navigateToSpecificActivity(true);
				} else {
					navigateToSpecificActivity(false);
				}
			}

			// A failed lookup still moves the user on, to the first-walk choice screen.
			private void onBranchTemplateError(Throwable e) throws Exception {
				navigateToSpecificActivity(false);
				Timber.e(e);
			}
		});

		mSignupEmailMissingFragment = new SignupEmailMissingFragment();
		((SignupEmailMissingFragment) mSignupEmailMissingFragment).setEmailMissingContinueListener(new SignupEmailMissingFragment.EmailMissingContinueListener() {
			@Override
			public void continueClicked(String email, String phone) {
				// The entered values are kept so that a later ADDRESS step can forward them, since
				// mShowSignupMissingEmailPage is true in this flow.
				mEmailFromSignupEmailMissingPage = email;
				mPhoneFromSignupEmailMissingPage = phone;

				goToFragment(FragmentEnum.DOG);
			}
		});
	}

	public void goToFragment(FragmentEnum fragmentEnum) {
		// Every page hides the overlay and re-enables the FAB; the dog page disables it again in
		// goToDogFragment.
		aboutYourPopFrameLayout.setVisibility(View.GONE);
		updateFABEnableStatus(true);

		Fragment fragment = mSignupFragment;
		mCurrentFragmentEnum = fragmentEnum;
		switch (fragmentEnum) {
			case SIGNUP:
				fragment = mSignupFragment;
				break;
			case SIGNUP_NO_EMAIL:
				fragment = mSignupEmailMissingFragment;
				// A fresh bundle is set on each visit. When the flag is false, the page gets empty
				// arguments.
				Bundle signupMissingEmailFragmentBundle = new Bundle();

				if (mShowSignupMissingEmailPage) {
					signupMissingEmailFragmentBundle.putString("email", mEmailFromSignupEmailMissingPage);
					signupMissingEmailFragmentBundle.putString("phone", mPhoneFromSignupEmailMissingPage);
				}
				fragment.setArguments(signupMissingEmailFragmentBundle);

				break;
			case DOG:
				// The dog page builds its own fragment and loads it itself, so the case returns to
				// skip the loadFragment call below.
				goToDogFragment();
				return;
			case ADDRESS:
				fragment = mAddressFragment;
				Bundle addressFragmentBundle = new Bundle();

				if (mShowSignupMissingEmailPage) {
					addressFragmentBundle.putString("email", mEmailFromSignupEmailMissingPage);
					addressFragmentBundle.putString("phone", mPhoneFromSignupEmailMissingPage);
				}
				// The phone field is requested for social logins or when the owner's profile
				// lacked a phone.
				if (mShowPhoneNumberOnAddressPage || includePhoneNumberInProfileAfterSignupFlow) {
					addressFragmentBundle.putBoolean("phone_on_address_page", true);
				}
				fragment.setArguments(addressFragmentBundle);
				break;
			case NOTIFICATIONS:
				fragment = mNotificationsFragment;
		}

		loadFragment(fragment);
	}

	private void goToDogFragment() {
		aboutYourPopFrameLayout.setVisibility(View.GONE);
		updateFABEnableStatus(false);
		// A new dog fragment is created on every visit, so earlier input on a previous instance is
		// not reused.
		dogFragment = new OnboardingAddDogFragment();
		dogFragment.setNextFragmentListener(new NextFragmentListener() {
			@Override
			public void goToNextFragment() {
				if (SignupActivity.this.isFinishing()) return;
				SignupActivity.this.goToFragment(FragmentEnum.ADDRESS);
			}
		});

		loadFragment(dogFragment);

		// This starts a chain that runs after the page loads: campaign check, then owner lookup,
		// then the split check that finally sets skip-for-now visibility.
		checkCampaignIsVetQAOrNotAndUpdateUI();

	}

	private void checkCampaignIsVetQAOrNotAndUpdateUI() {
		Disposable disposable = branchWorkRepository.getSignUpAndFWETemplateResponse()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						this::onCampaignResponse, this::onCampaignError
				);
		addDisposableToClearOnStopOrDestroy(disposable);
	}

	void onCampaignResponse(List<SignUpAndFWETemplateResponse> sABFWEList) throws Exception {
		// For example, a first campaign of "VET_QA" matches, while "vet" or an empty campaign does
		// not.
		if (sABFWEList != null && !sABFWEList.isEmpty() && !TextUtils.isEmpty(sABFWEList.get(0).campaign)
				&& sABFWEList.get(0).campaign.equalsIgnoreCase("vet_qa")) {

			startBranchFWE = true;
			// The view is shown at once. toggleSkipForNowView keeps it shown later because
			// startBranchFWE is already true.
			skipForNowTextView.setVisibility(View.VISIBLE);
		} else {
			startBranchFWE = false;
		}

		fetchOwnerInfoIfNotAvailable();
	}

	/**
	 * An error is treated like a non-branch campaign, and the owner lookup still runs.
	 */
	void onCampaignError(Throwable e) throws Exception {
		startBranchFWE = false;
		fetchOwnerInfoIfNotAvailable();
		Timber.e(e);
	}

	private void fetchOwnerInfoIfNotAvailable() {
		// A cached user skips the network call; otherwise the owner is fetched and stored before
		// the split check.
		if (mWagUserManager.getUser() != null) {
			setupSplitClientAndTreatment();
		} else {
			Disposable disposable = mApiClient.getUser()
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(this::processGetUserResponse, e -> Timber.e(e));
			addDisposableToClearOnStopOrDestroy(disposable);
		}
	}

	void processGetUserResponse(final Owner owner) {
		// A null owner ends the chain, so the skip-for-now view keeps its current visibility.
		if (owner == null) {
			return;
		}

		mWagUserManager.setOwner(owner);
		setupSplitClientAndTreatment();
	}

	private void setupSplitClientAndTreatment() {
		toggleSkipForNowView(SplitClientManager.Companion.isSplitOn("SIGNUP_SKIP_PET"));
	}

	private void toggleSkipForNowView(final boolean enabled) {
		// Either the "SIGNUP_SKIP_PET" split or the branch campaign is enough to show the skip
		// option.
		if (enabled || startBranchFWE) {
			Timber.i("split treatment on or through branch");
			skipForNowTextView.setVisibility(View.VISIBLE);
		} else {
			skipForNowTextView.setVisibility(View.GONE);
		}
	}

	public void goToInitialFragment() {
		// The order sets priority: the email-missing page, then the dog page for social skip or
		// dog completion, then the address page, and the signup page last.
		if (mShowSignupMissingEmailPage) {
			goToFragment(FragmentEnum.SIGNUP_NO_EMAIL);
		} else if (mFbSkipSignupPage || completeDogProfileAfterSignupFlow) {
			goToFragment(FragmentEnum.DOG);
		} else if (completeAddressProfileAfterSignupFlow) {
			goToFragment(FragmentEnum.ADDRESS);
		} else {
			goToFragment(FragmentEnum.SIGNUP);
		}

	}

	private String getPlacesApiKey() {
		WagApp application = (WagApp) getApplication();
		return application.getMetaData("PLACES_API");
	}

	@Override
	public void onBackPressed() {
		// mCurrentFragmentEnum is set by goToFragment, which onCreate always reaches through
		// goToInitialFragment, so it is not null by the time back is pressed. On the dog page with
		// more than one dog counted, back pops one entry off the back stack; at one dog or none it
		// asks before leaving the flow instead.
		if (mCurrentFragmentEnum.equals(FragmentEnum.DOG)) {
			boolean pressed = false;
			if (mNumberDogs > 1) {
				mNumberDogs--;
				pressed = true;
				ActivityExtensionsKt.hideSoftInputKeyboard(this);
				super.onBackPressed();
			}

			// The pressed guard stops one press from both popping and asking. With 2 dogs, the
			// count drops to 1 and a page pops, but no dialog appears.
			if (mNumberDogs <= 1 && !pressed) {
				showBackPressedExitDialog();
			}
		} else {
			showBackPressedExitDialog();
		}
	}

	public void setCurrentFragmentNextButtonPressedListener(CurrentFragmentNextButtonPressedListener currentFragmentNextButtonPressedListener) {
		mCurrentFragmentNextButtonPressedListener = currentFragmentNextButtonPressedListener;
	}

	public @Nullable
	PlacesClient getPlacesClient() {
		return placesClient;
	}

	@Override
	public boolean processUpdateAppVersionResponse(@NonNull DuplicateAccountResponse duplicateAccountResponse) {
		return super.processUpdateAppVersionResponse(duplicateAccountResponse);
	}

	private void loadFragment(Fragment fragment) {
		try {
			FragmentManager fragmentManager = getSupportFragmentManager();
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
			// Every page uses the same tag and back-stack name, and the custom animations also
			// play in reverse when the back stack pops.
			transaction.replace(R.id.content, fragment, TAG_ON_BOARDING_FRAGMENT).addToBackStack("tag").commit();
		} catch (Exception e) {
			// Commit can throw, for example with IllegalStateException after the state has been
			// saved, so the failure is logged instead of crashing.
			Timber.e(e, "error loading fragment %s", fragment.getClass().getCanonicalName());
			// Clearing the listener keeps the FAB from driving a page that never appeared.
			mCurrentFragmentNextButtonPressedListener = null;
		}
	}

	public void showBackPressedExitDialog() {
		new AlertDialog.Builder(this)
				.setMessage(R.string.exit_signup)
				.setPositiveButton(R.string.yes, this::onExitDialogPositiveClicked)
				.setNegativeButton(R.string.cancel, null).show();
	}

	/**
	 * UI thread handling for updating FAB enable status
	 * @param enabled enabled value
	 */
	public void updateFABEnableStatus(boolean enabled) {
		// Posting to the UI thread lets this be called from any thread.
		this.runOnUiThread(() -> setSignUpFabEnabled(enabled));
	}

	void onSignUpFabClicked(View view) {
		signUpFABOnClickListener();
	}

	void onSkipForNowClicked(View view) {
		// Skipping before the notifications page leaves campaign empty. With startBranchFWE true,
		// that opens the free-walk screen rather than the endorsement screen.
		navigateToSpecificActivity(startBranchFWE);
	}

	void onExitDialogPositiveClicked(DialogInterface dialog, int which) {
		// The guard avoids a second finish when the dialog is confirmed while the activity is
		// already closing.
		if (isFinishing()) return;
		finish();
	}

	/**
	 * UI thread specific handling for enabled the next button
	 * @param enabled enabled value
	 */
	private void setSignUpFabEnabled(boolean enabled) {
		if (signUpFAB != null) {
			signUpFAB.setEnabled(enabled);
		}
	}

	private void navigateToSpecificActivity(boolean startBranchFWE) {
		if (startBranchFWE) {
			// Only "endorsement-v2" and "walker-recommendations", ignoring case, open the
			// endorsement screen with the stored walker details.
			if ("endorsement-v2".equalsIgnoreCase(campaign) || "walker-recommendations".equalsIgnoreCase(campaign)) {
				startActivity(EndorsementActivityV2.createIntent(this, campaign, walkerId, getWalkerName()));
			} else {
				startActivity(BranchFreeWalkExpireActivity.createIntent(this));
			}
			overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		} else {
			startActivity(CongratsBookFirstWalkChoiceActivity.createIntent(this));
			overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		}
		// Finishing after the start means back does not return to signup.
		finish();
	}

	private void setCampaign(String campaign) {
		this.campaign = campaign;
	}

	private void setWalkerId(String walkerId) {
		this.walkerId = walkerId;
	}

	private void setWalkerName(String walkerName) {
		this.walkerName = walkerName;
	}

	private String getWalkerName() {
		return this.walkerName;
	}

	/**
	 * These values name the pages goToFragment can show and are recorded in mCurrentFragmentEnum.
	 */
	public enum FragmentEnum {
		SIGNUP,
		SIGNUP_NO_EMAIL,
		DOG,
		ADDRESS,
		NOTIFICATIONS
	}

	/**
	 * Each page calls this when it is done, and the activity's listener decides which page comes
	 * next.
	 */
	public interface NextFragmentListener {
		void goToNextFragment();
	}

	/**
	 * The visible page registers this through setCurrentFragmentNextButtonPressedListener, and
	 * each FAB press calls nextPressed on it.
	 */
	public interface CurrentFragmentNextButtonPressedListener {
		void nextPressed();
	}
}
