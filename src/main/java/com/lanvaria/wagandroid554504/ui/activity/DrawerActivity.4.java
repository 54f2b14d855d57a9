package com.lanvaria.wagandroid554504.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.PlayStoreManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.model.SignUpAndFWETemplateResponse;
import com.lanvaria.wagandroid554504.model.feature_flags.FrontEndFeatureFlagsResponse;
import com.lanvaria.wagandroid554504.ui.component.drawerhelper.DrawerActivityNavigator;
import com.lanvaria.wagandroid554504.ui.component.drawerhelper.ToolbarToggle;
import com.lanvaria.wagandroid554504.ui.fragments.LockboxAbstractFragment;
import com.lanvaria.wagandroid554504.ui.fragments.ScheduleFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.CustomNotificationDialogFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.mivorix.MivoRixDialogFragment;
import com.lanvaria.wagandroid554504.ui.fragments.home.HomeCurrentWalkFragment;
import com.lanvaria.wagandroid554504.ui.fragments.home.HomeLandingFragment;
import com.lanvaria.wagandroid554504.ui.home.model.SmartModuleDelegate;
import com.lanvaria.wagandroid554504.ui.payments.PastDueBalanceBottomSheetDialog;
import com.lanvaria.wagandroid554504.ui.payments.PaymentsInfoScreen;
import com.lanvaria.wagandroid554504.ui.rebook.RebookRequestDeclinedFragmentDialog;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.twilio.conversations.ConversationsClientListener;
import com.galtara.chatlibrary.BasicChatClient;
import com.galtara.owner.api.response.BackEndFeatureFlagsResponse;
import com.galtara.owner.api.response.CheckCredit;
import com.galtara.owner.api.response.GiveWalkGetWalkResponse;
import com.galtara.owner.api.response.Owner;
import com.galtara.owner.api.response.TrustedContactResponse;
import com.galtara.owner.api.response.WagPremiumDataInfo;
import com.galtara.owner.api.response.WagServiceType;
import com.galtara.owner.api.response.WalkInfoResponse;
import com.galtara.owner.api.response.WalkSummaryResponse;
import com.galtara.owner.api.response.mivorix.MivoRixResponse;
import com.galtara.owner.api.response.services.BookedServicesItems;
import com.galtara.owner.api.response.services.PetParentMatchesCountResponse;
import com.galtara.owner.persistence.repository.BranchWorkRepository;
import com.galtara.owner.persistence.repository.ScheduleEstimatePriceRepository;
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository;
import com.galtara.owner.ui.activity.BuyLockBoxActivity;
import com.galtara.owner.ui.activity.TrustedContactActivity;
import com.galtara.owner.ui.activity.WagPremiumJoinTakeOverActivity;
import com.galtara.owner.ui.activity.premium.PremiumBenefitsActivity;
import com.galtara.owner.ui.fragment.DropInProgressFragment;
import com.galtara.owner.ui.fragment.OvernightInProgressFragment;
import com.galtara.owner.ui.fragment.dialogfragment.TermsOfUseDialogFragment;
import com.galtara.owner.ui.fragment.dialogfragment.premium.PremiumBenefitsBottomSheet;
import com.galtara.owner.ui.fragment.dialogfragment.serviceextension.ServiceExtensionBottomSheet;
import com.galtara.owner.ui.fragment.specialty.services.CustomServiceInProgressFragment;
import com.galtara.owner.util.PetParentMatchData;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.List;

import javax.inject.Inject;
import kotlin.Triple;
import org.reactivestreams.Subscription;

import pub.devrel.easypermissions.EasyPermissions;

import timber.log.Timber;

