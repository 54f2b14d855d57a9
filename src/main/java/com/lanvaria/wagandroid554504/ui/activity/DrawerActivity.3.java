package com.lanvaria.wagandroid554504.ui.activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.google.android.material.snackbar.Snackbar;
import com.lanvaria.wagandroid554504.LoggingErrorConsumer;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.constants.Constants;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.SplitClientManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.model.viewmodel.GiveWalkGetWalkViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.ServicesViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.TermsOfServiceViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.mivorix.MivoRixViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.forceupdate.ForceUpgradeViewModel;
import com.lanvaria.wagandroid554504.ui.component.drawerhelper.DrawerActivityNavigator;
import com.lanvaria.wagandroid554504.ui.component.drawerhelper.ToolbarToggle;
import com.lanvaria.wagandroid554504.ui.fragments.LockBox3DigitFragment;
import com.lanvaria.wagandroid554504.ui.fragments.LockBox4DigitFragment;
import com.lanvaria.wagandroid554504.ui.fragments.LockboxAbstractFragment;
import com.lanvaria.wagandroid554504.ui.fragments.ScheduleFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.CustomNotificationDialogFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.mivorix.MivoRixDialogFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.mivorix.MivoRixPromoDataHolder;
import com.lanvaria.wagandroid554504.ui.fragments.home.HomeCurrentWalkFragment;
import com.lanvaria.wagandroid554504.ui.fragments.home.HomeLandingFragment;
import com.lanvaria.wagandroid554504.ui.home.model.SmartModuleDelegate;
import com.lanvaria.wagandroid554504.ui.payments.PastDueBalanceBottomSheetDialog;
import com.lanvaria.wagandroid554504.ui.payments.PaymentsInfoScreen;
import com.lanvaria.wagandroid554504.ui.payments.list.PaymentsListFragment;
import com.lanvaria.wagandroid554504.ui.rebook.RebookRequestDeclinedFragmentDialog;
import com.lanvaria.wagandroid554504.util.booking.BookingUtilKt;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.twilio.conversations.ConversationsClientListener;
import com.galtara.chatlibrary.BasicChatClient;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.response.CheckCredit;
import com.galtara.owner.api.response.Owner;
import com.galtara.owner.api.response.PastDueInfo;
import com.galtara.owner.api.response.WalkInfoResponse;
import com.galtara.owner.persistence.repository.BranchWorkRepository;
import com.galtara.owner.persistence.repository.ScheduleEstimatePriceRepository;
import com.galtara.owner.ui.activity.CommonWebViewActivity;
import com.galtara.owner.ui.activity.browse.book.map.BrowseAndBookListMapActivity;
import com.galtara.owner.ui.chat.viewmodel.WagOwnerChatClientViewModel;
import com.galtara.owner.ui.fragment.DropInProgressFragment;
import com.galtara.owner.ui.fragment.OvernightInProgressFragment;
import com.galtara.owner.ui.fragment.dialogfragment.TermsOfUseDialogFragment;
import com.galtara.owner.ui.fragment.dialogfragment.serviceextension.ServiceExtensionBottomSheet;
import com.galtara.owner.ui.fragment.pastcaregivers.PastServiceListFragment;
import com.galtara.owner.ui.fragment.pastcaregivers.PreferredAndPastCaregiversContainerFragment;
import com.galtara.owner.ui.fragment.specialty.services.CustomServiceInProgressFragment;
import com.galtara.owner.viewmodels.PremiumSubscriptionPlanViewModel;
import com.galtara.owner.viewmodels.specialty.services.SpecialtyServicesData;
import com.galtara.owner.viewmodels.specialty.services.SpecialtyServicesViewModel;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import pub.devrel.easypermissions.EasyPermissions;

import timber.log.Timber;

