package com.lanvaria.wagandroid554504.ui.activity;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.navigation.NavigationView;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.PlayStoreManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.model.viewmodel.TermsOfServiceViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.chat.ConversationViewModel;
import com.lanvaria.wagandroid554504.ui.ActionBarUtils;
import com.lanvaria.wagandroid554504.ui.component.drawerhelper.DrawerActivityNavigator;
import com.lanvaria.wagandroid554504.ui.component.drawerhelper.ToolbarToggle;
import com.lanvaria.wagandroid554504.ui.fragments.ScheduleFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.CustomNotificationDialogFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.mivorix.MivoRixDialogFragment;
import com.lanvaria.wagandroid554504.ui.fragments.home.HomeCurrentWalkFragment;
import com.lanvaria.wagandroid554504.ui.fragments.home.HomeLandingFragment;
import com.lanvaria.wagandroid554504.ui.home.model.SmartModuleDelegate;
import com.lanvaria.wagandroid554504.ui.payments.PastDueBalanceBottomSheetDialog;
import com.lanvaria.wagandroid554504.ui.payments.PaymentsInfoScreen;
import com.lanvaria.wagandroid554504.ui.payments.add.AddCreditCardActivity;
import com.lanvaria.wagandroid554504.ui.payments.model.CreditCard;
import com.lanvaria.wagandroid554504.ui.rebook.RebookRequestDeclinedFragmentDialog;
import com.lanvaria.wagandroid554504.util.StringUtilsKt;
import com.lanvaria.wagandroid554504.util.help.WagHelpUtilKt;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.twilio.conversations.ConversationsClientListener;
import com.galtara.chatlibrary.BasicChatClient;
import com.galtara.commons.util.StringUtilKt;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.response.Owner;
import com.galtara.owner.api.response.WagServiceType;
import com.galtara.owner.persistence.CustomTheme;
import com.galtara.owner.persistence.CustomThemeKt;
import com.galtara.owner.ui.activity.CongratsBookFirstWalkChoiceActivity;
import com.galtara.owner.ui.activity.GiveWalkGetWalkActivity;
import com.galtara.owner.ui.activity.HowWagWorksCarouselActivity;
import com.galtara.owner.ui.activity.SubmitFeedbackActivity;
import com.galtara.owner.ui.activity.WagHealthServiceSelectionActivity;
import com.galtara.owner.ui.activity.WagPackageTestTakeOverActivity;
import com.galtara.owner.ui.activity.WagPremiumJoinTakeOverActivity;
import com.galtara.owner.ui.activity.booking.quickchoice.CaregiverPreferenceTypesActivity;
import com.galtara.owner.ui.activity.booking.training.TrainingServiceSelectionActivity;
import com.galtara.owner.ui.activity.endorsement.EndorsementActivityV2;
import com.galtara.owner.ui.activity.premium.PremiumBenefitsActivity;
import com.galtara.owner.ui.activity.social.SettingsAccountActivity;
import com.galtara.owner.ui.activity.speciality.services.home.SpecialtyServicesLandingActivity;
import com.galtara.owner.ui.chat.ChatInboxActivity;
import com.galtara.owner.ui.fragment.OvernightInProgressFragment;
import com.galtara.owner.ui.fragment.dialogfragment.TermsOfUseDialogFragment;
import com.galtara.owner.ui.fragment.dialogfragment.WagPremiumBottomSheetCommonDialog;
import com.galtara.owner.ui.fragment.dialogfragment.serviceextension.ServiceExtensionBottomSheet;
import com.galtara.owner.ui.fragment.pastcaregivers.PastServiceListFragment;
import com.galtara.owner.ui.fragment.pastcaregivers.PreferredAndPastCaregiversContainerFragment;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

import timber.log.Timber;

/**
 * Main drawer screen. Hosts one content fragment in R.id.drawer_content at a time and routes
 * navigation requests, activity results, chat callbacks and dialog callbacks from the many
 * listener interfaces it implements.
 */
