package com.lanvaria.wagandroid554504.ui.activity;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;

import com.braze.models.inappmessage.IInAppMessage;
import com.braze.models.inappmessage.MessageButton;
import com.braze.ui.inappmessage.InAppMessageOperation;
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.model.FeatureFlags;
import com.lanvaria.wagandroid554504.model.Walk;
import com.lanvaria.wagandroid554504.model.viewmodel.mivorix.MivoRixViewModel;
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
import com.lanvaria.wagandroid554504.ui.reports.Report;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.twilio.conversations.ConversationsClientListener;
import com.galtara.chatlibrary.BasicChatClient;
import com.galtara.owner.api.response.GiveWalkGetWalkResponse;
import com.galtara.owner.api.response.NonReviewedWalksResponse;
import com.galtara.owner.api.response.Owner;
import com.galtara.owner.api.response.PayPastDueBalanceResponse;
import com.galtara.owner.api.response.RebookRequestResponse;
import com.galtara.owner.api.response.SetDefaultCardResponse;
import com.galtara.owner.api.response.WagPremiumDataInfo;
import com.galtara.owner.api.response.WagServiceType;
import com.galtara.owner.api.response.WalkInfoResponse;
import com.galtara.owner.api.response.WalkSummaryResponse;
import com.galtara.owner.api.response.chat.ChatTokenResponse;
import com.galtara.owner.api.response.mivorix.MivoRixResponse;
import com.galtara.owner.api.response.serviceextension.ServiceExtensionUpdateRequest;
import com.galtara.owner.api.response.services.BookedServicesItems;
import com.galtara.owner.api.response.services.PetParentMatchesCountResponse;
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository;
import com.galtara.owner.ui.fragment.dialogfragment.TermsOfUseDialogFragment;
import com.galtara.owner.ui.fragment.dialogfragment.serviceextension.ServiceExtensionBottomSheet;
import com.galtara.owner.workmanagers.WorkManagerUtil;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.List;

import javax.inject.Inject;
import kotlin.Triple;

import org.jetbrains.annotations.NotNull;

import pub.devrel.easypermissions.EasyPermissions;

import timber.log.Timber;

