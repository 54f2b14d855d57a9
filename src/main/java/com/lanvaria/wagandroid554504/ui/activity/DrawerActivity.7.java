package com.lanvaria.wagandroid554504.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.lanvaria.wagandroid554504.databinding.ActivityDrawerBinding;
import com.lanvaria.wagandroid554504.databinding.SnackbarPetParentMatchBinding;
import com.lanvaria.wagandroid554504.managers.NavigationManager;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagEventsManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.model.feature_flags.FrontEndFeatureFlagsResponse;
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
import com.lanvaria.wagandroid554504.ui.fragments.RebookRequestTimeoutSuccessDialog;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.CustomNotificationDialogFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.FontSizeChangedDialogFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.mivorix.MivoRixDialogFragment;
import com.lanvaria.wagandroid554504.ui.fragments.home.HomeCurrentWalkFragment;
import com.lanvaria.wagandroid554504.ui.fragments.home.HomeLandingFragment;
import com.lanvaria.wagandroid554504.ui.home.ModulePositiveReviewDialogFragment;
import com.lanvaria.wagandroid554504.ui.home.NegativeReviewActivity;
import com.lanvaria.wagandroid554504.ui.home.model.SmartModuleDelegate;
import com.lanvaria.wagandroid554504.ui.home.model.UpcomingServicesViewModel;
import com.lanvaria.wagandroid554504.ui.home.model.UpcomingServicesViewModelFactory;
import com.lanvaria.wagandroid554504.ui.payments.PastDueBalanceBottomSheetDialog;
import com.lanvaria.wagandroid554504.ui.payments.PaymentsInfoScreen;
import com.lanvaria.wagandroid554504.ui.rebook.RebookRequestDeclinedFragmentDialog;
import com.lanvaria.wagandroid554504.ui.view.calendar.utils.AlertDialogUtilKt;
import com.lanvaria.wagandroid554504.util.DateUtil;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.twilio.conversations.ConversationsClientListener;
import com.galtara.chatlibrary.BasicChatClient;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.response.BackEndFeatureFlagsResponse;
import com.galtara.owner.api.response.Owner;
import com.galtara.owner.api.response.WagServiceType;
import com.galtara.owner.api.response.services.BookedServicesItems;
import com.galtara.owner.api.response.services.PetParentMatchesCountResponse;
import com.galtara.owner.persistence.repository.NextServiceRepository;
import com.galtara.owner.ui.fragment.dialogfragment.TermsOfUseDialogFragment;
import com.galtara.owner.ui.fragment.dialogfragment.serviceextension.ServiceExtensionBottomSheet;
import com.galtara.owner.util.PetParentMatchData;
import com.galtara.owner.viewmodels.PremiumBenefitsViewModel;
import com.galtara.owner.viewmodels.PremiumBenefitsViewModelFactory;
import com.galtara.owner.viewmodels.PremiumSubscriptionPlanViewModel;
import com.galtara.owner.viewmodels.PremiumSubscriptionPlanViewModelFactory;
import com.galtara.owner.viewmodels.ServiceExtensionViewModel;
import com.galtara.owner.viewmodels.ServiceExtensionViewModelFactory;
import com.galtara.owner.viewmodels.WagWellnessViewModel;
import com.galtara.owner.viewmodels.WagWellnessViewModelFactory;
import com.galtara.owner.viewmodels.specialty.services.SpecialtyServicesViewModel;
import com.galtara.owner.viewmodels.specialty.services.SpecialtyServicesViewModelFactory;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

import timber.log.Timber;

import app.channel.ArrowClickListener;

