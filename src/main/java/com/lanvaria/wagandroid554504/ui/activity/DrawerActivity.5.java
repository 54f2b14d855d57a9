package com.lanvaria.wagandroid554504.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.managers.ExtoleClientManager;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagEventsManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.model.PremiumSubscription;
import com.lanvaria.wagandroid554504.model.viewmodel.forceupdate.ForceUpgradeViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.sociallogin.SocialLoginUpdateViewModel;
import com.lanvaria.wagandroid554504.rest.utils.AuthenticatorUtilKt;
import com.lanvaria.wagandroid554504.ui.component.drawerhelper.DrawerActivityNavigator;
import com.lanvaria.wagandroid554504.ui.component.drawerhelper.ToolbarToggle;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.CustomNotificationDialogFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.mivorix.MivoRixDialogFragment;
import com.lanvaria.wagandroid554504.ui.fragments.home.HomeCurrentWalkFragment;
import com.lanvaria.wagandroid554504.ui.fragments.home.HomeLandingFragment;
import com.lanvaria.wagandroid554504.ui.home.model.SmartModuleDelegate;
import com.lanvaria.wagandroid554504.ui.payments.PastDueBalanceBottomSheetDialog;
import com.lanvaria.wagandroid554504.ui.payments.PaymentsInfoScreen;
import com.lanvaria.wagandroid554504.ui.payments.list.PaymentsListFragment;
import com.lanvaria.wagandroid554504.ui.payments.model.Wallet;
import com.lanvaria.wagandroid554504.ui.rebook.RebookRequestDeclinedFragmentDialog;
import com.lanvaria.wagandroid554504.ui.reports.Report;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.twilio.conversations.ConversationsClientListener;
import com.galtara.chatlibrary.BasicChatClient;
import com.galtara.owner.api.response.NonReviewedWalksResponse;
import com.galtara.owner.api.response.Owner;
import com.galtara.owner.api.response.PayPastDueBalanceResponse;
import com.galtara.owner.api.response.SetDefaultCardResponse;
import com.galtara.owner.api.response.WagPremiumAvailablePlan;
import com.galtara.owner.api.response.WagServiceType;
import com.galtara.owner.api.response.WalkInfoResponse;
import com.galtara.owner.api.response.WellnessQuotesResponse;
import com.galtara.owner.api.response.chat.ChatTokenResponse;
import com.galtara.owner.api.response.serviceextension.ServiceExtensionUpdateRequest;
import com.galtara.owner.api.response.services.BookedServicesItems;
import com.galtara.owner.api.response.services.PetParentMatchesCountResponse;
import com.galtara.owner.api.response.social.SocialLoginUpdateRequest;
import com.galtara.owner.ui.activity.AppReviewActivity;
import com.galtara.owner.ui.activity.GiveWalkGetWalkActivity;
import com.galtara.owner.ui.activity.TrustedContactTakeOverActivity;
import com.galtara.owner.ui.activity.WellnessQuoteActivity;
import com.galtara.owner.ui.activity.booking.PetParentMatchActivity;
import com.galtara.owner.ui.activity.booking.dropin.DropInDetailsActivity;
import com.galtara.owner.ui.activity.booking.overnight.OvernightDetailsActivity;
import com.galtara.owner.ui.activity.booking.training.TrainingDetailsActivity;
import com.galtara.owner.ui.activity.booking.walk.WalkDetailsActivity;
import com.galtara.owner.ui.activity.premium.PremiumBenefitsSegmentTracker;
import com.galtara.owner.ui.activity.speciality.services.booking.CustomServiceDetailsActivity;
import com.galtara.owner.ui.chat.ChatInboxActivity;
import com.galtara.owner.ui.chat.ChatMessageActivity;
import com.galtara.owner.ui.fragment.dialogfragment.TermsOfUseDialogFragment;
import com.galtara.owner.ui.fragment.dialogfragment.serviceextension.ServiceExtensionBottomSheet;
import com.galtara.owner.viewmodels.ServiceExtensionViewModel;
import io.reactivex.disposables.Disposable;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;

import callbacks.DialogPositionClickListener;

import pub.devrel.easypermissions.EasyPermissions;

import timber.log.Timber;

