package com.lanvaria.wagandroid554504.ui.activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.lanvaria.wagandroid554504.Injector;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagEventsManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.model.viewmodel.GiveWalkGetWalkViewModel;
import com.lanvaria.wagandroid554504.ui.ActionBarUtils;
import com.lanvaria.wagandroid554504.ui.booking.BookingComponent;
import com.lanvaria.wagandroid554504.ui.component.drawerhelper.DrawerActivityNavigator;
import com.lanvaria.wagandroid554504.ui.component.drawerhelper.ToolbarToggle;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.CustomNotificationDialogFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.EnablePushDialogFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.mivorix.MivoRixDialogFragment;
import com.lanvaria.wagandroid554504.ui.fragments.home.HomeCurrentWalkFragment;
import com.lanvaria.wagandroid554504.ui.fragments.home.HomeLandingFragment;
import com.lanvaria.wagandroid554504.ui.home.model.SmartModuleDelegate;
import com.lanvaria.wagandroid554504.ui.home.model.UpcomingServicesViewModel;
import com.lanvaria.wagandroid554504.ui.payments.CreditCardSelectorActivity;
import com.lanvaria.wagandroid554504.ui.payments.PastDueBalanceBottomSheetDialog;
import com.lanvaria.wagandroid554504.ui.payments.PaymentsInfoScreen;
import com.lanvaria.wagandroid554504.ui.payments.model.PendingBalance;
import com.lanvaria.wagandroid554504.ui.payments.model.Wallet;
import com.lanvaria.wagandroid554504.ui.rebook.RebookRequestDeclinedFragmentDialog;
import com.lanvaria.wagandroid554504.ui.rebook.model.RebookDeclinedOptions;
import com.lanvaria.wagandroid554504.ui.view.calendar.utils.AlertDialogUtilKt;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.twilio.conversations.ConversationsClientListener;
import com.twilio.conversations.User;
import com.twilio.util.ErrorInfo;
import com.galtara.chatlibrary.BasicChatClient;
import com.galtara.chatlibrary.manager.WagChatErrorLogger;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.response.Owner;
import com.galtara.owner.api.response.RebookRequestResponse;
import com.galtara.owner.api.response.TempCreditExpirations;
import com.galtara.owner.api.response.serviceextension.ServiceExtensionUpdateRequest;
import com.galtara.owner.persistence.CustomTheme;
import com.galtara.owner.ui.ActionBarUtilKt;
import com.galtara.owner.ui.fragment.dialogfragment.TermsOfUseDialogFragment;
import com.galtara.owner.ui.fragment.dialogfragment.WagCreditsDialogFragment;
import com.galtara.owner.ui.fragment.dialogfragment.serviceextension.ServiceExtensionBottomSheet;
import com.galtara.owner.viewmodels.ServiceExtensionViewModel;
import com.galtara.payments.model.PastBalanceInfo;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

import timber.log.Timber;

