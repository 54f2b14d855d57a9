package com.lanvaria.wagandroid554504.ui.activity;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.databinding.ActivityDrawerBinding;
import com.lanvaria.wagandroid554504.databinding.SnackbarPetParentMatchBinding;
import com.lanvaria.wagandroid554504.managers.NavigationManager;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagEventsManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.model.viewmodel.GiveWalkGetWalkViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.ServicesViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.TermsOfServiceViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.chat.ConversationViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.mivorix.MivoRixViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.forceupdate.ForceUpgradeViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.sociallogin.SocialLoginUpdateViewModel;
import com.lanvaria.wagandroid554504.ui.ActionBarUtils;
import com.lanvaria.wagandroid554504.ui.component.drawerhelper.DrawerActivityNavigator;
import com.lanvaria.wagandroid554504.ui.component.drawerhelper.ToolbarToggle;
import com.lanvaria.wagandroid554504.ui.fragments.LockBox3DigitFragment;
import com.lanvaria.wagandroid554504.ui.fragments.LockBox4DigitFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.CustomNotificationDialogFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.mivorix.MivoRixDialogFragment;
import com.lanvaria.wagandroid554504.ui.fragments.home.HomeCurrentWalkFragment;
import com.lanvaria.wagandroid554504.ui.fragments.home.HomeLandingFragment;
import com.lanvaria.wagandroid554504.ui.home.model.SmartModuleDelegate;
import com.lanvaria.wagandroid554504.ui.home.model.UpcomingServicesViewModel;
import com.lanvaria.wagandroid554504.ui.payments.PastDueBalanceBottomSheetDialog;
import com.lanvaria.wagandroid554504.ui.payments.PaymentsInfoScreen;
import com.lanvaria.wagandroid554504.ui.payments.list.PaymentsListFragment;
import com.lanvaria.wagandroid554504.ui.payments.model.Wallet;
import com.lanvaria.wagandroid554504.ui.rebook.RebookRequestDeclinedFragmentDialog;
import com.lanvaria.wagandroid554504.ui.reports.Report;
import com.lanvaria.wagandroid554504.util.FeatureFlagUtil;
import com.lanvaria.wagandroid554504.util.NetworkUtils;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.twilio.conversations.ConversationsClientListener;
import com.galtara.chatlibrary.BasicChatClient;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.response.Dog;
import com.galtara.owner.api.response.Owner;
import com.galtara.owner.api.response.RebookRequestResponse;
import com.galtara.owner.api.response.WagServiceType;
import com.galtara.owner.api.response.WalkInfoResponse;
import com.galtara.owner.api.response.WalkSummaryResponse;
import com.galtara.owner.api.response.serviceextension.ServiceExtensionUpdateRequest;
import com.galtara.owner.persistence.repository.BranchWorkRepository;
import com.galtara.owner.persistence.repository.NextServiceRepository;
import com.galtara.owner.persistence.repository.ScheduleEstimatePriceRepository;
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository;
import com.galtara.owner.ui.activity.TrustedContactActivity;
import com.galtara.owner.ui.chat.viewmodel.WagOwnerChatClientViewModel;
import com.galtara.owner.ui.fragment.dialogfragment.TermsOfUseDialogFragment;
import com.galtara.owner.ui.fragment.dialogfragment.serviceextension.ServiceExtensionBottomSheet;
import com.galtara.owner.viewmodels.PremiumBenefitsViewModel;
import com.galtara.owner.viewmodels.PremiumSubscriptionPlanViewModel;
import com.galtara.owner.viewmodels.ServiceExtensionViewModel;
import com.galtara.owner.viewmodels.WagWellnessViewModel;
import com.galtara.owner.viewmodels.specialty.services.SpecialtyServicesViewModel;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import pub.devrel.easypermissions.EasyPermissions;

import timber.log.Timber;