@Instrumented
public class DrawerActivity extends BaseActivity
        implements ConversationsClientListener,
        PastDueBalanceBottomSheetDialog.Listener,
        ToolbarToggle,
        DrawerActivityNavigator, PaymentsInfoScreen, CustomNotificationDialogFragment.Listener,
        RebookRequestDeclinedFragmentDialog.RebookDeclinedOptionSelected,
        HomeCurrentWalkFragment.NotShowingReportCardListener,
        SmartModuleDelegate,
        BasicChatClient.LoginListener,HomeLandingFragment.Listener, TermsOfUseDialogFragment.TermsOfUseDialogFragmentInterface,
        EasyPermissions.PermissionCallbacks, ServiceExtensionBottomSheet.ServiceExtensionClickListener,
        MivoRixDialogFragment.MivoRixListener {

    @Inject
    WagUserManager wagUserManager;
    @Inject
    PersistentDataManager persistentDataManager;
    @Inject
    ApiClient apiClient;
    @Inject
    NextServiceRepository nextServiceRepository;
    @Inject
    NavigationManager navigationManager;

    private WagEventsManager wagEventsManager;

    private View progressBarConstraintLayout;
    private TextView drawerMenuFooterTextView;
    private TextView versionWithBEURLTextView;
    private NavigationView navigationView;
    private DrawerLayout drawerLayout;
    private ActivityDrawerBinding binding;
    private GiveWalkGetWalkViewModel giveWalkGetWalkViewModel;
    private TermsOfServiceViewModel termsOfServiceViewModel;
    private ForceUpgradeViewModel forceUpgradeViewModel;
    private Fragment mCurrentFragment;
    private SocialLoginUpdateViewModel socialLoginUpdateViewModel;
    private ConversationViewModel conversationViewModel;
    private UpcomingServicesViewModel upcomingServicesViewModel;
    private PremiumBenefitsViewModel premiumBenefitsViewModel;
    private SpecialtyServicesViewModel specialtyServicesViewModel;
    private PremiumSubscriptionPlanViewModel premiumSubscriptionPlanViewModel;
    private HomeLandingFragment homeLandingFragment;
    private ServiceExtensionViewModel serviceExtensionViewModel;
    private ServicesViewModel servicesViewModel;
    private WagWellnessViewModel wagWellnessViewModel;
    private MivoRixViewModel mivoRixViewModel;
    SnackbarPetParentMatchBinding searchingMatchesView;
    Snackbar petParentMatchSnackbar;

    private final Handler pushChatHandler;

    private void setupBindings() {
        // setContentView must run before the binding fields are read. Two separate version labels
        // exist, one in the drawer footer and one in the main layout.
        binding = ActivityDrawerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        progressBarConstraintLayout = binding.userUnblockProgressBarInclude.progressBarConstraintLayout;
        navigationView = binding.drawerNavigationView;
        drawerLayout = binding.drawerLayout;
        drawerMenuFooterTextView = binding.drawerNavigationMenuFooterLayout.versionBackendInfoInclude.versionWithBEUrlTextView;
        versionWithBEURLTextView = binding.versionBackendInfoInclude.versionWithBEUrlTextView;
    }

    private void setupObservers() {
        mivoRixObserver();
        getServicesObserver();
        forceUpgradeObserver();
        giveWalkGetWalkObserver();
        serviceExtensionUpdateObserver();
        socialLoginObserver();
        premiumSubscriptionObserver();
        premiumPlanObserver();
    }

    private void setUpPPMSnackBar(boolean hasMatches, BookedServicesItems openPetParentMatchRequest, PetParentMatchesCountResponse matchesResponse) {
        // The snackbar is indefinite, so it stays until dismissed in code. Its text is empty
        // because the content comes from the inflated custom view added below.
        petParentMatchSnackbar = Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_INDEFINITE);
        // The transparent background lets only the custom layout's own styling show.
        petParentMatchSnackbar.getView().setBackgroundColor(Color.TRANSPARENT);

        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) petParentMatchSnackbar.getView();
        layout.setPadding(32, 32, 32, 32);

        searchingMatchesView = SnackbarPetParentMatchBinding.inflate(getLayoutInflater());
        // Index 0 places the custom view before the snackbar's built-in children.
        layout.addView(searchingMatchesView.getRoot(), 0);
        // The correct layout is chosen before show(), so no wrong state flashes on screen.
        toggleSnackBarWithMatches(hasMatches);
        petParentMatchSnackbar.show();
    }

    @NonNull
    private ActionBarUtils.WagActionBarViewHolderViewBinding setupToolbar() {
        ActionBarUtils.WagActionBarViewHolderViewBinding actionBarBinding = ActionBarUtils.setupWithToolbar(this, "", binding.toolbar.getRoot());
        // The up arrow and its icon are turned off so the toolbar shows no back affordance.
        // getSupportActionBar() is non-null here only because setupWithToolbar has just installed
        // the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(null);
        return actionBarBinding;
    }


    private void setupTwilioChatClient() {
        // The observer is registered before the token is requested, so the token response is not
        // missed.
        observeChatTokenResponse();
        getChatToken();
    }

    private void setupViewModels() {
        // Providers built on this activity return the same view model instances across
        // configuration changes. Factories are used only where the view model needs constructor
        // arguments.
        termsOfServiceViewModel = new ViewModelProvider(this).get(TermsOfServiceViewModel.class);
        forceUpgradeViewModel = new ViewModelProvider(this).get(ForceUpgradeViewModel.class);
        giveWalkGetWalkViewModel = new ViewModelProvider(this).get(GiveWalkGetWalkViewModel.class);
        socialLoginUpdateViewModel = new ViewModelProvider(this).get(SocialLoginUpdateViewModel.class);
        conversationViewModel = new ViewModelProvider(this).get(ConversationViewModel.class);
        premiumBenefitsViewModel = new ViewModelProvider(this, new PremiumBenefitsViewModelFactory(apiClientKotlin, premiumBenefitsRepository)).get(PremiumBenefitsViewModel.class);
        premiumSubscriptionPlanViewModel = new ViewModelProvider(this, new PremiumSubscriptionPlanViewModelFactory(apiClientKotlin, v6PremiumSubscriptionRepository,
                persistentDataManager)).get(PremiumSubscriptionPlanViewModel.class);
        serviceExtensionViewModel = new ViewModelProvider(this, new ServiceExtensionViewModelFactory(apiClientKotlin)).get(ServiceExtensionViewModel.class);
        specialtyServicesViewModel = new ViewModelProvider(this, new SpecialtyServicesViewModelFactory(apiClientKotlin)).get(SpecialtyServicesViewModel.class);
        wagWellnessViewModel = new ViewModelProvider(this, new WagWellnessViewModelFactory(apiClientKotlin, persistentDataManager)).get(WagWellnessViewModel.class);
        upcomingServicesViewModel = new ViewModelProvider(this, new UpcomingServicesViewModelFactory(apiClientKotlin, nextServiceRepository, mPersistentDataManager)).get(UpcomingServicesViewModel.class);
        wagEventsManager = new ViewModelProvider(this).get(WagEventsManager.class);
        servicesViewModel = new ViewModelProvider(this).get(ServicesViewModel.class);
        mivoRixViewModel = new ViewModelProvider(this).get(MivoRixViewModel.class);
    }

    private Observable<Boolean> shouldShowLockBoxPricing(int featureFlagId) {
        // The back-end feature flag for the given id is mapped to a boolean that says whether lock
        // box pricing is shown.
        return featureFlagsDBRepository.getBEFeatureFlags(featureFlagId).map(new DrawerActivityMapper(0)).toObservable();
    }

    private void showCustomNotification(String title, String subtext) {
        CustomNotificationDialogFragment customNotificationDialogFragment = CustomNotificationDialogFragment.newInstance(title, subtext);
        customNotificationDialogFragment.show(getSupportFragmentManager(), null);
    }

    private void showFontSizeChangeDialog() {
        AlertDialogUtilKt.showDialogFragment(this, FontSizeChangedDialogFragment.Companion.newInstance());
    }

    private void showHappyReviewDialog() {

        ModulePositiveReviewDialogFragment modulePositiveReviewDialogFragment = ModulePositiveReviewDialogFragment.newInstance();
        // The null check guards the factory result before a listener is attached.
        if (modulePositiveReviewDialogFragment != null) {
            modulePositiveReviewDialogFragment.setModulePositiveReviewListener(new ModulePositiveReviewDialogFragment.ModulePositiveReviewListener() {
                @Override
                public void onPositiveClicked(DialogFragment fragment) {
                    //launch store.
                    String appPackageName = getApplication().getPackageName();
                    // The market scheme opens the store app directly. If no activity handles it,
                    // the web store page for the same package is opened instead.
                    try {
                        startActivity(
                                new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(
                                new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                }

                @Override
                public void onNegativeClicked(DialogFragment fragment) {

                }
            });
            modulePositiveReviewDialogFragment.show(getSupportFragmentManager(), ModulePositiveReviewDialogFragment.class.getSimpleName());
        }
    }

    private void showNegativeFeedbackLayout(int rating) {
        Intent rewardIntent = new Intent(this, NegativeReviewActivity.class);
        // The rating is passed so NegativeReviewActivity can read it under KEY_RATING.
        rewardIntent.putExtra(NegativeReviewActivity.KEY_RATING, rating);
        startActivity(rewardIntent);
    }

    private void showPetParentMatchSearchBanner(boolean hasMatches, BookedServicesItems openPetParentMatchRequest, PetParentMatchesCountResponse matchesResponse) {


        // The banner belongs only to the home landing screen and needs both the open request and
        // the match counts. If any of these is missing, an existing snackbar is dismissed rather
        // than left showing stale data.
        if (mCurrentFragment != homeLandingFragment || openPetParentMatchRequest == null || matchesResponse == null) {
            dismissPetParentMatchSnackbar();
            return;
        }

        // A null expiry skips the time check, so the banner is shown with no expiry limit.
        String expiresAt = matchesResponse.getExpiresAt();
        if (expiresAt != null) {
            Date expirationDate = DateUtil.jodaInstantParseStringToDate(expiresAt);
            Date now = new Date();

            // This is the time left before the matches expire. If expiry is five minutes away,
            // millis is 300000 and the banner stays. Once the expiry has passed the value is
            // negative and the banner is dismissed. Exactly zero still counts as not expired.
            long millis = expirationDate.getTime() - now.getTime();
            if (millis < 0) {
                Timber.i("showPetParentMatchSearchBanner Dismissing because expired Matches");
                dismissPetParentMatchSnackbar();
                return;
            }
        }

        // A visible snackbar is reused, and only its in-progress or match layout is switched. This
        // avoids stacking a second indefinite snackbar on top of the first.
        if (petParentMatchSnackbar != null && petParentMatchSnackbar.isShown()) {
            toggleSnackBarWithMatches(hasMatches);
        } else {
            setUpPPMSnackBar(hasMatches, openPetParentMatchRequest, matchesResponse);
        }

        // The click listener is set again on every call, so a reused snackbar always opens the
        // latest request and counts. This must run after setUpPPMSnackBar, because
        // searchingMatchesView is only assigned there.
        searchingMatchesView.getRoot().setOnClickListener(new ArrowClickListener(this, 7, openPetParentMatchRequest, matchesResponse));
    }

    private void showPetParentMatchSnackBarAndGetFreshData() {
        // The banner is drawn at once from the last cached match data. Fresh pending requests are
        // then fetched for the current user.
        PetParentMatchData data = PetParentMatchData.INSTANCE;
        showPetParentMatchSearchBanner(data.getHasMatches(), data.getOpenPetParentMatchRequest(), data.getMatchesResponse());

        // The refresh is skipped when there is no view model, no user manager or no user id. The
        // cached banner above is still shown in that case.
        if (servicesViewModel != null && wagUserManager != null && wagUserManager.getUserId() != null) {
            servicesViewModel.getPetParentMatchPendingRequests(wagUserManager.getUserId());
        }
    }

    private void showPositiveFeedbackLayout() {
        showHappyReviewDialog();
    }

    private void showProgress() {
        progressBarConstraintLayout.setVisibility(View.VISIBLE);
    }

    private void showRebookSuccess(int bookingId) {
        //Clear the booking id.
        persistentDataManager.clearRebookRequest(bookingId);
        RebookRequestTimeoutSuccessDialog rebookRequestTimeoutSuccessDialog = RebookRequestTimeoutSuccessDialog.newInstance();
        rebookRequestTimeoutSuccessDialog.show(getFragmentManager(), RebookRequestTimeoutSuccessDialog.class.getSimpleName());
        // The dismiss listener is attached after show().
        rebookRequestTimeoutSuccessDialog.setOnDismissListener(dialog -> handleRebookSuccessDismissed(dialog));
    }

    private void showTermsOfUse() {
        TermsOfUseDialogFragment dialogFragment = TermsOfUseDialogFragment.Companion.newInstance();
        // The dialog cannot be cancelled, so the user must answer it through
        // TermsOfUseDialogFragmentInterface.
        dialogFragment.setCancelable(false);
        dialogFragment.show(getSupportFragmentManager(), TermsOfUseDialogFragment.class.getSimpleName());
    }

    private void setUpOwnerObject() {
        // A logged-out user is sent to the splash screen and this activity is closed. Nothing
        // below runs without a session.
        if (!wagUserManager.isLoggedIn()) {
            navigationManager.startActivityAndCloseCurrent(this, SplashActivity.class);
        } else {
            // The user is fetched on the io scheduler and delivered on the main thread, because
            // the handlers touch the UI. The subscription is disposed on stop or destroy, so no
            // result arrives after that.
            addDisposableToClearOnStopOrDestroy(
                    apiClient.getUser()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    new DrawerActivityConsumer(this, 7),
                                    new DrawerActivityConsumer(this, 8)));
        }
    }

    private void setUtmSource() {
        // This is a static field, so the value applies process-wide to every later event until
        // something else sets it.
        WagEventsManager.utmSource = "sidnav_upsell";
        Timber.i("utm source: %s", "sidnav_upsell");
    }

    private void setWalkerReviewSplitTreatment() {
        boolean showWalkerReviewReplies = checkSplitForTreatment("REVIEW_REPLIES_PP");
        //compare with persistent data manager and set the persistentdatamager val
        if (persistentDataManager.getWalkerReviewReplies() != showWalkerReviewReplies) {
            persistentDataManager.setWalkerReviewReplies(showWalkerReviewReplies);
        }
    }

    private void setWellnessFlow() {
        boolean showWellnessFlow = checkSplitForTreatment("WELLNESS_FLOW");
        // Same rule as the review replies: the stored flag follows the split treatment and is
        // written only on change.
        if (persistentDataManager.getWagWellness() != showWellnessFlow) {
            persistentDataManager.setWagWellness(showWellnessFlow);
        }
    }

    private void socialLoginObserver() {
        socialLoginUpdateViewModel.getSocialLoginLinkAccountLivedata().observe(this, new DrawerActivityObserver(this, 4));
        socialLoginUpdateViewModel.getErrorLiveData().observe(this, new DrawerActivityObserver(this, 5));
    }

    private void toggleSnackBarWithMatches(boolean hasMatches) {
        if (hasMatches) {
            // Exactly one of the two layouts is visible: the match layout when matches exist,
            // otherwise the searching-in-progress layout.
            searchingMatchesView.searchSnackBarInProgressLayout.setVisibility(View.GONE);
            searchingMatchesView.matchLayout.setVisibility(View.VISIBLE);
        } else {
            searchingMatchesView.searchSnackBarInProgressLayout.setVisibility(View.VISIBLE);
            searchingMatchesView.matchLayout.setVisibility(View.GONE);
        }
    }

    private void triggerFontSizeDialog() {
        float fontSize = getResources().getConfiguration().fontScale;
        // The dialog appears only once and only when the system font scale differs from the
        // default 1. The flag is written after showing it, so later launches never show it again,
        // even with the same scale.
        if (!persistentDataManager.getBoolean("has_seen_font_size_dialog") && fontSize != 1) {
            Timber.i("current font scale%s", fontSize);
            showFontSizeChangeDialog();
            persistentDataManager.setBoolean("has_seen_font_size_dialog", true);
        }
    }

    private void triggerPushChatHandler() {
        // The progress overlay is shown first. The handler then gets message 1 after a one-second
        // delay, and only for launches that came from a chat push notification.
        if (isTwilioPushNotification()) {
            showProgress();
            pushChatHandler.sendEmptyMessageDelayed(1, 1000l);
        }
    }


    private void updateDefaultCard(String cardId) {
        // The make-default request is tied to the activity's disposables. The card id is captured
        // so the success handler knows which card became the default.
        addDisposableToClearOnStopOrDestroy(
                apiClient.postMakeDefaultCreditCard(cardId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new DrawerActivityConsumer(this, 17))
                        .subscribe(new DrawerActivityCapturingConsumer(1, this, cardId), new DrawerActivityConsumer(this, 18)));
    }

    // Static entry points forwarding to the instance callbacks; checked exceptions are rethrown unchecked.
    public static void runGoToTrustedContactScreen(DrawerActivity activity, String firstValue, String secondValue, Owner owner) {
        try {
            activity.handleTrustedContactScreenOwner(firstValue, secondValue, owner);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void runGetWalkSummary(Boolean result) {
        try {
            handleWalkSummaryResult(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void runGoToFragment(DrawerActivity activity, Owner owner) {
        try {
            activity.handleGoToFragmentOwner(owner);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Unlike most forwarders here, this one calls straight through with no rethrow wrapper.
     */
    public static void runWagPremiumDeepLinkError(DrawerActivity activity, Throwable error) {
        activity.handleWagPremiumDeepLinkError(error);
    }

    /**
     * This forwards the dialog and button index unchanged to the static click handler.
     */
    public static void runLockBoxConfirmed(DialogInterface dialog, int which) {
        handleLockBoxConfirmedClick(dialog, which);
    }

    public static void runGenericDeepLinkError(DrawerActivity activity, Throwable error) {
        try {
            activity.handleGenericDeepLinkError(error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void runGoToTrustedContactScreenWithFlag(DrawerActivity activity, boolean flag, Owner owner) {
        try {
            activity.handleTrustedContactScreenFlagOwner(flag, owner);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void runWagPremiumDeepLinkFlags(DrawerActivity activity, int value, String text, BackEndFeatureFlagsResponse response) {
        try {
            activity.handleWagPremiumDeepLinkFlags(value, text, response);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A direct pass-through, with no exception wrapping.
     */
    public static void runServiceExtensionUpdate(DrawerActivity activity, Boolean updated) {
        activity.handleServiceExtensionUpdate(updated);
    }

    public static void runGoToHomeFragment(DrawerActivity activity, WagServiceType type, FrontEndFeatureFlagsResponse response) {
        try {
            activity.handleGoToHomeFragmentFlags(type, response);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void runGoToHomeLandingFragment(DrawerActivity activity, Owner owner) {
        try {
            activity.handleGoToHomeLandingFragmentOwner(owner);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
