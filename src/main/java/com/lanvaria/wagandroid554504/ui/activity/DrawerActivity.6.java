package com.lanvaria.wagandroid554504.ui.activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener;
import com.lanvaria.wagandroid554504.CallbackConsumer;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagEventsManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.model.PremiumSubscription;
import com.lanvaria.wagandroid554504.ui.component.drawerhelper.DrawerActivityNavigator;
import com.lanvaria.wagandroid554504.ui.component.drawerhelper.ToolbarToggle;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.CustomNotificationDialogFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.mivorix.MivoRixDialogFragment;
import com.lanvaria.wagandroid554504.ui.fragments.home.HomeCurrentWalkFragment;
import com.lanvaria.wagandroid554504.ui.fragments.home.HomeLandingFragment;
import com.lanvaria.wagandroid554504.ui.home.model.SmartModuleDelegate;
import com.lanvaria.wagandroid554504.ui.payments.PastDueBalanceBottomSheetDialog;
import com.lanvaria.wagandroid554504.ui.payments.PaymentsInfoScreen;
import com.lanvaria.wagandroid554504.ui.rebook.RebookRequestDeclinedFragmentDialog;
import com.lanvaria.wagandroid554504.ui.rebook.RebookRequestTimeOutActivity;
import com.lanvaria.wagandroid554504.ui.reports.Report;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.twilio.conversations.ConversationsClientListener;
import com.galtara.chatlibrary.BasicChatClient;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.response.DogSchedule;
import com.galtara.owner.api.response.Owner;
import com.galtara.owner.api.response.RebookOwnerRequest;
import com.galtara.owner.api.response.RebookRequestResponse;
import com.galtara.owner.api.response.WagServiceType;
import com.galtara.owner.api.response.WalkInfoResponse;
import com.galtara.owner.api.response.WalkSummaryResponse;
import com.galtara.owner.api.response.WalkType;
import com.galtara.owner.ui.chat.viewmodel.WagOwnerChatClientViewModel;
import com.galtara.owner.ui.fragment.dialogfragment.TermsOfUseDialogFragment;
import com.galtara.owner.ui.fragment.dialogfragment.serviceextension.ServiceExtensionBottomSheet;
import com.galtara.owner.viewmodels.PremiumSubscriptionPlanViewModel;
import com.galtara.owner.viewmodels.ServiceExtensionViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import kotlin.Pair;
import org.reactivestreams.Subscription;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * Main drawer screen. Implements many fragment and dialog listener interfaces, so the hosted
 * screens call back into this activity instead of holding their own references to each other.
 */