@Instrumented
public class DrawerActivity extends BaseActivity implements ConversationsClientListener,
        PastDueBalanceBottomSheetDialog.Listener, ToolbarToggle, DrawerActivityNavigator,
        PaymentsInfoScreen, CustomNotificationDialogFragment.Listener,
        RebookRequestDeclinedFragmentDialog.RebookDeclinedOptionSelected,
        HomeCurrentWalkFragment.NotShowingReportCardListener, SmartModuleDelegate,
        BasicChatClient.LoginListener, HomeLandingFragment.Listener,
        TermsOfUseDialogFragment.TermsOfUseDialogFragmentInterface,
        EasyPermissions.PermissionCallbacks, ServiceExtensionBottomSheet.ServiceExtensionClickListener,
        MivoRixDialogFragment.MivoRixListener {
    public static final String ARG_WALK_COMPLETED_RATING = "ARG_WALK_COMPLETED_RATING";
    public static final String ARG_REVIEW_SUBMITTED = "review_submitted";
    public static final String BUNDLE_IS_LOCKBOX_CONFIRMED = "lockbox_confirmed";
    public static final String EXTRA_LOGIN = "login";
    public static final String OPEN_FRAGMENT = "open_fragment";
    public static final String SUPPORT_SECTION = "support_section";
    public static final String INTENT_DEEP_LINK = "deep_link";
    public static final String INTENT_KEY_DEEP_LINK_HOST_NAME = "deep_link_host_name";
    private static final String INTENT_WALK_ID = "walk_id";
    private static final String INTENT_KEY_NAVIGATE_TO = "navigate_to";
    private static final String INTENT_KEY_SERVICE_REQUEST = "service_requested";
    private static final String DROP_IN_DEEP_LINK = "dlwag://drop-ins";
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 9099;
    public static final int REQUEST_CODE_CONTACT_SUPPORT = 300;
    @Inject
    WagUserManager wagUserManager;
    @Inject
    PersistentDataManager persistentDataManager;
    @Inject
    Wallet wallet;
    @Inject
    NavigationManager navigationManager;
    @Inject
    BranchWorkRepository branchWorkRepository;
    String conversationWalkerId;
    @Inject
    ApiClient apiClient;
    @Inject
    ScheduleEstimatePriceRepository estimatePriceRepository;
    @Inject
    WagPremiumSubscribeRepository wagPremiumSubscribeRepository;
    @Inject
    NextServiceRepository nextServiceRepository;
    protected Owner mOwner;
    Snackbar petParentMatchSnackbar;
    SnackbarPetParentMatchBinding searchingMatchesView;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    private NavigationView navigationView;
    private ActivityDrawerBinding binding;
    /**
     * Fine and coarse location are listed together so both can be checked or requested as one
     * group.
     */
    private static final String[] locationPerms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private UpcomingServicesViewModel upcomingServicesViewModel;
    private final Handler pushChatHandler;
    private final Handler deepLinkHandler;
    private final Handler serviceExtensionHandler;
    private ConversationViewModel conversationViewModel;
    private WagOwnerChatClientViewModel chatClientModel;
    private ServicesViewModel servicesViewModel;
    private GiveWalkGetWalkViewModel giveWalkGetWalkViewModel;
    private TermsOfServiceViewModel termsOfServiceViewModel;
    private SpecialtyServicesViewModel specialtyServicesViewModel;
    private ServiceExtensionViewModel serviceExtensionViewModel;
    private SocialLoginUpdateViewModel socialLoginUpdateViewModel;
    private ForceUpgradeViewModel forceUpgradeViewModel;
    private WagWellnessViewModel wagWellnessViewModel;
    private MivoRixViewModel mivoRixViewModel;
    private String branchSignUpDeepLink;
    private PremiumSubscriptionPlanViewModel premiumSubscriptionPlanViewModel;
    private PremiumBenefitsViewModel premiumBenefitsViewModel;
    private FragmentEnum navigateRequestFragmentEnum;
    private final long PUSH_DELAY;
    private final long DEEP_LINK_DELAY;
    private boolean justCompletedWalk;
    private final Observer<RebookRequestResponse> rebookListener;
    private WagServiceType serviceTypeFromIntent;
    private int rating;
    private boolean isBookingNow;
    private boolean isSupport = false;
    private boolean isTermsChecked;
    /**
     * The result callback does nothing. The launcher is created at field initialization because
     * registerForActivityResult must be called before the activity is started.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            });
    private Fragment mCurrentFragment;
    private String mCurrentFragmentTitle;
    private HomeLandingFragment homeLandingFragment;
    private PaymentsListFragment mPaymentsListFragment;
    private PaymentsInfoScreen.Presenter paymentsPresenter;
    private Report report;
    private WalkSummaryResponse responseModel;
    private boolean extoleSplitTreatment;
    private WalkInfoResponse walkInfoResponse;
    private final IInAppMessageManagerListener inAppMessageManagerListener;
    private static double wagCreditBalance;
    private View progressBarConstraintLayout;
    private TextView drawerMenuFooterTextView;
    private TextView versionWithBEURLTextView;
    private ActionBarUtils.WagActionBarViewHolderViewBinding toolbarViewHolder;
    private RebookRequestDeclinedFragmentDialog rebookRequestDeclinedFragmentDialog = null;
    private Disposable disposable;
    private int supportSection;
    private float tipAmount;
    private int creditDollars;
    private Intent intent;
    private boolean mCameFromWebviewDontShowReportCard = false;
    private Boolean skipLiveTakeOver;
    private String serviceId;
    private String serviceEditId;
    private int walkId = 0;
    private String serviceExtensionMinutes;
    private String serviceExtensionEndTime;
    private ServiceExtensionUpdateRequest serviceExtensionUpdateRequest;
    private LockBox4DigitFragment mLockBox4DigitFragment;
    private LockBox3DigitFragment mLockBox3DigitFragment;
    private WagApp wagApp;
    private WagEventsManager wagEventsManager;

    static {
        // Runs once when the class loads, before any instance inflates layouts. It lets vector
        // drawables from resources be used in compat widgets such as drawable-backed TextViews.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Convenience overload. It neither triggers a user update nor bypasses the fetch-time check.
     */
    private void fetchBackEndFeatureFlagsAndSaveInDB(@NonNull Integer userId) {
        fetchBackEndFeatureFlagsAndSaveInDB(userId, false, false);
    }

    private void goToHomeLandingFragment() {
        goToHomeLandingFragment(null);
    }

    private void goToPaymentFragment() {
        goToPaymentFragment(null);
    }

    private void goToTrustedContactScreen(@NonNull String dogName, @Nullable String dogImageUrl) {
        // A user must be loaded before the trusted-contact flow reads the dog list and user id, so
        // it is fetched first when missing.
        if (wagUserManager.getUser() != null) {
            goToTrustedContactScreen(false, true, dogName, dogImageUrl);
        } else {
            addDisposableToClearOnStopOrDestroy(apiClient.getUser()
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(user -> {
                        goToTrustedContactScreen(false, true, dogName, dogImageUrl);
                    }, throwable -> {
                    }));
        }
    }

    private void handleWagPremiumDeepLinkIfApplicable(@Nullable Intent intent) {
        // Uses the cached owner when present. Otherwise it waits for the owner observable and
        // handles the deep link with that owner's id.
        if (mOwner != null) {
            handleWagPremiumDeepLinkIfApplicable(intent, mOwner.id);
        } else {
            addDisposableToClearOnStopOrDestroy(mWagUserManager.getOwnerObservable()
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(owner -> {
                        handleWagPremiumDeepLinkIfApplicable(intent, owner.id);
                    }, throwable -> {
                    }));
        }
    }

    private void fetchBackEndFeatureFlagsAndSaveInDB(@NonNull Integer userId, boolean triggerUserUpdateAndDbSave, boolean doNotCheckDBFetchTime) {
        // The parameter is boxed, so a null can still arrive despite the annotation. The method
        // logs it and returns before any request is built.
        if (userId == null) {
            Timber.e("userId == null");
            return;
        }

        // Flags are fetched only when the stored fetch time says a refresh is due, or when the
        // caller forces it with doNotCheckDBFetchTime. Every other call returns early and makes no
        // network request.
        if (FeatureFlagUtil.shouldRequestFeatureFlags(persistentDataManager)
                || doNotCheckDBFetchTime) {
            Timber.i("Fetching feature flags");
        } else {
            // Logs the time of the last successful fetch, read from the persisted fetch timestamp,
            // to explain why this call was skipped.
            Timber.i("Skipping the feature flags request since it was done %s", new Date(persistentDataManager.getFeatureFlagsFetchTime()));
            return;
        }

        // The flush-cache argument is decided separately from whether to fetch at all. A fetch can
        // therefore happen either with or without flushing the server cache.
        Disposable d = mApiClient.getBackEndFeatureFlags(userId, FeatureFlagUtil.shouldFlushCache(persistentDataManager)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(backEndFeatureFlagsResponse -> handleBackEndFeatureFlagsResponse(userId, triggerUserUpdateAndDbSave, backEndFeatureFlagsResponse),
                        throwable -> Timber.e("fetchBackEndFeatureFlagsAndSaveInDB: %s", throwable));

        // When a user update and database save are requested, the subscription goes through
        // addDisposable instead of the stop/destroy list. The two paths differ in how long the
        // request is kept alive, so moving it between lists changes when it can be cut off.
        if (triggerUserUpdateAndDbSave) {
            addDisposable(d);
        } else {
            addDisposableToClearOnStopOrDestroy(d);
        }
    }

    private void goToHomeLandingFragment(@Nullable String deepLinkHostName) {
        if (homeLandingFragment == null) {
            homeLandingFragment = HomeLandingFragment.newInstance();
        }

        Fragment fragment = homeLandingFragment;
        Bundle args = new Bundle();

        // Extras are read from the activity's current intent, not from a parameter. Each consumed
        // key is removed afterwards, so a later return to the home fragment does not apply the
        // same one-shot request again.
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // Defaults to false when the key is absent. The flag is always put into the arguments
            // once any extras exist, even when it was never sent.
            boolean isBookingNow = extras.getBoolean("ARG_IS_BOOKING_NOW", false);
            args.putBoolean("ARG_IS_BOOKING_NOW", isBookingNow);
            getIntent().removeExtra("ARG_IS_BOOKING_NOW");
        }

        // The requested service type is passed through as the "SELECTED_SERVICE" argument only
        // when the key is present. It is then removed from the intent so it is handled once.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey(INTENT_KEY_SERVICE_REQUEST)) {
            args.putSerializable("SELECTED_SERVICE", getIntent().getExtras().getSerializable(INTENT_KEY_SERVICE_REQUEST));
            getIntent().removeExtra(INTENT_KEY_SERVICE_REQUEST);
        }

        args.putString(DrawerActivity.INTENT_KEY_DEEP_LINK_HOST_NAME, deepLinkHostName);
        // Fragment.setArguments throws IllegalStateException once the fragment's state has been
        // saved. In that case the new arguments are dropped and the fragment keeps its previous
        // ones.
        if (!fragment.isStateSaved()) {
            fragment.setArguments(args);
        }

        loadFragment(fragment, "");

        // callHomeLandingFromIntent runs only after a user is available. If none is cached, the
        // user is fetched first. It still runs when that fetch fails, so the home screen proceeds
        // either way.
        if (wagUserManager.getUser() != null) {
            callHomeLandingFromIntent();
        } else {
            addDisposableToClearOnStopOrDestroy(apiClient.getUser()
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                        // If the activity is already finishing when the request is subscribed, the
                        // request is disposed at once instead of running.
                        if (isFinishing()) {
                            disposable.dispose();
                        }
                    })
                    .subscribe(user -> {
                        // The response can arrive after the activity is destroyed. Both the
                        // success and error paths return early then, so no navigation is attempted
                        // on a dead activity.
                        if (isDestroyed()) {
                            return;
                        }

                        callHomeLandingFromIntent();
                    }, error -> {
                        if (isDestroyed()) {
                            return;
                        }

                        callHomeLandingFromIntent();
                    }));

        }
        // Runs on every visit to the home fragment, whether or not the user was already loaded. It
        // does not wait for the user fetch above.
        showPetParentMatchSnackBarAndGetFreshData();
    }

    private void goToPaymentFragment(@Nullable String deepLinkHostName) {
        if (mPaymentsListFragment == null) {
            mPaymentsListFragment = new PaymentsListFragment();
        }

        String title = getString(R.string.payments);

        Bundle args = new Bundle();
        args.putString(DrawerActivity.INTENT_KEY_DEEP_LINK_HOST_NAME, deepLinkHostName);
        // Same saved-state guard as for the home fragment. After state is saved, the deep-link
        // host argument is not updated.
        if (!mPaymentsListFragment.isStateSaved()) {
            mPaymentsListFragment.setArguments(args);
        }

        loadFragment(mPaymentsListFragment, title);
    }

    private void goToTrustedContactScreen(boolean goToListScreen) {
        if (wagUserManager.getUser() != null) {
            goToTrustedContactScreen(goToListScreen, true, null, null);
        } else {
            addDisposableToClearOnStopOrDestroy(apiClient.getUser()
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(user -> goToTrustedContactScreen(goToListScreen, true, null, null), throwable -> {
                    }));
        }
    }

    private void handleWagPremiumDeepLinkIfApplicable(@Nullable Intent intent, int ownerId) {
        if (intent != null && intent.getExtras() != null) {
            String deepLinkHostName = intent.getExtras().getString(DrawerActivity.INTENT_KEY_DEEP_LINK_HOST_NAME);

            // The key is removed from the activity's own intent, not from the intent passed in, so
            // the premium deep link is acted on once. When both are the same intent, the host name
            // was already read above.
            getIntent().removeExtra(DrawerActivity.INTENT_KEY_DEEP_LINK_HOST_NAME);

            // Only the "wagpremium" host leads anywhere. Any other or missing host is consumed and
            // ignored.
            if (TextUtils.equals(deepLinkHostName, "wagpremium")) {
                // Without a network connection, an error dialog is shown and no flag lookup or
                // navigation happens.
                if (NetworkUtils.Companion.isNetworkAvailable(this)) {
                    // The flags are read from the local database for this owner id. The premium
                    // check below depends on the database value, not on a fresh server call.
                    Disposable wagPremiumBenefitsSubscriber = featureFlagsDBRepository.getBEFeatureFlags(ownerId)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(featureFlagsDBModel -> {
                                // Nothing opens unless the premium feature flag is on. When it is
                                // on, a screen-view event is tracked first. Existing premium
                                // members and non-members then get different intents built from
                                // the same host name.
                                if (wagUserManager.isWagPremiumFeatureFlag()) {
                                    mWagAnalyticsManagerUtil.trackEvent(WagEventsManager.WAG_PREMIUM_SCREEN_VIEW_ANALYTICS, null, true);
                                    if (mWagUserManager.isWagPremium()) {
                                        startActivity(WagPremiumBuyActivity.createWagPremiumIntentForDeepLink(DrawerActivity.this, deepLinkHostName));
                                    } else {
                                        startActivity(WagPremiumBuyActivity.createWagPremiumIntent(DrawerActivity.this, deepLinkHostName));
                                    }
                                }
                            }, throwable -> Timber.e("Unable to get backend feature flags from db: %s", throwable));
                    addDisposableToClearOnStopOrDestroy(wagPremiumBenefitsSubscriber);
                } else {
                    showErrorAlertDialog(getString(R.string.error), getString(R.string.error_connection));
                }
            }
        }
    }

    @NonNull
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, DrawerActivity.class);
    }

    @NonNull
    public static Intent createIntent(@NonNull Context context, @NonNull FragmentEnum fragmentEnum) {
        // Builds the intent with no service type and no deep-link host. Both extras are still put,
        // with null values.
        return createIntent(context, fragmentEnum, null, null);
    }

    @NonNull
    public static Intent createDeepLinkIntent(@NotNull Context context, @NonNull FragmentEnum fragmentEnum, int walkId) {
        Intent intent = new Intent(context, DrawerActivity.class);
        intent.putExtra(INTENT_KEY_NAVIGATE_TO, fragmentEnum);
        intent.putExtra(INTENT_WALK_ID, walkId);
        return intent;
    }

    /**
     * The caller chooses the extra key, and the Boolean value may be null. The walk id always goes
     * under the fixed walk id key.
     */
    public static Intent createDeepLinkIntent(@NotNull Context context, @NonNull String intentKey, Boolean state, int walkId) {
        Intent intent = new Intent(context, DrawerActivity.class);
        intent.putExtra(intentKey, state);
        intent.putExtra(INTENT_WALK_ID, walkId);
        return intent;
    }

    @NonNull
    public static Intent createIntent(int intentFlags, @NonNull Context context) {
        return new Intent(context, DrawerActivity.class)
                .setFlags(intentFlags);
    }

    @NonNull
    public static Intent createIntent(@NotNull Context context, @NotNull FragmentEnum fragmentEnum, @NotNull WagServiceType serviceType) {
        return createIntent(context, fragmentEnum, serviceType, null);
    }

    @NonNull
    public static Intent createIntent(@NonNull Context context, @NonNull FragmentEnum fragmentEnum, @NonNull String deepLinkHostName) {
        return createIntent(context, fragmentEnum, null, deepLinkHostName);
    }

    @NonNull
    public static Intent createIntent(@NonNull Context context, @NonNull FragmentEnum fragmentEnum, @Nullable WagServiceType serviceType, @Nullable String deepLinkHostName) {
        Intent intent = new Intent(context, DrawerActivity.class);
        // Logs "Missing enum!!" when the enum is null despite the annotation. The null is still
        // put into the intent.
        Timber.i("INTENT_KEY_NAVIGATE_TO set to: %s", fragmentEnum != null ? fragmentEnum.name() : "Missing enum!!");
        intent.putExtra(INTENT_KEY_NAVIGATE_TO, fragmentEnum);
        intent.putExtra(INTENT_KEY_SERVICE_REQUEST, serviceType);
        intent.putExtra(INTENT_KEY_DEEP_LINK_HOST_NAME, deepLinkHostName);

        // NEW_TASK with CLEAR_TOP replaces any flags set earlier on this intent. It clears
        // activities above an existing instance of this activity, and allows starting from a
        // non-activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @NonNull
    public static Intent createIntent(@NotNull Context context, @NotNull FragmentEnum openFragment, int sectionId) {
        Intent intent = new Intent(context, DrawerActivity.class);

        Timber.i("OPEN_FRAGMENT set to: %s", openFragment != null ? openFragment.name() : "Missing enum!!");
        intent.putExtra(OPEN_FRAGMENT, openFragment);
        // The section id is stored under SUPPORT_SECTION alongside the fragment to open, for the
        // support screen.
        intent.putExtra(DrawerActivity.SUPPORT_SECTION, sectionId);

        // SINGLE_TOP is added on top of any existing flags, so an instance already at the top
        // receives the intent instead of a new one being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    private void goToTrustedContactScreen(boolean goToListScreen, boolean isShouldFetchBackEndFeatureFlags, @Nullable String dogName, @Nullable String dogImageUrl) {
        if (mWagUserManager.isTrustedContactEnableOnOwnerFeatureFlag()) {

            StringBuilder dogNames = new StringBuilder();
            StringBuilder dogImages = new StringBuilder();

            // With no explicit dog name, all of the user's dogs are joined, and the image comes
            // from the first dog only. For example, dogs named Rex and Bo give "Rex, Bo" with
            // Rex's image URL. An explicit name is used together with its image URL as given.
            if (TextUtils.isEmpty(dogName)) {
                if (mWagUserManager.getUser() != null) {
                    List<Dog> dogs = mWagUserManager.getUser().dogs;

                    if (dogs != null && !dogs.isEmpty()) {
                        dogImages.append(dogs.get(0).image_url);
                        for (Dog one : dogs) {
                            if (dogNames.length() > 0) {
                                dogNames.append(", ");
                            }
                            dogNames.append(one.name);
                        }
                    }
                }
            } else {
                dogNames.append(dogName);
                dogImages.append(dogImageUrl);
            }

            // If the user has no dogs and no name was passed, nothing is started.
            if (dogNames.length() > 0) {

                if (goToListScreen) {
                    // The user id string is parsed as an int, which throws NumberFormatException
                    // if it is not numeric.
                    addDisposableToClearOnStopOrDestroy(apiClient.getTrustedContactList(Integer.parseInt(wagUserManager.getUserId())).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(disposable -> {
                                if (isFinishing()) {
                                    disposable.dispose();
                                }
                            })
                            .subscribe(trustedContactResponse -> handleTrustedContactListResponse(isShouldFetchBackEndFeatureFlags, dogNames, dogImages, trustedContactResponse),
                                    error -> startActivity(TrustedContactActivity.createIntent(DrawerActivity.this, dogNames.toString(), dogImages.toString()))));
                } else if (isShouldFetchBackEndFeatureFlags) {
                    startActivity(TrustedContactActivity.createIntent(DrawerActivity.this, dogNames.toString(), dogImages.toString()));
                }
            }
        }
    }
}