@Instrumented
public class DrawerActivity extends BaseActivity implements ConversationsClientListener,
        PastDueBalanceBottomSheetDialog.Listener,
        ToolbarToggle,
        DrawerActivityNavigator,
        PaymentsInfoScreen,
        CustomNotificationDialogFragment.Listener,
        RebookRequestDeclinedFragmentDialog.RebookDeclinedOptionSelected,
        HomeCurrentWalkFragment.NotShowingReportCardListener,
        SmartModuleDelegate,
        BasicChatClient.LoginListener,
        HomeLandingFragment.Listener,
        TermsOfUseDialogFragment.TermsOfUseDialogFragmentInterface,
        EasyPermissions.PermissionCallbacks,
        ServiceExtensionBottomSheet.ServiceExtensionClickListener,
        MivoRixDialogFragment.MivoRixListener {
    /**
     * Runs on the main looper so the navigation and push-chat handling it triggers touch the UI on
     * the main thread. Only message code 1 acts; any other code is ignored.
     */
    private final Handler pushChatHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 1) {
                // The fresh activity instance is started before the chat is opened, so the chat
                // screen lands on top of a new drawer.
                DrawerActivity.newInstance(DrawerActivity.this);
                DrawerActivity.handlePushChat(DrawerActivity.this);
            }
        }
    };
    /**
     * Main-looper handler for deferred deep links. It acts only on message code 1, the same
     * contract as the push-chat handler.
     */
    private final Handler deepLinkHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 1) {
                DrawerActivity.newInstance(DrawerActivity.this);
                DrawerActivity.handlePendingDeepLink(DrawerActivity.this);
            }
        }
    };
    /**
     * Main-looper handler shown after a service extension is accepted. On code 1 it resets to the
     * home fragment and then shows the confirmation dialog.
     */
    private final Handler serviceExtensionHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 1) {
                DrawerActivity.newInstance(DrawerActivity.this);
                // Home is shown before the dialog, so the alert appears over the home screen and
                // not over whatever screen was open before.
                DrawerActivity.this.goToHomeFragment();
                DrawerActivity activity = DrawerActivity.this;
                String title = activity.getString(R.string.service_extension_accepted_title);
                // The message text is filled with the stored minutes and end time. Both fields
                // start as empty strings, so if they were never set the dialog shows blank values.
                activity.showAlertDialog(title, activity.getString(R.string.service_extension_update_message,
                        DrawerActivity.getServiceExtensionMinutes(activity),
                        DrawerActivity.getServiceExtensionEndTime(DrawerActivity.this)));
            }
        }
    };
    /**
     * This is set after a browser tab is launched for the become-walker link. Its name says it
     * keeps the report card from showing when the user returns.
     */
    private boolean mCameFromWebviewDontShowReportCard = false;
    /**
     * This delay is in milliseconds: 1000 ms is 1 second.
     */
    private final long PUSH_DELAY = 1000; //1 second
    /**
     * This delay is in milliseconds: 6000 ms is 6 seconds.
     */
    private final long DEEP_LINK_DELAY = 6000; //6 seconds
    private MivoRixViewModel mivoRixViewModel;
    private Disposable disposable;
    private boolean justCompletedWalk = false;
    private WagServiceType serviceTypeFromIntent = null;
    private HomeLandingFragment homeLandingFragment;
    /**
     * A value of -1 means no walk-completed rating was passed in.
     */
    private int rating = -1;
    private boolean isBookingNow = false;
    private boolean isTermsChecked = false;
    private WalkInfoResponse walkInfoResponse = null;
    /**
     * The result callback is empty, so the app continues the same way whether the permission is
     * granted or denied.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            isGranted -> {
            }
    );

    private WalkSummaryResponse responseModel;

    private float tipAmount = 0;
    private int creditDollars = 0;
    private Intent intent = new Intent();
    private Boolean skipLiveTakeOver = false;
    private String serviceId = "";
    private String serviceEditId = "";
    private String serviceExtensionMinutes = "";
    private String serviceExtensionEndTime = "";
    private ServiceExtensionUpdateRequest serviceExtensionUpdateRequest = new ServiceExtensionUpdateRequest();
    private boolean extoleSplitTreatment = false;
    String conversationWalkerId = null;

    @Inject
    PersistentDataManager persistentDataManager;

    @Inject
    WagPremiumSubscribeRepository wagPremiumSubscribeRepository;

    @Inject
    WagUserManager wagUserManager;

    /**
     * This builds an intent that carries the rating of a just-completed walk under the key
     * "ARG_WALK_COMPLETED_RATING".
     */
    @NonNull
    public static Intent createIntent(@NotNull Context context, int rating) {
        Intent intent = new Intent(context, DrawerActivity.class);
        intent.putExtra("ARG_WALK_COMPLETED_RATING", rating);
        return intent;
    }

    /**
     * This builds an intent that carries a submitted walk review under the "review_submitted" key.
     */
    public static Intent createIntent(@NonNull Context context, WalkInfoResponse walkInfoResponse) {
        Intent intent = new Intent(context, DrawerActivity.class);
        intent.putExtra("review_submitted", walkInfoResponse);
        return intent;
    }

    /**
     * This variant also passes the tip price and a flag that decides whether to ask for a Play
     * Store in-app review.
     */
    public static Intent createIntent(@NonNull Context context, WalkInfoResponse walkInfoResponse, float postServiceTipPrice, boolean shouldGivePlayStorePostServiceReview) {
        Intent intent = new Intent(context, DrawerActivity.class);
        intent.putExtra("review_submitted", walkInfoResponse);
        intent.putExtra("EXTRA_TIP_PRICE", postServiceTipPrice);
        intent.putExtra("EXTRA_SHOULD_REQUEST_PLAY_STORE_IN_APP_REVIEW_POST_SERVICE", shouldGivePlayStorePostServiceReview);
        return intent;
    }

    /**
     * Each subscription is registered through addDisposable so it can be disposed with the
     * activity. The status dialog is processed only for rebook ids stored locally in the
     * persistent data.
     */
    private final Observer<RebookRequestResponse> rebookListener = new Observer<RebookRequestResponse>() {
        @Override
        public void onSubscribe(Disposable d) {
            Timber.i("rebookListener onSubscribe ");
            addDisposable(d);
        }

        @Override
        public void onNext(RebookRequestResponse rebookRequestResponse) {
            Timber.d("rebookListener onNext %s", rebookRequestResponse.rebook_request.id);
            List<Integer> rebookList = persistentDataManager.getRebookRequestId();
            // A null or empty stored list, or an id not in that list, leads only to logging;
            // nothing is shown to the user.
            if (rebookList != null && !rebookList.isEmpty() && rebookList.contains(rebookRequestResponse.rebook_request.id)) {
                DrawerActivity.processRebookStatusClick(DrawerActivity.this, rebookRequestResponse);
            } else {
                if (rebookList != null) {
                    Timber.i("rebookListener rebook request empty %s", rebookList.isEmpty());

                    Timber.i("rebookListener does not contain  %s", rebookList.contains(rebookRequestResponse.rebook_request.id));

                } else {
                    Timber.e("list is null and should be empty");
                }
            }
        }
        @Override
        public void onError(Throwable e) {
            // Errors with a null message are dropped without any logging.
            if (e != null && e.getMessage() != null) {
                Timber.e(e, "rebookListener onError%s", e.getMessage());
            }
        }

        @Override
        public void onComplete() {
            Timber.d("rebookListener onComplete");
        }
    };

    private final IInAppMessageManagerListener inAppMessageManagerListener = new IInAppMessageManagerListener() {
        @Override
        public void beforeInAppMessageViewOpened(View inAppMessageView, IInAppMessage inAppMessage) {

        }

        @Override
        public void afterInAppMessageViewOpened(View inAppMessageView, IInAppMessage inAppMessage) {

        }

        @Override
        public void beforeInAppMessageViewClosed(View inAppMessageView, IInAppMessage inAppMessage) {

        }

        @Override
        public void afterInAppMessageViewClosed(IInAppMessage inAppMessage) {

        }

        // When the activity is not ready, the returned DISPLAY_LATER keeps the message for a later
        // display attempt, so it is not lost.
        @NonNull
        @Override
        public InAppMessageOperation beforeInAppMessageDisplayed(IInAppMessage inAppMessage) {
            // Postpone the message until the activity is ready to show a pop-up.
            if (isReadyToDisplayInAppMessagePopUp()) {
                return InAppMessageOperation.DISPLAY_NOW;
            } else {
                return InAppMessageOperation.DISPLAY_LATER;
            }
        }

        @Override
        public boolean onInAppMessageButtonClicked(IInAppMessage inAppMessage, MessageButton button) {
            // Returning false leaves button-click handling to the in-app message library's default
            // behavior.
            return false;
        }

        @Override
        public boolean onInAppMessageClicked(IInAppMessage inAppMessage) {
            // Returning false leaves click handling to the in-app message library's default
            // behavior.
            return false;
        }

        @Override
        public void onInAppMessageDismissed(IInAppMessage inAppMessage) {

        }
    };

    /**
     * This static entry point forwards to the instance handler. Any Throwable is passed through
     * rethrow, so checked exceptions from the handler propagate unchanged to the caller.
     */
    public static void dispatchDefaultCardUpdated(DrawerActivity activity, String s, SetDefaultCardResponse response) {
        try {
            activity.onDefaultCardUpdated(s, response);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchSetUpOwnerObject(DrawerActivity activity) {
        activity.setUpOwnerObject();
    }

    public static void dispatchTermsOfUseStatusChecked(DrawerActivity activity, Boolean result) {
        activity.onTermsOfUseStatusChecked(result);
    }

    public static void dispatchGetUserError(DrawerActivity activity, Throwable e) {
        activity.processGetUserError(e);
    }

    public static void dispatchGiveWalkGetWalkResponse(DrawerActivity activity, GiveWalkGetWalkResponse response) {
        activity.onGiveWalkGetWalkResponse(response);
    }

    public static void dispatchOptionSelectedSubscribed(DrawerActivity activity, Disposable disposable) {
        try {
            activity.onOptionSelectedSubscribed(disposable);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchWagPremiumDeepLinkInfo(DrawerActivity activity, String s, WagPremiumDataInfo info) {
        try {
            activity.onWagPremiumDeepLinkInfo(s, info);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchLockboxStatus(DrawerActivity activity, Boolean result) {
        try {
            activity.onLockboxStatus(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchPetParentMatchBannerClicked(DrawerActivity activity, BookedServicesItems items,
            PetParentMatchesCountResponse response, View view) {
        activity.onPetParentMatchBannerClicked(items, response, view);
    }

    public static void dispatchPriceInfoDeleted(DrawerActivity activity, List list) {
        try {
            activity.onPriceInfoDeleted(list);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchServicesChanged(DrawerActivity activity, Triple triple) {
        activity.onServicesChanged(triple);
    }

    public static void dispatchRetryCardResponse(DrawerActivity activity, PayPastDueBalanceResponse response) {
        try {
            activity.onRetryCardResponse(response);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchOptionSelectedError(DrawerActivity activity, Throwable e) {
        try {
            activity.onOptionSelectedError(e);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchBranchTemplateDataDeleted(DrawerActivity activity) {
        try {
            activity.onBranchTemplateDataDeleted();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchResumeSubscribed(DrawerActivity activity, Disposable disposable) {
        try {
            activity.onResumeSubscribed(disposable);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchRetryCardSubscribed(DrawerActivity activity, Disposable disposable) {
        try {
            activity.onRetryCardSubscribed(disposable);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchChatTokenResponse(DrawerActivity activity, ChatTokenResponse response) {
        activity.onChatTokenResponse(response);
    }

    public static void dispatchPremiumInfoReceived(DrawerActivity activity, WagPremiumDataInfo info) {
        try {
            activity.onPremiumInfoReceived(info);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchGetUserResponse(DrawerActivity activity, Owner owner) {
        activity.processGetUserResponse(owner);
    }

    public static void dispatchUpdateDefaultCardSubscribed(DrawerActivity activity, Disposable disposable) {
        try {
            activity.onUpdateDefaultCardSubscribed(disposable);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Unlike most dispatchers, this one takes no activity because the target handler is static.
     */
    public static void dispatchNonReviewedWalksError(Throwable e) {
        try {
            onNonReviewedWalksError(e);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchGenericDeepLink(DrawerActivity activity) {
        activity.runGenericDeepLink();
    }

    public static void dispatchMivoRixResponse(DrawerActivity activity, MivoRixResponse response) {
        activity.onMivoRixResponse(response);
    }

    public static void dispatchTrustedContactScreenError(DrawerActivity activity, StringBuilder firstBuilder,
            StringBuilder secondBuilder, Throwable e) {
        try {
            activity.onTrustedContactScreenError(firstBuilder, secondBuilder, e);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchNonReviewedWalksResponse(DrawerActivity activity, NonReviewedWalksResponse response) {
        try {
            activity.onNonReviewedWalksResponse(response);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchOptionsMenuOwnerLoaded(DrawerActivity activity, Owner owner) {
        try {
            activity.onOptionsMenuOwnerLoaded(owner);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * This dispatcher also calls a static handler, so no activity is needed.
     */
    public static void dispatchGoogleRatingDialogError(Throwable e) {
        try {
            onGoogleRatingDialogError(e);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchRetryCardError(DrawerActivity activity, Throwable e) {
        try {
            activity.onRetryCardError(e);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sends the user to sign-up if it is not completed yet, otherwise to the owner profile.
     */
    private void checkForProfileCompletionAndProceed() {
        // SignupActivity.createIntent returns null when there is no sign-up step left, and in that
        // case the owner profile opens instead.
        Intent intent = SignupActivity.createIntent(this, wagUserManager.getUser());
        if (intent != null) {
            startActivity(intent);
        } else {
            startActivity(OwnerProfileV2Activity.Companion.createIntent(this));

        }
    }

    private void applyToBeWalkerLink(@NonNull View viewWithTag) {
        String url = getString(R.string.url_become_walker);
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        CustomTabsIntent customTabsIntent = builder.build();
        try {
            // launchUrl throws when no app can handle the URL. In that case the flag below stays
            // unset and a toast is shown instead.
            customTabsIntent.launchUrl(this, Uri.parse(url));
            mCameFromWebviewDontShowReportCard = true;
        } catch (Exception e) {
            Toast.makeText(this, "You need to install a browser, to open this link", Toast.LENGTH_SHORT).show();
            Timber.e(e);
        }
    }

    @NonNull
    private Report buildReport() {
        // A null walk id is replaced with -1 before the Walk is built. The walker field must be
        // non-null, because its thumb is read directly.
        Integer walkId = responseModel.walk_id != null ? responseModel.walk_id : -1;
        Walk walk = Walk.from(walkId, responseModel.photo_url, responseModel.walker.thumb, responseModel);
        FeatureFlags featureFlags = FeatureFlags.from(responseModel.feature_flags);
        return new Report(walk, featureFlags);
    }

    @NonNull
    private Report buildReportCompletedReportCard(@NonNull String completedMessage) {
        // This uses the same -1 fallback for a missing walk id as buildReport.
        Integer walkId = responseModel.walk_id != null ? responseModel.walk_id : -1;
        Walk walk = Walk.from(walkId, responseModel.photo_url, responseModel.walker.thumb, responseModel);
        FeatureFlags featureFlags = FeatureFlags.from(responseModel.feature_flags);
        return new Report(walk,featureFlags, completedMessage );
    }

    private void callHomeLandingFromIntent() {

        // This runs only once both the landing fragment and a requested service type exist. The
        // type is cleared afterwards, so a later call does not navigate a second time.
        if (homeLandingFragment != null && serviceTypeFromIntent != null) {
            Timber.i("callHomeLandingFromIntent called");
            switch (serviceTypeFromIntent) {
                case WALK:
                case RECURRING_TILE:
                    homeLandingFragment.navigateToWalkServiceSelectionScreen();
                    break;
                case SITTING:
                case BOARDING:
                    homeLandingFragment.navigateToSittingBoardingServiceSelection();
                    break;
                default:
                    // Any other service type navigates only if it is a drop-in; otherwise nothing
                    // happens, but the type is still cleared.
                    if (serviceTypeFromIntent.isDropIn()) {
                        homeLandingFragment.navigateToDropIn();
                    }
            }
            serviceTypeFromIntent = null;
        }
    }

    private void checkAndroid13PlusNotificationPermission() {
        // The POST_NOTIFICATIONS runtime permission exists only on API 33 (TIRAMISU) and later, so
        // older devices skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!EasyPermissions.hasPermissions(
                    this, Manifest.permission.POST_NOTIFICATIONS)) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }

    private void callPremiumEndpoint(final int ownerId) {
        // The request runs on the io scheduler, and its result is delivered to
        // onPremiumInfoReceived on the main thread. The subscription is disposed on stop or
        // destroy.
        ErrorHandler errorHandler = new ErrorHandler(this, 1);

        addDisposableToClearOnStopOrDestroy(
                wagPremiumSubscribeRepository.getWagPremiumDetailsFromDbIfAvailableOrAPI(
                        ownerId,
                        errorHandler)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::onPremiumInfoReceived
                        )
        );
    }

    private void checkMivoRixPromo() {
        if (fetchMivoRixPromoCodeIfApplicable()) {
            // The promo code is fetched only when fetchMivoRixPromoCodeIfApplicable approves it,
            // and the request uses the stored role id.
            mivoRixViewModel.fetchPromoCode(apiClientKotlin, persistentDataManager.getRoleId());
        }
    }

    private void callRequireAPIsAndSaveInDB(@NonNull Integer ownerId) {
        // The parameter is annotated @NonNull, but it is still checked here. A null id logs an
        // error and skips every call below.
        if (ownerId != null) {
            // Owner services and the premium status are fetched here only if the background work
            // has not already marked them complete. Feature flags, chat and terms of use are
            // always refreshed.
            if (!WorkManagerUtil.Companion.getFETCH_SERVICES_COMPLETED()) {
                Timber.i("FETCH_SERVICES_COMPLETED is false");
                getOwnerServices();
            }

            if (!WorkManagerUtil.Companion.getPREMIUM_SUBSCRIPTION_COMPLETED()) {
                Timber.i("PREMIUM_SUBSCRIPTION_COMPLETED is false");
                getPremiumSubscriptionStatus();
            }
            fetchBackEndFeatureFlagsAndSaveInDB(ownerId);
            setupTwilioChatClient();
            checkTermsOfUseStatus();
        } else {
            Timber.e("userId == null");
        }
    }
}