@Instrumented
public class DrawerActivity extends BaseActivity implements
        ConversationsClientListener
        , PastDueBalanceBottomSheetDialog.Listener
        , ToolbarToggle
        , DrawerActivityNavigator
        , PaymentsInfoScreen
        , CustomNotificationDialogFragment.Listener
        , RebookRequestDeclinedFragmentDialog.RebookDeclinedOptionSelected
        , HomeCurrentWalkFragment.NotShowingReportCardListener
        , SmartModuleDelegate
        , BasicChatClient.LoginListener
        , HomeLandingFragment.Listener
        , TermsOfUseDialogFragment.TermsOfUseDialogFragmentInterface
        , EasyPermissions.PermissionCallbacks
        , ServiceExtensionBottomSheet.ServiceExtensionClickListener
        , MivoRixDialogFragment.MivoRixListener{

    /**
     * Kept non-null once shown so that repeated rebook status updates (statuses 4 and 7) do not
     * stack a second declined dialog. Nothing in this class resets it to null.
     */
    private RebookRequestDeclinedFragmentDialog rebookRequestDeclinedFragmentDialog = null;

    // flag for navigating to a request screen
    private FragmentEnum navigateRequestFragmentEnum;

    /**
     * Set when returning from a webview so that the next owner load skips the non-reviewed walks
     * check. It is cleared after one use, in processGetUserResponse.
     */
    private boolean mCameFromWebviewDontShowReportCard = false;

    @Inject
    WagUserManager wagUserManager;

    @Inject
    ApiClient apiClient;

    @Inject
    PersistentDataManager persistentDataManager;
    private WagOwnerChatClientViewModel chatClientModel;

    private boolean isBookingNow;
    private String branchSignUpDeepLink;

    protected Owner mOwner;

    /**
     * Zero means no walk selected. The Branch service event only fires when this is above zero.
     */
    private int walkId = 0;

    private Report report;
    private WalkSummaryResponse responseModel;
    private int rating;
    private WalkInfoResponse walkInfoResponse;
    private WagEventsManager wagEventsManager;

    private PaymentsInfoScreen.Presenter paymentsPresenter;
    private boolean extoleSplitTreatment;
    private float tipAmount;
    private int creditDollars;

    private PremiumSubscriptionPlanViewModel premiumSubscriptionPlanViewModel;
    private ServiceExtensionViewModel serviceExtensionViewModel;

    private WagApp wagApp;

    // Listener for In-App messages
    private final IInAppMessageManagerListener inAppMessageManagerListener;

    // Static entry points used by the observer and consumer classes of this activity
    public static void callHandleGenericDeepLinkSubscription(DrawerActivity activity, Subscription subscription) {
        // Lets a checked exception from the target method leave this static bridge without
        // declaring it. rethrow rethrows what was caught.
        try {
            activity.handleGenericDeepLinkSubscription(subscription);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void callLaunchChatFromPush(DrawerActivity activity) {
        activity.launchChatFromPush();
    }

    public static void callHandleWagPremiumDeepLinkError(DrawerActivity activity, Throwable e) {
        try {
            activity.handleWagPremiumDeepLinkError(e);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void callOnAppUpgradeDialogClick(DrawerActivity activity, DialogInterface dialog, int which) {
        activity.onAppUpgradeDialogClick(dialog, which);
    }

    public static void callLaunchChatInboxFromDeepLink(DrawerActivity activity) {
        activity.launchChatInboxFromDeepLink();
    }

    public static void callOnPremiumSubscriptionReceived(DrawerActivity activity, PremiumSubscription subscription) {
        activity.onPremiumSubscriptionReceived(subscription);
    }

    public static void callOnGoToHomeLandingFragmentError(DrawerActivity activity, Throwable e) {
        try {
            activity.onGoToHomeLandingFragmentError(e);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void callProcessRebookStatus(DrawerActivity activity, RebookRequestResponse response) {
        activity.processRebookStatus(response);
    }

    public static void callOnGiveWalkGetWalkResult(DrawerActivity activity, String s) {
        activity.onGiveWalkGetWalkResult(s);
    }

    public static void callOnServiceExtensionUpdate(DrawerActivity activity, Pair pair) {
        activity.onServiceExtensionUpdate(pair);
    }

    public static void callOnCallPremiumEndpointError(DrawerActivity activity, Throwable e) {
        activity.onCallPremiumEndpointError(e);
    }

    public static void callApplyToBeWalkerLink(View view, DrawerActivity activity) {
        activity.applyToBeWalkerLink(view);
    }

    /**
     * The integers passed to DrawerActivityObserver select which handler runs. Reusing or changing
     * a number routes updates to a different method.
     */
    private void serviceExtensionUpdateObserver() {
        serviceExtensionViewModel.getServiceExtensionUpdateLiveData().observe(this, new DrawerActivityObserver(this, 9));
        serviceExtensionViewModel.getErrorLiveData().observe(this, new DrawerActivityObserver(this, 10));
    }

    private void sendSmartModuleSegmentEvent(int moduleId, @NonNull String moduleName, @NonNull String maCta) {
        if (wagEventsManager != null) {
            HashMap<String, Object> eventProperties = new HashMap<>();
            eventProperties.put("smart_module_id", moduleId);
            eventProperties.put("smart_module_name", moduleName);
            eventProperties.put("smart_module_cta", maCta);
            wagEventsManager.postSegmentEvent("Smart Module Engaged", eventProperties);
        }
    }

    /**
     * The view model is scoped to this activity, so the same instance survives configuration
     * changes. The token live data may be null and is only observed when present.
     */
    private void observeChatTokenResponse() {
        chatClientModel = new ViewModelProvider(this).get(WagOwnerChatClientViewModel.class);
        chatClientModel.setWagOwnerChatClientLiveData(apiClient, mWagUserManager);

        if (chatClientModel.getChatTokenLiveData() != null) {
            chatClientModel.getChatTokenLiveData().observe(this, new DrawerActivityObserver(this, 11));
        }
    }

    /**
     * Requests the plans for the stored role before observing. The result arrives through the live
     * data, handled by observer case 3.
     */
    private void premiumPlanObserver() {
        if (premiumSubscriptionPlanViewModel != null) {
            premiumSubscriptionPlanViewModel.getPremiumSubscriptionPlans(mPersistentDataManager.getRoleId());
            premiumSubscriptionPlanViewModel.getAvailablePlansMutableLiveData().observe(this, new DrawerActivityObserver(this, 3));
        }
    }

    private void premiumSubscriptionObserver() {
        if (premiumSubscriptionPlanViewModel != null) {
            premiumSubscriptionPlanViewModel.getPremiumSubscriptionLiveData().observe(this, new DrawerActivityObserver(this, 13));
        }
    }

    /**
     * A null error and an HTTP 500 both show the full 500 message. Every other failure shows the
     * generic retry text.
     */
    private void processGetUserError(Throwable error) {
        hideProgress();
        if (error == null) {
            showErrorAlertDialog(getString(R.string.error), getString(R.string.error_owner_full_500));
        } else if (error instanceof HttpException && ((HttpException) error).code() == 500) {
            showErrorAlertDialog(getString(R.string.error), getString(R.string.error_owner_full_500));
        } else {
            showErrorAlertDialog(getString(R.string.error), getString(R.string.error_retry));
        }
    }

    /**
     * A null owner is handled as an error and nothing else runs. Feature flags are only fetched
     * when the owner id is present.
     */
    private void processGetUserResponse(Owner mOwner) {
        if (mOwner == null) {
            processGetUserError(null);
            return;
        }
        wagUserManager.setOwner(mOwner);
        this.mOwner = mOwner;
        Integer ownerId = mOwner.id;
        if (ownerId != null) {
            fetchBackEndFeatureFlagsAndSaveInDB(ownerId, true, true);
        }
        Timber.v("mOwner.first_name: %s", this.mOwner.first_name);
        Boolean hasRecurringSchedule;
        // Only when the app is foregrounded and the owner has a recurring schedule is payment info
        // fetched first. In every other case the UI fragment loads right away.
        if (wagApp.onAppForegrounded() && (hasRecurringSchedule = this.mOwner.has_recurring_schedule) != null
                && hasRecurringSchedule) {
            paymentsPresenter.attach(this);
            addDisposable(paymentsPresenter.fetchUserPaymentInfo());
        } else {
            loadFragmentToDisplayUi();
        }

        // The walk_id extra is removed after it is read. This keeps a later pass over the same
        // intent from opening the schedule again.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("walk_id")
                && this.mOwner != null) {
            walkId = getIntent().getExtras().getInt("walk_id");
            getIntent().removeExtra("walk_id");
            goToFragment(FragmentEnum.SCHEDULE);
        }

        // Only the first rebook request is looked at. An unconfirmed one that is already stored is
        // stored again, and a confirmed one that is stored is cleared.
        List<RebookOwnerRequest> rebookRequests = mOwner.rebook_requests;
        if (rebookRequests != null && !rebookRequests.isEmpty()) {
            RebookOwnerRequest request = mOwner.rebook_requests.get(0);
            if (request != null) {
                List<Integer> rebookRequestIds = mPersistentDataManager.getRebookRequestId();
                if (!request.is_confirmed) {
                    if (!rebookRequestIds.isEmpty() && rebookRequestIds.contains(request.id)) {
                        mPersistentDataManager.setRebookRequestId(request.id);
                    }
                } else if (!rebookRequestIds.isEmpty() && rebookRequestIds.contains(request.id)) {
                    mPersistentDataManager.clearRebookRequest(request.id);
                }
            }
        }

        // A report card deep link shows that walk's summary directly, and the flag extra is
        // removed so it is handled only once. Without a deep link, pending reviews are fetched
        // only while foregrounded and only if a user exists.
        if (isReportCardDeepLink(getIntent())) {
            getIntentWalkID(getIntent());
            getWalkSummary(walkId, true);
            getIntent().removeExtra("report_card_deeplink");
        } else {
            if (wagApp.onAppForegrounded() && !mCameFromWebviewDontShowReportCard && wagUserManager.getUser() != null) {
                Timber.i("making call to getNonReviewedWalks");
                apiClient.getNonReviewedWalks()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new DrawerActivityConsumer(this, 19))
                        .subscribe(new DrawerActivityConsumer(this, 20), new CallbackConsumer(19));
            }
            // This is reset even if the fetch did not run, so the skip applies to a single load
            // only.
            mCameFromWebviewDontShowReportCard = false;
        }
    }

    /**
     * Acts only on walks that are both completed and already rated. A null on either Boolean
     * counts as false.
     */
    private void processGetWalkSummaryResponse(@NonNull WalkSummaryResponse walkSummary, boolean shouldDirectlyShowRatings) {
        boolean walkSummaryLoaded = (walkSummary.is_completed != null && walkSummary.is_completed);
        boolean hasBeenRated = (walkSummary.is_dog_rated != null && walkSummary.is_dog_rated);
        if (walkSummaryLoaded && hasBeenRated) {
            // If the summary belongs to the walk that currently takes over the home screen, the
            // home screen is restored to its default.
            if ((walkSummary.walk_id != null) && (walkSummary.walk_id == persistentDataManager.getInt("home_take_over_walk_id"))) {
                Timber.w("got report card in walk activity for current home takeover walk, resetting home to default");
                persistentDataManager.resetHomeToDefault();
            }
            responseModel = walkSummary;
            report = buildReport();
            report.tipType = walkSummary.tip_type;
            report.tipAmount = walkSummary.tip_amount;
            WalkType walkType = walkSummary.walk_type;
            if (walkType != null) {
                int walkTypeId = walkType.walk_type_id;
                String id = String.valueOf(walkId);

                WagServiceType wagServiceType = WagServiceType.getWagServiceType(walkTypeId);
                // The Branch "Service Completed" event is sent only when the service type is
                // known, the walk id is positive, and service initiation was recorded for this
                // walk. That record is removed afterwards, so the event fires at most once per
                // walk.
                if (wagServiceType != WagServiceType.UNKNOWN && walkId > 0) {
                    if (wagServiceType.getBrandedDisplayData() != null &&
                            wagServiceType.getCategory() != null && mPersistentDataManager.getBranchServiceInitiatedForWalk(walkId)) {
                        Timber.d("BRANCH EVENT %s", "Service Completed");
                        new WagEventsManager().addServiceStateBranchEvent(this, "Service Completed",
                                wagServiceType.getBrandedDisplayData(), wagServiceType.getCategory(), id);
                        mPersistentDataManager.removeBranchServiceInitiatedForWalk(walkId);
                    }
                }
            }
            // This reads mOwner.id. It assumes an owner has already been loaded when a summary
            // arrives.
            triggerReportCardFlow(report, walkSummary.walker, mOwner.id, shouldDirectlyShowRatings);
        }
    }

    /**
     * Consumed one-shot extras are removed from the intent. This stops them from being acted on
     * again if the same intent is processed a second time.
     */
    private void processIntentData() {
        Intent intent = getIntent();

        if (intent != null && intent.getExtras() != null) {
            // -1 means no rating was passed.
            rating = intent.getIntExtra("ARG_WALK_COMPLETED_RATING", -1);

            if (intent.getExtras().containsKey("navigate_to")) {
                navigateRequestFragmentEnum = (FragmentEnum) intent.getExtras().getSerializable("navigate_to");
            }

            isBookingNow = intent.getExtras().getBoolean("ARG_IS_BOOKING_NOW", false);
            branchSignUpDeepLink = intent.getExtras().getString("ARG_BRANCH_DEEP_LINK");

            if (intent.hasExtra("review_submitted")) {
                walkInfoResponse = (WalkInfoResponse) intent.getSerializableExtra("review_submitted");
                if (intent.hasExtra("EXTRA_TIP_PRICE")) {
                    tipAmount = intent.getFloatExtra("EXTRA_TIP_PRICE", 0.0f);
                    intent.removeExtra("EXTRA_TIP_PRICE");
                }

                // The flag is read before its extra is removed, and it defaults to false when
                // absent.
                boolean shouldRequestPlayStoreInAppReview = intent.getBooleanExtra("EXTRA_SHOULD_REQUEST_PLAY_STORE_IN_APP_REVIEW_POST_SERVICE", false);
                if (intent.hasExtra("EXTRA_SHOULD_REQUEST_PLAY_STORE_IN_APP_REVIEW_POST_SERVICE")) {
                    intent.removeExtra("EXTRA_SHOULD_REQUEST_PLAY_STORE_IN_APP_REVIEW_POST_SERVICE");
                }
                navigateToServiceDetailsScreen(walkInfoResponse, shouldRequestPlayStoreInAppReview);
                intent.removeExtra("review_submitted");
            }

            intent.removeExtra("ARG_WALK_COMPLETED_RATING");

            getSpecialtyServicesDeepLinkAndProcessFurther(intent);
        }
    }

    /**
     * Handles a rebook request by its numeric status code. Statuses 2 and 3, and status 4 when a
     * schedule id exists, save the schedule, clear the stored request and restart polling.
     */
    private void processRebookStatus(RebookRequestResponse response) {
        List<Integer> rebookRequestIds = mPersistentDataManager.getRebookRequestId();
        RebookOwnerRequest rebookRequest = response.rebook_request;
        // Reading .status here comes before the null check in cases 2 and 3, so a null
        // rebook_request fails at this point.
        switch (rebookRequest.status) {
            case 1:
                if (rebookRequestIds.isEmpty() && !rebookRequestIds.contains(response.rebook_request.id)) {
                    mPersistentDataManager.setRebookRequestId(response.rebook_request.id);
                }
                break;
            case 2:
            case 3:
                if (rebookRequest != null) {
                    DogSchedule schedule = rebookRequest.schedule;
                    if (schedule != null) {
                        // Integer.parseInt throws if the schedule id is not numeric.
                        mPersistentDataManager.saveScheduleId(Integer.parseInt(schedule.id));
                        mPersistentDataManager.clearRebookRequest(response.rebook_request.id);
                        mPollingSingleton.restartPolling();
                    }
                }
                break;
            case 4: {
                DogSchedule schedule = rebookRequest.schedule;
                // A decline with no schedule shows the declined dialog at most once.
                if (schedule == null) {
                    if (rebookRequestDeclinedFragmentDialog == null) {
                        rebookRequestDeclinedFragmentDialog = RebookRequestDeclinedFragmentDialog.newInstance(rebookRequest.id,
                                rebookRequest.walker.first_name, rebookRequest.date);
                        rebookRequestDeclinedFragmentDialog.show(getSupportFragmentManager(), "RebookRequestDeclinedFragmentDialog");
                        break;
                    }
                    Timber.d("Already showing one dialog for the rebook declined.");
                    break;
                }
                if (schedule.id != null) {
                    Timber.d("Request declined but schedule created");
                    mPersistentDataManager.saveScheduleId(Integer.parseInt(response.rebook_request.schedule.id));
                    mPersistentDataManager.clearRebookRequest(response.rebook_request.id);
                    mPollingSingleton.restartPolling();
                }
                break;
            }
            case 5: {
                // Status 5 opens the timeout screen using the application context.
                Context applicationContext = getApplicationContext();
                RebookOwnerRequest timedOutRequest = response.rebook_request;
                startActivity(RebookRequestTimeOutActivity.createIntent(applicationContext, timedOutRequest.id,
                        timedOutRequest.walker.first_name, timedOutRequest.date));
                break;
            }
            // Status 6 clears the stored request id if it is present.
            case 6:
                if (!rebookRequestIds.isEmpty() && rebookRequestIds.contains(response.rebook_request.id)) {
                    mPersistentDataManager.clearRebookRequest(response.rebook_request.id);
                }
                break;
            case 7:
                if (rebookRequestDeclinedFragmentDialog == null) {
                    rebookRequestDeclinedFragmentDialog = RebookRequestDeclinedFragmentDialog.newInstance(rebookRequest.id,
                            rebookRequest.walker.first_name, rebookRequest.date);
                    rebookRequestDeclinedFragmentDialog.show(getSupportFragmentManager(), "RebookRequestDeclinedFragmentDialog");
                    break;
                }
                Timber.d("Already showing one dialog for the rebook declined.");
                break;
            default:
                break;
        }
    }

    private void setMessageUnreadVisibility(@Nullable Long unreadMessageCount) {
    }

    private void setExtoleSplitTreatment() {
        boolean shouldShowExtoleSplit = checkSplitForTreatment("EXTOLE_OWNER");
        extoleSplitTreatment = shouldShowExtoleSplit;
        persistentDataManager.setExtole(shouldShowExtoleSplit);
        if (extoleSplitTreatment) {
            invalidateOptionsMenu();
        }
    }

    /**
     * With the Extole treatment the fixed Extole string is used. Otherwise the free credit text is
     * formatted with creditDollars.
     */
    private String setCreditAmount() {

        int stringId = (extoleSplitTreatment) ?
                R.string.extole_dollars :
                R.string.get_free_credit;

        return (extoleSplitTreatment) ? getString(stringId) : getString(stringId, creditDollars);
    }

    private void setCreditAmtOptionMenu(String creditContentString, TextView creditContentTV) {
        if (extoleSplitTreatment) {
            creditContentTV.setText(R.string.extole_dollars);
        } else {
            creditContentTV.setText(creditContentString);
        }
    }

    /**
     * The listener is attached only when a user exists. If the first attempt fails because no
     * conversations client exists yet, it is tried once more right away.
     */
    private void setUpChatListener() {
        if (mWagUserManager.getUser() != null && !setChatClientListener()) {
            setChatClientListener();
        }
    }

    /**
     * Returns true only when the conversations client existed and this activity was added as its
     * listener.
     */
    private boolean setChatClientListener() {
        final AtomicBoolean isAttached = new AtomicBoolean(false);
        if (WagApp.getBasicChatClient().getConversationsClient() != null) {
            persistentDataManager.setChatClientCalledFirstTime(false);
            WagApp.getBasicChatClient().getConversationsClient().addListener(this);
            isAttached.set(true);
        }
        return isAttached.get();
    }

    /**
     * The flag is written only when it differs from the stored value. The same pattern is used for
     * the live walk content card and upsell flags below.
     */
    private void setReportCardUpsell() {
        boolean showReportCardUpsell = checkSplitForTreatment("REPORT_CARD_UPSELL");
        if (persistentDataManager.getReportCardUpsell() != showReportCardUpsell) {
            persistentDataManager.setReportCardUpsell(showReportCardUpsell);
        }
    }

    /**
     * This activity is registered with Braze, and one listener serves both the standard and the
     * custom control callbacks.
     */
    private void setInAppMessageManagerRegisterAndListener() {
        final BrazeInAppMessageManager inAppMessageManager = BrazeInAppMessageManager.getInstance();
        inAppMessageManager.registerInAppMessageManager(this);
        inAppMessageManager.setCustomInAppMessageManagerListener(inAppMessageManagerListener);
        //Custom listener for in app messages, to customize the behavior of some in-app messages as they appear.
        inAppMessageManager.setCustomControlInAppMessageManagerListener(inAppMessageManagerListener);
    }

    private void setLiveWalkContentCards() {
        boolean showLiveWalkContentCards = checkSplitForTreatment("LIVE_WALK_CONTENT_CARDS");
        if (persistentDataManager.getLiveWalkContentCards() != showLiveWalkContentCards) {
            persistentDataManager.setLiveWalkContentCards(showLiveWalkContentCards);
        }
    }

    private void setLiveWalkPremiumUpsell() {
        boolean showLiveWalkUpsell = checkSplitForTreatment("LIVE_WALK_UPSELL");
        if (persistentDataManager.getLiveWalkPremiumUpsell() != showLiveWalkUpsell) {
            persistentDataManager.setLiveWalkPremiumUpsell(showLiveWalkUpsell);
        }
    }

    /**
     * The treatment is stored on the application object before the custom services are fetched.
     */
    private void setSpecialtyServicesSplitTreatment() {
        wagApp.specialtyServiceTreatment = checkSplitForTreatment("SPECIALTY_SERVICES_PP");
        fetchSpecialtyCustomServices();
    }

}