@Instrumented
public class DrawerActivity extends BaseActivity implements ConversationsClientListener,
    PastDueBalanceBottomSheetDialog.Listener, ToolbarToggle, DrawerActivityNavigator, PaymentsInfoScreen,
    CustomNotificationDialogFragment.Listener, RebookRequestDeclinedFragmentDialog.RebookDeclinedOptionSelected,
    HomeCurrentWalkFragment.NotShowingReportCardListener, SmartModuleDelegate, BasicChatClient.LoginListener,
    HomeLandingFragment.Listener, TermsOfUseDialogFragment.TermsOfUseDialogFragmentInterface,
    EasyPermissions.PermissionCallbacks, ServiceExtensionBottomSheet.ServiceExtensionClickListener,
    MivoRixDialogFragment.MivoRixListener {

  private LockBox3DigitFragment mLockBox3DigitFragment;
  private LockBox4DigitFragment mLockBox4DigitFragment;

  protected Owner mOwner;

  private boolean isTermsChecked;
  private boolean justCompletedWalk;
  private int rating;

  private int creditDollars;

  private int walkId = 0;

  Snackbar petParentMatchSnackbar;

  @Inject
  ApiClient apiClient;

  @Inject
  WagUserManager wagUserManager;

  @Inject
  PersistentDataManager persistentDataManager;

  @Inject
  BranchWorkRepository branchWorkRepository;

  @Inject
  ScheduleEstimatePriceRepository estimatePriceRepository;

  private String branchSignUpDeepLink;

  private WagApp wagApp;

  private WagOwnerChatClientViewModel chatClientModel;

  private PremiumSubscriptionPlanViewModel premiumSubscriptionPlanViewModel;

  private SpecialtyServicesViewModel specialtyServicesViewModel;

  private ServicesViewModel servicesViewModel;

  private TermsOfServiceViewModel termsOfServiceViewModel;

  private MivoRixViewModel mivoRixViewModel;

  private ForceUpgradeViewModel forceUpgradeViewModel;

  private GiveWalkGetWalkViewModel giveWalkGetWalkViewModel;

  private void checkGiveGetCredit(Owner owner) {
    if (creditDollars == 0 || persistentDataManager.getCreditDollars() == 0) {
      giveWalkGetWalkViewModel.giveWalkGetWalk(apiClientKotlin,owner.id,false);
    }
  }

  private void checkPushNotificationAndDeepLink(@Nullable Intent intent) {
    if (intent != null) {
      Intent pushNotificationIntent = intent.getParcelableExtra("PUSH_NOTIFICATION_INTENT");
      if (pushNotificationIntent != null) {
        intent.removeExtra("PUSH_NOTIFICATION_INTENT");
        handleDeepLinkUriFromPushNotificationIfApplicable(pushNotificationIntent);
      } else {
        launchQuickChoiceCaregiverActivityIfApplicable(intent);
        launchApplyPromoCodeActivityIfApplicable(intent);
      }
    }
  }

  private boolean checkSplitForTreatment(String splitTresatment) {
    return SplitClientManager.Companion.isSplitOn(splitTresatment);
  }

  private void checkSplitTreatments() {
    setExtoleSplitTreatment();
    setSpecialtyServicesSplitTreatment();
    setWalkerReviewSplitTreatment();
    setLiveWalkContentCards();
    setReportCardUpsell();
    setLiveWalkPremiumUpsell();
    setWellnessFlow();
  }

  private void checkTermsOfUseStatus() {
    if (isTermsChecked) {
      return;
    }

    termsOfServiceViewModel.getHasWalkerAcceptedTermsOfService().observe(this, new DrawerActivityObserver(this, 8));

    if (mOwner != null) {
      if (mPersistentDataManager.getTermsAndConditionsAccepted()) {
        termsOfServiceViewModel.acceptOwnerTermsOfService(mOwner.id, apiClient);
      } else {
        termsOfServiceViewModel.checkOwnerTermsOfService(mOwner.id, apiClient);
      }
      isTermsChecked = true;
    }
  }

  private void mivoRixObserver() {
    mivoRixViewModel.getMivoRixLiveData().observe(this, new DrawerActivityObserver(this, 2));
  }

  public static Intent createIntentWithFlags(@NonNull Context context) {
    Intent intent = new Intent(context, DrawerActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    return intent;
  }


  public static Intent createSpecialtyServicesDeepLinkIntent(@NotNull Context context, @NonNull String specialtyServicesDeepLinkType, String serviceType) {
    Intent intent = new Intent(context, DrawerActivity.class);
    intent.putExtra(specialtyServicesDeepLinkType, serviceType);
    return intent;
  }

  // Static entry point for the error callback of updateDefaultCard.
  public static void dispatchUpdateDefaultCardError(DrawerActivity activity, Throwable e) {
    try {
      activity.onUpdateDefaultCardError(e);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }


  private void deepLink(@NonNull String deepLinkUrl, @Nullable String webViewTitle) {
    try {
      final Uri deepLinkUri = Uri.parse(deepLinkUrl);
      if (deepLinkUri.getScheme() != null && deepLinkUri.getScheme().toLowerCase().startsWith("http")) {
        startActivity(CommonWebViewActivity.createIntent(this, deepLinkUri.toString(), webViewTitle));
      } else {
        Intent launchIntent = new Intent().setData(deepLinkUri);
        startActivity(launchIntent);
      }
    } catch (Exception e) {
      Timber.e(e);
    }
  }

  private void deleteAllDBDataToGetLatest() {
    estimatePriceRepository.deleteAllFromDB();
  }

  private void deleteBranchTemplateData() {
    addDisposableToClearOnStopOrDestroy(Completable.fromAction(new DrawerActivityAction(this, 1))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new CompleteAction(1), new LoggingErrorConsumer(18)));
  }

  private void deletePriceInfoAndGetAllServiceLatest() {
    deleteAllDBDataToGetLatest();
    addDisposableToClearOnStopOrDestroy(estimatePriceRepository.get1Day1DogNonRecurringTypeAllServiceEstimatePriceListFromDbIfAvailableOrAPI()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DrawerActivityConsumer(this, 0), new LoggingErrorConsumer(9)));
  }


  private void dismissPetParentMatchSnackbar() {
    if (petParentMatchSnackbar != null) {
      petParentMatchSnackbar.dismiss();
    }
  }

  private void displayWagAppGoogleRatingDialogIfApplicable() {
    if (!mPersistentDataManager.hasAlreadyGivenPlayStoreRatingAfter1Service()
        && !mPersistentDataManager.hasOpenHomeScreenFromLoginOrSignup()) {
      Owner user = mWagUserManager.getUser();
      if (user == null) {
        addDisposableToClearOnStopOrDestroy(apiClient.getUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DrawerActivityConsumer(this, 4), new LoggingErrorConsumer(11)));
      } else {
        Integer walkCompletedCount = user.walk_completed_count;
        if (walkCompletedCount != null && walkCompletedCount > 0) {
          navigateToWagAppReviewTakeOver();
        }
      }
    } else if (getIntent() != null) {
      if (rating != -1) {
        justCompletedWalk = true;
        if (mPersistentDataManager.getTCDialogDisplayedCountAfterWalk() <= 5) {
          int totalWalkCompletedCount = mPersistentDataManager.getTotalWalkCompletedCount();
          mPersistentDataManager.setTotalWalkCompletedCount(totalWalkCompletedCount + 1);
        }
      }
      if (rating == 5 && !persistentDataManager.hasAlreadyGivenPlayStoreRating()) {
        int fiveStarCount = persistentDataManager.getWalkCompletedRating5StarCount() + 1;
        persistentDataManager.setWalkCompletedRating5StarCount(fiveStarCount);
        if (fiveStarCount == 5) {
          navigateToWagAppReviewTakeOver();
        }
      }
    }
  }

  // Static entry point for the social login observer callback.
  public static void dispatchSocialLoginResult(DrawerActivity activity, String s) {
    activity.onSocialLoginResult(s);
  }

  public static void dispatchBooleanCallback(Boolean b1) {
    onBooleanCallback(b1);
  }

  private boolean fetchMivoRixPromoCodeIfApplicable() {
    if (mivoRixViewModel != null && apiClientKotlin != null && persistentDataManager != null) {
      return !MivoRixPromoDataHolder.INSTANCE.isClaimPromoApplied();
    }
    return false;
  }

  private void fetchSpecialtyCustomServices() {
    if (wagApp.specialtyServiceTreatment && SpecialtyServicesData.INSTANCE.getAllowedCustomServiceItems().isEmpty()) {
      specialtyServicesViewModel.fetchSpecialtyCustomServices();
    }
  }

  private void forceUpgradeObserver() {
    forceUpgradeViewModel.getForceUpgradeLiveData().observe(this, new DrawerActivityObserver(this, 12));
  }

  // Static entry point for the owner callback of handleWagPremiumDeepLinkIfApplicable.
  public static void dispatchWagPremiumDeepLinkOwner(DrawerActivity activity, Intent intent, Owner owner) {
    try {
      activity.onWagPremiumDeepLinkOwner(intent, owner);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  private void getChatToken() {
    if (WagApp.getBasicChatClient().getAccessToken() == null || isTwilioPushNotification()) {
      WagApp.getBasicChatClient().notifyLoginStarted();
      showProgress();
      chatClientModel.getChatTokenLiveData().getChatToken();
    }
  }

  @NonNull
  private Fragment getHomeLandingFragment(Fragment homeLandingFragment, FragmentManager fm) {
    Fragment existingFragment = fm.findFragmentByTag("HomeLandingFragment");
    if (existingFragment != null) {
      Timber.i("HomeLandingFragment found in fragment manager");
      homeLandingFragment = existingFragment;
    }

    FragmentTransaction ft = fm.beginTransaction();
    ft.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
        .replace(R.id.drawer_content, homeLandingFragment, "HomeLandingFragment")
        .addToBackStack("HomeLandingFragment").commit();
    return homeLandingFragment;
  }

  private void getIntentWalkID(Intent intent) {
    if (intent != null && intent.getExtras() != null) {
      if (intent.getExtras().containsKey("walk_id") && mOwner != null) {
        walkId = intent.getExtras().getInt("walk_id");
      }
    }
  }

  private void getOwnerServices() {
    if (!BookingUtilKt.isFetchedServicesInfo() && servicesViewModel != null && wagUserManager != null) {
      servicesViewModel.getServicesLiveData().fetchServicesDetails(wagUserManager.getUserId());
    }
  }

  private void getPremiumSubscriptionStatus() {
    if (premiumSubscriptionPlanViewModel != null && wagUserManager != null) {
      premiumSubscriptionPlanViewModel.getPremiumSubscriptionStatusAndSaveToDb(wagUserManager.getUserId());
    }
  }

  private void getServicesObserver() {
    if (servicesViewModel != null) {
      servicesViewModel.getServicesLiveData().getErrorLiveData().observe(this, new DrawerActivityObserver(this, 6));
      servicesViewModel.getPetParentMatchLiveData().observe(this, new DrawerActivityObserver(this, 7));
      if (servicesViewModel != null && wagUserManager != null) {
        if (wagUserManager.getUserId() != null) {
          servicesViewModel.getPetParentMatchPendingRequests(wagUserManager.getUserId());
        }
      }
    }
  }

  private void getSpecialtyServicesDeepLinkAndProcessFurther(Intent intent) {
    if (intent != null && intent.getExtras() != null) {
      if (intent.getExtras().containsKey("specialty_services_deeplink")) {
        String serviceType = intent.getExtras().getString("specialty_services_deeplink");
        getIntent().removeExtra("specialty_services_deeplink");
        if (!TextUtils.isEmpty(serviceType)) {
          mPersistentDataManager.setBrowseAndBookServiceFilterServiceType(serviceType.toLowerCase());
          startActivity(BrowseAndBookListMapActivity.createIntent(this, true));
          finish();
        }
      }
    }
  }

  private void giveWalkGetWalkObserver() {
    giveWalkGetWalkViewModel.getGiveWalkGetWalkLiveData().observe(this, new DrawerActivityObserver(this, 0));
    giveWalkGetWalkViewModel.getErrorLiveData().observe(this, new DrawerActivityObserver(this, 1));
  }

  private void goHomeOrLaunchNavigation() {
    Fragment currentFragment = getCurrentFragment();

    if (currentFragment instanceof HomeCurrentWalkFragment ||
        currentFragment instanceof DropInProgressFragment ||
        currentFragment instanceof OvernightInProgressFragment ||
        currentFragment instanceof CustomServiceInProgressFragment) {
      Timber.i("Live service in progress");
      getToolbar().setNavigationIcon(R.drawable.ic_menu_grey_24dp);
      goToHomeLandingFragment();

    } else if (currentFragment instanceof PastServiceListFragment ||
        currentFragment instanceof PreferredAndPastCaregiversContainerFragment ||
        currentFragment instanceof PaymentsListFragment ||
        currentFragment instanceof ScheduleFragment) {
      onBackPressed();

    } else {
      Timber.i("New Navigation launching");
      startActivity(NavigationActivity.Companion.createIntent(this).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
      overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }
  }

  private void goToLockboxFragment() {
    LockboxAbstractFragment fragment = null;
    String title = getString(R.string.lock_box);

    if (mOwner != null && mOwner.lockbox_status != null
        && (mOwner.lockbox_status == Constants.LockboxStatus.SENT.getValue()
        || mOwner.lockbox_status == Constants.LockboxStatus.DELIVERED.getValue())) {
      title = getString(R.string.my_lock_box);
      if (mOwner.lockbox_type != null && mOwner.lockbox_type == Constants.LockboxType.FOUR_DIGIT.getValue()) {
        if (mLockBox4DigitFragment == null) {
          mLockBox4DigitFragment = new LockBox4DigitFragment();
        }
        fragment = mLockBox4DigitFragment;
      } else {
        if (mLockBox3DigitFragment == null) {
          mLockBox3DigitFragment = new LockBox3DigitFragment();
        }
        fragment = mLockBox3DigitFragment;
      }
    }

    if (fragment == null) {
      if (mOwner != null) {
        addDisposableToClearOnStopOrDestroy(shouldShowLockBoxPricing(mOwner.id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DrawerActivityConsumer(this, 13), new LoggingErrorConsumer(15)));
      }
    } else {
      loadFragment(fragment, title);
    }
  }

  // Static entry point for the owner callback of displayWagAppGoogleRatingDialogIfApplicable.
  public static void dispatchRatingDialogOwner(DrawerActivity activity, Owner owner) {
    try {
      activity.onRatingDialogOwner(owner);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  private void handleDeepLinkUriFromPushNotificationIfApplicable(@Nullable Intent pushNotificationIntent) {
    if (pushNotificationIntent != null) {
      String deepLinkUrl = pushNotificationIntent.getStringExtra("deep-link");
      if (!TextUtils.isEmpty(deepLinkUrl)) {
        pushNotificationIntent.removeExtra("deep-link");
        deepLink(deepLinkUrl, "");
      }
    }
  }

  private void handleGenericDeepLinkIfPossible() {
    if (!TextUtils.isEmpty(branchSignUpDeepLink)) {
      new Handler().postDelayed(new DrawerActivityRunnable(this, 3), 2000L);
    } else {
      addDisposableToClearOnStopOrDestroy(branchWorkRepository.getSignUpAndFWETemplateResponse()
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doOnSubscribe(new DrawerActivityConsumer(this, 28))
          .subscribe(new BranchTemplateConsumer(this, 1), new BranchTemplateConsumer(this, 0)));
    }
  }

  private boolean hasPastBalance(CheckCredit checkCredit) {
    PastDueInfo past_due_info = checkCredit.past_due_info;
    return past_due_info != null && past_due_info.past_due > 0;
  }

  private final int getWalkId(WalkInfoResponse response) {
    return Integer.parseInt(response.walk.walk_id);
  }
}