@Instrumented
public class DrawerActivity extends BaseActivity implements
        ConversationsClientListener,
        PastDueBalanceBottomSheetDialog.Listener, ToolbarToggle, DrawerActivityNavigator, PaymentsInfoScreen,
        CustomNotificationDialogFragment.Listener,
        RebookRequestDeclinedFragmentDialog.RebookDeclinedOptionSelected, HomeCurrentWalkFragment.NotShowingReportCardListener, SmartModuleDelegate, BasicChatClient.LoginListener,
        HomeLandingFragment.Listener, TermsOfUseDialogFragment.TermsOfUseDialogFragmentInterface, EasyPermissions.PermissionCallbacks, ServiceExtensionBottomSheet.ServiceExtensionClickListener,
        MivoRixDialogFragment.MivoRixListener {

    /**
     * Static, so the last balance read from a wallet is shared by every instance of this activity
     * and stays after the activity is destroyed.
     */
    private static double wagCreditBalance;

    private RebookRequestDeclinedFragmentDialog rebookRequestDeclinedFragmentDialog = null;

    @Inject
    ApiClient apiClient;


    @Inject
    PersistentDataManager persistentDataManager;

    @Inject
    WagUserManager wagUserManager;

    private ActionBarDrawerToggle drawerToggle;
    protected Owner mOwner;
    private PaymentsInfoScreen.Presenter paymentsPresenter;
    private ActionBarUtils.WagActionBarViewHolderViewBinding toolbarViewHolder;
    private WagEventsManager wagEventsManager;

    private ServiceExtensionViewModel serviceExtensionViewModel;
    private UpcomingServicesViewModel upcomingServicesViewModel;
    private GiveWalkGetWalkViewModel giveWalkGetWalkViewModel;

    private String serviceId;
    private String serviceEditId;
    private String serviceExtensionMinutes;
    private String serviceExtensionEndTime;
    private ServiceExtensionUpdateRequest serviceExtensionUpdateRequest;

    /**
     * Declining an extension sends an update with status "declined" for the given service and edit
     * ids. The ids are kept in fields so later handlers can refer to the last request.
     */
    @Override
    public void onNoThanksClicked(@NonNull String serviceId, @NonNull String serviceEditId) {
        Timber.i("onNoThanksClicked");
        this.serviceId = serviceId;
        this.serviceEditId = serviceEditId;
        serviceExtensionUpdateRequest = new ServiceExtensionUpdateRequest();
        serviceExtensionUpdateRequest.setId(wagUserManager.getUserId());
        serviceExtensionUpdateRequest.setOwnerStatus("declined");
        serviceExtensionViewModel.serviceExtensionsUpdate(serviceId, serviceEditId, serviceExtensionUpdateRequest);

    }

    @Override
    public void onNotificationFailed(ErrorInfo errorInfo) {
        WagChatErrorLogger.recordCustomEvent(errorInfo, "", "DrawerActivity", "onNotificationFailed");
    }

    @Override
    public void onNotificationSubscribed() {

    }

    /**
     * Sends the same "declined" update as onNoThanksClicked, and also switches the user's service
     * extension setting to the opposite of optedOut: opting out disables extensions.
     */
    @Override
    public void onOptOutClicked(final boolean optedOut, @NonNull String serviceId, @NonNull String serviceEditId) {
        Timber.i("onOptOutClicked");
        this.serviceId = serviceId;
        this.serviceEditId = serviceEditId;
        serviceExtensionUpdateRequest = new ServiceExtensionUpdateRequest();
        serviceExtensionUpdateRequest.setId(wagUserManager.getUserId());
        serviceExtensionUpdateRequest.setOwnerStatus("declined");

        serviceExtensionViewModel.serviceExtensionsUpdate(serviceId, serviceEditId, serviceExtensionUpdateRequest);
        serviceExtensionViewModel.changeEnableOfServiceExtensionsStatus(wagUserManager.getUserId(), !optedOut);

    }

    /**
     * The rebook update is requested asynchronously; the dialog reference is cleared at once,
     * without waiting for the call to succeed or fail.
     */
    @Override
    public void onOptionSelected(int walkId, RebookDeclinedOptions options) {
        addDisposable(
                mApiClient.updateRebookPastWalks(
                        walkId,
                        options.isShouldUsePreferredWalkers(),
                        options.isShouldUseBestAvailable(),
                        options.isShouldCancelRequest()
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(mDrawerResponseConsumer::onSubscribe)
                        .subscribe(
                                () -> onOptionSelectedComplete(walkId),
                                mDrawerResponseConsumer::onError
                        )
        );
        rebookRequestDeclinedFragmentDialog = null;
    }

    private final Observer<RebookRequestResponse> rebookListener;

    /**
     * The home button and the free-credit menu item are handled here; any other item returns false
     * so it can be handled elsewhere.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            goHomeOrLaunchNavigation();
            return true;
        }else if (item.getItemId() == R.id.free_credit_dollars_options_menu) {
            launchCreditDollarsOptionMenu();
            return true;
        }
        return false;
    }

    /**
     * Unregistering the in-app message manager is wrapped so that an exception from Braze is only
     * logged and cannot interrupt pausing; registration happens again in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            BrazeInAppMessageManager.getInstance().unregisterInAppMessageManager(this);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * drawerToggle may not have been created, so the indicator state is synced only when it
     * exists.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (drawerToggle != null) {
            drawerToggle.syncState();
        }
    }

    /**
     * The events manager is created lazily on first use. The rating goes into the event as a
     * string, and the feedback layout shown depends only on isPositive, not on the rating.
     */
    @Override
    public void onRateModuleClicked(String moduleName, boolean isPositive, int rating, String textComment) {
        if (wagEventsManager == null) {
            wagEventsManager = new ViewModelProvider(this).get(WagEventsManager.class);
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("rating", String.valueOf(rating));
        wagEventsManager.postSegmentEvent("App Rating", params);

        if (isPositive) {
            showPositiveFeedbackLayout();
        } else {
            showNegativeFeedbackLayout(rating);
        }
    }

    @Override
    public void onRemovedFromConversationNotification(String s) {
    }

    /**
     * Results are passed on to EasyPermissions, which reports back through onPermissionsGranted
     * and onPermissionsDenied on this activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        Injector.obtain().clearComponent(BookingComponent.class);
        super.onResume();
        mPollingSingleton.getRebookPublisher()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mDrawerResponseConsumer::onSubscribe)
                .subscribe(rebookListener);

        Timber.v("\n\tfetchDogList() in onResume()");
        setInAppMessageManagerRegisterAndListener();
        if (mOwner != null) {
            upcomingServicesViewModel.getModules(mOwner.id.toString());

            // Compares the locally stored push token with the one the server has for this owner
            // and re-sends only on mismatch, so an unchanged token costs no request on each
            // resume.
            if (!mPersistentDataManager.getPushNotificationToken().equals(mOwner.android_device_token)) {
                updateFCMLatestTokenToServer(true);
            }

            giveWalkGetWalkViewModel.giveWalkGetWalk(apiClientKotlin, mOwner.id, false);
        } else {
            setUpOwnerObject();
        }
        linkGoogleAccount();
        showPetParentMatchSnackBarAndGetFreshData();
        checkAndroid13PlusNotificationPermission();
        getUnreadMessageCount();
    }



    /**
     * Stores the credit balance, offers the past-due dialog when a balance is pending, then
     * detaches the presenter before loading the main UI. The fragment UI is loaded whether or not
     * the dialog was shown.
     */
    @Override
    public void onRetrieveUserPaymentsInfo(Wallet wallet) {
        wagCreditBalance = wallet.getWagCredits().getBalance();
        if (wallet.getPendingBalance().hasPendingBalance()) {
            showCardDeclinedDialog(wallet.getPendingBalance());
        }
        paymentsPresenter.detach();
        loadFragmentToDisplayUi();
    }

    /**
     * The disposable is cleared on stop or destroy, so a pending payment retry is dropped if the
     * activity stops first.
     */
    @Override
    public void onRetryCard(DialogInterface dialog, String cardId) {
        addDisposableToClearOnStopOrDestroy(
                apiClient.postPayDueBalance(cardId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(mDrawerResponseConsumer::onSubscribe)
                        .subscribe(
                                mDrawerResponseConsumer::onSuccessPostPayDueBalance,
                                mDrawerResponseConsumer::onErrorPostPayDueBalance

                        )
        );
    }

    @Override
    public void onScheduleModuleClicked(String moduleName) {
        goToFragment(FragmentEnum.SCHEDULE);
    }

    /**
     * The dialog may be null. 3273 is the request code the card selector's result comes back with.
     */
    @Override
    public void onSelectCard(DialogInterface dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
        startActivityForResult(new Intent(DrawerActivity.this, CreditCardSelectorActivity.class), 3273);
    }

    /**
     * Accepting keeps the minutes and end time as well as the ids, then sends an update with
     * status "accepted".
     */
    @Override
    public void onServiceExtensionClicked(@NonNull String serviceId, @NonNull String serviceEditId, @NonNull String serviceExtensionMinutes, @NonNull String serviceExtensionEndTime) {
        Timber.i("onServiceExtensionClicked");
        this.serviceId = serviceId;
        this.serviceEditId = serviceEditId;
        this.serviceExtensionMinutes = serviceExtensionMinutes;
        this.serviceExtensionEndTime = serviceExtensionEndTime;
        serviceExtensionUpdateRequest = new ServiceExtensionUpdateRequest();
        serviceExtensionUpdateRequest.setId(wagUserManager.getUserId());
        serviceExtensionUpdateRequest.setOwnerStatus("accepted");

        serviceExtensionViewModel.serviceExtensionsUpdate(serviceId, serviceEditId, serviceExtensionUpdateRequest);

    }

    @Override
    public void onSmartModuleViewed(int viewPosition, @NonNull String moduleType, @NonNull String moduleId) {

    }

    @Override
    public void onStart() {
        super.onStart();

        // When no advertising id is stored, owner setup waits until the background id lookup has
        // finished; otherwise it runs straight away. Either way setUpOwnerObject is called exactly
        // once per start.
        if (TextUtils.isEmpty(persistentDataManager.getAaid())) {
            setAaid(new AaidInterface() {
                @Override
                public void done() {
                    setUpOwnerObject();
                }
            });
        } else {
            setUpOwnerObject();
        }
    }

    /**
     * Progress is not shown while the lockbox screen is displayed.
     */
    @Override
    public void onStartLoading() {

        if (!isOnLockboxScreen()) showProgress();
    }

    @Override
    public void onTokenAboutToExpire() {
        WagApp.getBasicChatClient().onTokenAboutToExpire();
    }

    @Override
    public void onTokenExpired() {
        WagApp.getBasicChatClient().onTokenExpired();
    }

    @Override
    public void onUpcomingSchedulesClicked(String moduleName) {
        goToFragment(FragmentEnum.SCHEDULE);
    }

    @Override
    public void onUserSubscribed(com.twilio.conversations.User user) {

    }

    @Override
    public void onUserUnsubscribed(com.twilio.conversations.User user) {

    }

    @Override
    public void onUserUpdated(com.twilio.conversations.User user, com.twilio.conversations.User.UpdateReason updateReason) {

    }

    @Override
    public void onXActionsYDaysClicked(String moduleName) {

    }

    /**
     * Destinations that goToFragment can navigate to.
     */
    public enum FragmentEnum {
        HOME, LOCKBOX, SCHEDULE, PAST_SERVICES, PAST_CAREGIVERS, PAYMENT, SUPPORT,
        PROFILE, CURRENT, EDIT_PROFILE, MESSAGES, TRUSTED_CONTACTS, EXPERT_ADVICE, EXPERT_ADVICE_CHAT_PURCHASE,
        TRAINING, ENDORSEMENT, FEEDBACK, FREE_WALKS, WAG_PREMIUM,WAG_PACKAGE_TEST, GIVE, REPORT_CARD,
        CAREGIVER_PREFERENCE, HOW_WAG_WORKS, PREMIUM_BENEFITS, ACCOUNT, APP_REVIEW, FIRST_SERVICE,
        EXPRESS_BOOKING,WELLNESS, MESSAGE_WITH_WALKER_ID, SPECIALTY_SERVICES
    }

    /**
     * Runs the advertising id lookup off the main thread, because AdvertisingIdClient blocks, then
     * calls done() on the main thread in onPostExecute. The result of the lookup is not used here.
     */
    public void setAaid(AaidInterface aaidInterface) {
        AsyncTaskInstrumentation.execute(new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                try {
                    AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());
                    return null;
                } catch (IllegalStateException | GooglePlayServicesRepairableException exc) {
                    Timber.e(exc);
                } catch (IOException e) {
                    // Unrecoverable error connecting to Google Play services
                    e.printStackTrace();
                } catch (GooglePlayServicesNotAvailableException e) {
                    // Google Play services is not available entirely.
                    e.printStackTrace();
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                // A null callback is allowed; the lookup then runs without notifying anyone.
                if (aaidInterface != null) {
                    aaidInterface.done();
                }
            }
        }, new Void[0]);
    }

    public void setActionBarTheme(@NonNull CustomTheme theme) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            ActionBarUtilKt.setTheme(actionBar, this, theme);
        } else {
            Timber.tag("HHHHH").e("actionBar == null");
        }
    }

    /**
     * toolbarViewHolder and title must not be null here, since title.toString() is called
     * directly.
     */
    @Override
    public void setTitle(CharSequence title) {
        Timber.i("setTitle: %s", title);
        toolbarViewHolder.setTitle(title.toString());
    }

    public void showCardDeclinedDialog(PendingBalance pendingBalance) {
        PastDueBalanceBottomSheetDialog.show(
                this,
                PastBalanceInfo.create(pendingBalance.getCardLastFour(), pendingBalance.getBalance()),
                this
        );
    }

    /**
     * Shown only below Android 13; from Android 13 on, the runtime notification permission is
     * requested through checkAndroid13PlusNotificationPermission in onResume.
     */
    public void showEnablePushDialog() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            AlertDialogUtilKt.showDialogFragment(this, EnablePushDialogFragment.Companion.newInstance());
        }
    }

    @Override
    public void showToolbar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
    }

    public void showWagCreditsDialog(List<TempCreditExpirations> list, double balance) {

        WagCreditsDialogFragment dialogFragment = WagCreditsDialogFragment.Companion.newInstance(list, balance);
        dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
    }

    /**
     * Replaces the navigation icon with a back arrow and clears the toolbar title.
     */
    public void upNavigation() {
        Toolbar toolbar = getToolbar();
        toolbar.setNavigationIcon(R.drawable.android_flavor_green_back_arrow);
        toolbar.setTitle("");

    }

    /**
     * Callback invoked on the main thread when setAaid finishes, whether the lookup succeeded or
     * failed.
     */
    public interface AaidInterface {
        public void done();
    }
}