/**
 * Main signed-in host screen: it carries the navigation drawer and takes in push notification and
 * deep-link intents, chat login, payment retries, rebooking, service extension and social account
 * linking callbacks.
 */
@Instrumented
public class DrawerActivity extends BaseActivity implements
        ConversationsClientListener,
        PastDueBalanceBottomSheetDialog.Listener,
        ToolbarToggle,
        DrawerActivityNavigator, PaymentsInfoScreen,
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

    protected Owner mOwner;

    @Inject
    Wallet wallet;

    @Inject
    PersistentDataManager persistentDataManager;
    @Inject
    WagUserManager wagUserManager;

    private HomeLandingFragment homeLandingFragment;
    private PaymentsListFragment mPaymentsListFragment;
    private Intent intent;
    private WagEventsManager wagEventsManager;
    private SocialLoginUpdateViewModel socialLoginUpdateViewModel;
    private ForceUpgradeViewModel forceUpgradeViewModel;
    private ServiceExtensionViewModel serviceExtensionViewModel;
    private Disposable disposable;
    private Report report;

    private float tipAmount;
    private int creditDollars;
    private WagServiceType serviceTypeFromIntent;
    private String serviceExtensionMinutes;
    private ServiceExtensionUpdateRequest serviceExtensionUpdateRequest;
    private boolean extoleSplitTreatment;
    private final Handler serviceExtensionHandler;

    private void onChatTokenResponse(ChatTokenResponse chatTokenResponse) {
        dismissProgressDialog();
        if (chatTokenResponse != null) {
            Timber.v("chat token response: %s", chatTokenResponse);
            WagApp.getBasicChatClient().setAccessToken(chatTokenResponse.getToken());
            // Login goes ahead only after a non-null token response. The progress dialog is
            // dismissed in both cases. This activity is the login listener.
            WagApp.getBasicChatClient().login(mWagUserManager.getUser().id.toString(), true, "us1", "", this);
        }
    }

    private void onOwnerLoaded(Owner owner) throws Exception {
        // mOwner is set first because the calls below read its id and contact fields.
        mOwner = owner;
        callRequireAPIsAndSaveInDB(mOwner.id);
        checkSplitTreatments();
        AuthenticatorUtilKt.tokenRefreshPeriodicWork();
        checkGiveGetCredit(mOwner);
        forceUpgradeViewModel.checkForceUpgrade(apiClientKotlin);
        mWagUserManager.setSegmentUserData(mOwner.id.toString(), mOwner.first_name, mOwner.last_name, mOwner.email, mOwner.phone);
    }

    private void onOptionsMenuItemClick(MenuItem item, View button) {
        onOptionsItemSelected(item);
    }

    private void onOptionsMenuOwnerLoaded(Owner owner) throws Exception {
        invalidateOptionsMenu();
    }

    private void onRebookRequestSubmitting(Disposable disposable) throws Exception {
        showProgress();
        addDisposable(disposable);
    }

    private void onRebookRequestSuccess(int walkId) throws Exception {
        hideProgress();
        showRebookSuccess(walkId);
    }

    private void onRebookRequestError(Throwable e) throws Exception {
        hideProgress();
        String dialogMessage = getString(R.string.unable_to_edit_your_request_error_msg);
        showErrorAlertDialog(getString(R.string.ruh_roh_label), dialogMessage);
    }

    private void onResumeDisposable(Disposable disposable1) throws Exception {
        this.disposable = disposable1;
    }

    private void onRetryCardSubmitting(Disposable disposable1) throws Exception {
        showProgress();
        addDisposable(disposable1);
    }

    private void onRetryCardSuccess(PayPastDueBalanceResponse payPastDueBalanceResponse) throws Exception {
        hideProgress();
        // A completed request can still report a declined payment. In that case the pending
        // balance is kept and the failure message is shown.
        if (!payPastDueBalanceResponse.payment_succeeded) {
            String title = getString(R.string.past_due_balance_card_failed_title);
            String message = getString(R.string.past_due_balance_card_failed_message);
            showCustomNotification(title, message);
        } else {
            wallet.getPendingBalance().clearBalance();
            String title = getString(R.string.success);
            String message = getString(R.string.past_due_balance_card_succeed_message);
            showCustomNotification(title, message);
        }
    }

    private void onRetryCardError(Throwable throwable) throws Exception {
        hideProgress();
        String dialogMessage = getString(R.string.unable_to_submit_payment_error_msg);
        showErrorAlertDialog(getString(R.string.ruh_roh_label), dialogMessage);
    }

    private void onPremiumPlansLoaded(List<WagPremiumAvailablePlan> wagPremiumPlanResponse) {
        // Only the first plan's discount is stored. An empty or null list leaves the stored
        // percentage unchanged.
        if (wagPremiumPlanResponse != null && !wagPremiumPlanResponse.isEmpty())
            wagUserManager.setPremiumSavingPercentage(wagPremiumPlanResponse.get(0).getPercentDiscount());
    }

    private void onPremiumSubscriptionLoaded(PremiumSubscription response) {
        if (response != null && wagUserManager != null) {
            wagUserManager.setPremiumSubscribed(response.getHasBenefits());
        }
    }

    private void onNonReviewedWalksLoaded(NonReviewedWalksResponse nonReviewedWalksResponse) throws Exception {
        // Only the first unreviewed walk id is summarized. The id is a string that Integer.valueOf
        // parses, so a non-numeric id throws NumberFormatException.
        if (nonReviewedWalksResponse.walk_ids != null && ! nonReviewedWalksResponse.walk_ids.isEmpty()) {
            getWalkSummary(Integer.valueOf(nonReviewedWalksResponse.walk_ids.get(0)), false);
        }
    }

    private static void onNonReviewedWalksError(Throwable throwable) throws Exception {
        Timber.e(throwable, "Error retrieving non reviewed walks");
    }

    private void onServiceExtensionUpdated(Boolean result) {
        // serviceExtensionUpdateRequest must be set before this result arrives, or this check
        // throws. Unboxing a null `result` also throws.
        if (result && serviceExtensionUpdateRequest.getOwnerStatus() != null && serviceExtensionUpdateRequest.getOwnerStatus().equals("declined")){
            if (serviceExtensionViewModel.getOptedOut()) {
                showAlertDialog(getString(R.string.service_extension_title), getString(R.string.service_extension_opt_out_confirmed));
            } else {
                showAlertDialog(getString(R.string.service_extension_declined_title), getString(R.string.service_extension_declined_message));
            }
        } else if (result && serviceExtensionUpdateRequest.getOwnerStatus() != null && serviceExtensionUpdateRequest.getOwnerStatus().equals("accepted")){
            // An accepted extension posts message 1 to serviceExtensionHandler after 1000 ms
            // rather than acting at once. A declined extension instead shows a dialog whose text
            // depends on whether the owner opted out. A false result or any other status does
            // nothing.
            serviceExtensionHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    private void onServiceExtensionUpdateError(Pair<String, Throwable> serviceExtensionUpdateError) {
        Timber.i("service extension error response: %s", serviceExtensionUpdateError);
        // The error text is built from a fixed English phrase that is not localized.
        String errorMessage = getString(R.string.error_body, "extend your service");
        showErrorAlertDialog(getString(R.string.ruh_roh_label), errorMessage);
    }

    private void onPetParentMatchBannerClick(BookedServicesItems openPetParentMatchRequest, PetParentMatchesCountResponse petParentMatchesCountResponse, View view) {
        dismissPetParentMatchSnackbar();
        Timber.i("openPetParentMatchRequest.getUuid() = " + openPetParentMatchRequest.getUuid() + " petParentMatchesCountResponse = " + petParentMatchesCountResponse);
        startActivity(PetParentMatchActivity.Companion.createIntent(this, openPetParentMatchRequest.getUuid(), openPetParentMatchRequest, petParentMatchesCountResponse));
    }

    // Restarts polling once the rebook success dialog is dismissed.
    private void onRebookSuccessDialogDismissed(DialogInterface dialogInterface) {
        // Polling is paused while rebooking, and this restarts it once the dialog closes.
        mPollingSingleton.restartPolling();
    }

    private void onGoogleAccountLinked(Boolean linkedResponse) {
        Timber.i("Google account linked: %s", linkedResponse);
        persistentDataManager.setSocialAccountNeedsLinking(false);
        // The confirmation dialog appears only when a token was pending, and that token is cleared
        // first, so repeated success callbacks show at most one dialog.
        if (!TextUtils.isEmpty(persistentDataManager.getGoogleToken())) {
            persistentDataManager.setGoogleToken("");
            String[] arg = new String[1];
            arg[0] = getString(R.string.google);
            showAlertDialog(getString(R.string.account_linked), getString(R.string.account_linked_message, arg));
        }
    }

    private void onSocialLoginError(String errorResponse) {
        Timber.i("social login error response: %s", errorResponse);
        // After a failure the account is marked as still needing linking, but the token is
        // cleared. linkGoogleAccount will not retry until a new token is saved.
        persistentDataManager.setSocialAccountNeedsLinking(true);
        persistentDataManager.setGoogleToken("");
        String errorMessage = getString(R.string.error_body, "link your account");
        showErrorAlertDialog(getString(R.string.ruh_roh_label), errorMessage);
    }

    private void onUpdateDefaultCardSubmitting(Disposable disposable) throws Exception {
        addDisposable(disposable);
        showProgress();
    }

    private void onUpdateDefaultCardSuccess(String defaultCardId, SetDefaultCardResponse setDefaultCardResponse) throws Exception {
        hideProgress();
        wallet.setDefaultCard(defaultCardId);
        // The chosen card becomes the default even when a balance is still past due. The pending
        // balance is cleared only when past_due_info is missing or past_due is 0 or less.
        if (setDefaultCardResponse.past_due_info != null &&
                setDefaultCardResponse.past_due_info.past_due > 0) {
            String title = getString(R.string.error);
            String message = getString(R.string.past_due_balance_still_past_due);
            showCustomNotification(title, message);
        } else {
            wallet.getPendingBalance().clearBalance();
        }

        // The payments list is refreshed only while its fragment is attached, so a detached
        // fragment is never touched.
        if (mPaymentsListFragment != null && mPaymentsListFragment.isAdded()) {
            mPaymentsListFragment.refresh(wallet);
        }
    }

    private void onUpdateDefaultCardError(Throwable throwable) throws Exception {
        hideProgress();
        String errorMessage = getString(R.string.unable_to_process_card_with_network_issue_try_again);
        showErrorAlertDialog(getString(R.string.ruh_roh_label), errorMessage);
    }

    private void launchApplyPromoCodeActivityIfApplicable(@Nullable Intent intentFromNotification) {
        if (intentFromNotification != null) {
            String promoCode = intentFromNotification.getStringExtra("promoCode");
            // The promo code extra is removed before launching, so the same intent cannot apply
            // the code twice.
            if (!TextUtils.isEmpty(promoCode)) {
                intentFromNotification.removeExtra("promoCode");

                startActivity(ApplyPromoCodeActivity.createIntent(this, promoCode));
            }

        }
    }

    private void launchChatFromPush() {
        if (isTwilioPushNotification()) {
            // Channel id from the push notification's intent opens the chat message screen
            String channelId = intent.getExtras().getString("channel_id");
            // The chat extras are removed from the activity intent before the chat screen starts,
            // so a later pass over the same intent does not open the chat a second time. The
            // channel id is read from the `intent` field, not from getIntent(), so the two must
            // point at the same intent for this removal to apply.
            getIntent().removeExtra("channel_id");
            getIntent().removeExtra("twilio_push");

            startActivity(new Intent(this, ChatMessageActivity.class)
                    .putExtra("twilio_push", "from_push_notification")
                    .putExtra("channel_id", channelId));
        }
    }

    private void launchChatInboxFromDeepLink() {
        if (getIntent().getExtras() != null && (getIntent().getExtras().containsKey("deep_link"))) {
            getIntent().removeExtra("deep_link");
            ChatInboxActivity.launchChatInbox(this, false);
        }
    }

    private void launchCreditDollarsOptionMenu() {
        // Extole handles the tap only when the split treatment is on and a client exists.
        // Otherwise the built-in referral screen opens with the current credit amount.
        if (extoleSplitTreatment && ExtoleClientManager.INSTANCE.getExtole() != null) {
            ExtoleClientManager.INSTANCE.sendEvent("cta_tap");
        } else {
            startActivity(GiveWalkGetWalkActivity.createIntent(this, creditDollars));
        }
    }

    private void launchQuickChoiceCaregiverActivityIfApplicable(@Nullable Intent intentFromNotification) {
        if (intentFromNotification != null) {
            String scheduleId = intentFromNotification.getStringExtra("QUICK_CHOICE_SCHEDULE_ID");
            String serviceId = intentFromNotification.getStringExtra("QUICK_CHOICE_SERVICE_ID");
            // Only the schedule id gates the launch, and only that extra is removed. A null
            // service id is still passed through.
            if (!TextUtils.isEmpty(scheduleId)) {
                intentFromNotification.removeExtra("QUICK_CHOICE_SCHEDULE_ID");

                startActivity(PetParentMatchActivity.Companion.createIntent(this, serviceId, scheduleId));
            }

        }
    }

    private void launchServiceRequestDeeplinkIfApplicable(Intent intent) {
        if (intent.getExtras() != null && (intent.getExtras().containsKey("service_requested")
                && intent.getExtras().containsKey("navigate_to"))) {
            if (homeLandingFragment != null) {
                // The service type is kept only when the landing fragment already exists. The
                // extra is then removed, so a redelivered intent is not handled twice. If the
                // fragment is still null, the extra stays on the intent for a later call.
                serviceTypeFromIntent = (WagServiceType) intent.getExtras().get("service_requested");
                //remove the extra from intent as soon as it is read.
                intent.removeExtra("service_requested");
            }
        } else {
            // Any intent without both keys clears a service type taken from an earlier intent.
            serviceTypeFromIntent = null;
        }
    }

    private void linkGoogleAccount() {
        if (mPersistentDataManager != null) {
            if (mPersistentDataManager.isSocialAccountNeedsLinking()) {
                // Linking goes ahead only when a flag is set and a token is saved. A token left
                // over after linking is no longer needed gets cleared below. The request reads the
                // token through persistentDataManager, while the checks use
                // mPersistentDataManager.
                if (!TextUtils.isEmpty(mPersistentDataManager.getGoogleToken())) {
                    SocialLoginUpdateRequest request = new SocialLoginUpdateRequest(persistentDataManager.getGoogleToken());
                    socialLoginUpdateViewModel.linkGoogleAccount(apiClientKotlin, request);
                }
            } else if (!TextUtils.isEmpty(mPersistentDataManager.getGoogleToken())) {
                mPersistentDataManager.setGoogleToken("");
            }
        }
    }

    private void loadFragmentToDisplayUi() {
        hideProgress();
        Timber.d("goToFragment in loadFragmentToDisplayUi() FragmentEnum: CURRENT");
        // The CURRENT fragment is shown before the lockbox and chat steps, so their dialogs and
        // listeners attach to a loaded UI.
        goToFragment(FragmentEnum.CURRENT);
        lockBoxConfirmed();
        setUpChatListener();
    }

    private void lockBoxConfirmed() {
        BaseBundle intentExtras = getIntent().getExtras();
        if (intentExtras != null && intentExtras.getBoolean("lockbox_confirmed", false)) {
            String message = getString(R.string.lockbox_request_success_body);
            showAlertDialog(message, new DialogPositionClickListener(2));
            // The flag is removed after the dialog is shown, so the dialog appears once per
            // intent.
            getIntent().removeExtra("lockbox_confirmed");
        }
    }

    private void logPremiumBenefitsToSegment(String origin) {
        // Logging is skipped when the events manager has not been set.
        if (wagEventsManager != null) {
            new PremiumBenefitsSegmentTracker(wagEventsManager).logPremiumBenefitTakeOverPresented(origin);
        }
    }

    // Static entry points that forward to instance callbacks, rethrowing checked exceptions unchecked.
    public static void runHomeLandingDisposable(DrawerActivity activity, Disposable disposable) {
        // Static entry points like this one forward to the instance callback. Checked exceptions
        // thrown by the callback come back as unchecked, so callers need no throws clause.
        try {
            activity.onHomeLandingDisposable(disposable);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Gives outside code read access to the private minutes field. The value may be null.
     */
    public static String accessServiceExtensionMinutes(DrawerActivity activity) {
        return activity.serviceExtensionMinutes;
    }

    public static void runTrustedContactDisposable(DrawerActivity activity, Disposable disposable) {
        try {
            activity.onTrustedContactDisposable(disposable);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void runGoogleAccountLinked(DrawerActivity activity, Boolean linkedResponse) {
        activity.onGoogleAccountLinked(linkedResponse);
    }

    public static void runHideProgress(DrawerActivity activity) {
        activity.hideProgress();
    }

    private void navigateTheWellnessFlow() {
        // A wellness member with a quote URL goes to that page. A member without one goes to the
        // quote screen. A non-member sees the fixed wellness link.
        if (persistentDataManager.getWagWellness()) {
            WellnessQuotesResponse wellnessQuote = persistentDataManager.getHasWellnessQuote();
            if (wellnessQuote != null && wellnessQuote.getExternalUrl() != null) {
                startActivity(WebViewActivity.createIntent(this, wellnessQuote.getExternalUrl(), getString(R.string.wag_wellness)));
            } else {
                startActivity(WellnessQuoteActivity.Companion.createIntent(this));
            }
        } else {
            startActivity(WebViewActivity.createIntent(this, getString(R.string.wag_wellness_link), getString(R.string.wag_wellness)));
        }
    }

    private void navigateToServiceDetailsScreen(WalkInfoResponse walkInfoResponse, Boolean option) {
        // A missing walk means no details screen opens at all.
        if (walkInfoResponse == null || walkInfoResponse.walk == null) {
            Timber.i("walkInfoResponse == null, walkInfoResponse.walk  == null");
            return;
        }
        com.galtara.owner.api.response.Walk walk = walkInfoResponse.walk;
        WagServiceType serviceType = WagServiceType.getWagServiceType(walk.walk_type_id);
        boolean recurring = isRecurring(walkInfoResponse);
        Intent detailsIntent;
        // Training, drop-in, overnight and specialty types each open their own details screen. Any
        // other type falls through to the walk details screen, which is the only one given the tip
        // amount. The specialty screen always receives false for recurring and ignores `option`. A
        // null `option` throws on unboxing for every other type.
        if (serviceType.isTraining()) {
            detailsIntent = TrainingDetailsActivity.createIntent(this, getWalkId(walkInfoResponse), recurring, report, true, true, option.booleanValue());
        } else if (serviceType.isDropIn()) {
            detailsIntent = DropInDetailsActivity.createIntent(this, getWalkId(walkInfoResponse), recurring, report, true, true, null, option.booleanValue());
        } else if (serviceType.isOvernight()) {
            detailsIntent = OvernightDetailsActivity.createIntent(this, getWalkId(walkInfoResponse), recurring, report, true, false, false, option.booleanValue());
        } else if (serviceType.isSpecialtyServices()) {
            detailsIntent = CustomServiceDetailsActivity.createIntent(this, getWalkId(walkInfoResponse), false, report, true, false);
        } else {
            detailsIntent = WalkDetailsActivity.createIntent(this, getWalkId(walkInfoResponse), recurring, report, true, true, Float.valueOf(tipAmount), option.booleanValue());
        }
        startActivity(detailsIntent);
    }

    private void navigateToTrustedContactTakeOver(@NonNull String primaryText, @Nullable String secondaryText) {
        // The dialog is marked as shown before launching, so it is recorded even if the screen is
        // backed out of. The result comes back with request code 1501.
        mPersistentDataManager.setTCDialogDisplayedAlready(true);
        startActivityForResult(TrustedContactTakeOverActivity.createIntent(this, primaryText, secondaryText), 1501);
    }

    private void navigateToWagAppReviewTakeOver() {
        // The rating flag is set before launch, so the takeover is recorded as given whether or
        // not a review follows.
        mPersistentDataManager.setHasAlreadyGivenPlayStoreRatingAfter1Service(true);
        startActivity(AppReviewActivity.createIntent(this));
    }

    public static void runGoToFragmentError(DrawerActivity activity, Throwable e) {
        try {
            activity.onGoToFragmentError(e);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
}