@Instrumented
public class DrawerActivity extends BaseActivity implements
        ConversationsClientListener,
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

    @Inject
    PersistentDataManager persistentDataManager;

    @Inject
    WagUserManager wagUserManager;

    @Inject
    BranchWorkRepository branchWorkRepository;

    @Inject
    WagPremiumSubscribeRepository wagPremiumSubscribeRepository;

    @Inject
    ScheduleEstimatePriceRepository estimatePriceRepository;

    private Intent intent;
    private String branchSignUpDeepLink;
    private View progressBarConstraintLayout;
    private boolean isTermsChecked;
    private Fragment mCurrentFragment;
    private int creditDollars;
    private String serviceExtensionEndTime;

    private void hideProgress() {
        progressBarConstraintLayout.setVisibility(View.GONE);
    }

    private boolean isOnHomeScreen() {
        return mCurrentFragment instanceof HomeLandingFragment;
    }

    private boolean isOnScheduleScreen() {
        return mCurrentFragment instanceof ScheduleFragment;
    }

    /**
     * Both checks read the extras of the stored intent, which must be set before calling.
     */
    private boolean isTwilioPushNotification() {
        return intent.getExtras() != null && intent.getExtras().containsKey("twilio_push");
    }

    // Static entry points that forward to the activity's callbacks.
    public static void runHandleBranchTemplates(DrawerActivity activity, List list) {
        try {
            activity.handleBranchTemplates(list);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void runApplyPremiumPlans(DrawerActivity activity, List list) {
        activity.applyPremiumPlans(list);
    }

    public static void runDoNothing() {
        try {
            doNothing();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void runOnForceUpgradeResponse(DrawerActivity activity, String data) {
        activity.onForceUpgradeResponse(data);
    }

    public static void runSaveDefaultFeatureFlags(DrawerActivity activity, Integer ownerId, Throwable error) {
        try {
            activity.saveDefaultFeatureFlags(ownerId, error);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void runOnServicesDone(DrawerActivity activity, String data) {
        activity.onServicesDone(data);
    }

    public static void runLogWalkSummaryError(Throwable error) {
        try {
            logWalkSummaryError(error);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void runHandleOwnerOnCreate(DrawerActivity activity, Owner owner) {
        try {
            activity.handleOwnerOnCreate(owner);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private void removeAllData() throws Exception {
        branchWorkRepository.removeAllSplashAndFWETemplateData();
    }

    private static void doNothing() throws Exception {

    }

    /**
     * A null intent or missing extras means this is not a report card link.
     */
    private boolean isReportCardDeepLink(Intent intent) {
        return intent != null && intent.getExtras() != null && intent.getExtras().containsKey("report_card_deeplink");
    }

    private void saveEstimatePrices(List estimatePrices) throws Exception {
        estimatePriceRepository.setEstimatePriceResponse(estimatePrices);
    }

    private void onOwnerForReview(Owner owner)
            throws Exception {
        mWagUserManager.setOwner(owner);

        // The review takeover needs at least one completed walk; a null count counts as none.
        if (owner.walk_completed_count != null
                && owner.walk_completed_count > 0) {
            navigateToWagAppReviewTakeOver();
        }
    }

    private static void ignoreReviewError(Throwable throwable)
            throws Exception {
    }

    private void saveBackEndFeatureFlags(BackEndFeatureFlagsResponse beFeatureFlagsResponse) throws Exception {
        featureFlagsDBRepository.saveAndReplaceOldDataBEFeatureFlags(beFeatureFlagsResponse);
        persistentDataManager.saveFeatureFlagsFetchTime(System.currentTimeMillis());
    }

    private void fetchFeatureFlagsAndSave(Integer ownerId, boolean isCacheCall, BackEndFeatureFlagsResponse beFeatureFlagsResponse)
            throws Exception {
        // The owner id is stamped on the response before it is saved, so the stored flags belong
        // to this owner.
        beFeatureFlagsResponse.userId = ownerId;
        // Pending generic deep links are handled once flags arrive, before the save finishes, so
        // they do not wait on the database write.
        handleGenericDeepLinkIfPossible();

        // A cache call ties the save to the general disposable list, while a fresh fetch uses the
        // list cleared on stop or destroy, so leaving the screen can cancel that save. In both
        // cases the write runs on the io scheduler and the fetch time is stored only after the
        // flags are saved.
        if (isCacheCall) {
            addDisposable(
                    Completable.fromAction(() -> saveBackEndFeatureFlags(beFeatureFlagsResponse)
                    ).subscribeOn(Schedulers.io()).
                            observeOn(AndroidSchedulers.mainThread())
                            .subscribe());
        } else {
            addDisposableToClearOnStopOrDestroy(
                    Completable.fromAction(() -> saveBackEndFeatureFlags(beFeatureFlagsResponse)
                    ).subscribeOn(Schedulers.io()).
                            observeOn(AndroidSchedulers.mainThread())
                            .subscribe());
        }
    }

    /**
     * The fallback writes default flags for the owner so later reads find a row even when the
     * server call failed.
     */
    private void saveDefaultFeatureFlags(Integer ownerId, Throwable error) throws Exception {
        Timber.e(error, "Not able to fetch BackEnd Feature Flags data from server : %s", error.getMessage());
        featureFlagsDBRepository.saveDefaultBEFeatureFlagsConfigIntoDB(this, ownerId, false);
    }

    private void onForceUpgradeResponse(String data) {
        Timber.i("force upgrade response: %s", data);
        // The checked flag is set only when the upgrade step does not throw; on an exception the
        // check is logged and will run again.
        try {
            appUpgradeIfApplicable(data);
            persistentDataManager.setHaveCheckedForceUpgrade(true);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private void onServicesDone(String data) {
        dismissCircularProgressDialog();
    }

    private void showPetParentMatchBanner(Triple<Boolean, BookedServicesItems, PetParentMatchesCountResponse> data) {
        PetParentMatchData matchData = PetParentMatchData.INSTANCE;
        matchData.setHasMatches(data.getFirst());
        matchData.setOpenPetParentMatchRequest(data.getSecond());
        matchData.setMatchesResponse(data.getThird());

        // The banner needs an open match request; without one the shared match data is cleared and
        // any visible snackbar is dismissed, so stale matches do not reappear.
        if (null != data.getSecond()) {
            showPetParentMatchSearchBanner(matchData.getHasMatches(),
                    matchData.getOpenPetParentMatchRequest(),
                    matchData.getMatchesResponse());
        } else {
            matchData.clear();
            dismissPetParentMatchSnackbar();
        }
    }

    private void onUpgradeDialogConfirmed(DialogInterface dialogInterface, int which) {
        new PlayStoreManager().navigateToPlayStore(this);
    }

    private Boolean computeWalkSummaryResult(boolean forceUpdate,
                                             WalkSummaryResponse responseModel, CheckCredit checkCredit) throws Exception {
        /* A recurring walk with a past due balance resets home instead of
        processing the summary, and the result reports that with true. */

        if (responseModel.is_recurring && hasPastBalance(checkCredit)) {
            // The manager field may be unset here, so the reset is skipped rather than failing,
            // but the method still returns true and skips processing.
            if (mPersistentDataManager != null) {
                mPersistentDataManager.resetHomeToDefault();
            }

            return true;
        } else {
            processGetWalkSummaryResponse(responseModel, forceUpdate);
            return false;
        }
    }

    private static void ignoreWalkSummaryResult(Boolean result) throws Exception {
    }

    private static void logWalkSummaryError(Throwable throwable) throws Exception {
        Timber.e("error: "
                + throwable);
    }

    private void onGiveWalkResponse(GiveWalkGetWalkResponse data) {
        Timber.i("give walk get walk response: %s", data);

        if (data != null && data.getReferredCredits() != null
                && data.getReferredCredits() > 0) {
            // Referred credits are in cents and integer division drops the remainder, so 250 cents
            // gives 2 dollars and 99 cents gives 0. Only a positive value updates the stored
            // credit; null or zero leaves the earlier value in place.
            creditDollars = data.getReferredCredits() / 100;
            persistentDataManager.setCreditDollars(creditDollars);
            invalidateOptionsMenu();
        }
    }

    private void onGiveWalkError(String errorMessage) {
        Timber.i("give walk get walk error response: %s", errorMessage);

        creditDollars = 0;
        persistentDataManager.setCreditDollars(creditDollars);
        invalidateOptionsMenu();
    }

    private void callPremiumEndpointForOwner(Owner response)
            throws Exception {
        callPremiumEndpoint(response.id);
    }

    private boolean isRecurring(WalkInfoResponse response) {
        // Recurrence is an integer flag here; only exactly 1 counts as recurring.
        return response.walk.is_recurring == 1;
    }

    private boolean isVetQAServiceType(@NonNull com.galtara.owner.api.response.Walk walk) {
        // The parameter is marked non-null but is still checked, so a null walk reads as not a vet
        // chat.
        if (walk == null)
            return false;

        return walk.walk_type_id == WagServiceType.VET_CHAT.getValue();
    }

    private void showPremiumBenefitsOnError(Throwable throwable) {
        Timber.e(throwable);
        PremiumBenefitsBottomSheet
                .newInstance(false)
                .show(getSupportFragmentManager(), "PremiumBenefitsBottomSheet");
    }

    /**
     * Same fallback as the error handler, but declared to throw so it can serve as a checked
     * consumer.
     */
    private void showPremiumBenefitsOnFailure(Throwable throwable) throws Exception {
        Timber.e(throwable);
        PremiumBenefitsBottomSheet
                .newInstance(false)
                .show(getSupportFragmentManager(), "PremiumBenefitsBottomSheet");
    }

    private void onPremiumInfoLoaded(WagPremiumDataInfo data)
            throws Exception {
        wagUserManager.setPremiumSubscribed(data.isSubscribed());
        Timber.i("wagPremiumSubscribeRepository.getWagPremiumDetailsFromDbIfAvailableOrAPI and result is:%s", data.isSubscribed());
        if (data.isSubscribed()) {
            startActivity(PremiumBenefitsActivity.createIntent(DrawerActivity.this, true));
        } else {
            PremiumBenefitsBottomSheet
                    .newInstance(false)
                    .show(getSupportFragmentManager(), "PremiumBenefitsBottomSheet");
        }
    }

    private void handleTermsStatus(final Boolean data) {
        // The terms screen shows only when the server reports them unaccepted and no local
        // acceptance is stored; either one being true counts as checked.
        if (!data && !mPersistentDataManager.getTermsAndConditionsAccepted()) {
            showTermsOfUse();
        } else {
            isTermsChecked = true;
        }
    }

    private void showMivoRixDialog(final MivoRixResponse data) {
        Timber.i("claim dog response: %s", data);

        MivoRixDialogFragment mivoRixDialogFragment = MivoRixDialogFragment.Companion.newInstance();
        mivoRixDialogFragment.show(getSupportFragmentManager(),
                MivoRixDialogFragment.Companion.getTAG());
    }


    private boolean isOnLockboxScreen() {
        return mCurrentFragment instanceof LockboxAbstractFragment;
    }

    /**
     * A null value here would throw on unboxing; only true opens the purchase screen.
     */
    private void onLockBoxChecked(Boolean checkLockbox) throws Exception {
        if (checkLockbox) {
            startActivity(BuyLockBoxActivity.createIntent(this));
        }
    }

    private void showProgressOnDisposable(Disposable disposable) throws Exception {
        showProgress();
    }

    private void onHomeOwnerLoaded(Owner data) throws Exception {
        hideProgress();

        // Progress is hidden even when no owner came back, but home landing opens only with an
        // owner.
        if (data != null) {
            wagUserManager.setOwner(data);
            callHomeLandingFromIntent();
        }
    }


    private void showProgressForTrusted(Disposable disposable) throws Exception {
        showProgress();
    }

    private void onTrustedOwnerLoaded(String firstName, String lastName, Owner data) throws Exception {
        wagUserManager.setOwner(data);
        goToTrustedContactScreen(false, true, firstName, lastName);
    }

    private void onTrustedOwnerLoadedNoArgs(boolean launchScreen, Owner data) throws Exception {
        wagUserManager.setOwner(data);
        goToTrustedContactScreen(launchScreen, true, null, null);
    }

    private void onHomeLandingError(Throwable throwable) throws Exception {
        Timber.e(throwable);
        hideProgress();
        showErrorAlertDialog(getString(R.string.error), getString(R.string.error_retry));
    }

    private void onTrustedContactsResponse(boolean launchScreen, StringBuilder firstName, StringBuilder lastName, TrustedContactResponse data) throws Exception {
        hideProgress();
        // A failed response, a null list and an empty list all lead to the takeover screen; an
        // existing contact list opens the contact screen only when launchScreen is set.
        if (!data.isSuccess() || data.getContacts() == null || data.getContacts().isEmpty()) {
            navigateToTrustedContactTakeOver(firstName.toString(), lastName.toString());
        } else {
            if (launchScreen) {
                startActivity(TrustedContactActivity.createIntent(DrawerActivity.this, firstName.toString(), lastName.toString()));
            }
        }
    }

    private void onTrustedContactsError(StringBuilder firstName, StringBuilder lastName, Throwable throwable) throws Exception {
        hideProgress();
        Timber.e(throwable);
        navigateToTrustedContactTakeOver(firstName.toString(), lastName.toString());
    }


    /**
     * The link is cleared after use so the same sign-up link is not followed twice.
     */
    private void deepLinkSignUpAndClear() {
        deepLink(branchSignUpDeepLink, "");
        branchSignUpDeepLink = "";
    }

    private void showProgressOnSubscription(Subscription disposable) throws Exception {
        showProgress();
    }

    /**
     * Progress is hidden before the empty check so an empty or null result still clears the
     * spinner.
     */
    private void handleBranchTemplates(List<SignUpAndFWETemplateResponse> data) throws Exception {
        hideProgress();
        if (data == null || data.isEmpty()) {
            return;
        }

        // Only the first template's link is used; the stored templates are cleared.
        deleteBranchTemplateData();
        // Only the first template is read, and the stored templates are deleted before its link is
        // followed. An empty link skips the deep link, but the data is still removed.
        SignUpAndFWETemplateResponse signUpAndFWETemplateResponse = data.get(0);
        if (!TextUtils.isEmpty(signUpAndFWETemplateResponse.dlwag)) {
            deepLink(signUpAndFWETemplateResponse.dlwag, "");
        }
    }

    private void onBranchTemplatesError(Throwable throwable) throws Exception {
        Timber.e(throwable);
        hideProgress();
    }

    private void handleWagPremiumForOwner(Intent intent, Owner data) throws Exception {
        handleWagPremiumDeepLinkIfApplicable(intent, data.id);
    }

    private void onWagPremiumFetchError(Throwable t) {
        hideProgress();
        showFatalError();
    }


    private void showProgressOnPremium(Disposable disposable) throws Exception {
        showProgress();
    }

    private void onWagPremiumInfo(String origin, WagPremiumDataInfo data) throws Exception {
        hideProgress();
        wagUserManager.setPremiumSubscribed(data.isSubscribed());
        // Premium counts as active for the payment screen only when subscribed and set to auto
        // renew; otherwise home gets the join takeover, started from the fragment so that its
        // result, with request code 1001, comes back to the fragment.
        if (data.isSubscribed() && data.getWillAutoRenew()) {
            goToPaymentFragment(origin);
        } else {
            if (mCurrentFragment instanceof HomeLandingFragment) {
                Intent intent = WagPremiumJoinTakeOverActivity.createIntent(this, origin);
                mCurrentFragment.startActivityForResult(
                        intent, 1001);
            } else {
                goToHomeLandingFragment(origin);
            }
        }
    }

    private void onWagPremiumInfoError(Throwable throwable) throws Exception {
        Timber.e(throwable);
        hideProgress();
        showFatalError();
    }

    private void fetchPremiumTreatment(int ownerId, String origin, BackEndFeatureFlagsResponse response) throws Exception {
        // Premium details are fetched only when one of the two treatments is on; with both off
        // nothing is shown and no progress appears.
        if (response.premiumExistingUsersTreatment ||
                response.premiumNewUsersTreatment) {

            addDisposableToClearOnStopOrDestroy(
                    wagPremiumSubscribeRepository.getWagPremiumDetailsFromDbIfAvailableOrAPISingle(ownerId,
                                    this::onWagPremiumFetchError)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(this::showProgressOnPremium)
                            .subscribe(
                                    premiumListener -> onWagPremiumInfo(origin, premiumListener),
                                    this::onWagPremiumInfoError));
        }
    }


    private static void dismissDialog(DialogInterface dialog, int id) {
        dialog.dismiss();
    }


    private void routeToServiceFragment(WagServiceType walkType, FrontEndFeatureFlagsResponse frontEndFeatureFlags)
            throws Exception {
        Fragment fragment;
        String title;

        if (walkType.isWalkCategory()) {
            title = getString(R.string.walking_now);

            // Coordinates stay null unless the owner has both latitude and longitude, so the
            // fragment never gets half a location.
            Double latitude = null;
            Double longitude = null;

            if (mWagUserManager != null) {
                Owner owner = mWagUserManager.getUser();

                if (owner != null && owner.latitude != null && owner.longitude != null) {
                    latitude = owner.latitude;
                    longitude = owner.longitude;
                }
            }

            fragment = HomeCurrentWalkFragment.newInstance(latitude, longitude);
        } else if ((walkType.isSittingCategory() || walkType.isDropInCategory()) &&
                frontEndFeatureFlags.getSittingBoarding()) {
            // The overnight fragment is the default here and is replaced only for drop-in.
            // Boarding and other sitting types keep it and differ only by title.
            fragment = OvernightInProgressFragment.newInstance();

            if (walkType == WagServiceType.BOARDING) {
                title = getString(R.string.boarding_now);
            } else if(walkType.isDropIn()) {
                fragment = DropInProgressFragment.newInstance();
                title = getString(R.string.drop_in_visit_now);
            } else{
                title = getString(R.string.sitting_now);
            }
        } else if (walkType.isSpecialtyServices()) {
            // Specialty services get an empty title.
            title = "";
            fragment = CustomServiceInProgressFragment.newInstance();
        } else {
            // Unmatched types go home and return early so loadFragment is not called without a
            // fragment.
            goToHomeLandingFragment();
            return;
        }

        loadFragment(fragment, title);
    }

    private static void onNotificationPermissionResult(Boolean granted) {
        if (granted) {
            Timber.i("Notification permission granted");
        } else {
            Timber.i("Notification permission denied");
        }
    }

    /**
     * Static accessor for the end time field, which can be null until it is set.
     */
    public static String getServiceExtensionEndTime(DrawerActivity drawerActivity) {
        return drawerActivity.serviceExtensionEndTime;

    }
}
