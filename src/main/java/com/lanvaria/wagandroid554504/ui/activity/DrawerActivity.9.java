package com.lanvaria.wagandroid554504.ui.activity;
import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.work.WorkManager;
import com.lanvaria.wagandroid554504.CallbackConsumer;
import com.lanvaria.wagandroid554504.Injector;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.databinding.ActivityDrawerBinding;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.SplitClientManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.model.viewmodel.TermsOfServiceViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.mivorix.MivoRixViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.forceupdate.ForceUpgradeViewModel;
import com.lanvaria.wagandroid554504.ui.ActionBarUtils;
import com.lanvaria.wagandroid554504.ui.component.drawerhelper.DrawerActivityNavigator;
import com.lanvaria.wagandroid554504.ui.component.drawerhelper.ToolbarToggle;
import com.lanvaria.wagandroid554504.ui.fragments.ScheduleFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.CustomNotificationDialogFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.mivorix.MivoRixDialogFragment;
import com.lanvaria.wagandroid554504.ui.fragments.home.HomeCurrentWalkFragment;
import com.lanvaria.wagandroid554504.ui.fragments.home.HomeLandingFragment;
import com.lanvaria.wagandroid554504.ui.home.model.GenericLargeImageModule;
import com.lanvaria.wagandroid554504.ui.home.model.LargeImageDeepLinkModule;
import com.lanvaria.wagandroid554504.ui.home.model.SmartModuleDelegate;
import com.lanvaria.wagandroid554504.ui.payments.PastDueBalanceBottomSheetDialog;
import com.lanvaria.wagandroid554504.ui.payments.PaymentsInfoPresenter;
import com.lanvaria.wagandroid554504.ui.payments.PaymentsInfoScreen;
import com.lanvaria.wagandroid554504.ui.payments.model.Wallet;
import com.lanvaria.wagandroid554504.ui.provider.UiSchedulerProvider;
import com.lanvaria.wagandroid554504.ui.rebook.RebookRequestDeclinedFragmentDialog;
import com.lanvaria.wagandroid554504.ui.reports.Report;
import com.lanvaria.wagandroid554504.util.ActivityExtensionsKt;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.twilio.conversations.Conversation;
import com.twilio.conversations.ConversationsClient;
import com.twilio.conversations.ConversationsClientListener;
import com.twilio.util.ErrorInfo;
import com.galtara.chatlibrary.BasicChatClient;
import com.galtara.chatlibrary.manager.WagChatErrorLogger;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.response.Owner;
import com.galtara.owner.api.response.WagServiceType;
import com.galtara.owner.api.response.WalkInfoResponse;
import com.galtara.owner.api.response.WalkSummaryResponse;
import com.galtara.owner.persistence.repository.ScheduleEstimatePriceRepository;
import com.galtara.owner.ui.chat.ChatInboxActivity;
import com.galtara.owner.ui.fragment.dialogfragment.TermsOfUseDialogFragment;
import com.galtara.owner.ui.fragment.dialogfragment.serviceextension.ServiceExtensionBottomSheet;
import com.galtara.owner.viewmodels.PremiumBenefitsViewModel;
import com.galtara.owner.viewmodels.PremiumSubscriptionPlanViewModel;
import com.galtara.owner.viewmodels.WagWellnessViewModel;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import pub.devrel.easypermissions.EasyPermissions;

import timber.log.Timber;