@Instrumented
public class DrawerActivity extends BaseActivity implements ConversationsClientListener, PastDueBalanceBottomSheetDialog.Listener,
        ToolbarToggle, DrawerActivityNavigator, PaymentsInfoScreen, CustomNotificationDialogFragment.Listener, RebookRequestDeclinedFragmentDialog.RebookDeclinedOptionSelected,
        HomeCurrentWalkFragment.NotShowingReportCardListener, SmartModuleDelegate, BasicChatClient.LoginListener,
        HomeLandingFragment.Listener, TermsOfUseDialogFragment.TermsOfUseDialogFragmentInterface, EasyPermissions.PermissionCallbacks,
        ServiceExtensionBottomSheet.ServiceExtensionClickListener, MivoRixDialogFragment.MivoRixListener {

    @Nullable
    private HomeLandingFragment homeLandingFragment;

    @Inject
    PersistentDataManager persistentDataManager;

    @Inject
    WagUserManager wagUserManager;

    @Nullable
    private Fragment mCurrentFragment;

    @Nullable
    private String mCurrentFragmentTitle;
    /**
     * Read and then cleared by isReadyToDisplayInAppMessagePopUp, so it only affects the first
     * readiness check after being set.
     */
    private FragmentEnum navigateRequestFragmentEnum;
    /**
     * Set only when a result for request 300 arrives; from then on SCHEDULE and PAST_CAREGIVERS
     * open with supportSection as their argument.
     */
    private boolean isSupport = false;
    /**
     * Zero means no specific walk, so SCHEDULE opens the plain schedule instead of
     * ScheduleFragment.newInstance(walkId).
     */
    private int walkId = 0;
    private int supportSection;

    @Nullable
    private TermsOfServiceViewModel termsOfServiceViewModel;

    @Inject
    ApiClient apiClient;

    private ConversationViewModel conversationViewModel;
    private ActionBarUtils.WagActionBarViewHolderViewBinding toolbarViewHolder;
    private NavigationView navigationView;

    private int creditDollars;

    protected Owner mOwner;

    /**
     * Boxed and never initialised here, so goToHomeFragment unboxes it with !skipLiveTakeOver; it
     * must be set before that check runs when the takeover is active, or a NullPointerException is
     * thrown.
     */
    private Boolean skipLiveTakeOver;
    String conversationWalkerId;

    // Static bridge to the premium deep link subscription callback, rethrowing any checked exception unchecked
    public static void runWagPremiumDeepLinkSubscribe(DrawerActivity activity, Disposable disposable) {
        try {
            activity.onWagPremiumDeepLinkSubscribe(disposable);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onAddNewCard(DialogInterface dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
        Intent intent = new Intent(this, AddCreditCardActivity.class);
        // Request code 2273 is matched in onActivityResult, which reads the added card and makes
        // it the default.
        startActivityForResult(intent, 2273);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch below only runs for RESULT_OK; cancelled or failed results are ignored for
        // all request codes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 3273) {
                // Unlike the 1501 branch, this and the 2273 and 300 branches read data without a
                // null check, so those callers must always return an Intent with RESULT_OK.
                String defaultCardId = data.getStringExtra("card_id");
                updateDefaultCard(defaultCardId);
            } else if (requestCode == 2273) {
                CreditCard card = data.getParcelableExtra(AddCreditCardActivity.EXTRA_CREDIT_CARD);
                if (card != null) {
                    updateDefaultCard(card.getId());
                }
            } else if (requestCode == 300) {
                FragmentEnum fragmentEnum = (FragmentEnum) data.getSerializableExtra("open_fragment");
                // Defaults to 0 when the extra is missing. isSupport stays true afterwards, so
                // later SCHEDULE and PAST_CAREGIVERS navigations keep using this section.
                supportSection = data.getIntExtra("support_section", 0);
                isSupport = true;
                if (fragmentEnum != null) {
                    goToFragment(fragmentEnum);
                }
            } else if (requestCode == 1001) {
                WagPremiumBottomSheetCommonDialog.show(this, R.string.wag_premium
                        , R.string.success_with_exclamation, R.string.wag_premium_subscribe_success_description
                        , null, R.string.ok, null
                        , new WagPremiumBottomSheetCommonDialog.ItemClickListener() {
                            @Override
                            public void onOkOrCancelClick() {
                            }

                            @Override
                            public void onOtherButtonClick() {
                            }
                        });
            } else if (requestCode == 1501) {
                if (data != null) {
                    final String dogName = data.getStringExtra("ARG_DOG_NAME");
                    final String dogImageUrl = data.getStringExtra("ARG_DOG_IMAGE_URL");
                    // A missing dog name skips the trusted contact screen; the image URL may still
                    // be null and is passed through.
                    if (dogName != null) {
                        goToTrustedContactScreen(dogName, dogImageUrl);
                    }
                }
            }
        }

    }

    public void getUnreadMessageCount() {
        // Uses the user id from wagUserManager, so the unread count belongs to whoever is signed
        // in at call time.
        conversationViewModel.getUnreadMessagesLiveData(apiClientKotlin, wagUserManager.getUserId());
    }

    public void getWalkSummary(int id, boolean showSummary) {
        ApiClient apiClient = this.apiClient;
        if (apiClient != null) {
            DrawerActivity activity = this;
            // zip waits for both the walk summary and the credit check and emits a single combined
            // value. If either call fails the combined stream fails too, and the error goes to the
            // second consumer.
            Observable<Boolean> observable = Observable.zip(apiClient.getWalkSummary(id).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new DrawerActivityConsumer(this, 14)).toObservable(),
                    this.apiClient.getCreditCheck().subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new DrawerActivityConsumer(this, 15)).toObservable(),
                    (response, credit) -> activity.combineWalkSummaryAndCredit(showSummary, response, credit))
                    .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
            // The Disposable from this subscription is not kept, so it is not cleared with the
            // activity's other disposables.
            observable.subscribe(new com.lanvaria.wagandroid554504.StatelessConsumer(16),
                    new com.lanvaria.wagandroid554504.StatelessConsumer(17));
        }
    }

    @Override
    public void onAddedToConversationNotification(String message) {

    }

    public void appUpgradeIfApplicable(@NonNull String serverMinVersion) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = this.getPackageManager();
        PackageInfo pInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
        String mAppVersion = pInfo.versionName;

        // An empty server version never triggers the prompt. The dialog is shown only when the
        // server minimum compares greater than the installed versionName; for example, a minimum
        // of 5.2.0 against an installed 5.1.9 shows it.
        if (!TextUtils.isEmpty(serverMinVersion) && StringUtilKt.appVersionCompare(serverMinVersion, mAppVersion) > 0) {
            // The final false argument is passed to showAlertDialog along with the update button
            // listener.
            showAlertDialog(this, getString(R.string.app_update_title), getString(R.string.app_update_message)
                    , getString(R.string.update), new DialogClickListener(this, 0), false);
        }
    }

    @Override
    public void navigateToScheduleFragment() {
        goToFragment(FragmentEnum.SCHEDULE);
    }

    @Override
    public void onAlertDismissed(DialogInterface dialog, String tag) {

    }

    @Nullable
    public Fragment getCurrentFragment() {
        // Reads the fragment manager's view of the container, which can differ from
        // mCurrentFragment when loadFragment failed or a transaction is still pending.
        return getSupportFragmentManager() != null ? getSupportFragmentManager().findFragmentById(R.id.drawer_content) : null;
    }

    @Override
    public void goToFragment(final FragmentEnum fragmentEnum) {
        Timber.d("FragmentEnum: %s", fragmentEnum.name());
        String fragmentTitle = "";
        Fragment fragment = null;

        // Cases that return start their own screen or flow and must not reach loadFragment. Cases
        // that break with fragment still null have already started an activity, so the check at
        // the end skips loading.
        switch (fragmentEnum) {
            case SCHEDULE:
                dismissPetParentMatchSnackbar();
                if (isSupport) {
                    fragment = new ScheduleFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("support_section", supportSection);
                    fragment.setArguments(bundle);
                } else {
                    if (walkId != 0) {
                        fragment = ScheduleFragment.newInstance(walkId);
                    } else {
                        fragment = new ScheduleFragment();
                    }
                }
                fragmentTitle = getString(R.string.my_schedule);
                break;
            case CURRENT:
                // Going back to "current" from home, or before any fragment has loaded, is handled
                // as a home request, and that may show the live service takeover.
                if (mCurrentFragment == homeLandingFragment || mCurrentFragment == null){
                    goToHomeFragment();
                    return;
                }
                fragmentTitle = mCurrentFragmentTitle;
                fragment = mCurrentFragment;
                break;
            case PAST_SERVICES:
                fragment = PastServiceListFragment.newInstance();
                fragmentTitle = getString(R.string.past_services);
                break;
            case PAST_CAREGIVERS:
                // The boxed Integer is null unless a support result asked for a particular
                // section.
                fragment = PreferredAndPastCaregiversContainerFragment.newInstance(isSupport ? supportSection : null);
                fragmentTitle = getString(R.string.past_caregivers);
                break;
            case PROFILE:
                checkForProfileCompletionAndProceed();
                return;
            case EDIT_PROFILE:
                startActivity(OwnerProfileV2Activity.Companion.createDeepLinkIntent(this));
                return;
            case PAYMENT:
                // Ends with break rather than return, so it relies on fragment still being null
                // here to avoid a second load.
                goToPaymentFragment();
                break;
            case LOCKBOX:
                goToLockboxFragment();
                return;
            case SUPPORT:
                WagHelpUtilKt.startHelpActivity(this);
                break;
            case TRUSTED_CONTACTS:
                goToTrustedContactScreen(true);
                break;
            case EXPERT_ADVICE:
                startActivity(WagHealthServiceSelectionActivity.createIntent(this));
                break;
            case EXPERT_ADVICE_CHAT_PURCHASE:
                startActivity(WagHealthServiceSelectionActivity.createIntent(this, true));
                break;
            case TRAINING:
                startActivity(TrainingServiceSelectionActivity.createIntent(this));
                break;
            case ENDORSEMENT:
                startActivity(EndorsementActivityV2.createIntent(this));
                break;
            case FEEDBACK:
                startActivity(SubmitFeedbackActivity.createIntent(this));
                break;
            case WAG_PREMIUM:
                setUtmSource();
                startActivityForResult(WagPremiumJoinTakeOverActivity.createIntent(this), 1001);
                break;

            case GIVE:
            case FREE_WALKS:
                startActivity(GiveWalkGetWalkActivity.createIntent(DrawerActivity.this, creditDollars));
                break;
            case WAG_PACKAGE_TEST:
                startActivity(WagPackageTestTakeOverActivity.createIntent(this));
                break;
            case CAREGIVER_PREFERENCE:
                startActivity(CaregiverPreferenceTypesActivity.createIntent(this));
                break;
            case HOW_WAG_WORKS:
                startActivity(HowWagWorksCarouselActivity.createIntent(this));
                break;
            case PREMIUM_BENEFITS:
                logPremiumBenefitsToSegment("content-card");
                // wagUserManager is dereferenced here before the null check on the next branch, so
                // that check only guards getUser().
                if (wagUserManager.isPremiumSubscribed()) {
                    startActivity(PremiumBenefitsActivity.createIntent(this, true));
                    break;
                } else if (wagUserManager != null && wagUserManager.getUser() != null) {
                    callPremiumEndpoint(wagUserManager.getUser().id);
                } else {
                    // With no cached user, the owner is fetched first. The subscription is tied to
                    // stop and destroy so it cannot call back into a finished activity.
                    addDisposableToClearOnStopOrDestroy(mWagUserManager.getOwnerObservable()
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DrawerActivityConsumer(this, 5), new DrawerActivityConsumer(this, 6)));
                }
                break;
            case ACCOUNT:
                startActivity(SettingsAccountActivity.createIntent(this));
                break;
            case FIRST_SERVICE:
                startActivity(CongratsBookFirstWalkChoiceActivity.createIntent(this));
                break;
            case APP_REVIEW:
                new PlayStoreManager().requestForAppReview(this, this, persistentDataManager, false);
                return;
            case EXPRESS_BOOKING:
                startActivity(ExpressBookingActivity.createIntentForFlashSale(this));
                break;
            case WELLNESS:
                navigateTheWellnessFlow();
                break;
            case MESSAGES:
                ChatInboxActivity.launchChatInbox(this, false);
                break;
            case MESSAGE_WITH_WALKER_ID:
                // The walker id comes from the intent that launched this activity, not from the
                // fragment request.
                conversationWalkerId = getIntent().getStringExtra("walker_id");
                setupTwilioChatClient();
                break;
            case SPECIALTY_SERVICES:
                startActivity(SpecialtyServicesLandingActivity.createIntent(this));
                break;

            default:
                goToHomeFragment();
                return;
        }

        if (fragment != null) {
            loadFragment(fragment, fragmentTitle);
        }
    }

    public void goToHomeFragment() {
        if (persistentDataManager.isHomeTakeOverActive() && !skipLiveTakeOver) {
            // The stored int selects which service type drives the takeover, and the decision
            // waits for the feature flags to load on the main thread.
            WagServiceType wagServiceType = WagServiceType.getWagServiceType(persistentDataManager.getInt("active_service_type"));
            addDisposable(featureFlagsDBRepository.getFEFeatureFlags().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DrawerActivityServiceTypeConsumer(this, wagServiceType, 1)));
        } else {
            // Resetting the flag means a skip only applies once; the next home request can show
            // the takeover again.
            skipLiveTakeOver = Boolean.FALSE;
            goToHomeLandingFragment();
        }
    }

    public boolean isReadyToDisplayInAppMessagePopUp() {
        Fragment currentFragment = getCurrentFragment();
        // Ready only when no other screen was explicitly requested and a visible home, overnight
        // or current walk fragment is on screen. The pending request is consumed by this call
        // whatever the result.
        boolean isReady = (navigateRequestFragmentEnum == null || navigateRequestFragmentEnum == FragmentEnum.HOME
                || navigateRequestFragmentEnum == FragmentEnum.CURRENT) && currentFragment != null
                && currentFragment.isVisible() && (currentFragment instanceof HomeLandingFragment
                || currentFragment instanceof OvernightInProgressFragment
                || currentFragment instanceof HomeCurrentWalkFragment);
        navigateRequestFragmentEnum = null;
        return isReady;
    }

    public void loadFragment(Fragment fragment, String title) {

        // Assumes the NavigationView's first child is its menu RecyclerView; the menu scrolls back
        // to the top on every load.
        LinearLayoutManager layoutManager = (LinearLayoutManager) ((RecyclerView) navigationView.getChildAt(0)).getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(0, 0);
        } else {
            Timber.e("layoutManager != null");
        }

        try {
            // The action bar theme is reset only when the title changes, so reloading the same
            // screen keeps any theme already applied.
            if (mCurrentFragmentTitle == null || !mCurrentFragmentTitle.equals(title)) {
                setActionBarTheme(CustomTheme.NONE);
            }
            mCurrentFragment = fragment;
            mCurrentFragmentTitle = title;
            setTitle(title);
            final CustomTheme holidayTheme = CustomThemeKt.holidayTheme();
            if (holidayTheme != CustomTheme.NONE) {
                // The holiday theme applies only to the "walking now" screen and only while a
                // holiday theme is active.
                if (StringUtilsKt.isSame(title, getResources(), R.string.walking_now)) {
                    setActionBarTheme(holidayTheme);
                }
            }
            final FragmentManager fragmentManager = getSupportFragmentManager();

            // The retained home landing fragment goes through its own path instead of a plain
            // replace.
            if (mCurrentFragment == homeLandingFragment) {
                getHomeLandingFragment(fragment, fragmentManager);
            } else {
                hideProgress();
                fragmentManager
                        .beginTransaction()
                        .setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
                        .replace(R.id.drawer_content, fragment, title)
                        .commitAllowingStateLoss();
            }
        } catch (Exception e) {
            Timber.d(e, "error loading fragment %s", fragment.getClass().getCanonicalName());
            // After a failure the tracked fragment and title are cleared, so a later CURRENT
            // request falls back to home.
            mCurrentFragment = null;
            mCurrentFragmentTitle = null;
        }
        // Runs even after a failure so the options menu always matches whatever screen is now
        // shown.
        invalidateOptionsMenu();
    }

    @Override
    public void hideReportCard(boolean showRating) {
        // Home is opened only when a rating is to be shown; otherwise the current screen stays as
        // it is.
        if (showRating) {
            goToFragment(FragmentEnum.HOME);
        }
    }

    @Override
    public void hideToolbar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    public void mainNavigation() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_menu_grey_24dp);
        toolbar.setTitle("");
    }

    public Toolbar getToolbar() {
        return toolbarViewHolder.getToolbar();
    }

    public ActionBarUtils.WagActionBarViewHolderViewBinding getToolbarViewHolder() {
        return toolbarViewHolder;
    }

    public final CharSequence getActivityTitle() {
        return toolbarViewHolder.getTitle().getText();
    }

    @Override
    public void onActiveWalkClicked(String ownerId, String walkId, @NonNull com.galtara.owner.api.response.Walk walk) {
        // Vet Q&A services have no schedule detail, so they open the chat inbox instead.
        if (isVetQAServiceType(walk)) {
            ChatInboxActivity.launchChatInbox(this, false);
        } else {
            // walkId must be a numeric string, otherwise parseInt throws NumberFormatException.
            loadFragment(ScheduleFragment.newInstance(Integer.parseInt(walkId)), getString(R.string.my_schedule));
        }
    }

    @Override
    public void acceptedTerms() {
        // Acceptance is sent only once the owner is loaded; before that, accepting the terms does
        // nothing here.
        if (mOwner != null) {
            termsOfServiceViewModel.acceptOwnerTermsOfService(mOwner.id, apiClient);
        }
    }

}