@Instrumented
public class DrawerActivity extends BaseActivity implements ConversationsClientListener,
        PastDueBalanceBottomSheetDialog.Listener,
        ToolbarToggle, DrawerActivityNavigator,
        PaymentsInfoScreen, CustomNotificationDialogFragment.Listener,
        RebookRequestDeclinedFragmentDialog.RebookDeclinedOptionSelected, HomeCurrentWalkFragment.NotShowingReportCardListener,
        SmartModuleDelegate, BasicChatClient.LoginListener, HomeLandingFragment.Listener, TermsOfUseDialogFragment.TermsOfUseDialogFragmentInterface, EasyPermissions.PermissionCallbacks,
        ServiceExtensionBottomSheet.ServiceExtensionClickListener,
        MivoRixDialogFragment.MivoRixListener {

    private static final String[] locationPerms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @Inject
    ApiClient apiClient;
    private MivoRixViewModel mivoRixViewModel;
    private boolean isSupport = false;
    private int walkId = 0;
    private WagServiceType serviceTypeFromIntent;
    private Fragment mCurrentFragment;
    private HomeLandingFragment homeLandingFragment;
    private WalkInfoResponse walkInfoResponse;
    private WalkSummaryResponse responseModel;
    private Report report;
    private Disposable disposable;
    private int supportSection;
    private ActivityDrawerBinding binding;
    private int creditDollars;
    private Intent intent;
    protected Owner mOwner;
    @Inject
    WagUserManager wagUserManager;
    @Inject
    ScheduleEstimatePriceRepository estimatePriceRepository;
    @Inject
    Wallet wallet;
    @Inject
    PersistentDataManager persistentDataManager;
    private DrawerLayout drawerLayout;
    private Boolean skipLiveTakeOver;
    private final Handler deepLinkHandler;
    private FragmentEnum navigateRequestFragmentEnum;
    String conversationWalkerId;
    private TextView drawerMenuFooterTextView;
    private TextView versionWithBEURLTextView;
    private WagApp wagApp;
    private ForceUpgradeViewModel forceUpgradeViewModel;
    private WagWellnessViewModel wagWellnessViewModel;
    private PremiumBenefitsViewModel premiumBenefitsViewModel;
    private TermsOfServiceViewModel termsOfServiceViewModel;
    private PremiumSubscriptionPlanViewModel premiumSubscriptionPlanViewModel;
    private PaymentsInfoScreen.Presenter paymentsPresenter;
    private ActionBarUtils.WagActionBarViewHolderViewBinding toolbarViewHolder;

    @Override
    public void onBackPressed() {

        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {

            // If the drawer is open, back will close it
            drawerLayout.closeDrawer(GravityCompat.START);

        } else {

            // A child fragment that handles back itself (returns true) ends processing here,
            // before any extra or navigation check runs.
            if (homeLandingFragment != null &&
                    homeLandingFragment.isAdded() &&
                    homeLandingFragment.onBackPressed()) {

                Timber.d("Back pressed consumed by child fragment, do nothing");
                return;
            }

            // An intent carrying BACK_TO_NAVIGATION leaves the activity on the next back press
            // instead of routing to Home; the extra is removed first so later back presses fall
            // through to the normal rules.
            if (intent.hasExtra("BACK_TO_NAVIGATION")) {

                intent.removeExtra("BACK_TO_NAVIGATION");
                super.onBackPressed();
                return;
            }

            // Back never leaves the activity from a non-Home drawer page: it first navigates to
            // Home, and only a back press while Home is current (or with no fragment tracked)
            // reaches the default handling.
            if (mCurrentFragment != null) {
                if (homeLandingFragment == null || mCurrentFragment != homeLandingFragment) {
                    // If the user is not on home screen (but on any other drawer page)
                    // Forward back press to Home in all cases
                    goToFragment(FragmentEnum.HOME);
                } else {
                    // It reaches Home page when it comes here
                    super.onBackPressed();
                }
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onCardDeclinedDialogDismissed(DialogInterface dialog) {
        dialog.dismiss();
    }

    @Override
    public void onClaimPromoClicked() {
        Timber.i("claim dog promo clicked");
        mivoRixViewModel.applyPromoCode(apiClientKotlin);
    }

    @Override
    public void onClientSynchronization(ConversationsClient.SynchronizationStatus synchronizationStatus) {

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any font scale other than exactly 1 triggers the dialog, both larger and smaller sizes.
        if (newConfig.fontScale != 1) {
            Timber.i("user changed font scale to non-default: %s", newConfig.fontScale);
            showFontSizeChangeDialog();
        }
    }

    @Override
    public void onConnectionStateChange(ConversationsClient.ConnectionState connectionState) {

    }

    @Override
    public void onConversationAdded(Conversation conversation) {

    }

    @Override
    public void onConversationDeleted(Conversation conversation) {

    }

    @Override
    public void onConversationSynchronizationChange(Conversation conversation) {

    }

    @Override
    public void onConversationUpdated(Conversation conversation, Conversation.UpdateReason updateReason) {
        // Only LAST_MESSAGE updates mark messages unread; other update reasons are ignored.
        // Comparison is by the reason's value.
        if (updateReason.getValue() == Conversation.UpdateReason.LAST_MESSAGE.getValue()) {
            setMessageUnreadVisibility(1L);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Injection must run before anything below reads the injected fields, including
        // estimatePriceRepository and the presenter arguments, and before super.onCreate.
        Injector.obtain().applicationComponent().inject(this);
        // Price estimates are refreshed only when the local store is empty; an existing cache is
        // left as is.
        if (estimatePriceRepository.getEstimatePriceResponse().isEmpty()) {
            deletePriceInfoAndGetAllServiceLatest();
        }
        paymentsPresenter = new PaymentsInfoPresenter<>(
                apiClient,
                new UiSchedulerProvider(),
                wagUserManager,
                wallet);

        // super.onCreate runs after injection and presenter setup, so any base-class code that
        // reaches these fields during creation finds them assigned.
        super.onCreate(savedInstanceState);
        intent = getIntent();
        setupBindings();
        binding.drawerNavigationMenuFooterLayout.getRoot().setOnClickListener(new BaseActivityClickListener(this, 3));
        wagApp = (WagApp) getApplication();

        mOwner = wagUserManager.getUser();
        setupViewModels();
        setupObservers();

        // With no cached owner, the owner-dependent setup is deferred to a subscription on the
        // owner observable, registered to be cleared on stop or destroy; otherwise it runs at once
        // with the cached id.
        if (mOwner == null) {
            Timber.i("mOwner IS null!!! ");
            addDisposableToClearOnStopOrDestroy(mWagUserManager.getOwnerObservable()
                    .subscribe(new DrawerActivityConsumer(this, 3), new CallbackConsumer(10)));
        } else {
            Timber.i("mOwner is not null");
            callRequireAPIsAndSaveInDB(mOwner.id);
            checkSplitTreatments();
            checkGiveGetCredit(mOwner);
        }

        // The force-upgrade check is skipped once the persisted flag records that it has already
        // been done.
        if (!persistentDataManager.getHaveCheckedForceUpgrade()) {
            forceUpgradeViewModel.checkForceUpgrade(apiClientKotlin);
        }

        processIntentData();
        toolbarViewHolder = setupToolbar();
        termsOfServiceViewModel.setPersistentDataManager(persistentDataManager);
        displayVersionAndBEInfoForDebugMode(drawerMenuFooterTextView, persistentDataManager);
        displayVersionAndBEInfoForDebugMode(versionWithBEURLTextView, persistentDataManager);
        // The drawer is locked closed, so it cannot be opened by swiping.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // For a deep_link launch, progress is shown and message 1 is posted to deepLinkHandler
        // after 6000 ms (6 seconds).
        if ((getIntent().getExtras() != null) && getIntent().getExtras().containsKey("deep_link")) {
            showProgress();
            deepLinkHandler.sendEmptyMessageDelayed(1, 6000);
        }

        ActivityExtensionsKt.describeIntent(getIntent());
        // navigate_to takes precedence over open_fragment; only one of them is handled per launch.
        // Each extra is removed after handling so the same navigation is not repeated from this
        // intent.
        if ((getIntent() != null) && (getIntent().getExtras() != null)) {
            if (getIntent().getExtras().containsKey("navigate_to")) {
                FragmentEnum fragmentEnum = (FragmentEnum) getIntent().getExtras().getSerializable("navigate_to");
                Timber.i("FragmentEnum set to: %s", fragmentEnum != null ? fragmentEnum.name() : "Missing enum!!");
                if (fragmentEnum == FragmentEnum.TRUSTED_CONTACTS) {
                    persistentDataManager.setTrustedContactPopupFlow("deep_link");
                }
                if (fragmentEnum != null) {
                    goToFragment(fragmentEnum);
                }
                getIntent().removeExtra("navigate_to");
            } else if (getIntent().getExtras().containsKey("open_fragment")) {
                Timber.d("OPEN_FRAGMENT");
                FragmentEnum fragmentEnum = (FragmentEnum) getIntent().getExtras().getSerializable("open_fragment");
                if (fragmentEnum != null) {
                    // isSupport and supportSection are set only when the open_fragment value is
                    // present, so a null enum leaves them unchanged. supportSection defaults to 0
                    // when the extra is absent.
                    isSupport = true;
                    supportSection = (int) getIntent().getExtras().getInt("support_section", 0);
                    goToFragment(fragmentEnum);
                }
                getIntent().removeExtra("open_fragment");
            }
        }

        handleWagPremiumDeepLinkIfApplicable(getIntent());

        displayWagAppGoogleRatingDialogIfApplicable();

        checkPushNotificationAndDeepLink(getIntent());

        // If user has given rating and TC dialog check if user has changed font size
        if(mPersistentDataManager.isTCDialogDisplayedAlready() &&
                mPersistentDataManager.hasAlreadyGivenPlayStoreRatingAfter1Service()) {
            triggerFontSizeDialog();
        }

        // 9099 is the request code that permission results are matched against; change it together
        // with any result handling that compares it.
        if (!EasyPermissions.hasPermissions(this, locationPerms)) {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.location_permission_rationale_message),
                    9099,
                    locationPerms);
        }
        // These calls are guarded against null view models and managers, so a missing dependency
        // skips the premium and wellness fetches instead of throwing.
        if (premiumBenefitsViewModel != null && wagUserManager!=null && mPersistentDataManager !=null) {
            premiumBenefitsViewModel.getPremiumSavings(wagUserManager.getUserId(),mPersistentDataManager);
        }
        if(wagWellnessViewModel != null && wagUserManager!=null){
            wagWellnessViewModel.getCurrentQuotes(wagUserManager.getUserId(), "paw-protect");
        }
        checkMivoRixPromo();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Every menu item here is hidden by default. The filter shows only on the schedule screen,
        // and the credit item shows only on Home when creditDollars is positive and an owner is
        // loaded.
        menu.findItem(R.id.become_walker).setVisible(false);
        menu.findItem(R.id.filter).setVisible(isOnScheduleScreen());
        MenuItem creditDollarMenu = menu.findItem(R.id.free_credit_dollars_options_menu);

        menu.findItem(R.id.save).setVisible(false);
        menu.findItem(R.id.edit).setVisible(false);
        creditDollarMenu.setVisible(false);
        if (mOwner != null) {
            Timber.i("creditDollars: %s", creditDollars);
            if (creditDollars > 0) {
                String creditAmt = setCreditAmount();
                ConstraintLayout layout = (ConstraintLayout) creditDollarMenu.getActionView();
                TextView txtUnreadCount = layout.findViewById(R.id.freeWalksCreditAmt);
                creditDollarMenu.setVisible(isOnHomeScreen());
                setCreditAmtOptionMenu(creditAmt, txtUnreadCount);
                creditDollarMenu.getActionView().setOnClickListener(
                        view -> onCreditDollarsActionViewClicked(creditDollarMenu, view));
            }
        } else {
            // With no owner yet, the menu is built without credits and an owner subscription is
            // started. This subscription is not registered for clearing, unlike the one in
            // onCreate.
            mWagUserManager.getOwnerObservable()
                    .subscribe(new DrawerActivityConsumer(this, 12), new CallbackConsumer(14));
        }
        return true;
    }

    @Override
    public void onCreditRemainingClicked(String ctaUri) {

    }

    @Override
    public void onDeepLinkClicked(@NonNull String ctaUri) {
        deepLink(ctaUri, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // On destroy, the queued access-token update work and the Split client are stopped, and
        // the stored disposable is disposed if it is still active.
        WorkManager.getInstance(WagApp.getAppContext()).cancelAllWorkByTag("ACCESS_TOKEN_UPDATE");
        SplitClientManager.Companion.getInstance().shutdownSplitClientManager();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

    }

    @Override
    public void onDropInModuleClicked(@NonNull String ctaUri) {
        // The module's ctaUri is ignored; this always opens the fixed drop-ins deep link.
        deepLink("dlwag://drop-ins", null);
    }

    @Override
    public void onError(ErrorInfo errorInfo) {

        WagChatErrorLogger.recordCustomEvent(errorInfo, "", "DrawerActivity", "onError");
    }

    @Override
    public void onErrorRetrievingUserPaymentInfo(Throwable throwable) {
        loadFragmentToDisplayUi();
        showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.unable_to_retrieve_payment_info_error_msg));
    }

    @Override
    public void onFinishLoading() {
        hideProgress();
    }

    @Override
    public void onGenericLargeImageClicked(@NonNull GenericLargeImageModule module) {
        persistentDataManager.setTrustedContactPopupFlow("smart_module");
        String ctaUri = module.getCtaUri();
        sendSmartModuleSegmentEvent(module.getId(), module.getName(), ctaUri);
        deepLink(ctaUri, module.getPageTitle());
    }

    @Override
    public void onInactiveWalkClicked(@NonNull String ctaUri, int walkId2, @NonNull com.galtara.owner.api.response.Walk walk) {
        if(isVetQAServiceType(walk)){
            // Trigger vet chat intent here
            ChatInboxActivity.launchChatInbox(this,false);
        }else{
            loadFragment(ScheduleFragment.newInstance(walkId2), getString(R.string.my_schedule));
        }
    }

    @Override
    public void onLargeImageDeepLinkClicked(@NonNull LargeImageDeepLinkModule module) {
        String ctaUri = module.getCtaUri();
        sendSmartModuleSegmentEvent(module.getId(), module.getName(), ctaUri);
        deepLink(ctaUri, module.getPageTitle());
    }

    @Override
    public void onLockBoxModuleClicked(String ctaUri) {
        goToFragment(FragmentEnum.LOCKBOX);
    }

    @Override
    public void onLoginError(@NotNull String message) {
        hideProgress();
    }


    @Override
    public void onLoginFinished() {
        Timber.i("chat client initialized");
        hideProgress();
        setUpChatListener();
        getUnreadMessageCount();
        triggerPushChatHandler();
        // A pending conversation walker id is used once to open that conversation, then cleared so
        // later logins do not reopen it.
        if (conversationWalkerId != null) {
            ChatInboxActivity.launchChatInbox(this, true, conversationWalkerId);
            conversationWalkerId = null;
        }
    }

    @Override
    public void onLoginStarted() {

    }

    @Override
    public void onLogoutFinished() {

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The stored intent is replaced so onBackPressed checks extras on the newest intent, not
        // the launch intent.
        this.intent = intent;
        getIntentWalkID(intent);
        launchServiceRequestDeeplinkIfApplicable(intent);
        getSpecialtyServicesDeepLinkAndProcessFurther(intent);
        // Unlike onCreate, onNewIntent handles open_fragment and navigate_to independently; both
        // run if both extras are present.
        if ((intent.getExtras() != null) && (intent.getExtras().getSerializable("open_fragment") != null)) {
            FragmentEnum fragmentEnum = (FragmentEnum) intent.getExtras().getSerializable("open_fragment");
            supportSection = (int) intent.getExtras().getInt("support_section", 0);
            isSupport = true;
            if (intent.getExtras().getBoolean("CONFIRMED_PET_PARENT_MATCH", false)) {
                intent.removeExtra("CONFIRMED_PET_PARENT_MATCH");
                dismissPetParentMatchSnackbar();
            }
            if (fragmentEnum != null) {
                goToFragment(fragmentEnum);
            }
            intent.removeExtra("open_fragment");
        }
        if ((intent.getExtras() != null) && intent.getExtras().containsKey("navigate_to")) {
            FragmentEnum fragmentEnum = (FragmentEnum) intent.getExtras().getSerializable("navigate_to");
            navigateRequestFragmentEnum = fragmentEnum;
            Timber.i("FragmentEnum set to: %s", fragmentEnum != null ? fragmentEnum.name() : "Missing enum!!");
            if (fragmentEnum != null) {
                if (fragmentEnum == FragmentEnum.TRUSTED_CONTACTS) {
                    persistentDataManager.setTrustedContactPopupFlow("deep_link");
                }
                if (fragmentEnum == FragmentEnum.HOME) {
                    // A HOME navigation that carries a service request, or follows an earlier
                    // service type, suppresses the live takeover. A new landing fragment is
                    // created here only when none exists and no service type is pending.
                    if ((intent.getExtras().containsKey("service_requested") || (serviceTypeFromIntent != null))) {
                        if ((homeLandingFragment == null) && (serviceTypeFromIntent == null)) {
                            homeLandingFragment = HomeLandingFragment.newInstance();
                            launchServiceRequestDeeplinkIfApplicable(intent);
                        }
                        skipLiveTakeOver = true;
                    }
                }
                goToFragment(fragmentEnum);
                // navigate_to is removed only when the enum is non-null; a null value leaves the
                // extra on the intent.
                intent.removeExtra("navigate_to");
            }
        }
        if ((intent.getExtras() != null) && (intent.getExtras().containsKey("review_submitted"))) {
            walkInfoResponse = (WalkInfoResponse) intent.getSerializableExtra("review_submitted");
            // The report card is built only when an earlier walk summary response exists;
            // otherwise report keeps its previous value.
            if (responseModel != null) {
                report = buildReportCompletedReportCard("past_walks");
            }
            navigateToServiceDetailsScreen(walkInfoResponse, false);
            // This removal targets getIntent(), not the intent parameter, so the parameter may
            // keep review_submitted unless setIntent has been called.
            getIntent().removeExtra("review_submitted");
        }
        if (isReportCardDeepLink(intent)) {
            getIntentWalkID(intent);
            getWalkSummary(walkId, true);
            getIntent().removeExtra("report_card_deeplink");
        }
        if (premiumSubscriptionPlanViewModel !=null && wagUserManager!=null) {
            Timber.i("getPremiumSubscriptionStatusAndSaveToDb is being called");
            premiumSubscriptionPlanViewModel.getPremiumSubscriptionStatusAndSaveToDb(wagUserManager.getUserId());
        }
        handleWagPremiumDeepLinkIfApplicable(intent);
        checkPushNotificationAndDeepLink(intent);
        triggerPushChatHandler();
    }

    @Override
    public void onNewMessageNotification(String message, String author, long channelSid) {
    }
}
