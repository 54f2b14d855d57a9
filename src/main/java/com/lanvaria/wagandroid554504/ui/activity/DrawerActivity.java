/*
 * Hosts the owner's main screen: one activity that swaps fragments into the drawer_content
 * container and turns launch intents, new intents, push payloads and deep links into fragment
 * changes or other activities. onCreate injects fields, builds view models and observers and reads
 * intent extras; onStart resolves the owner through setUpOwnerObject; onResume subscribes to
 * rebook polling and refreshes home data. RxJava and LiveData results come back into private
 * callbacks, often through the public static dispatch, run and call methods. Navigation state
 * lives in mCurrentFragment, mCurrentFragmentTitle and the reused homeLandingFragment, and most
 * intent extras are removed once read so they act only once.
 */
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
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;
import androidx.browser.customtabs.CustomTabsIntent;
import com.braze.models.inappmessage.IInAppMessage;
import com.braze.models.inappmessage.MessageButton;
import com.braze.ui.inappmessage.InAppMessageOperation;
import com.lanvaria.wagandroid554504.model.FeatureFlags;
import com.lanvaria.wagandroid554504.model.Walk;
import com.galtara.owner.api.response.GiveWalkGetWalkResponse;
import com.galtara.owner.api.response.NonReviewedWalksResponse;
import com.galtara.owner.api.response.PayPastDueBalanceResponse;
import com.galtara.owner.api.response.SetDefaultCardResponse;
import com.galtara.owner.api.response.WagPremiumDataInfo;
import com.galtara.owner.api.response.chat.ChatTokenResponse;
import com.galtara.owner.api.response.mivorix.MivoRixResponse;
import com.galtara.owner.api.response.services.BookedServicesItems;
import com.galtara.owner.api.response.services.PetParentMatchesCountResponse;
import com.galtara.owner.workmanagers.WorkManagerUtil;
import kotlin.Triple;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.lanvaria.wagandroid554504.LoggingErrorConsumer;
import com.lanvaria.wagandroid554504.constants.Constants;
import com.lanvaria.wagandroid554504.managers.SplitClientManager;
import com.lanvaria.wagandroid554504.ui.fragments.LockboxAbstractFragment;
import com.lanvaria.wagandroid554504.ui.fragments.ScheduleFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.mivorix.MivoRixPromoDataHolder;
import com.lanvaria.wagandroid554504.util.booking.BookingUtilKt;
import com.galtara.owner.api.response.CheckCredit;
import com.galtara.owner.api.response.PastDueInfo;
import com.galtara.owner.ui.activity.CommonWebViewActivity;
import com.galtara.owner.ui.activity.browse.book.map.BrowseAndBookListMapActivity;
import com.galtara.owner.ui.fragment.DropInProgressFragment;
import com.galtara.owner.ui.fragment.OvernightInProgressFragment;
import com.galtara.owner.ui.fragment.pastcaregivers.PastServiceListFragment;
import com.galtara.owner.ui.fragment.pastcaregivers.PreferredAndPastCaregiversContainerFragment;
import com.galtara.owner.ui.fragment.specialty.services.CustomServiceInProgressFragment;
import com.galtara.owner.viewmodels.specialty.services.SpecialtyServicesData;
import io.reactivex.Completable;
import android.content.DialogInterface;
import com.lanvaria.wagandroid554504.managers.PlayStoreManager;
import com.lanvaria.wagandroid554504.model.SignUpAndFWETemplateResponse;
import com.lanvaria.wagandroid554504.model.feature_flags.FrontEndFeatureFlagsResponse;
import com.galtara.owner.api.response.BackEndFeatureFlagsResponse;
import com.galtara.owner.api.response.TrustedContactResponse;
import com.galtara.owner.ui.activity.BuyLockBoxActivity;
import com.galtara.owner.ui.activity.WagPremiumJoinTakeOverActivity;
import com.galtara.owner.ui.activity.premium.PremiumBenefitsActivity;
import com.galtara.owner.ui.fragment.dialogfragment.premium.PremiumBenefitsBottomSheet;
import com.galtara.owner.util.PetParentMatchData;
import org.reactivestreams.Subscription;
import android.os.BaseBundle;
import android.view.MenuItem;
import com.lanvaria.wagandroid554504.managers.ExtoleClientManager;
import com.lanvaria.wagandroid554504.model.PremiumSubscription;
import com.lanvaria.wagandroid554504.ui.reports.NewReportCardActivity;
import com.galtara.owner.api.response.WagPremiumAvailablePlan;
import com.galtara.owner.api.response.WellnessQuotesResponse;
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
import kotlin.Pair;
import androidx.lifecycle.ViewModelProvider;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.lanvaria.wagandroid554504.CallbackConsumer;
import com.lanvaria.wagandroid554504.ui.rebook.RebookRequestTimeOutActivity;
import com.galtara.owner.api.response.DogSchedule;
import com.galtara.owner.api.response.RebookOwnerRequest;
import com.galtara.owner.api.response.WalkType;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import retrofit2.HttpException;
import android.content.ActivityNotFoundException;
import android.graphics.Color;
import androidx.fragment.app.DialogFragment;
import com.lanvaria.wagandroid554504.ui.fragments.RebookRequestTimeoutSuccessDialog;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.FontSizeChangedDialogFragment;
import com.lanvaria.wagandroid554504.ui.home.ModulePositiveReviewDialogFragment;
import com.lanvaria.wagandroid554504.ui.home.NegativeReviewActivity;
import com.lanvaria.wagandroid554504.ui.home.model.UpcomingServicesViewModelFactory;
import com.lanvaria.wagandroid554504.ui.view.calendar.utils.AlertDialogUtilKt;
import com.lanvaria.wagandroid554504.ui.view.calendar.utils.AlertDialogUtil;
import com.lanvaria.wagandroid554504.util.DateUtil;
import com.galtara.owner.viewmodels.PremiumBenefitsViewModelFactory;
import com.galtara.owner.viewmodels.PremiumSubscriptionPlanViewModelFactory;
import com.galtara.owner.viewmodels.ServiceExtensionViewModelFactory;
import com.galtara.owner.viewmodels.WagWellnessViewModelFactory;
import com.galtara.owner.viewmodels.specialty.services.SpecialtyServicesViewModelFactory;
import io.reactivex.Observable;
import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.lanvaria.wagandroid554504.ui.payments.add.AddCreditCardActivity;
import com.lanvaria.wagandroid554504.ui.payments.model.CreditCard;
import com.lanvaria.wagandroid554504.util.StringUtilsKt;
import com.lanvaria.wagandroid554504.util.help.WagHelpUtilKt;
import com.galtara.commons.util.StringUtilKt;
import com.galtara.owner.persistence.CustomTheme;
import com.galtara.owner.persistence.CustomThemeKt;
import com.galtara.owner.ui.activity.CongratsBookFirstWalkChoiceActivity;
import com.galtara.owner.ui.activity.HowWagWorksCarouselActivity;
import com.galtara.owner.ui.activity.SubmitFeedbackActivity;
import com.galtara.owner.ui.activity.WagHealthServiceSelectionActivity;
import com.galtara.owner.ui.activity.WagPackageTestTakeOverActivity;
import com.galtara.owner.ui.activity.booking.quickchoice.CaregiverPreferenceTypesActivity;
import com.galtara.owner.ui.activity.booking.training.TrainingServiceSelectionActivity;
import com.galtara.owner.ui.activity.endorsement.EndorsementActivityV2;
import com.galtara.owner.ui.activity.social.SettingsAccountActivity;
import com.galtara.owner.ui.activity.speciality.services.home.SpecialtyServicesLandingActivity;
import com.galtara.owner.ui.fragment.dialogfragment.WagPremiumBottomSheetCommonDialog;
import android.content.res.Configuration;
import android.view.Menu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.work.WorkManager;
import com.lanvaria.wagandroid554504.rest.utils.AuthenticatorUtilKt;
import com.lanvaria.wagandroid554504.Injector;
import com.lanvaria.wagandroid554504.ui.home.model.GenericLargeImageModule;
import com.lanvaria.wagandroid554504.ui.home.model.LargeImageDeepLinkModule;
import com.lanvaria.wagandroid554504.ui.payments.PaymentsInfoPresenter;
import com.lanvaria.wagandroid554504.ui.provider.UiSchedulerProvider;
import com.lanvaria.wagandroid554504.util.ActivityExtensionsKt;
import com.twilio.conversations.Conversation;
import com.twilio.conversations.ConversationsClient;
import com.twilio.util.ErrorInfo;
import com.galtara.chatlibrary.manager.WagChatErrorLogger;
import android.os.AsyncTask;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.lanvaria.wagandroid554504.ui.booking.BookingComponent;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.EnablePushDialogFragment;
import com.lanvaria.wagandroid554504.ui.payments.CreditCardSelectorActivity;
import com.lanvaria.wagandroid554504.ui.payments.model.PendingBalance;
import com.lanvaria.wagandroid554504.ui.rebook.model.RebookDeclinedOptions;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.twilio.conversations.User;
import com.galtara.owner.api.response.TempCreditExpirations;
import com.galtara.owner.ui.ActionBarUtilKt;
import com.galtara.owner.ui.fragment.dialogfragment.WagCreditsDialogFragment;
import com.galtara.payments.model.PastBalanceInfo;
import java.io.IOException;

import static com.galtara.owner.ui.activity.WagPremiumJoinTakeOverActivityKt.WAG_PREMIUM_JOIN_TAKE_OVER_ACTIVITY_REQUEST_CODE;

/**
 * The activity implements many listener interfaces, so the fragments, dialogs, bottom sheets and
 * chat client it creates call straight back into it: for example onRetryCard and onSelectCard for
 * the past due dialog, onLoginFinished for the chat login, and onOptionSelected for the rebook
 * declined dialog. Several of these overrides are empty and exist only to satisfy an interface.
 */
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
    /**
     * Read by processIntentData into the rating field with -1 as the "absent" value, then removed
     * from the intent. createIntent(Context, int) writes the same key as a literal string, so both
     * must stay equal.
     */
    public static final String ARG_WALK_COMPLETED_RATING = "ARG_WALK_COMPLETED_RATING";
    /**
     * Carries a serialized WalkInfoResponse. processIntentData and onNewIntent both read it and
     * open the matching service details screen, then remove it so a later pass over the same
     * intent does not open the screen again.
     */
    public static final String ARG_REVIEW_SUBMITTED = "review_submitted";
    /**
     * When the launch intent has this boolean set to true, lockBoxConfirmed shows the request
     * success alert once and removes the extra.
     */
    public static final String BUNDLE_IS_LOCKBOX_CONFIRMED = "lockbox_confirmed";
    public static final String EXTRA_LOGIN = "login";
    /**
     * OPEN_FRAGMENT and SUPPORT_SECTION travel together: whenever a FragmentEnum arrives under
     * this key, onCreate and onNewIntent set isSupport and take supportSection from the intent.
     * Later SCHEDULE and PAST_CAREGIVERS screens then open with that section as an argument.
     */
    public static final String OPEN_FRAGMENT = "open_fragment";
    public static final String SUPPORT_SECTION = "support_section";
    public static final String INTENT_DEEP_LINK = "deep_link";
    /**
     * Holds the deep link host name. handleWagPremiumDeepLinkIfApplicable acts only when the value
     * equals "wagpremium", and goToHomeLandingFragment and goToPaymentFragment pass whatever host
     * they receive on to their fragment as an argument.
     */
    public static final String INTENT_KEY_DEEP_LINK_HOST_NAME = "deep_link_host_name";
    /**
     * These private keys also appear as string literals in the reading code ("walk_id",
     * "navigate_to", "service_requested"), so any rename has to change both places.
     */
    private static final String INTENT_WALK_ID = "walk_id";
    private static final String INTENT_KEY_NAVIGATE_TO = "navigate_to";
    private static final String INTENT_KEY_SERVICE_REQUEST = "service_requested";
    /**
     * Same value as the literal passed to deepLink by onDropInModuleClicked.
     */
    private static final String DROP_IN_DEEP_LINK = "dlwag://drop-ins";
    /**
     * Passed to EasyPermissions.requestPermissions in onCreate. onPermissionsGranted and
     * onPermissionsDenied are empty, so the request code is never checked afterwards.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 9099;
    /**
     * Matched in onActivityResult; a RESULT_OK answer for this code must carry "open_fragment" and
     * may carry "support_section", which switch the activity into support mode.
     */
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
    /**
     * Set by goToFragment for MESSAGE_WITH_WALKER_ID before the chat client logs in.
     * onLoginFinished opens the inbox for this walker and then resets the field to null, so the
     * conversation opens only once per request.
     */
    String conversationWalkerId = null;
    @Inject
    ApiClient apiClient;
    @Inject
    ScheduleEstimatePriceRepository estimatePriceRepository;
    @Inject
    WagPremiumSubscribeRepository wagPremiumSubscribeRepository;
    @Inject
    NextServiceRepository nextServiceRepository;
    /**
     * Stays null until an owner is known, either from the user manager in onCreate or from a later
     * load. onOwnerLoaded restarts polling only on the change from null, and many paths (menus,
     * terms, lockbox, rebook) skip their work while it is null.
     */
    protected Owner mOwner;
    /**
     * The snackbar and the custom view binding below are created together in setUpPPMSnackBar.
     * toggleSnackBarWithMatches and the click listener in showPetParentMatchSearchBanner use
     * searchingMatchesView, which is non-null only after the first banner has been built.
     */
    Snackbar petParentMatchSnackbar;
    SnackbarPetParentMatchBinding searchingMatchesView;
    DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    NavigationView navigationView;
    private ActivityDrawerBinding binding;
    /**
     * Fine and coarse location are requested together in onCreate. EasyPermissions.hasPermissions
     * returns true only when all of them are granted, so the request runs when either one is
     * missing.
     */
    private static final String[] locationPerms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private UpcomingServicesViewModel upcomingServicesViewModel;
    /**
     * Runs on the main thread. When message 1 arrives, newInstance first brings this activity back
     * to the top, and only then does launchChatFromPush start the chat screen, so the chat screen
     * stacks above the drawer. triggerPushChatHandler sends the message 1000 ms after the chat
     * login finishes.
     */
    private final Handler pushChatHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 1) {
                DrawerActivity.newInstance(DrawerActivity.this);
                DrawerActivity.callLaunchChatFromPush(DrawerActivity.this);
            }
        }
    };
    /**
     * Same pattern for the chat inbox deep link. onCreate sends message 1 with a 6000 ms delay
     * when the launch intent has a "deep_link" extra and shows progress until the inbox opens.
     */
    private final Handler deepLinkHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 1) {
                DrawerActivity.newInstance(DrawerActivity.this);
                DrawerActivity.callLaunchChatInboxFromDeepLink(DrawerActivity.this);
            }
        }
    };
    /**
     * Sent 1000 ms after an "accepted" service extension update succeeds. It returns to home and
     * then shows the accepted alert, formatted with the minutes and end time that
     * onServiceExtensionClicked stored on this activity.
     */
    private final Handler serviceExtensionHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 1) {
                DrawerActivity.newInstance(DrawerActivity.this);
                DrawerActivity.this.goToHomeFragment();
                DrawerActivity activity = DrawerActivity.this;
                String title = activity.getString(R.string.service_extension_accepted_title);
                activity.showAlertDialog(title, activity.getString(R.string.service_extension_update_message,
                        DrawerActivity.accessServiceExtensionMinutes(activity),
                        DrawerActivity.getServiceExtensionEndTime(DrawerActivity.this)));
            }
        }
    };
    private ConversationViewModel conversationViewModel;
    private WagOwnerChatClientViewModel chatClientModel;
    private ServicesViewModel servicesViewModel;
    private GiveWalkGetWalkViewModel giveWalkGetWalkViewModel;

    /**
     * Nullable in its type, but setupViewModels always assigns it during onCreate, before
     * checkTermsOfUseStatus or acceptedTerms can run.
     */
    @Nullable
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
    // flag for navigating to a request screen
    private FragmentEnum navigateRequestFragmentEnum;
    private final long PUSH_DELAY = 1000; //1 second
    private final long DEEP_LINK_DELAY = 6000; //6 seconds
    private boolean justCompletedWalk = false;
    /**
     * Subscribed to the polling rebook publisher in each onResume. onSubscribe registers the
     * disposable with the base activity, and the doOnSubscribe in onResume also stores it in the
     * disposable field, which onPause and onDestroy dispose. Only responses whose request id is
     * already in the persisted rebook list are passed to processRebookStatus.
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
            // The id must already be persisted, for example by processRebookStatus status 1 or by
            // processGetUserResponse; updates for any other request are only logged.
            if (rebookList != null && !rebookList.isEmpty() && rebookList.contains(rebookRequestResponse.rebook_request.id)) {
                DrawerActivity.callProcessRebookStatus(DrawerActivity.this, rebookRequestResponse);
            } else {
                if (rebookList != null) {
                    Timber.i("rebookListener rebook request empty %s", rebookList.isEmpty());

                    Timber.i("rebookListener does not contain  %s", rebookList.contains(rebookRequestResponse.rebook_request.id));

                } else {
                    Timber.e("list is null and should be empty");
                }
            }
        }
        // After onError the subscription is finished under RxJava rules, so no further rebook
        // updates arrive until the next onResume subscribes again.
        @Override
        public void onError(Throwable e) {
            if (e != null && e.getMessage() != null) {
                Timber.e(e, "rebookListener onError%s", e.getMessage());
            }
        }

        @Override
        public void onComplete() {
            Timber.d("rebookListener onComplete");
        }
    };
    /**
     * Set by launchServiceRequestDeeplinkIfApplicable, read by callHomeLandingFromIntent, which
     * opens the matching booking flow on the home landing fragment and then resets it to null so
     * the flow starts once.
     */
    private WagServiceType serviceTypeFromIntent = null;
    /**
     * -1 means no rating came with the launch intent. displayWagAppGoogleRatingDialogIfApplicable
     * counts completed walks only when it is not -1 and counts five-star walks only when it is
     * exactly 5.
     */
    private int rating = -1;
    private boolean isBookingNow = false;
    /**
     * Set only when a contact support result arrives; from then on SCHEDULE and PAST_CAREGIVERS
     * open with supportSection as their argument.
     */
    private boolean isSupport = false;
    /**
     * Becomes true once the owner's terms status has been sent or checked (checkTermsOfUseStatus)
     * or reported as accepted (handleTermsStatus), so later owner loads do not ask the server
     * again.
     */
    private boolean isTermsChecked = false;
    /**
     * The result callback does nothing. The launcher is created at field initialization because
     * registerForActivityResult must be called before the activity is started.
     * The result callback is empty, so the app continues the same way whether the permission is
     * granted or denied.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            });

    /**
     * The fragment this activity last asked to show, set by loadFragment before the transaction
     * runs. It can differ from getCurrentFragment, which asks the fragment manager, while a
     * transaction is still pending.
     */
    @Nullable
    private Fragment mCurrentFragment;

    @Nullable
    private String mCurrentFragmentTitle;

    /**
     * Created once and reused, so its state and arguments carry over between visits to home;
     * goToFragment, onBackPressed and showPetParentMatchSearchBanner compare mCurrentFragment
     * against it by reference.
     */
    @Nullable
    private HomeLandingFragment homeLandingFragment;
    private PaymentsListFragment mPaymentsListFragment;
    /**
     * Built in onCreate before super.onCreate. processGetUserResponse attaches it only when the
     * app is foregrounded and the owner has a recurring schedule; onRetrieveUserPaymentsInfo
     * detaches it after the wallet arrives.
     */
    private PaymentsInfoScreen.Presenter paymentsPresenter;
    /**
     * report is built from responseModel by buildReport once a completed and rated walk summary
     * arrives, and is then handed to whichever details screen navigateToServiceDetailsScreen
     * opens. Until then it is null.
     */
    private Report report;
    private WalkSummaryResponse responseModel;
    private boolean extoleSplitTreatment = false;
    private WalkInfoResponse walkInfoResponse = null;
    // Listener for In-App messages
    private final IInAppMessageManagerListener inAppMessageManagerListener = new IInAppMessageManagerListener() {
        // The view lifecycle callbacks below are empty; only beforeInAppMessageDisplayed changes
        // behaviour. The listener is registered in setInAppMessageManagerRegisterAndListener on
        // every resume and the manager is unregistered in onPause.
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

        // DISPLAY_LATER keeps the message queued instead of dropping it.
        // isReadyToDisplayInAppMessagePopUp also resets navigateRequestFragmentEnum, so this call
        // has a side effect on the next check.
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

        // Returning false from both click callbacks leaves the button and message clicks to the
        // Braze default handling.
        @Override
        public boolean onInAppMessageButtonClicked(IInAppMessage inAppMessage, MessageButton button) {
            return false;
        }

        @Override
        public boolean onInAppMessageClicked(IInAppMessage inAppMessage) {
            return false;
        }

        @Override
        public void onInAppMessageDismissed(IInAppMessage inAppMessage) {

        }
    };
    /**
     * Static, so the balance is shared by every instance of this activity and outlives it. It is
     * written only by onRetrieveUserPaymentsInfo.
     */
    private static double wagCreditBalance;
    View progressBarConstraintLayout;
    private TextView drawerMenuFooterTextView;
    TextView versionWithBEURLTextView;
    // Set only by DrawerActivity_ViewBinding.
    TextView ownerProfileDogCount, viewProfileLink;
    android.widget.FrameLayout drawerContent;
    View drawerMenuFooter;
    ConstraintLayout navHeader;
    /**
     * Assigned by setupToolbar in onCreate after processIntentData. setTitle, getToolbar and
     * getActivityTitle dereference it, so any loadFragment call must come after that point.
     */
    private ActionBarUtils.WagActionBarViewHolderViewBinding toolbarViewHolder;
    /**
     * Kept non-null once shown so that repeated rebook status updates (statuses 4 and 7) do not
     * stack a second declined dialog.
     */
    private RebookRequestDeclinedFragmentDialog rebookRequestDeclinedFragmentDialog = null;
    /**
     * The rebook publisher subscription from onResume. Each onPause and onDestroy disposes it, and
     * the next onResume replaces it with a new one.
     */
    private Disposable disposable;
    /**
     * Default 0 when the intent carries no "support_section". It is read only while isSupport is
     * true.
     */
    private int supportSection;

    /**
     * Filled from "EXTRA_TIP_PRICE" in processIntentData and passed only to WalkDetailsActivity by
     * navigateToServiceDetailsScreen.
     */
    private float tipAmount = 0;
    /**
     * Whole dollars of referral credit. onGiveWalkResponse fills it and onGiveWalkError zeroes it.
     * onCreateOptionsMenu shows the credit item only when it is above 0.
     */
    private int creditDollars = 0;
    /**
     * Replaced by getIntent() in onCreate and by the new intent in onNewIntent. getIntent() keeps
     * returning the launch intent unless setIntent is called, so code reading this field
     * (isTwilioPushNotification, launchChatFromPush, onBackPressed) may see a different intent
     * from code calling getIntent().
     */
    private Intent intent = new Intent();
    /**
     * This is set after a browser tab is launched for the become-walker link. Its name says it
     * keeps the report card from showing when the user returns.
     * Set when returning from a webview so that the next owner load skips the non-reviewed walks
     * check. It is cleared after one use, in processGetUserResponse.
     */
    private boolean mCameFromWebviewDontShowReportCard = false;
    /**
     * Set to true by onNewIntent for a HOME request that carries a service request, so the next
     * goToHomeFragment skips the live service takeover once; goToHomeFragment resets it to false.
     */
    private Boolean skipLiveTakeOver = false;
    private String serviceId = "";
    private String serviceEditId = "";
    /**
     * Zero means no walk selected. The Branch service event only fires when this is above zero.
     * Zero means no specific walk, so SCHEDULE opens the plain schedule instead of
     * ScheduleFragment.newInstance(walkId).
     */
    private int walkId = 0;
    private String serviceExtensionMinutes = "";
    private String serviceExtensionEndTime = "";
    /**
     * Replaced on each extension click. onServiceExtensionUpdated reads its owner status to choose
     * a dialog, so the request stored here must be the one that was last sent.
     */
    private ServiceExtensionUpdateRequest serviceExtensionUpdateRequest = new ServiceExtensionUpdateRequest();
    /**
     * Both lockbox fragments are created lazily and reused; goToLockboxFragment chooses one by the
     * owner's lockbox type.
     */
    private LockBox4DigitFragment mLockBox4DigitFragment;
    private LockBox3DigitFragment mLockBox3DigitFragment;
    /**
     * Assigned in onCreate after super.onCreate. wagApp.specialtyServiceTreatment and
     * wagApp.onAppForegrounded are read later through it.
     */
    private WagApp wagApp;
    /**
     * Obtained from ViewModelProvider in setupViewModels, so it is scoped to this activity.
     * Several callers still check it for null, and onRateModuleClicked creates it if missing.
     */
    private WagEventsManager wagEventsManager;

    static {
        // Runs once when the class loads, before any instance inflates views, so vector drawables
        // referenced from resources work through AppCompat on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private void fetchBackEndFeatureFlagsAndSaveInDB(@NonNull Integer userId) {
        // Default form: it respects the stored fetch time and ties the request to the stop/destroy
        // disposable container.
        fetchBackEndFeatureFlagsAndSaveInDB(userId, false, false);
    }

    private void goToHomeLandingFragment() {
        goToHomeLandingFragment(null);
    }

    private void goToPaymentFragment() {
        goToPaymentFragment(null);
    }

    private void goToTrustedContactScreen(@NonNull String dogName, @Nullable String dogImageUrl) {
        // When the user is already cached the list screen opens at once. Otherwise the user is
        // fetched first, and errors are swallowed, so on failure nothing opens.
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
        // Needs an owner id. When mOwner is still null it waits for the owner observable; errors
        // are ignored and no deep link is handled.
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
        // Guards against a null Integer at run time despite the @NonNull annotation.
        if (userId == null) {
            Timber.e("userId == null");
            return;
        }

        // Without doNotCheckDBFetchTime the request runs only when FeatureFlagUtil says the stored
        // fetch time is old enough. saveBackEndFeatureFlags writes a new time only after a
        // successful save, so a failed fetch or save leaves the old time and a later call retries.
        if (FeatureFlagUtil.shouldRequestFeatureFlags(persistentDataManager)
                || doNotCheckDBFetchTime) {
            Timber.i("Fetching feature flags");
        } else {
            Timber.i("Skipping the feature flags request since it was done %s", new Date(persistentDataManager.getFeatureFlagsFetchTime()));
            return;
        }

        // On success fetchFeatureFlagsAndSave stamps the user id, runs the generic deep link check
        // and saves the flags. Failures are only logged here, and the previously stored flags stay
        // in place.
        Disposable d = mApiClient.getBackEndFeatureFlags(userId, FeatureFlagUtil.shouldFlushCache(persistentDataManager)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(backEndFeatureFlagsResponse -> fetchFeatureFlagsAndSave(userId, triggerUserUpdateAndDbSave, backEndFeatureFlagsResponse),
                        throwable -> Timber.e("fetchBackEndFeatureFlagsAndSaveInDB: %s", throwable));

        // triggerUserUpdateAndDbSave picks which of the two base activity disposable containers
        // holds the request. processGetUserResponse passes true, true, so an owner load always
        // fetches and uses addDisposable.
        if (triggerUserUpdateAndDbSave) {
            addDisposable(d);
        } else {
            addDisposableToClearOnStopOrDestroy(d);
        }
    }

    private void goToHomeLandingFragment(@Nullable String deepLinkHostName) {
        // Reusing one instance keeps the home fragment's state. getHomeLandingFragment may also
        // replace it with a fragment already tagged "HomeLandingFragment" in the fragment manager.
        if (homeLandingFragment == null) {
            homeLandingFragment = HomeLandingFragment.newInstance();
        }

        Fragment fragment = homeLandingFragment;
        Bundle args = new Bundle();

        Bundle extras = getIntent().getExtras();

        // ARG_IS_BOOKING_NOW is copied on every visit, false when absent, and removed so that
        // returning home later does not restart a booking.
        if (extras != null) {
            boolean isBookingNow = extras.getBoolean("ARG_IS_BOOKING_NOW", false);
            args.putBoolean("ARG_IS_BOOKING_NOW", isBookingNow);
            getIntent().removeExtra("ARG_IS_BOOKING_NOW");
        }

        // containsKey is true even when the stored value is null, as with createIntent(context,
        // enum, null, host), so SELECTED_SERVICE may be put as null.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey(INTENT_KEY_SERVICE_REQUEST)) {
            args.putSerializable("SELECTED_SERVICE", getIntent().getExtras().getSerializable(INTENT_KEY_SERVICE_REQUEST));
            getIntent().removeExtra(INTENT_KEY_SERVICE_REQUEST);
        }

        args.putString(DrawerActivity.INTENT_KEY_DEEP_LINK_HOST_NAME, deepLinkHostName);
        // Fragment.setArguments throws IllegalStateException once the fragment's state is saved,
        // so the arguments are skipped for a reused fragment in that state.
        if (!fragment.isStateSaved()) {
            fragment.setArguments(args);
        }

        loadFragment(fragment, "");

        // The service request from the intent is applied only once a user exists, either cached or
        // freshly fetched. The fetch error path also calls callHomeLandingFromIntent, so a failed
        // fetch does not block the pending request.
        if (wagUserManager.getUser() != null) {
            callHomeLandingFromIntent();
        } else {
            addDisposableToClearOnStopOrDestroy(apiClient.getUser()
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                        // Disposes at once when the activity is already finishing, and the
                        // isDestroyed checks drop results that arrive after destruction.
                        if (isFinishing()) {
                            disposable.dispose();
                        }
                    })
                    .subscribe(user -> {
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
        // Redraws the pet parent match banner from cached data right away and asks for a fresh
        // copy, which arrives through the observer set up in getServicesObserver.
        showPetParentMatchSnackBarAndGetFreshData();
    }

    private void goToPaymentFragment(@Nullable String deepLinkHostName) {
        // Same reuse and argument rules as the home landing fragment; the host name lets the
        // payments list react to the deep link that brought the user here.
        if (mPaymentsListFragment == null) {
            mPaymentsListFragment = new PaymentsListFragment();
        }

        String title = getString(R.string.payments);

        Bundle args = new Bundle();
        args.putString(DrawerActivity.INTENT_KEY_DEEP_LINK_HOST_NAME, deepLinkHostName);
        if (!mPaymentsListFragment.isStateSaved()) {
            mPaymentsListFragment.setArguments(args);
        }

        loadFragment(mPaymentsListFragment, title);
    }

    private void goToTrustedContactScreen(boolean goToListScreen) {
        // goToListScreen decides whether the contact list is fetched first (true) or the contacts
        // screen opens directly (false).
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
        // The host is read from the intent that was passed in but removed from getIntent(). Only
        // the "wagpremium" host does anything here.
        if (intent != null && intent.getExtras() != null) {
            String deepLinkHostName = intent.getExtras().getString(DrawerActivity.INTENT_KEY_DEEP_LINK_HOST_NAME);

            getIntent().removeExtra(DrawerActivity.INTENT_KEY_DEEP_LINK_HOST_NAME);

            if (TextUtils.equals(deepLinkHostName, "wagpremium")) {
                // Offline, an error dialog shows instead of reading the flags.
                if (NetworkUtils.Companion.isNetworkAvailable(this)) {
                    // The backend flags are read from the local database, not the network;
                    // fetchPremiumTreatment goes on only when a premium treatment flag is on.
                    Disposable wagPremiumBenefitsSubscriber = featureFlagsDBRepository.getBEFeatureFlags(ownerId)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(featureFlagsDBModel -> {
                                // Nothing opens unless a premium treatment flag is on.
                                fetchPremiumTreatment(ownerId, deepLinkHostName, featureFlagsDBModel);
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
        // Plain launch with no extras or flags; the activity starts on home once the owner loads.
        return new Intent(context, DrawerActivity.class);
    }

    @NonNull
    public static Intent createIntent(@NonNull Context context, @NonNull FragmentEnum fragmentEnum) {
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
     * Puts a Boolean under an arbitrary key. Readers such as isReportCardDeepLink check only that
     * the key exists, so the Boolean value itself is not read there.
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
        Timber.i("INTENT_KEY_NAVIGATE_TO set to: %s", fragmentEnum != null ? fragmentEnum.name() : "Missing enum!!");
        intent.putExtra(INTENT_KEY_NAVIGATE_TO, fragmentEnum);
        intent.putExtra(INTENT_KEY_SERVICE_REQUEST, serviceType);
        intent.putExtra(INTENT_KEY_DEEP_LINK_HOST_NAME, deepLinkHostName);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @NonNull
    public static Intent createIntent(@NotNull Context context, @NotNull FragmentEnum openFragment, int sectionId) {
        Intent intent = new Intent(context, DrawerActivity.class);

        Timber.i("OPEN_FRAGMENT set to: %s", openFragment != null ? openFragment.name() : "Missing enum!!");
        intent.putExtra(OPEN_FRAGMENT, openFragment);
        intent.putExtra(DrawerActivity.SUPPORT_SECTION, sectionId);

        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    private void goToTrustedContactScreen(boolean goToListScreen, boolean isShouldFetchBackEndFeatureFlags, @Nullable String dogName, @Nullable String dogImageUrl) {
        // Nothing happens unless the owner feature flag allows trusted contacts.
        if (mWagUserManager.isTrustedContactEnableOnOwnerFeatureFlag()) {

            StringBuilder dogNames = new StringBuilder();
            StringBuilder dogImages = new StringBuilder();

            // With no dog name given, all the owner's dog names are joined with ", " and only the
            // first dog's image is used. For dogs named Rex and Bo this gives "Rex, Bo" and Rex's
            // image; with no dogs both builders stay empty and nothing opens.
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

            if (dogNames.length() > 0) {

                if (goToListScreen) {
                    // getUserId must hold a numeric string here, because Integer.parseInt throws
                    // for anything else. The response decides between the takeover and the list; a
                    // network error opens the list directly.
                    addDisposableToClearOnStopOrDestroy(apiClient.getTrustedContactList(Integer.parseInt(wagUserManager.getUserId())).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(disposable -> {
                                if (isFinishing()) {
                                    disposable.dispose();
                                }
                            })
                            .subscribe(trustedContactResponse -> onTrustedContactsResponse(isShouldFetchBackEndFeatureFlags, dogNames, dogImages, trustedContactResponse),
                                    error -> startActivity(TrustedContactActivity.createIntent(DrawerActivity.this, dogNames.toString(), dogImages.toString()))));
                } else if (isShouldFetchBackEndFeatureFlags) {
                    startActivity(TrustedContactActivity.createIntent(DrawerActivity.this, dogNames.toString(), dogImages.toString()));
                }
            }
        }
    }

    @NonNull
    public static Intent createIntent(@NotNull Context context, int rating) {
        Intent intent = new Intent(context, DrawerActivity.class);
        intent.putExtra("ARG_WALK_COMPLETED_RATING", rating);
        return intent;
    }

    public static Intent createIntent(@NonNull Context context, WalkInfoResponse walkInfoResponse) {
        Intent intent = new Intent(context, DrawerActivity.class);
        intent.putExtra("review_submitted", walkInfoResponse);
        return intent;
    }

    public static Intent createIntent(@NonNull Context context, WalkInfoResponse walkInfoResponse, float postServiceTipPrice, boolean shouldGivePlayStorePostServiceReview) {
        Intent intent = new Intent(context, DrawerActivity.class);
        intent.putExtra("review_submitted", walkInfoResponse);
        intent.putExtra("EXTRA_TIP_PRICE", postServiceTipPrice);
        intent.putExtra("EXTRA_SHOULD_REQUEST_PLAY_STORE_IN_APP_REVIEW_POST_SERVICE", shouldGivePlayStorePostServiceReview);
        return intent;
    }

    /**
     * The static dispatch methods give public static access to private callbacks. The ones wrapped
     * in try/catch call methods that declare checked exceptions and rethrow them unchanged through
     * rethrow, so callers need no throws clause.
     */
    public static void dispatchDefaultCardUpdated(DrawerActivity activity, String defaultCardId, SetDefaultCardResponse response) {
        try {
            activity.onUpdateDefaultCardSuccess(defaultCardId, response);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchSetUpOwnerObject(DrawerActivity activity) {
        activity.setUpOwnerObject();
    }

    public static void dispatchTermsOfUseStatusChecked(DrawerActivity activity, Boolean result) {
        activity.handleTermsStatus(result);
    }

    public static void dispatchGetUserError(DrawerActivity activity, Throwable e) {
        activity.processGetUserError(e);
    }

    public static void dispatchGiveWalkGetWalkResponse(DrawerActivity activity, GiveWalkGetWalkResponse response) {
        activity.onGiveWalkResponse(response);
    }

    /**
     * Shows progress and registers the rebook update disposable with the base activity.
     */
    public static void dispatchOptionSelectedSubscribed(DrawerActivity activity, Disposable disposable) {
        try {
            activity.onRebookRequestSubmitting(disposable);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchWagPremiumDeepLinkInfo(DrawerActivity activity, String origin, WagPremiumDataInfo info) {
        try {
            activity.onWagPremiumInfo(origin, info);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchLockboxStatus(DrawerActivity activity, Boolean result) {
        try {
            activity.onLockBoxChecked(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchPetParentMatchBannerClicked(DrawerActivity activity, BookedServicesItems items,
            PetParentMatchesCountResponse response, View view) {
        activity.onPetParentMatchBannerClick(items, response, view);
    }

    /**
     * Raw List: the elements are handed unchecked to
     * estimatePriceRepository.setEstimatePriceResponse.
     */
    public static void dispatchPriceInfoDeleted(DrawerActivity activity, List list) {
        try {
            activity.saveEstimatePrices(list);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Raw Triple: showPetParentMatchBanner expects (Boolean, BookedServicesItems,
     * PetParentMatchesCountResponse) in that order, and a wrong element type fails only when it is
     * read.
     */
    public static void dispatchServicesChanged(DrawerActivity activity, Triple triple) {
        activity.showPetParentMatchBanner(triple);
    }

    public static void dispatchRetryCardResponse(DrawerActivity activity, PayPastDueBalanceResponse response) {
        try {
            activity.onRetryCardSuccess(response);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchOptionSelectedError(DrawerActivity activity, Throwable e) {
        try {
            activity.onRebookRequestError(e);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Completion callback for deleting branch template data; the activity argument is not used and
     * there is nothing left to do.
     */
    public static void dispatchBranchTemplateDataDeleted(DrawerActivity activity) {
        try {
            doNothing();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchResumeSubscribed(DrawerActivity activity, Disposable disposable) {
        try {
            activity.onResumeDisposable(disposable);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchRetryCardSubscribed(DrawerActivity activity, Disposable disposable) {
        try {
            activity.onRetryCardSubmitting(disposable);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchChatTokenResponse(DrawerActivity activity, ChatTokenResponse response) {
        activity.onChatTokenResponse(response);
    }

    public static void dispatchPremiumInfoReceived(DrawerActivity activity, WagPremiumDataInfo info) {
        try {
            activity.onPremiumInfoLoaded(info);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchGetUserResponse(DrawerActivity activity, Owner owner) {
        activity.processGetUserResponse(owner);
    }

    public static void dispatchUpdateDefaultCardSubscribed(DrawerActivity activity, Disposable disposable) {
        try {
            activity.onUpdateDefaultCardSubmitting(disposable);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static and activity-free because the error only needs logging.
     */
    public static void dispatchNonReviewedWalksError(Throwable e) {
        try {
            onNonReviewedWalksError(e);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Opens the stored branch sign-up deep link and then clears it.
     */
    public static void dispatchGenericDeepLink(DrawerActivity activity) {
        activity.deepLinkSignUpAndClear();
    }

    public static void dispatchMivoRixResponse(DrawerActivity activity, MivoRixResponse response) {
        activity.showMivoRixDialog(response);
    }

    public static void dispatchTrustedContactScreenError(DrawerActivity activity, StringBuilder firstBuilder,
            StringBuilder secondBuilder, Throwable e) {
        try {
            activity.onTrustedContactsError(firstBuilder, secondBuilder, e);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchNonReviewedWalksResponse(DrawerActivity activity, NonReviewedWalksResponse response) {
        try {
            activity.onNonReviewedWalksLoaded(response);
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
        // A null intent from SignupActivity.createIntent means sign-up needs no further step, so
        // the profile screen opens instead.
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
        // Any launch failure, such as no browser being installed, is caught and a toast is shown.
        // The report card suppression flag is set only after a successful launch.
        try {
            customTabsIntent.launchUrl(this, Uri.parse(url));
            mCameFromWebviewDontShowReportCard = true;
        } catch (Exception e) {
            Toast.makeText(this, "You need to install a browser, to open this link", Toast.LENGTH_SHORT).show();
            Timber.e(e);
        }
    }

    @NonNull
    private Report buildReport() {
        // responseModel must already be set, and responseModel.walker must be non-null. A null
        // walk_id becomes -1.
        Integer walkId = responseModel.walk_id != null ? responseModel.walk_id : -1;
        Walk walk = Walk.from(walkId, responseModel.photo_url, responseModel.walker.thumb, responseModel);
        FeatureFlags featureFlags = FeatureFlags.from(responseModel.feature_flags);
        return new Report(walk, featureFlags);
    }

    @NonNull
    private Report buildReportCompletedReportCard(@NonNull String completedMessage) {
        // Same as buildReport but adds a completed message; onNewIntent passes "past_walks" here
        // when a submitted review returns.
        Integer walkId = responseModel.walk_id != null ? responseModel.walk_id : -1;
        Walk walk = Walk.from(walkId, responseModel.photo_url, responseModel.walker.thumb, responseModel);
        FeatureFlags featureFlags = FeatureFlags.from(responseModel.feature_flags);
        return new Report(walk,featureFlags, completedMessage );
    }

    private void callHomeLandingFromIntent() {

        // This is a one-shot request. Without a home fragment, serviceTypeFromIntent is kept for a
        // later call; otherwise it is cleared even when no branch matched.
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
                // Service types other than WALK, RECURRING_TILE, SITTING and BOARDING open the
                // drop-in flow only when isDropIn() is true; for any other type nothing opens.
                default:
                    if (serviceTypeFromIntent.isDropIn()) {
                        homeLandingFragment.navigateToDropIn();
                    }
            }
            serviceTypeFromIntent = null;
        }
    }

    private void checkAndroid13PlusNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU). This runs on
        // every resume and asks again while the permission is not granted; the launcher's empty
        // callback ignores the answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!EasyPermissions.hasPermissions(
                    this, Manifest.permission.POST_NOTIFICATIONS)) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }

    private void callPremiumEndpoint(final int ownerId) {
        // Errors from the repository go to this handler; the subscription itself has only a
        // success consumer, which shows either the benefits screen or the bottom sheet.
        DrawerErrorHandler errorHandler = new DrawerErrorHandler(this, 1);

        addDisposableToClearOnStopOrDestroy(
                wagPremiumSubscribeRepository.getWagPremiumDetailsFromDbIfAvailableOrAPI(
                        ownerId,
                        errorHandler)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::onPremiumInfoLoaded
                        )
        );
    }

    private void checkMivoRixPromo() {
        // Returns true only when the view model, API client and data manager exist and no claim
        // promo has been applied yet.
        if (fetchMivoRixPromoCodeIfApplicable()) {
            // The promo code is fetched only when fetchMivoRixPromoCodeIfApplicable approves it,
            // and the request uses the stored role id.
            mivoRixViewModel.fetchPromoCode(apiClientKotlin, persistentDataManager.getRoleId());
        }
    }

    private void callRequireAPIsAndSaveInDB(@NonNull Integer ownerId) {
        // Checks for null at run time despite the @NonNull annotation. The WorkManagerUtil flags
        // skip the services and premium fetches when background work has already finished them.
        if (ownerId != null) {
            if (!WorkManagerUtil.Companion.getFETCH_SERVICES_COMPLETED()) {
                Timber.i("FETCH_SERVICES_COMPLETED is false");
                getOwnerServices();
            }

            if (!WorkManagerUtil.Companion.getPREMIUM_SUBSCRIPTION_COMPLETED()) {
                Timber.i("PREMIUM_SUBSCRIPTION_COMPLETED is false");
                getPremiumSubscriptionStatus();
            }
            // Terms are checked last, and checkTermsOfUseStatus reads mOwner, so mOwner must
            // already be assigned when this runs.
            fetchBackEndFeatureFlagsAndSaveInDB(ownerId);
            setupTwilioChatClient();
            checkTermsOfUseStatus();
        } else {
            Timber.e("userId == null");
        }
    }

  private void checkGiveGetCredit(Owner owner) {
    // A new activity starts with creditDollars at 0, so the referral credit is always requested
    // once per instance; after that, either value being 0 triggers it again.
    if (creditDollars == 0 || persistentDataManager.getCreditDollars() == 0) {
      giveWalkGetWalkViewModel.giveWalkGetWalk(apiClientKotlin,owner.id,false);
    }
  }

  private void checkPushNotificationAndDeepLink(@Nullable Intent intent) {
    if (intent != null) {
      // A nested push notification intent takes priority: when it is present, only its deep link
      // is followed and the quick choice and promo code checks are skipped.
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
    // Each treatment reads a Split flag and mirrors it into persisted data or the app object. The
    // Extole step may rebuild the options menu, and the specialty step may start a fetch.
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

    // The observer is attached before the request is sent so its LiveData receives the answer.
    // Local acceptance resends the acceptance; otherwise the server is asked for the current
    // status.
    termsOfServiceViewModel.getHasWalkerAcceptedTermsOfService().observe(this, new DrawerLiveDataObserver(this, 8));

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
    // The integer passed to DrawerLiveDataObserver chooses which handler runs when the MivoRix
    // data arrives.
    mivoRixViewModel.getMivoRixLiveData().observe(this, new DrawerLiveDataObserver(this, 2));
  }

  public static Intent createIntentWithFlags(@NonNull Context context) {
    // CLEAR_TOP with SINGLE_TOP finishes activities stacked above an existing instance and hands
    // it the intent through onNewIntent instead of creating another one.
    Intent intent = new Intent(context, DrawerActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    return intent;
  }

  /** Brings the drawer back to the top before a deferred push, deep-link or extension action runs. */
  static void newInstance(DrawerActivity activity) {
    activity.startActivity(createIntentWithFlags(activity));
  }


  public static Intent createSpecialtyServicesDeepLinkIntent(@NotNull Context context, @NonNull String specialtyServicesDeepLinkType, String serviceType) {
    // The key passed in is used as the extra name; getSpecialtyServicesDeepLinkAndProcessFurther
    // reads it only under "specialty_services_deeplink".
    Intent intent = new Intent(context, DrawerActivity.class);
    intent.putExtra(specialtyServicesDeepLinkType, serviceType);
    return intent;
  }

  // Static entry point for the error callback of updateDefaultCard.
  public static void dispatchUpdateDefaultCardError(DrawerActivity activity, Throwable e) {
    // Any checked exception from the callback is rethrown unchanged without being declared.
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
    // The delete runs on the io scheduler; completion goes to a no-op static action and errors are
    // only logged.
    addDisposableToClearOnStopOrDestroy(Completable.fromAction(new ActivityAction(this, 0))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new StaticCallAction(1), new LoggingErrorConsumer(18)));
  }

  private void deletePriceInfoAndGetAllServiceLatest() {
    // Called from onCreate when the cached estimate prices are empty: the table is cleared first
    // and the one day, one dog estimate list is then loaded from the database if available or the
    // API.
    deleteAllDBDataToGetLatest();
    addDisposableToClearOnStopOrDestroy(estimatePriceRepository.get1Day1DogNonRecurringTypeAllServiceEstimatePriceListFromDbIfAvailableOrAPI()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DrawerResponseConsumer(this, 0), new LoggingErrorConsumer(9)));
  }


  private void dismissPetParentMatchSnackbar() {
    if (petParentMatchSnackbar != null) {
      petParentMatchSnackbar.dismiss();
    }
  }

  private void displayWagAppGoogleRatingDialogIfApplicable() {
    // Two mutually exclusive cases. While the owner has neither rated after one service nor opened
    // home from login or sign-up, any completed walk triggers the review takeover.
    // navigateToWagAppReviewTakeOver then sets the first flag, so this case happens at most once.
    if (!mPersistentDataManager.hasAlreadyGivenPlayStoreRatingAfter1Service()
        && !mPersistentDataManager.hasOpenHomeScreenFromLoginOrSignup()) {
      Owner user = mWagUserManager.getUser();
      if (user == null) {
        // With no cached owner, the owner is fetched and onOwnerForReview runs the same walk count
        // test.
        addDisposableToClearOnStopOrDestroy(apiClient.getUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DrawerResponseConsumer(this, 4), new LoggingErrorConsumer(11)));
      } else {
        Integer walkCompletedCount = user.walk_completed_count;
        if (walkCompletedCount != null && walkCompletedCount > 0) {
          navigateToWagAppReviewTakeOver();
        }
      }
    } else if (getIntent() != null) {
      if (rating != -1) {
        justCompletedWalk = true;
        // The total walk count grows only while the trusted contact dialog has been shown at most
        // 5 times after walks.
        if (mPersistentDataManager.getTCDialogDisplayedCountAfterWalk() <= 5) {
          int totalWalkCompletedCount = mPersistentDataManager.getTotalWalkCompletedCount();
          mPersistentDataManager.setTotalWalkCompletedCount(totalWalkCompletedCount + 1);
        }
      }
      // Counts five-star ratings until the Play Store rating is given. The takeover fires exactly
      // when the count reaches 5: the fifth five-star walk opens it, while the fourth (count 4)
      // and the sixth (count 6) do not.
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
  public static void dispatchSocialLoginResult(DrawerActivity activity, String errorResponse) {
    activity.onSocialLoginError(errorResponse);
  }

  public static void dispatchBooleanCallback(Boolean granted) {
    onNotificationPermissionResult(granted);
  }

  private boolean fetchMivoRixPromoCodeIfApplicable() {
    // Any missing dependency makes this false, so the promo code is not fetched.
    if (mivoRixViewModel != null && apiClientKotlin != null && persistentDataManager != null) {
      return !MivoRixPromoDataHolder.INSTANCE.isClaimPromoApplied();
    }
    return false;
  }

  private void fetchSpecialtyCustomServices() {
    // Fetches only while the specialty treatment is on and the shared allowed list is still empty,
    // so the list loads once per process.
    if (wagApp.specialtyServiceTreatment && SpecialtyServicesData.INSTANCE.getAllowedCustomServiceItems().isEmpty()) {
      specialtyServicesViewModel.fetchSpecialtyCustomServices();
    }
  }

  private void forceUpgradeObserver() {
    forceUpgradeViewModel.getForceUpgradeLiveData().observe(this, new DrawerLiveDataObserver(this, 12));
  }

  // Static entry point for the owner callback of handleWagPremiumDeepLinkIfApplicable.
  public static void dispatchWagPremiumDeepLinkOwner(DrawerActivity activity, Intent intent, Owner owner) {
    try {
      activity.handleWagPremiumForOwner(intent, owner);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  private void getChatToken() {
    // A token is requested when none exists or when the activity came from a Twilio push. Progress
    // stays visible until onChatTokenResponse, onLoginFinished or onLoginError hides it.
    if (WagApp.getBasicChatClient().getAccessToken() == null || isTwilioPushNotification()) {
      WagApp.getBasicChatClient().notifyLoginStarted();
      showProgress();
      chatClientModel.getChatTokenLiveData().getChatToken();
    }
  }

  @NonNull
  private Fragment getHomeLandingFragment(Fragment homeLandingFragment, FragmentManager fm) {
    // A fragment already tagged "HomeLandingFragment" wins over the passed instance, for example
    // one restored after the activity was recreated.
    Fragment existingFragment = fm.findFragmentByTag("HomeLandingFragment");
    if (existingFragment != null) {
      Timber.i("HomeLandingFragment found in fragment manager");
      homeLandingFragment = existingFragment;
    }

    FragmentTransaction ft = fm.beginTransaction();
    // Home is added to the back stack, unlike the other fragments. commit() throws if the state is
    // already saved; loadFragment catches that and resets its current fragment fields.
    ft.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
        .replace(R.id.drawer_content, homeLandingFragment, "HomeLandingFragment")
        .addToBackStack("HomeLandingFragment").commit();
    return homeLandingFragment;
  }

  private void getIntentWalkID(Intent intent) {
    if (intent != null && intent.getExtras() != null) {
      // The id is taken only when the owner is known; otherwise walkId keeps its earlier value.
      if (intent.getExtras().containsKey("walk_id") && mOwner != null) {
        walkId = intent.getExtras().getInt("walk_id");
      }
    }
  }

  private void getOwnerServices() {
    // Skipped when services info was already fetched or a dependency is missing.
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
      // Errors and pet parent match data are observed before the pending requests are asked for,
      // so the first result is not missed.
      servicesViewModel.getServicesLiveData().getErrorLiveData().observe(this, new DrawerLiveDataObserver(this, 6));
      servicesViewModel.getPetParentMatchLiveData().observe(this, new DrawerLiveDataObserver(this, 7));
      if (servicesViewModel != null && wagUserManager != null) {
        if (wagUserManager.getUserId() != null) {
          servicesViewModel.getPetParentMatchPendingRequests(wagUserManager.getUserId());
        }
      }
    }
  }

  private void getSpecialtyServicesDeepLinkAndProcessFurther(Intent intent) {
    if (intent != null && intent.getExtras() != null) {
      // A non-empty service type is stored in lower case (for example "Training" becomes
      // "training") as the browse filter. The browse and book map then opens and this activity
      // finishes. An empty value only removes the extra.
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
    // The credit result and its error are observed separately; the error path zeroes the stored
    // credit.
    giveWalkGetWalkViewModel.getGiveWalkGetWalkLiveData().observe(this, new DrawerLiveDataObserver(this, 0));
    giveWalkGetWalkViewModel.getErrorLiveData().observe(this, new DrawerLiveDataObserver(this, 1));
  }

  private void goHomeOrLaunchNavigation() {
    Fragment currentFragment = getCurrentFragment();

    // During a live service the toolbar icon resets to the menu icon and home reopens. On the list
    // screens the back handling runs, which in turn goes home. On other screens the separate
    // navigation activity is brought to front with a slide animation.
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

    // A lockbox that is sent or delivered shows the code screen: the 4-digit fragment for
    // FOUR_DIGIT and the 3-digit fragment for any other or null type.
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

    // Without a code screen the backend flags decide, through shouldShowLockBoxPricing, whether
    // the buy lockbox screen opens. With no owner nothing happens.
    if (fragment == null) {
      if (mOwner != null) {
        addDisposableToClearOnStopOrDestroy(shouldShowLockBoxPricing(mOwner.id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DrawerResponseConsumer(this, 13), new LoggingErrorConsumer(15)));
      }
    } else {
      loadFragment(fragment, title);
    }
  }

  // Static entry point for the owner callback of displayWagAppGoogleRatingDialogIfApplicable.
  public static void dispatchRatingDialogOwner(DrawerActivity activity, Owner owner) {
    try {
      activity.onOwnerForReview(owner);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  private void handleDeepLinkUriFromPushNotificationIfApplicable(@Nullable Intent pushNotificationIntent) {
    if (pushNotificationIntent != null) {
      String deepLinkUrl = pushNotificationIntent.getStringExtra("deep-link");
      // The extra is removed before navigating, so handling the same intent again does not follow
      // the link twice.
      if (!TextUtils.isEmpty(deepLinkUrl)) {
        pushNotificationIntent.removeExtra("deep-link");
        deepLink(deepLinkUrl, "");
      }
    }
  }

  private void handleGenericDeepLinkIfPossible() {
    // A stored branch sign-up link opens after 2000 ms. Otherwise the saved sign-up templates are
    // loaded and handleBranchTemplates follows the first template's link.
    if (!TextUtils.isEmpty(branchSignUpDeepLink)) {
      new Handler().postDelayed(new ActivityRunnable(this, 3), 2000L);
    } else {
      addDisposableToClearOnStopOrDestroy(branchWorkRepository.getSignUpAndFWETemplateResponse()
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doOnSubscribe(new DrawerResponseConsumer(this, 28))
          .subscribe(new DrawerListConsumer(this, 1), new DrawerListConsumer(this, 0)));
    }
  }

  private boolean hasPastBalance(CheckCredit checkCredit) {
    PastDueInfo past_due_info = checkCredit.past_due_info;
    // True only when past due info exists and its amount is above 0; a missing info object counts
    // as no balance.
    return past_due_info != null && past_due_info.past_due > 0;
  }

  private final int getWalkId(WalkInfoResponse response) {
    // walk_id is a String in the response and must parse as an int, or NumberFormatException is
    // thrown.
    return Integer.parseInt(response.walk.walk_id);
  }

    private void hideProgress() {
        progressBarConstraintLayout.setVisibility(View.GONE);
    }

    private boolean isOnHomeScreen() {
        // Compares the last requested fragment, not what the fragment manager currently shows.
        return mCurrentFragment instanceof HomeLandingFragment;
    }

    private boolean isOnScheduleScreen() {
        return mCurrentFragment instanceof ScheduleFragment;
    }

    private boolean isTwilioPushNotification() {
        // Reads the intent field, so it follows the latest intent given to onNewIntent.
        return intent.getExtras() != null && intent.getExtras().containsKey("twilio_push");
    }

    // Static entry points that forward to the activity's callbacks.
    public static void runHandleBranchTemplates(DrawerActivity activity, List list) {
        // These run methods use rethrowUnchecked, which has the same effect as rethrow.
        try {
            activity.handleBranchTemplates(list);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void runApplyPremiumPlans(DrawerActivity activity, List list) {
        activity.onPremiumPlansLoaded(list);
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
            activity.onOwnerLoaded(owner);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    void removeAllData() throws Exception {
        // Declared to throw Exception so it can be passed to a Completable action directly.
        branchWorkRepository.removeAllSplashAndFWETemplateData();
    }

    static void doNothing() {

    }

    public static void onGoogleRatingDialogError(Throwable throwable) {
        Timber.e(throwable);
    }

    public static void invokeWalkSummary(Boolean acknowledged) {
        Timber.d("Walk summary acknowledged: %s", acknowledged);
    }

    public static void onWalkSummaryError(Throwable throwable) {
        Timber.e(throwable);
    }

    public static void onProcessGetUserThrowable(Throwable throwable) {
        Timber.e(throwable);
    }

    /** Lets a checked Throwable leave a method that declares none, unchanged. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased at run time, so it never throws ClassCastException: the original
        // throwable, checked or not, propagates unchanged, and the RuntimeException return type is
        // never actually produced.
        throw (T) throwable;
    }

    /**
     * Returning RuntimeException lets callers write "throw rethrowUnchecked(t)", so the compiler
     * sees the method end in a throw. T is inferred as RuntimeException, so no checked exception
     * needs declaring, while the real throw happens inside rethrow.
     */
    private static RuntimeException rethrowUnchecked(Throwable throwable) {
        return rethrow(throwable);
    }

    private boolean isReportCardDeepLink(Intent intent) {
        // Only the presence of "report_card_deeplink" counts; its value is not read.
        return intent != null && intent.getExtras() != null && intent.getExtras().containsKey("report_card_deeplink");
    }

    private void saveEstimatePrices(List estimatePrices) throws Exception {
        estimatePriceRepository.setEstimatePriceResponse(estimatePrices);
    }

    private void onOwnerForReview(Owner owner)
            throws Exception {
        // The fetched owner is cached first so that later checks find it, then any completed walk
        // opens the review takeover.
        mWagUserManager.setOwner(owner);

        if (owner.walk_completed_count != null
                && owner.walk_completed_count > 0) {
            navigateToWagAppReviewTakeOver();
        }
    }

    private static void ignoreReviewError(Throwable throwable)
            throws Exception {
    }

    private void saveBackEndFeatureFlags(BackEndFeatureFlagsResponse beFeatureFlagsResponse) throws Exception {
        // The fetch time is written only after the flags are saved, so a failed save leaves the
        // old time and the next throttle check fetches again.
        featureFlagsDBRepository.saveAndReplaceOldDataBEFeatureFlags(beFeatureFlagsResponse);
        persistentDataManager.saveFeatureFlagsFetchTime(System.currentTimeMillis());
    }

    private void fetchFeatureFlagsAndSave(Integer ownerId, boolean isCacheCall, BackEndFeatureFlagsResponse beFeatureFlagsResponse)
            throws Exception {
        // The response does not carry the user id, so it is stamped here before saving. Generic
        // deep link handling runs each time flags arrive, so it waits for the flags.
        beFeatureFlagsResponse.userId = ownerId;
        handleGenericDeepLinkIfPossible();

        // The save runs on the io scheduler. isCacheCall only picks which disposable container
        // holds it.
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

    private void saveDefaultFeatureFlags(Integer ownerId, Throwable error) throws Exception {
        Timber.e(error, "Not able to fetch BackEnd Feature Flags data from server : %s", error.getMessage());
        // The default flags are saved with false as the last argument.
        featureFlagsDBRepository.saveDefaultBEFeatureFlagsConfigIntoDB(this, ownerId, false);
    }

    private void onForceUpgradeResponse(String data) {
        Timber.i("force upgrade response: %s", data);
        try {
            // The persisted "have checked" flag is set only when the comparison did not throw, so
            // a failure lets onCreate check again on the next launch.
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
        // The result is kept in the PetParentMatchData singleton so that
        // showPetParentMatchSnackBarAndGetFreshData can redraw the banner at once on the next
        // resume or home visit.
        PetParentMatchData matchData = PetParentMatchData.INSTANCE;
        matchData.setHasMatches(data.getFirst());
        matchData.setOpenPetParentMatchRequest(data.getSecond());
        matchData.setMatchesResponse(data.getThird());

        // A null open request means no search is running: the cache is cleared and any banner is
        // dismissed.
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
            // responseModel and checkCredit must both be non-null. A true result means the summary
            // was skipped and no report card opens.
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

        // referredCredits is divided with integer division: 2599 gives 25 and 99 gives 0, which
        // hides the credit menu item. A null or non-positive value leaves the stored amount
        // unchanged.
        if (data != null && data.getReferredCredits() != null
                && data.getReferredCredits() > 0) {
            creditDollars = data.getReferredCredits() / 100;
            persistentDataManager.setCreditDollars(creditDollars);
            invalidateOptionsMenu();
        }
    }

    private void onGiveWalkError(String errorMessage) {
        Timber.i("give walk get walk error response: %s", errorMessage);

        // On error the credit is set to 0 locally and in persisted data, and the menu is rebuilt
        // without the credit item.
        creditDollars = 0;
        persistentDataManager.setCreditDollars(creditDollars);
        invalidateOptionsMenu();
    }

    private void callPremiumEndpointForOwner(Owner response)
            throws Exception {
        callPremiumEndpoint(response.id);
    }

    private boolean isRecurring(WalkInfoResponse response) {
        // The flag is an int; only the value 1 counts as recurring.
        return response.walk.is_recurring == 1;
    }

    private boolean isVetQAServiceType(@NonNull com.galtara.owner.api.response.Walk walk) {
        if (walk == null)
            return false;

        // Vet chat walks open the chat inbox instead of the schedule in the walk click handlers.
        return walk.walk_type_id == WagServiceType.VET_CHAT.getValue();
    }

    private void showPremiumBenefitsOnError(Throwable throwable) {
        Timber.e(throwable);
        PremiumBenefitsBottomSheet
                .newInstance(false)
                .show(getSupportFragmentManager(), "PremiumBenefitsBottomSheet");
    }

    private void showPremiumBenefitsOnFailure(Throwable throwable) throws Exception {
        Timber.e(throwable);
        PremiumBenefitsBottomSheet
                .newInstance(false)
                .show(getSupportFragmentManager(), "PremiumBenefitsBottomSheet");
    }

    private void onPremiumInfoLoaded(WagPremiumDataInfo data)
            throws Exception {
        // The subscription state is cached before choosing: subscribers get the benefits screen,
        // everyone else the join bottom sheet.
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
        // data must be non-null, because unboxing null throws. The dialog shows only when the
        // server and the local flag both say the terms are not accepted; otherwise the check
        // counts as done.
        if (!data && !mPersistentDataManager.getTermsAndConditionsAccepted()) {
            showTermsOfUse();
        } else {
            isTermsChecked = true;
        }
    }

    private void showMivoRixDialog(final MivoRixResponse data) {
        // The response is only logged; the dialog is shown whatever it contains.
        Timber.i("claim dog response: %s", data);

        MivoRixDialogFragment mivoRixDialogFragment = MivoRixDialogFragment.Companion.newInstance();
        mivoRixDialogFragment.show(getSupportFragmentManager(),
                MivoRixDialogFragment.Companion.getTAG());
    }


    private boolean isOnLockboxScreen() {
        return mCurrentFragment instanceof LockboxAbstractFragment;
    }

    private void onLockBoxChecked(Boolean checkLockbox) throws Exception {
        // true opens the buy lockbox screen; false does nothing.
        if (checkLockbox) {
            startActivity(BuyLockBoxActivity.createIntent(this));
        }
    }

    private void showProgressOnDisposable(Disposable disposable) throws Exception {
        showProgress();
    }

    private void onHomeOwnerLoaded(Owner data) throws Exception {
        hideProgress();

        // A null owner leaves the cache as it is and only hides progress.
        if (data != null) {
            wagUserManager.setOwner(data);
            callHomeLandingFromIntent();
        }
    }


    private void showProgressForTrusted(Disposable disposable) throws Exception {
        showProgress();
    }

    private void onTrustedOwnerLoaded(String firstName, String lastName, Owner data) throws Exception {
        // The two strings are passed straight on as the dog name and image URL arguments.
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
        // A failed response or an empty list leads to the trusted contact takeover. With contacts
        // present, the list screen opens only when launchScreen is true.
        if (!data.success || data.contacts == null || data.contacts.isEmpty()) {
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


    private void deepLinkSignUpAndClear() {
        // The field is cleared after following the link, so the delayed runnable and later flag
        // loads do not open it again.
        deepLink(branchSignUpDeepLink, "");
        branchSignUpDeepLink = "";
    }

    private void showProgressOnSubscription(Subscription disposable) throws Exception {
        showProgress();
    }

    private void handleBranchTemplates(List<SignUpAndFWETemplateResponse> data) throws Exception {
        hideProgress();
        // Progress is hidden first, so an empty result still clears the spinner.
        if (data == null || data.isEmpty()) {
            return;
        }

        // Only the first template's link is used; the stored templates are cleared.
        deleteBranchTemplateData();
        SignUpAndFWETemplateResponse signUpAndFWETemplateResponse = data.get(0);
        // The first template's dlwag link is opened through deepLink when it is not empty.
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
        // Errors reported by the premium repository end in the fatal error screen.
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
        // result comes back to the fragment.
        if (data.isSubscribed() && data.getWillAutoRenew()) {
            goToPaymentFragment(origin);
        } else {
            if (mCurrentFragment instanceof HomeLandingFragment) {
                Intent intent = WagPremiumJoinTakeOverActivity.createIntent(this, origin);
                mCurrentFragment.startActivityForResult(
                        intent, WAG_PREMIUM_JOIN_TAKE_OVER_ACTIVITY_REQUEST_CODE);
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
        // Either the existing-users or the new-users treatment flag enables the premium deep link;
        // with both off nothing happens and no progress shows.
        if (response.premiumExistingUsersTreatment ||
                response.premiumNewUsersTreatment) {
            // The premium deep link's screen view is tracked before the details load.
            if (wagEventsManager != null) wagEventsManager.trackEvent(WagEventsManager.WAG_PREMIUM_SCREEN_VIEW_ANALYTICS, null);

            // Progress shows on subscribe; onWagPremiumInfo hides it and routes either to payments
            // or to the join takeover.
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

        // Walk services show the live walk screen with the owner's coordinates, or nulls when no
        // cached owner has both.
        if (walkType.isWalkCategory()) {
            title = getString(R.string.walking_now);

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
            fragment = OvernightInProgressFragment.newInstance();

            // BOARDING keeps the overnight fragment with the boarding title; a drop-in replaces it
            // with the drop-in fragment; any other sitting type gets the sitting title.
            if (walkType == WagServiceType.BOARDING) {
                title = getString(R.string.boarding_now);
            } else if(walkType.isDropIn()) {
                fragment = DropInProgressFragment.newInstance();
                title = getString(R.string.drop_in_visit_now);
            } else{
                title = getString(R.string.sitting_now);
            }
        } else if (walkType.isSpecialtyServices()) {
            title = "";
            fragment = CustomServiceInProgressFragment.newInstance();
        } else {
            // Unknown or unsupported types fall back to home landing and load nothing else.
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

    public static String getServiceExtensionEndTime(DrawerActivity drawerActivity) {
        // Static accessor used by serviceExtensionHandler to format the accepted message.
        return drawerActivity.serviceExtensionEndTime;

    }

    private void onChatTokenResponse(ChatTokenResponse chatTokenResponse) {
        // A null response only dismisses the progress dialog. Otherwise the token is stored and
        // the chat client logs in with the cached user's id and region "us1", so the cached user
        // must be non-null. onLoginFinished or onLoginError follows.
        dismissProgressDialog();
        if (chatTokenResponse != null) {
            Timber.v("chat token response: %s", chatTokenResponse);
            WagApp.getBasicChatClient().setAccessToken(chatTokenResponse.getToken());
            WagApp.getBasicChatClient().login(mWagUserManager.getUser().id.toString(), true, "us1", "", this);
        }
    }

    private void onOwnerLoaded(Owner owner) throws Exception {
        // Polling (walks under way, confirmations, rebook requests) runs only for a known owner:
        // it starts with the first owner loaded.
        if (mOwner == null) {
            mPollingSingleton.restartPolling();
        }
        // mOwner is assigned before callRequireAPIsAndSaveInDB because checkTermsOfUseStatus reads
        // it.
        mOwner = owner;
        callRequireAPIsAndSaveInDB(mOwner.id);
        checkSplitTreatments();
        AuthenticatorUtilKt.tokenRefreshPeriodicWork();
        checkGiveGetCredit(mOwner);
        // The force upgrade check runs on every owner load here, regardless of the persisted "have
        // checked" flag that onCreate respects.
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
        // showRebookSuccess clears the stored request id and restarts polling when its dialog
        // closes.
        showRebookSuccess(walkId);
    }

    private void onRebookRequestError(Throwable e) throws Exception {
        hideProgress();
        String dialogMessage = getString(R.string.unable_to_edit_your_request_error_msg);
        showErrorAlertDialog(getString(R.string.ruh_roh_label), dialogMessage);
    }

    private void onResumeDisposable(Disposable disposable) throws Exception {
        this.disposable = disposable;
    }

    private void onRetryCardSubmitting(Disposable disposable) throws Exception {
        showProgress();
        addDisposable(disposable);
    }

    private void onRetryCardSuccess(PayPastDueBalanceResponse payPastDueBalanceResponse) throws Exception {
        hideProgress();
        // A declined retry keeps the pending balance and shows the failure notice; a successful
        // one clears the local pending balance and confirms.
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
        // Only the first plan's discount is stored; an empty or null list leaves the earlier
        // value.
        if (wagPremiumPlanResponse != null && !wagPremiumPlanResponse.isEmpty())
            wagUserManager.setPremiumSavingPercentage(wagPremiumPlanResponse.get(0).getPercentDiscount());
    }

    private void onPremiumSubscriptionLoaded(PremiumSubscription response) {
        if (response != null && wagUserManager != null) {
            wagUserManager.setPremiumSubscribed(response.getHasBenefits());
        }
    }

    private void onNonReviewedWalksLoaded(NonReviewedWalksResponse nonReviewedWalksResponse) throws Exception {
        // Only the first non-reviewed walk is summarized, and its rating screen is not opened
        // directly (showSummary is false).
        if (nonReviewedWalksResponse.walk_ids != null && ! nonReviewedWalksResponse.walk_ids.isEmpty()) {
            getWalkSummary(Integer.valueOf(nonReviewedWalksResponse.walk_ids.get(0)), false);
        }
    }

    private static void onNonReviewedWalksError(Throwable throwable) throws Exception {
        Timber.e(throwable, "Error retrieving non reviewed walks");
    }

    private void onServiceExtensionUpdated(Boolean result) {
        // An accepted or declined update is handled only when result is true. A declined update
        // shows the opt-out confirmation when the view model says the owner opted out, otherwise
        // the declined message; an accepted one posts the handler message after 1000 ms.
        if (result && serviceExtensionUpdateRequest.getOwnerStatus() != null && serviceExtensionUpdateRequest.getOwnerStatus().equals("declined")){
            if (serviceExtensionViewModel.getOptedOut()) {
                showAlertDialog(getString(R.string.service_extension_title), getString(R.string.service_extension_opt_out_confirmed));
            } else {
                showAlertDialog(getString(R.string.service_extension_declined_title), getString(R.string.service_extension_declined_message));
            }
        } else if (result && serviceExtensionUpdateRequest.getOwnerStatus() != null && serviceExtensionUpdateRequest.getOwnerStatus().equals("accepted")){
            serviceExtensionHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    private void onServiceExtensionUpdateError(Pair<String, Throwable> serviceExtensionUpdateError) {
        Timber.i("service extension error response: %s", serviceExtensionUpdateError);
        // The action phrase is formatted into the generic error_body string.
        String errorMessage = getString(R.string.error_body, "extend your service");
        showErrorAlertDialog(getString(R.string.ruh_roh_label), errorMessage);
    }

    private void onPetParentMatchBannerClick(BookedServicesItems openPetParentMatchRequest, PetParentMatchesCountResponse petParentMatchesCountResponse, View view) {
        // The banner is dismissed before the match screen opens, which receives the request's
        // uuid, the request and the counts.
        dismissPetParentMatchSnackbar();
        Timber.i("openPetParentMatchRequest.getUuid() = " + openPetParentMatchRequest.getUuid() + " petParentMatchesCountResponse = " + petParentMatchesCountResponse);
        startActivity(PetParentMatchActivity.Companion.createIntent(this, openPetParentMatchRequest.getUuid(), openPetParentMatchRequest, petParentMatchesCountResponse));
    }

    // Restarts polling once the rebook success dialog is dismissed.
    private void onRebookSuccessDialogDismissed(DialogInterface dialogInterface) {
        mPollingSingleton.restartPolling();
    }

    private void onGoogleAccountLinked(Boolean linkedResponse) {
        Timber.i("Google account linked: %s", linkedResponse);
        // Linking no longer needed is recorded first. The success alert shows only if a Google
        // token is still stored, and clearing the token then keeps the alert from repeating.
        persistentDataManager.setSocialAccountNeedsLinking(false);
        if (!TextUtils.isEmpty(persistentDataManager.getGoogleToken())) {
            persistentDataManager.setGoogleToken("");
            String[] arg = new String[1];
            arg[0] = getString(R.string.google);
            showAlertDialog(getString(R.string.account_linked), getString(R.string.account_linked_message, arg));
        }
    }

    private void onSocialLoginError(String errorResponse) {
        Timber.i("social login error response: %s", errorResponse);
        // On failure linking is marked as needed again and the token is cleared, so
        // linkGoogleAccount will not retry until a new token is stored.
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
        // The local default card is updated before the past due check. A balance still above 0
        // shows a notice; otherwise the pending balance is cleared, and an attached payments list
        // is refreshed either way.
        wallet.setDefaultCard(defaultCardId);
        if (setDefaultCardResponse.past_due_info != null &&
                setDefaultCardResponse.past_due_info.past_due > 0) {
            String title = getString(R.string.error);
            String message = getString(R.string.past_due_balance_still_past_due);
            showCustomNotification(title, message);
        } else {
            wallet.getPendingBalance().clearBalance();
        }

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
            // The promo code extra is removed before the screen starts, so the same intent cannot
            // apply it twice.
            if (!TextUtils.isEmpty(promoCode)) {
                intentFromNotification.removeExtra("promoCode");

                startActivity(ApplyPromoCodeActivity.createIntent(this, promoCode));
            }

        }
    }

    private void launchChatFromPush() {
        // The channel id is read from the intent field but the push extras are removed from
        // getIntent().
        if (isTwilioPushNotification()) {
            // Channel id from the push notification's intent opens the chat message screen
            String channelId = intent.getExtras().getString("channel_id");
            getIntent().removeExtra("channel_id");
            getIntent().removeExtra("twilio_push");

            startActivity(new Intent(this, ChatMessageActivity.class)
                    .putExtra("twilio_push", "from_push_notification")
                    .putExtra("channel_id", channelId));
        }
    }

    private void launchChatInboxFromDeepLink() {
        // The deep_link extra is removed before opening, so the delayed handler opens the inbox at
        // most once per launch.
        if (getIntent().getExtras() != null && (getIntent().getExtras().containsKey("deep_link"))) {
            getIntent().removeExtra("deep_link");
            ChatInboxActivity.launchChatInbox(this, false);
        }
    }

    private void launchCreditDollarsOptionMenu() {
        // With the Extole treatment on and a client ready, only an Extole "cta_tap" event is sent;
        // otherwise the give-a-walk screen opens with the current credit.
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
            // A schedule id is required; the service id may be null. Only the schedule id extra is
            // removed.
            if (!TextUtils.isEmpty(scheduleId)) {
                intentFromNotification.removeExtra("QUICK_CHOICE_SCHEDULE_ID");

                startActivity(PetParentMatchActivity.Companion.createIntent(this, serviceId, scheduleId));
            }

        }
    }

    private void launchServiceRequestDeeplinkIfApplicable(Intent intent) {
        // Both keys must be present. The service type is read and removed only when a home
        // fragment exists; otherwise the extra stays and the field keeps its value. Without the
        // keys the field is cleared.
        if (intent.getExtras() != null && (intent.getExtras().containsKey("service_requested")
                && intent.getExtras().containsKey("navigate_to"))) {
            if (homeLandingFragment != null) {
                serviceTypeFromIntent = (WagServiceType) intent.getExtras().get("service_requested");
                //remove the extra from intent as soon as it is read.
                intent.removeExtra("service_requested");
            }
        } else {
            serviceTypeFromIntent = null;
        }
    }

    private void linkGoogleAccount() {
        if (mPersistentDataManager != null) {
            // A pending link with a stored token sends the link request. If linking is not needed,
            // a leftover token is simply cleared.
            if (mPersistentDataManager.isSocialAccountNeedsLinking()) {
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
        // CURRENT reopens home when nothing or home is showing, otherwise reloads the current
        // fragment. The lockbox confirmation and chat listener are set up after the UI exists.
        hideProgress();
        Timber.d("goToFragment in loadFragmentToDisplayUi() FragmentEnum: CURRENT");
        goToFragment(FragmentEnum.CURRENT);
        lockBoxConfirmed();
        setUpChatListener();
    }

    private void lockBoxConfirmed() {
        BaseBundle intentExtras = getIntent().getExtras();
        // The extra is removed after the alert shows, so the alert does not repeat for this
        // intent.
        if (intentExtras != null && intentExtras.getBoolean("lockbox_confirmed", false)) {
            String message = getString(R.string.lockbox_request_success_body);
            showAlertDialog(null, message, DrawerActivity::runLockBoxConfirmed);
            getIntent().removeExtra("lockbox_confirmed");
        }
    }

    private void logPremiumBenefitsToSegment(String origin) {
        // Logs the benefits takeover with its origin; with no events manager nothing is logged.
        if (wagEventsManager != null) {
            new PremiumBenefitsSegmentTracker(wagEventsManager).logPremiumBenefitTakeOverPresented(origin);
        }
    }

    // Static entry points that forward to instance callbacks, rethrowing checked exceptions unchecked.
    public static void runHomeLandingDisposable(DrawerActivity activity, Disposable disposable) {
        try {
            activity.showProgressOnDisposable(disposable);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Static accessor used by serviceExtensionHandler together with getServiceExtensionEndTime.
     */
    public static String accessServiceExtensionMinutes(DrawerActivity activity) {
        return activity.serviceExtensionMinutes;
    }

    public static void runTrustedContactDisposable(DrawerActivity activity, Disposable disposable) {
        try {
            activity.showProgressForTrusted(disposable);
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
        // With the wellness flow on, an external quote URL opens in the web view, and without one
        // the quote screen opens. With the flow off, a fixed wellness link opens.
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
        // Missing data is logged and ignored. report may still be null when no summary has been
        // built, and option must be non-null because it is unboxed.
        if (walkInfoResponse == null || walkInfoResponse.walk == null) {
            Timber.i("walkInfoResponse == null, walkInfoResponse.walk  == null");
            return;
        }
        com.galtara.owner.api.response.Walk walk = walkInfoResponse.walk;
        // The service type picks the details screen. Training, drop-in, overnight and walk screens
        // receive the recurring flag and option; specialty screens always get false for recurring;
        // the tip amount goes only to walk details.
        WagServiceType serviceType = WagServiceType.getWagServiceType(walk.walk_type_id);
        boolean recurring = isRecurring(walkInfoResponse);
        Intent detailsIntent;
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
        // backed out of.
        mPersistentDataManager.setTCDialogDisplayedAlready(true);
        startActivityForResult(TrustedContactTakeOverActivity.createIntent(this, primaryText, secondaryText), TrustedContactTakeOverActivity.TRUSTED_CONTACT_TAKE_OVER_REQUEST_CODE);
    }

    private void navigateToWagAppReviewTakeOver() {
        // The flag is set before starting, so the first branch of the rating check never runs
        // again.
        mPersistentDataManager.setHasAlreadyGivenPlayStoreRatingAfter1Service(true);
        startActivity(AppReviewActivity.createIntent(this));
    }

    public static void runGoToFragmentError(DrawerActivity activity, Throwable e) {
        try {
            activity.showPremiumBenefitsOnFailure(e);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Static entry points used by the observer and consumer classes of this activity
    public static void callHandleGenericDeepLinkSubscription(DrawerActivity activity, Subscription subscription) {
        // Runs when the generic deep link Flowable is subscribed, showing progress until the
        // templates arrive.
        try {
            activity.showProgressOnSubscription(subscription);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void callLaunchChatFromPush(DrawerActivity activity) {
        activity.launchChatFromPush();
    }

    public static void callHandleWagPremiumDeepLinkError(DrawerActivity activity, Throwable e) {
        try {
            activity.onWagPremiumFetchError(e);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void callOnAppUpgradeDialogClick(DrawerActivity activity, DialogInterface dialog, int which) {
        activity.onUpgradeDialogConfirmed(dialog, which);
    }

    public static void callLaunchChatInboxFromDeepLink(DrawerActivity activity) {
        activity.launchChatInboxFromDeepLink();
    }

    public static void callOnPremiumSubscriptionReceived(DrawerActivity activity, PremiumSubscription subscription) {
        activity.onPremiumSubscriptionLoaded(subscription);
    }

    public static void callOnGoToHomeLandingFragmentError(DrawerActivity activity, Throwable e) {
        try {
            activity.onHomeLandingError(e);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void callProcessRebookStatus(DrawerActivity activity, RebookRequestResponse response) {
        activity.processRebookStatus(response);
    }

    public static void callOnGiveWalkGetWalkResult(DrawerActivity activity, String errorMessage) {
        activity.onGiveWalkError(errorMessage);
    }

    public static void callOnServiceExtensionUpdate(DrawerActivity activity, Pair pair) {
        activity.onServiceExtensionUpdateError(pair);
    }

    public static void callOnCallPremiumEndpointError(DrawerActivity activity, Throwable e) {
        activity.showPremiumBenefitsOnError(e);
    }

    public static void callApplyToBeWalkerLink(View view, DrawerActivity activity) {
        activity.applyToBeWalkerLink(view);
    }

    /**
     * The integers passed to DrawerLiveDataObserver select which handler runs. Reusing or changing
     * a number routes updates to a different method.
     */
    private void serviceExtensionUpdateObserver() {
        // Update results and errors arrive on separate LiveData objects tied to this activity's
        // lifecycle.
        serviceExtensionViewModel.getServiceExtensionUpdateLiveData().observe(this, new DrawerLiveDataObserver(this, 9));
        serviceExtensionViewModel.getErrorLiveData().observe(this, new DrawerLiveDataObserver(this, 10));
    }

    private void sendSmartModuleSegmentEvent(int moduleId, @NonNull String moduleName, @NonNull String maCta) {
        // Sends a "Smart Module Engaged" Segment event with the module id, name and CTA; it is
        // skipped when the events manager is null.
        if (wagEventsManager != null) {
            HashMap<String, Object> eventProperties = new HashMap<>();
            eventProperties.put("smart_module_id", moduleId);
            eventProperties.put("smart_module_name", moduleName);
            eventProperties.put("smart_module_cta", maCta);
            wagEventsManager.postSegmentEvent("Smart Module Engaged", eventProperties);
        }
    }

    private void observeChatTokenResponse() {
        // The view model must be created here before getChatToken uses chatClientModel, which is
        // why setupTwilioChatClient calls this first.
        chatClientModel = new ViewModelProvider(this).get(WagOwnerChatClientViewModel.class);
        chatClientModel.setWagOwnerChatClientLiveData(apiClient, mWagUserManager);

        if (chatClientModel.getChatTokenLiveData() != null) {
            chatClientModel.getChatTokenLiveData().observe(this, new DrawerLiveDataObserver(this, 11));
        }
    }

    private void premiumPlanObserver() {
        if (premiumSubscriptionPlanViewModel != null) {
            // Plans are requested before the LiveData is observed; onPremiumPlansLoaded stores the
            // first plan's discount.
            premiumSubscriptionPlanViewModel.getPremiumSubscriptionPlans(mPersistentDataManager.getRoleId());
            premiumSubscriptionPlanViewModel.getAvailablePlansMutableLiveData().observe(this, new DrawerLiveDataObserver(this, 3));
        }
    }

    private void premiumSubscriptionObserver() {
        if (premiumSubscriptionPlanViewModel != null) {
            // The subscription status fetched elsewhere updates the premium flag through this
            // observer.
            premiumSubscriptionPlanViewModel.getPremiumSubscriptionLiveData().observe(this, new DrawerLiveDataObserver(this, 13));
        }
    }

    private void processGetUserError(Throwable error) {
        hideProgress();
        // A null error or an HTTP 500 shows the full-outage message; any other failure shows the
        // retry message.
        if (error == null) {
            showErrorAlertDialog(getString(R.string.error), getString(R.string.error_owner_full_500));
        } else if (error instanceof HttpException && ((HttpException) error).code() == 500) {
            showErrorAlertDialog(getString(R.string.error), getString(R.string.error_owner_full_500));
        } else {
            showErrorAlertDialog(getString(R.string.error), getString(R.string.error_retry));
        }
    }

    private void processGetUserResponse(Owner mOwner) {
        // A null owner is treated like an error with no cause, so it shows the 500 message.
        if (mOwner == null) {
            processGetUserError(null);
            return;
        }
        wagUserManager.setOwner(mOwner);
        this.mOwner = mOwner;
        Integer ownerId = mOwner.id;
        if (ownerId != null) {
            // A fresh owner always refetches the flags, skipping the fetch-time throttle.
            fetchBackEndFeatureFlagsAndSaveInDB(ownerId, true, true);
        }
        Timber.v("mOwner.first_name: %s", this.mOwner.first_name);
        Boolean hasRecurringSchedule;
        // Foregrounded owners with a recurring schedule load payment info first; the UI then loads
        // in onRetrieveUserPaymentsInfo or onErrorRetrievingUserPaymentInfo. Everyone else gets
        // the UI at once.
        if (wagApp.onAppForegrounded() && (hasRecurringSchedule = this.mOwner.has_recurring_schedule) != null
                && hasRecurringSchedule) {
            paymentsPresenter.attach(this);
            addDisposable(paymentsPresenter.fetchUserPaymentInfo());
        } else {
            loadFragmentToDisplayUi();
        }

        // A walk id in the launch intent opens the schedule for that walk and is removed so it
        // applies once.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("walk_id")
                && this.mOwner != null) {
            walkId = getIntent().getExtras().getInt("walk_id");
            getIntent().removeExtra("walk_id");
            goToFragment(FragmentEnum.SCHEDULE);
        }

        List<RebookOwnerRequest> rebookRequests = mOwner.rebook_requests;
        if (rebookRequests != null && !rebookRequests.isEmpty()) {
            RebookOwnerRequest request = mOwner.rebook_requests.get(0);
            if (request != null) {
                List<Integer> rebookRequestIds = mPersistentDataManager.getRebookRequestId();
                // For an unconfirmed request already tracked, the id is stored again; a confirmed
                // request that is still tracked is removed from the persisted list.
                if (!request.is_confirmed) {
                    if (!rebookRequestIds.isEmpty() && rebookRequestIds.contains(request.id)) {
                        mPersistentDataManager.setRebookRequestId(request.id);
                    }
                } else if (!rebookRequestIds.isEmpty() && rebookRequestIds.contains(request.id)) {
                    mPersistentDataManager.clearRebookRequest(request.id);
                }
            }
        }

        // A report card deep link asks for the summary with ratings shown directly. Otherwise
        // non-reviewed walks are checked only when foregrounded, a user is cached and the user did
        // not just return from the web view; the web view flag is reset after that check.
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
                        .doOnSubscribe(new DrawerResponseConsumer(this, 19))
                        .subscribe(new DrawerResponseConsumer(this, 20), new CallbackConsumer(19));
            }
            mCameFromWebviewDontShowReportCard = false;
        }
    }

    private void processGetWalkSummaryResponse(@NonNull WalkSummaryResponse walkSummary, boolean shouldDirectlyShowRatings) {
        // Both values must be true: a walk not yet completed or not yet rated produces no report
        // card.
        boolean walkSummaryLoaded = (walkSummary.is_completed != null && walkSummary.is_completed);
        boolean hasBeenRated = (walkSummary.is_dog_rated != null && walkSummary.is_dog_rated);
        if (walkSummaryLoaded && hasBeenRated) {
            // A report for the walk currently shown in the home takeover resets home to its
            // default.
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
                // The Branch "Service Completed" event needs a known service type, the walkId
                // field above 0, branded data, a category and a stored "initiated" mark. The mark
                // is removed after sending, so the event fires once per walk.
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
            // mOwner must be non-null here because its id goes into the report card intent.
            startActivity(NewReportCardActivity.createIntent(this, report, walkSummary.walker, mOwner.id, shouldDirectlyShowRatings));
        }
    }

    private void processIntentData() {
        Intent intent = getIntent();

        if (intent != null && intent.getExtras() != null) {
            // Defaults to -1 when the extra is missing, matching the field's "no rating" value.
            rating = intent.getIntExtra("ARG_WALK_COMPLETED_RATING", -1);

            if (intent.getExtras().containsKey("navigate_to")) {
                navigateRequestFragmentEnum = (FragmentEnum) intent.getExtras().getSerializable("navigate_to");
            }

            isBookingNow = intent.getExtras().getBoolean("ARG_IS_BOOKING_NOW", false);
            branchSignUpDeepLink = intent.getExtras().getString("ARG_BRANCH_DEEP_LINK");

            // A submitted review opens the details screen at once with the tip and the Play Store
            // review flag from the intent; the extras are removed after use.
            if (intent.hasExtra("review_submitted")) {
                walkInfoResponse = (WalkInfoResponse) intent.getSerializableExtra("review_submitted");
                if (intent.hasExtra("EXTRA_TIP_PRICE")) {
                    tipAmount = intent.getFloatExtra("EXTRA_TIP_PRICE", 0.0f);
                    intent.removeExtra("EXTRA_TIP_PRICE");
                }

                boolean shouldRequestPlayStoreInAppReview = intent.getBooleanExtra("EXTRA_SHOULD_REQUEST_PLAY_STORE_IN_APP_REVIEW_POST_SERVICE", false);
                if (intent.hasExtra("EXTRA_SHOULD_REQUEST_PLAY_STORE_IN_APP_REVIEW_POST_SERVICE")) {
                    intent.removeExtra("EXTRA_SHOULD_REQUEST_PLAY_STORE_IN_APP_REVIEW_POST_SERVICE");
                }
                navigateToServiceDetailsScreen(walkInfoResponse, shouldRequestPlayStoreInAppReview);
                intent.removeExtra("review_submitted");
            }

            intent.removeExtra("ARG_WALK_COMPLETED_RATING");

            // This runs last because it may finish the activity and open browse and book instead.
            getSpecialtyServicesDeepLinkAndProcessFurther(intent);
        }
    }

    private void processRebookStatus(RebookRequestResponse response) {
        List<Integer> rebookRequestIds = mPersistentDataManager.getRebookRequestId();
        RebookOwnerRequest rebookRequest = response.rebook_request;
        // Status handling: 1 starts tracking; 2 and 3 save the schedule and stop tracking; 4 shows
        // the declined dialog or saves a schedule; 5 opens the timeout screen; 6 stops tracking; 7
        // shows the declined dialog; any other status is ignored.
        switch (rebookRequest.status) {
            case 1:
                // The id is stored only while no rebook id is stored yet; a second tracked request
                // is not added.
                if (rebookRequestIds.isEmpty() && !rebookRequestIds.contains(response.rebook_request.id)) {
                    mPersistentDataManager.setRebookRequestId(response.rebook_request.id);
                }
                break;
            case 2:
            case 3:
                if (rebookRequest != null) {
                    DogSchedule schedule = rebookRequest.schedule;
                    if (schedule != null) {
                        mPersistentDataManager.saveScheduleId(Integer.parseInt(schedule.id));
                        mPersistentDataManager.clearRebookRequest(response.rebook_request.id);
                        // After a schedule is saved, polling restarts so it picks up the new
                        // schedule.
                        mPollingSingleton.restartPolling();
                    }
                }
                break;
            case 4: {
                DogSchedule schedule = rebookRequest.schedule;
                if (schedule == null) {
                    // The dialog reference stays set after showing, so repeated declined updates
                    // do not stack dialogs; onOptionSelected resets it.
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
                // Uses the application context to build and start the timeout screen with the
                // walker's first name and date.
                Context applicationContext = getApplicationContext();
                RebookOwnerRequest timedOutRequest = response.rebook_request;
                startActivity(RebookRequestTimeOutActivity.createIntent(applicationContext, timedOutRequest.id,
                        timedOutRequest.walker.first_name, timedOutRequest.date));
                break;
            }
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
        // The result is kept on the activity and persisted. The menu is rebuilt only when the
        // treatment is on so that the credit label changes.
        boolean shouldShowExtoleSplit = checkSplitForTreatment("EXTOLE_OWNER");
        extoleSplitTreatment = shouldShowExtoleSplit;
        persistentDataManager.setExtole(shouldShowExtoleSplit);
        if (extoleSplitTreatment) {
            invalidateOptionsMenu();
        }
    }

    private String setCreditAmount() {

        // With Extole the label is a fixed string; otherwise the credit amount is formatted in,
        // for example 25 into get_free_credit.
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

    private void setUpChatListener() {
        // If the first attach finds no conversations client, it is tried once more at once;
        // onLoginFinished calls this again after login.
        if (mWagUserManager.getUser() != null && !setChatClientListener()) {
            setChatClientListener();
        }
    }

    private boolean setChatClientListener() {
        final AtomicBoolean isAttached = new AtomicBoolean(false);
        if (WagApp.getBasicChatClient().getConversationsClient() != null) {
            persistentDataManager.setChatClientCalledFirstTime(false);
            // Removing before adding keeps the activity from being registered twice when this runs
            // more than once.
            WagApp.getBasicChatClient().getConversationsClient().removeListener(this);
            WagApp.getBasicChatClient().getConversationsClient().addListener(this);
            isAttached.set(true);
        }
        return isAttached.get();
    }

    private void setReportCardUpsell() {
        boolean showReportCardUpsell = checkSplitForTreatment("REPORT_CARD_UPSELL");
        // Each split mirror writes the persisted value only when it changed.
        if (persistentDataManager.getReportCardUpsell() != showReportCardUpsell) {
            persistentDataManager.setReportCardUpsell(showReportCardUpsell);
        }
    }

    private void setInAppMessageManagerRegisterAndListener() {
        final BrazeInAppMessageManager inAppMessageManager = BrazeInAppMessageManager.getInstance();
        // The manager is registered on every resume and unregistered in onPause. The same listener
        // object serves as both the custom and the control listener.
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

    private void setSpecialtyServicesSplitTreatment() {
        wagApp.specialtyServiceTreatment = checkSplitForTreatment("SPECIALTY_SERVICES_PP");
        fetchSpecialtyCustomServices();
    }

    private void setupBindings() {
        // Must run before anything touching views; showProgress and hideProgress use
        // progressBarConstraintLayout from here.
        binding = ActivityDrawerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        progressBarConstraintLayout = binding.userUnblockProgressBarInclude.progressBarConstraintLayout;
        navigationView = binding.drawerNavigationView;
        drawerLayout = binding.drawerLayout;
        drawerMenuFooterTextView = binding.drawerNavigationMenuFooterLayout.versionBackendInfoInclude.versionWithBEUrlTextView;
        versionWithBEURLTextView = binding.versionBackendInfoInclude.versionWithBEUrlTextView;
    }

    private void setupObservers() {
        // Every observer dereferences a view model, so setupViewModels must run first; observers
        // are tied to this activity's lifecycle.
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
        // The snackbar stays until dismissed. Its own background is made transparent and the
        // custom layout is inserted at index 0 with 32 px padding on every side.
        petParentMatchSnackbar = Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_INDEFINITE);
        petParentMatchSnackbar.getView().setBackgroundColor(Color.TRANSPARENT);

        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) petParentMatchSnackbar.getView();
        layout.setPadding(32, 32, 32, 32);

        searchingMatchesView = SnackbarPetParentMatchBinding.inflate(getLayoutInflater());
        layout.addView(searchingMatchesView.getRoot(), 0);
        toggleSnackBarWithMatches(hasMatches);
        petParentMatchSnackbar.show();
    }

    @NonNull
    private ActionBarUtils.WagActionBarViewHolderViewBinding setupToolbar() {
        // Hides the up arrow and indicator; the navigation icon is set later by mainNavigation,
        // upNavigation or goHomeOrLaunchNavigation.
        ActionBarUtils.WagActionBarViewHolderViewBinding actionBarBinding = ActionBarUtils.setupWithToolbar(this, "", binding.toolbar.getRoot());
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(null);
        return actionBarBinding;
    }


    private void setupTwilioChatClient() {
        // The observer must exist before the token request so the response is delivered.
        observeChatTokenResponse();
        getChatToken();
    }

    private void setupViewModels() {
        // ViewModelProvider(this) scopes every model to this activity, so the same instances
        // survive configuration changes. Models with constructor arguments go through their
        // factories.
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
        // Reads the backend flags from the database and maps them to the Boolean that
        // goToLockboxFragment uses to decide on the buy screen.
        return featureFlagsDBRepository.getBEFeatureFlags(featureFlagId).map(new ResponseMapperFunction(0)).toObservable();
    }

    private void showCustomNotification(String title, String subtext) {
        // A null tag is passed, so the fragment manager cannot later find this dialog by tag.
        CustomNotificationDialogFragment customNotificationDialogFragment = CustomNotificationDialogFragment.newInstance(title, subtext);
        customNotificationDialogFragment.show(getSupportFragmentManager(), null);
    }

    private void showFontSizeChangeDialog() {
        // Shown through the shared dialog helper; both font size paths end here.
        AlertDialogUtilKt.showDialogFragment(this, FontSizeChangedDialogFragment.Companion.newInstance());
    }

    private void showHappyReviewDialog() {

        ModulePositiveReviewDialogFragment modulePositiveReviewDialogFragment = ModulePositiveReviewDialogFragment.newInstance();
        if (modulePositiveReviewDialogFragment != null) {
            modulePositiveReviewDialogFragment.setModulePositiveReviewListener(new ModulePositiveReviewDialogFragment.ModulePositiveReviewListener() {
                @Override
                public void onPositiveClicked(DialogFragment fragment) {
                    //launch store.
                    String appPackageName = getApplication().getPackageName();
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
        // The rating given is passed to the negative review screen.
        Intent rewardIntent = new Intent(this, NegativeReviewActivity.class);
        rewardIntent.putExtra(NegativeReviewActivity.KEY_RATING, rating);
        startActivity(rewardIntent);
    }

    private void showPetParentMatchSearchBanner(boolean hasMatches, BookedServicesItems openPetParentMatchRequest, PetParentMatchesCountResponse matchesResponse) {


        // The banner belongs to home only; any other screen, or missing request or counts data,
        // dismisses it.
        if (mCurrentFragment != homeLandingFragment || openPetParentMatchRequest == null || matchesResponse == null) {
            dismissPetParentMatchSnackbar();
            return;
        }

        String expiresAt = matchesResponse.getExpiresAt();
        if (expiresAt != null) {
            Date expirationDate = DateUtil.jodaInstantParseStringToDate(expiresAt);
            Date now = new Date();

            // An expiry in the past, for example one minute ago, gives a negative difference and
            // dismisses the banner. A null expiry keeps it.
            long millis = expirationDate.getTime() - now.getTime();
            if (millis < 0) {
                Timber.i("showPetParentMatchSearchBanner Dismissing because expired Matches");
                dismissPetParentMatchSnackbar();
                return;
            }
        }

        // A visible banner is updated in place; otherwise a new snackbar is built. The click
        // listener is set again each time with the newest data.
        if (petParentMatchSnackbar != null && petParentMatchSnackbar.isShown()) {
            toggleSnackBarWithMatches(hasMatches);
        } else {
            setUpPPMSnackBar(hasMatches, openPetParentMatchRequest, matchesResponse);
        }

        searchingMatchesView.getRoot().setOnClickListener(view -> onPetParentMatchBannerClick(openPetParentMatchRequest, matchesResponse, view));
    }

    private void showPetParentMatchSnackBarAndGetFreshData() {
        PetParentMatchData data = PetParentMatchData.INSTANCE;
        showPetParentMatchSearchBanner(data.getHasMatches(), data.getOpenPetParentMatchRequest(), data.getMatchesResponse());

        // The fresh data arrives through the pet parent match observer and passes through
        // showPetParentMatchBanner again.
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
        // When the dialog closes, polling restarts.
        rebookRequestTimeoutSuccessDialog.show(getFragmentManager(), RebookRequestTimeoutSuccessDialog.class.getSimpleName());
        rebookRequestTimeoutSuccessDialog.setOnDismissListener(dialog -> onRebookSuccessDialogDismissed(dialog));
    }

    private void showTermsOfUse() {
        TermsOfUseDialogFragment dialogFragment = TermsOfUseDialogFragment.Companion.newInstance();
        // Not cancelable, so the user must act on the terms; acceptance comes back through
        // acceptedTerms.
        dialogFragment.setCancelable(false);
        dialogFragment.show(getSupportFragmentManager(), TermsOfUseDialogFragment.class.getSimpleName());
    }

    private void setUpOwnerObject() {
        // A logged-out user is sent to the splash screen and this activity closes. Otherwise the
        // owner is fetched again, which happens on every start and on resumes without an owner.
        if (!wagUserManager.isLoggedIn()) {
            navigationManager.startActivityAndCloseCurrent(this, SplashActivity.class);
        } else {
            addDisposableToClearOnStopOrDestroy(
                    apiClient.getUser()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    new DrawerResponseConsumer(this, 7),
                                    new DrawerResponseConsumer(this, 8)));
        }
    }

    private void setUtmSource() {
        // Sets a static attribution source on the events manager before the premium join takeover
        // opens.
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
        if (persistentDataManager.getWagWellness() != showWellnessFlow) {
            persistentDataManager.setWagWellness(showWellnessFlow);
        }
    }

    private void socialLoginObserver() {
        socialLoginUpdateViewModel.getSocialLoginLinkAccountLivedata().observe(this, new DrawerLiveDataObserver(this, 4));
        socialLoginUpdateViewModel.getErrorLiveData().observe(this, new DrawerLiveDataObserver(this, 5));
    }

    private void toggleSnackBarWithMatches(boolean hasMatches) {
        // Matches found show the match layout; otherwise the searching layout shows.
        if (hasMatches) {
            searchingMatchesView.searchSnackBarInProgressLayout.setVisibility(View.GONE);
            searchingMatchesView.matchLayout.setVisibility(View.VISIBLE);
        } else {
            searchingMatchesView.searchSnackBarInProgressLayout.setVisibility(View.VISIBLE);
            searchingMatchesView.matchLayout.setVisibility(View.GONE);
        }
    }

    private void triggerFontSizeDialog() {
        float fontSize = getResources().getConfiguration().fontScale;
        // Shown once ever, and only when the font scale is not 1, for example 1.15; the seen flag
        // is stored afterwards.
        if (!persistentDataManager.getBoolean("has_seen_font_size_dialog") && fontSize != 1) {
            Timber.i("current font scale%s", fontSize);
            showFontSizeChangeDialog();
            persistentDataManager.setBoolean("has_seen_font_size_dialog", true);
        }
    }

    private void triggerPushChatHandler() {
        if (isTwilioPushNotification()) {
            // Progress stays visible until the handler opens the chat 1000 ms later.
            showProgress();
            pushChatHandler.sendEmptyMessageDelayed(1, 1000l);
        }
    }


    private void updateDefaultCard(String cardId) {
        // Progress shows on subscribe. Success sets the default card with the card id, and errors
        // show the network error dialog.
        addDisposableToClearOnStopOrDestroy(
                apiClient.postMakeDefaultCreditCard(cardId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new DrawerResponseConsumer(this, 17))
                        .subscribe(new DrawerStringConsumer(1, this, cardId), new DrawerResponseConsumer(this, 18)));
    }

    // Static entry points forwarding to the instance callbacks; checked exceptions are rethrown unchecked.
    public static void runGoToTrustedContactScreen(DrawerActivity activity, String firstValue, String secondValue, Owner owner) {
        try {
            activity.onTrustedOwnerLoaded(firstValue, secondValue, owner);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void runGetWalkSummary(Boolean result) {
        try {
            ignoreWalkSummaryResult(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void runGoToFragment(DrawerActivity activity, Owner owner) {
        try {
            activity.callPremiumEndpointForOwner(owner);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void runWagPremiumDeepLinkError(DrawerActivity activity, Throwable error) {
        activity.onWagPremiumFetchError(error);
    }

    /**
     * Matches the DialogInterface click listener shape so it can be passed as a method reference.
     */
    public static void runLockBoxConfirmed(DialogInterface dialog, int which) {
        dismissDialog(dialog, which);
    }

    public static void runGenericDeepLinkError(DrawerActivity activity, Throwable error) {
        try {
            activity.onBranchTemplatesError(error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void runGoToTrustedContactScreenWithFlag(DrawerActivity activity, boolean flag, Owner owner) {
        try {
            activity.onTrustedOwnerLoadedNoArgs(flag, owner);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void runWagPremiumDeepLinkFlags(DrawerActivity activity, int value, String text, BackEndFeatureFlagsResponse response) {
        try {
            activity.fetchPremiumTreatment(value, text, response);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void runServiceExtensionUpdate(DrawerActivity activity, Boolean updated) {
        activity.onServiceExtensionUpdated(updated);
    }

    public static void runGoToHomeFragment(DrawerActivity activity, WagServiceType type, FrontEndFeatureFlagsResponse response) {
        try {
            activity.routeToServiceFragment(type, response);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void runGoToHomeLandingFragment(DrawerActivity activity, Owner owner) {
        try {
            activity.onHomeOwnerLoaded(owner);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Static bridge to the premium deep link subscription callback, rethrowing any checked exception unchecked
    public static void runWagPremiumDeepLinkSubscribe(DrawerActivity activity, Disposable disposable) {
        try {
            activity.showProgressOnPremium(disposable);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onAddNewCard(DialogInterface dialog) {
        // The dialog may be null; the add card screen's result comes back in onActivityResult
        // under REQUEST_ADD_CREDIT_CARD.
        if (dialog != null) {
            dialog.dismiss();
        }
        Intent intent = new Intent(this, AddCreditCardActivity.class);
        // The result is matched in onActivityResult, which reads the added card and makes
        // it the default.
        startActivityForResult(intent, Constants.REQUEST_ADD_CREDIT_CARD);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; cancelled or other codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Constants.REQUEST_SELECT_CREDIT_CARD) {
                // Unlike the trusted contact branch, this one and the add card and contact support
                // branches read data without a null check, so those callers must always return an
                // Intent with RESULT_OK.
                String defaultCardId = data.getStringExtra("card_id");
                updateDefaultCard(defaultCardId);
            } else if (requestCode == Constants.REQUEST_ADD_CREDIT_CARD) {
                CreditCard card = data.getParcelableExtra(AddCreditCardActivity.EXTRA_CREDIT_CARD);
                // A result without a card is ignored.
                if (card != null) {
                    updateDefaultCard(card.getId());
                }
            } else if (requestCode == REQUEST_CODE_CONTACT_SUPPORT) {
                FragmentEnum fragmentEnum = (FragmentEnum) data.getSerializableExtra("open_fragment");
                supportSection = data.getIntExtra("support_section", 0);
                isSupport = true;
                if (fragmentEnum != null) {
                    goToFragment(fragmentEnum);
                }
            } else if (requestCode == WAG_PREMIUM_JOIN_TAKE_OVER_ACTIVITY_REQUEST_CODE) {
                // Shows a success bottom sheet after a premium join; both button callbacks do
                // nothing.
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
            } else if (requestCode == TrustedContactTakeOverActivity.TRUSTED_CONTACT_TAKE_OVER_REQUEST_CODE) {
                // Only a returned dog name continues to the trusted contact screen.
                if (data != null) {
                    final String dogName = data.getStringExtra("ARG_DOG_NAME");
                    final String dogImageUrl = data.getStringExtra("ARG_DOG_IMAGE_URL");
                    if (dogName != null) {
                        goToTrustedContactScreen(dogName, dogImageUrl);
                    }
                }
            }
        }

    }

    public void getUnreadMessageCount() {
        // The result goes to the conversation view model's unread LiveData.
        conversationViewModel.getUnreadMessagesLiveData(apiClientKotlin, wagUserManager.getUserId());
    }

    public void getWalkSummary(int id, boolean showSummary) {
        ApiClient apiClient = this.apiClient;
        if (apiClient != null) {
            DrawerActivity activity = this;
            // zip waits for one summary and one credit check and then calls
            // computeWalkSummaryResult with both; if either request fails, the zip fails and only
            // the error consumer runs.
            Observable<Boolean> observable = Observable.zip(apiClient.getWalkSummary(id).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new DrawerResponseConsumer(this, 14)).toObservable(),
                    this.apiClient.getCreditCheck().subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new DrawerResponseConsumer(this, 15)).toObservable(),
                    (response, credit) -> activity.computeWalkSummaryResult(showSummary, (WalkSummaryResponse) response, (CheckCredit) credit))
                    .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
            observable.subscribe(new com.lanvaria.wagandroid554504.CallbackConsumer(16),
                    new com.lanvaria.wagandroid554504.CallbackConsumer(17));
        }
    }

    @Override
    public void onAddedToConversationNotification(String message) {

    }

    public void appUpgradeIfApplicable(@NonNull String serverMinVersion) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = this.getPackageManager();
        PackageInfo pInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
        String mAppVersion = pInfo.versionName;

        // An empty server version never prompts. A positive appVersionCompare result shows the
        // update dialog, and its button opens the Play Store.
        if (!TextUtils.isEmpty(serverMinVersion) && StringUtilKt.appVersionCompare(serverMinVersion, mAppVersion) > 0) {
            AlertDialogUtil.showDialog(this, getString(R.string.app_update_title), getString(R.string.app_update_message)
                    , getString(R.string.update), false, new DialogClickListener(this, 0));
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
        // Reads what the fragment manager shows, which may lag a pending transaction started by
        // loadFragment.
        return getSupportFragmentManager() != null ? getSupportFragmentManager().findFragmentById(R.id.drawer_content) : null;
    }

    @Override
    public void goToFragment(final FragmentEnum fragmentEnum) {
        // fragmentEnum must be non-null, because name() is called first.
        Timber.d("FragmentEnum: %s", fragmentEnum.name());
        String fragmentTitle = "";
        Fragment fragment = null;

        // Cases that set a fragment break and load it at the end; cases that start another
        // activity either return or break with no fragment; HOME, REPORT_CARD and any unlisted
        // value go through default to goToHomeFragment.
        switch (fragmentEnum) {
            case SCHEDULE:
                dismissPetParentMatchSnackbar();
                // In support mode the support section replaces any walk id; otherwise a non-zero
                // walkId opens the schedule for that walk.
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
                // CURRENT with nothing shown, or with home shown, goes through goToHomeFragment so
                // the live service takeover can apply.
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
                // The section is boxed to Integer, and null is passed when not in support mode.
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
                startActivityForResult(WagPremiumJoinTakeOverActivity.createIntent(this), WAG_PREMIUM_JOIN_TAKE_OVER_ACTIVITY_REQUEST_CODE);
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
                // Always logged with origin "content-card". A known subscriber opens benefits
                // directly; otherwise the subscription state is fetched for the cached or observed
                // owner.
                logPremiumBenefitsToSegment("content-card");
                if (wagUserManager.isPremiumSubscribed()) {
                    startActivity(PremiumBenefitsActivity.createIntent(this, true));
                    break;
                } else if (wagUserManager != null && wagUserManager.getUser() != null) {
                    callPremiumEndpoint(wagUserManager.getUser().id);
                } else {
                    addDisposableToClearOnStopOrDestroy(mWagUserManager.getOwnerObservable()
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DrawerResponseConsumer(this, 5), new DrawerResponseConsumer(this, 6)));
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
                // The walker id comes from getIntent(), the launch intent, and the inbox opens
                // after the chat login finishes.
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
        // The takeover shows the live service screen chosen from the stored active service type,
        // unless skipLiveTakeOver was set by the last new intent.
        if (persistentDataManager.isHomeTakeOverActive() && !skipLiveTakeOver) {
            WagServiceType wagServiceType = WagServiceType.getWagServiceType(persistentDataManager.getInt("active_service_type"));
            addDisposable(featureFlagsDBRepository.getFEFeatureFlags().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    // the flags stream emits again whenever its table changes (a first read of an empty table writes the
                    // defaults), and each value routed opens a new service screen: the home decides on the first one
                    .firstElement().subscribe(new ActivityOwnerConsumer(this, wagServiceType, 1)));
        } else {
            // The skip is cleared whichever branch runs afterwards, so it lasts for one home
            // visit.
            skipLiveTakeOver = Boolean.FALSE;
            goToHomeLandingFragment();
        }
    }

    public boolean isReadyToDisplayInAppMessagePopUp() {
        Fragment currentFragment = getCurrentFragment();
        // Ready only when no navigation request is pending other than HOME or CURRENT, and a
        // visible home, overnight or live walk fragment is showing. The request is cleared on
        // every call, so a SCHEDULE request blocks one message and the next message is judged on
        // the screen alone.
        boolean isReady = (navigateRequestFragmentEnum == null || navigateRequestFragmentEnum == FragmentEnum.HOME
                || navigateRequestFragmentEnum == FragmentEnum.CURRENT) && currentFragment != null
                && currentFragment.isVisible() && (currentFragment instanceof HomeLandingFragment
                || currentFragment instanceof OvernightInProgressFragment
                || currentFragment instanceof HomeCurrentWalkFragment);
        navigateRequestFragmentEnum = null;
        return isReady;
    }

    public void loadFragment(Fragment fragment, String title) {

        // Assumes the navigation view's first child is a RecyclerView, scrolling the menu back to
        // its first item.
        LinearLayoutManager layoutManager = (LinearLayoutManager) ((RecyclerView) navigationView.getChildAt(0)).getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(0, 0);
        } else {
            Timber.e("layoutManager != null");
        }

        try {
            // The action bar theme resets only when the title changes; the holiday theme is
            // applied only to the walking_now title.
            if (mCurrentFragmentTitle == null || !mCurrentFragmentTitle.equals(title)) {
                setActionBarTheme(CustomTheme.NONE);
            }
            mCurrentFragment = fragment;
            mCurrentFragmentTitle = title;
            setTitle(title);
            final CustomTheme holidayTheme = CustomThemeKt.holidayTheme();
            if (holidayTheme != CustomTheme.NONE) {
                if (StringUtilsKt.isSame(title, getResources(), R.string.walking_now)) {
                    setActionBarTheme(holidayTheme);
                }
            }
            final FragmentManager fragmentManager = getSupportFragmentManager();

            // Home uses the back-stack transaction in getHomeLandingFragment. Every other fragment
            // replaces the container with its title as tag, allowing state loss so the change
            // still happens after state is saved.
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
            // On failure the current fragment fields reset to null, so CURRENT will then go home.
            Timber.d(e, "error loading fragment %s", fragment.getClass().getCanonicalName());
            mCurrentFragment = null;
            mCurrentFragmentTitle = null;
        }
        // The menu depends on the current screen (filter on schedule, credits on home), so it is
        // rebuilt after every change.
        invalidateOptionsMenu();
    }

    @Override
    public void hideReportCard(boolean showRating) {
        // Only the rating case returns home.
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
        // Shows the menu icon and clears the title for the top-level look.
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
        // Vet chat services open the chat inbox; others open the schedule for the walk, whose id
        // must parse as an int.
        if (isVetQAServiceType(walk)) {
            ChatInboxActivity.launchChatInbox(this, false);
        } else {
            loadFragment(ScheduleFragment.newInstance(Integer.parseInt(walkId)), getString(R.string.my_schedule));
        }
    }

    @Override
    public void acceptedTerms() {
        // Without a loaded owner the acceptance is not sent.
        if (mOwner != null) {
            termsOfServiceViewModel.acceptOwnerTermsOfService(mOwner.id, apiClient);
        }
    }

    @Override
    public void onBackPressed() {

        // Back is handled in this order: close the drawer, let the home fragment consume it,
        // honour a one-time BACK_TO_NAVIGATION extra, return to home from any other screen, and
        // finally leave from home.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {

            // If the drawer is open, back will close it
            drawerLayout.closeDrawer(GravityCompat.START);

        } else {

            if (homeLandingFragment != null &&
                    homeLandingFragment.isAdded() &&
                    homeLandingFragment.onBackPressed()) {

                Timber.d("Back pressed consumed by child fragment, do nothing");
                return;
            }

            // The extra is removed on first use, so only the first back press after such a launch
            // leaves directly.
            if (intent.hasExtra("BACK_TO_NAVIGATION")) {

                intent.removeExtra("BACK_TO_NAVIGATION");
                super.onBackPressed();
                return;
            }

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
        // The result comes back through the MivoRix LiveData observer.
        mivoRixViewModel.applyPromoCode(apiClientKotlin);
    }

    @Override
    public void onClientSynchronization(ConversationsClient.SynchronizationStatus synchronizationStatus) {

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Unlike triggerFontSizeDialog, this shows the dialog on every change to a non-default
        // scale.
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
        if (updateReason.getValue() == Conversation.UpdateReason.LAST_MESSAGE.getValue()) {
            setMessageUnreadVisibility(1L);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Injection and the estimate price check run before super.onCreate, so the injected fields
        // and the payments presenter are ready for everything that follows.
        Injector.obtain().applicationComponent().inject(this);
        if (estimatePriceRepository.getEstimatePriceResponse().isEmpty()) {
            deletePriceInfoAndGetAllServiceLatest();
        }
        paymentsPresenter = new PaymentsInfoPresenter<>(
                apiClient,
                new UiSchedulerProvider(),
                wagUserManager,
                wallet);

        super.onCreate(savedInstanceState);
        // The field starts as the launch intent; onNewIntent replaces it.
        intent = getIntent();
        setupBindings();
        binding.drawerNavigationMenuFooterLayout.getRoot().setOnClickListener(new BaseActivityClickListener(this, 3));
        wagApp = (WagApp) getApplication();

        mOwner = wagUserManager.getUser();
        setupViewModels();
        setupObservers();

        // Without a cached owner, setup waits for the owner observable; otherwise the
        // owner-dependent fetches start at once.
        if (mOwner == null) {
            Timber.i("mOwner IS null!!! ");
            addDisposableToClearOnStopOrDestroy(mWagUserManager.getOwnerObservable()
                    .subscribe(new DrawerResponseConsumer(this, 3), new CallbackConsumer(10)));
        } else {
            Timber.i("mOwner is not null");
            callRequireAPIsAndSaveInDB(mOwner.id);
            checkSplitTreatments();
            checkGiveGetCredit(mOwner);
        }

        // The persisted flag is set by onForceUpgradeResponse after a successful comparison.
        if (!persistentDataManager.getHaveCheckedForceUpgrade()) {
            forceUpgradeViewModel.checkForceUpgrade(apiClientKotlin);
        }

        // Runs before setupToolbar; it only starts activities and stores fields, so it does not
        // need the toolbar.
        processIntentData();
        toolbarViewHolder = setupToolbar();
        termsOfServiceViewModel.setPersistentDataManager(persistentDataManager);
        displayVersionAndBEInfoForDebugMode(drawerMenuFooterTextView, persistentDataManager);
        displayVersionAndBEInfoForDebugMode(versionWithBEURLTextView, persistentDataManager);
        // The drawer is locked closed, so gestures cannot open it; the toolbar home button opens
        // the navigation screen instead.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // The chat inbox opens after 6000 ms through deepLinkHandler, with progress showing
        // meanwhile.
        if ((getIntent().getExtras() != null) && getIntent().getExtras().containsKey("deep_link")) {
            showProgress();
            deepLinkHandler.sendEmptyMessageDelayed(1, 6000);
        }

        ActivityExtensionsKt.describeIntent(getIntent());
        if ((getIntent() != null) && (getIntent().getExtras() != null)) {
            // navigate_to wins over open_fragment; each is removed after use, and only
            // open_fragment turns on support mode.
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
                    isSupport = true;
                    supportSection = getIntent().getExtras().getInt("support_section", 0);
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

        // Location is requested at every creation while not fully granted; the callbacks ignore
        // the answer.
        if (!EasyPermissions.hasPermissions(this, locationPerms)) {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.location_permission_rationale_message),
                    LOCATION_PERMISSION_REQUEST_CODE,
                    locationPerms);
        }
        // The savings and wellness quotes are fetched for the cached user id on every creation.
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
        menu.findItem(R.id.become_walker).setVisible(false);
        menu.findItem(R.id.filter).setVisible(isOnScheduleScreen());
        MenuItem creditDollarMenu = menu.findItem(R.id.free_credit_dollars_options_menu);

        menu.findItem(R.id.save).setVisible(false);
        menu.findItem(R.id.edit).setVisible(false);
        creditDollarMenu.setVisible(false);
        // The credit item shows only with a known owner and credit above 0, and only on home.
        // Without an owner, the owner observable triggers a menu rebuild once it emits.
        if (mOwner != null) {
            Timber.i("creditDollars: %s", creditDollars);
            if (creditDollars > 0) {
                String creditAmt = setCreditAmount();
                ConstraintLayout layout = (ConstraintLayout) creditDollarMenu.getActionView();
                TextView txtUnreadCount = layout.findViewById(R.id.freeWalksCreditAmt);
                creditDollarMenu.setVisible(isOnHomeScreen());
                setCreditAmtOptionMenu(creditAmt, txtUnreadCount);
                creditDollarMenu.getActionView().setOnClickListener(
                        view -> onOptionsMenuItemClick(creditDollarMenu, view));
            }
        } else {
            mWagUserManager.getOwnerObservable()
                    .subscribe(new DrawerResponseConsumer(this, 12), new CallbackConsumer(14));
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
        // Cancels the token refresh work by tag, shuts down the Split client, disposes the rebook
        // subscription and removes this chat listener.
        super.onDestroy();
        WorkManager.getInstance(WagApp.getAppContext()).cancelAllWorkByTag("ACCESS_TOKEN_UPDATE");
        SplitClientManager.Companion.getInstance().shutdownSplitClientManager();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (WagApp.getBasicChatClient().getConversationsClient() != null) {
            WagApp.getBasicChatClient().getConversationsClient().removeListener(this);
        }

    }

    @Override
    public void onDropInModuleClicked(@NonNull String ctaUri) {
        // The CTA URI is ignored; the drop-ins deep link always opens.
        deepLink("dlwag://drop-ins", null);
    }

    @Override
    public void onError(ErrorInfo errorInfo) {

        WagChatErrorLogger.recordCustomEvent(errorInfo, "", "DrawerActivity", "onError");
    }

    @Override
    public void onErrorRetrievingUserPaymentInfo(Throwable throwable) {
        // The UI still loads when payment info fails, and the error dialog shows over it.
        loadFragmentToDisplayUi();
        showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.unable_to_retrieve_payment_info_error_msg));
    }

    @Override
    public void onFinishLoading() {
        hideProgress();
    }

    @Override
    public void onGenericLargeImageClicked(@NonNull GenericLargeImageModule module) {
        // The trusted contact flow is marked "smart_module" before following the link, so a
        // trusted contact screen opened by it knows its source.
        persistentDataManager.setTrustedContactPopupFlow("smart_module");
        String ctaUri = module.getCtaUri();
        sendSmartModuleSegmentEvent(module.getId(), module.getName(), ctaUri);
        deepLink(ctaUri, module.getPageTitle());
    }

    @Override
    public void onInactiveWalkClicked(@NonNull String ctaUri, int walkId, @NonNull com.galtara.owner.api.response.Walk walk) {
        // Same routing as onActiveWalkClicked, but the walk id arrives as an int.
        if(isVetQAServiceType(walk)){
            // Trigger vet chat intent here
            ChatInboxActivity.launchChatInbox(this,false);
        }else{
            loadFragment(ScheduleFragment.newInstance(walkId), getString(R.string.my_schedule));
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
        // After login: attach the chat listener, refresh the unread count, schedule the push chat
        // opening, and open a requested walker's conversation once.
        hideProgress();
        setUpChatListener();
        getUnreadMessageCount();
        triggerPushChatHandler();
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
        // Each handler reads from the new intent. Several remove extras from getIntent() instead,
        // which does not change here because setIntent is not called.
        super.onNewIntent(intent);
        this.intent = intent;
        getIntentWalkID(intent);
        launchServiceRequestDeeplinkIfApplicable(intent);
        getSpecialtyServicesDeepLinkAndProcessFurther(intent);
        // open_fragment switches on support mode with the intent's section. A confirmed match
        // dismisses the banner before navigating.
        if ((intent.getExtras() != null) && (intent.getExtras().getSerializable("open_fragment") != null)) {
            FragmentEnum fragmentEnum = (FragmentEnum) intent.getExtras().getSerializable("open_fragment");
            supportSection = intent.getExtras().getInt("support_section", 0);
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
                // A HOME request carrying a service request skips the live takeover once. When
                // neither a home fragment nor a pending service type exists, the fragment is
                // created and the service type is read.
                if (fragmentEnum == FragmentEnum.HOME) {
                    if ((intent.getExtras().containsKey("service_requested") || (serviceTypeFromIntent != null))) {
                        if ((homeLandingFragment == null) && (serviceTypeFromIntent == null)) {
                            homeLandingFragment = HomeLandingFragment.newInstance();
                            launchServiceRequestDeeplinkIfApplicable(intent);
                        }
                        skipLiveTakeOver = true;
                    }
                }
                goToFragment(fragmentEnum);
                intent.removeExtra("navigate_to");
            }
        }
        // A returning submitted review rebuilds the report with "past_walks" when a summary is
        // loaded, then opens service details.
        if ((intent.getExtras() != null) && (intent.getExtras().containsKey("review_submitted"))) {
            walkInfoResponse = (WalkInfoResponse) intent.getSerializableExtra("review_submitted");
            if (responseModel != null) {
                report = buildReportCompletedReportCard("past_walks");
            }
            navigateToServiceDetailsScreen(walkInfoResponse, false);
            getIntent().removeExtra("review_submitted");
        }
        if (isReportCardDeepLink(intent)) {
            getIntentWalkID(intent);
            getWalkSummary(walkId, true);
            getIntent().removeExtra("report_card_deeplink");
        }
        // Premium status is refreshed on every new intent so the cached subscription stays
        // current.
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

    @Override
    public void onNoThanksClicked(@NonNull String serviceId, @NonNull String serviceEditId) {
        Timber.i("onNoThanksClicked");
        // The ids are stored and a fresh "declined" request replaces the old one, so
        // onServiceExtensionUpdated shows the declined result.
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

    @Override
    public void onOptOutClicked(final boolean optedOut, @NonNull String serviceId, @NonNull String serviceEditId) {
        Timber.i("onOptOutClicked");
        this.serviceId = serviceId;
        this.serviceEditId = serviceEditId;
        serviceExtensionUpdateRequest = new ServiceExtensionUpdateRequest();
        serviceExtensionUpdateRequest.setId(wagUserManager.getUserId());
        serviceExtensionUpdateRequest.setOwnerStatus("declined");

        serviceExtensionViewModel.serviceExtensionsUpdate(serviceId, serviceEditId, serviceExtensionUpdateRequest);
        // The enable flag sent is the opposite of optedOut; onServiceExtensionUpdated chooses the
        // opt-out message from the view model.
        serviceExtensionViewModel.changeEnableOfServiceExtensionsStatus(wagUserManager.getUserId(), !optedOut);

    }

    @Override
    public void onOptionSelected(int walkId, RebookDeclinedOptions options) {
        // Progress shows on subscribe; success shows the rebook success dialog, and failure shows
        // the edit error.
        addDisposable(
                mApiClient.updateRebookPastWalks(
                        walkId,
                        options.isShouldUsePreferredWalkers(),
                        options.isShouldUseBestAvailable(),
                        options.isShouldCancelRequest()
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(this::onRebookRequestSubmitting)
                        .subscribe(
                                () -> onRebookRequestSuccess(walkId),
                                this::onRebookRequestError
                        )
        );
        // The reference is cleared at once so a later declined status can show a new dialog.
        rebookRequestDeclinedFragmentDialog = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button runs goHomeOrLaunchNavigation, and the credit item opens Extole
        // or the give-a-walk screen.
        if (item.getItemId() == android.R.id.home) {
            goHomeOrLaunchNavigation();
            return true;
        }else if (item.getItemId() == R.id.free_credit_dollars_options_menu) {
            launchCreditDollarsOptionMenu();
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disposes the rebook subscription and unregisters Braze; onResume sets both up again.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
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

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (drawerToggle != null) {
            drawerToggle.syncState();
        }
    }

    @Override
    public void onRateModuleClicked(String moduleName, boolean isPositive, int rating, String textComment) {
        // The events manager is created lazily here if setup has not run; the rating is sent as a
        // string.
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
    public void onRemovedFromConversationNotification(String conversationSid) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwards the result so EasyPermissions can call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        // The booking component is cleared before super.onResume, so a booking flow started later
        // gets a fresh one.
        Injector.obtain().clearComponent(BookingComponent.class);
        super.onResume();
        // A new rebook subscription on each resume, matched by the dispose in onPause.
        mPollingSingleton.getRebookPublisher()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onResumeDisposable)
                .subscribe(rebookListener);

        Timber.v("\n\tfetchDogList() in onResume()");
        setInAppMessageManagerRegisterAndListener();
        if (mOwner != null) {
            upcomingServicesViewModel.getModules(mOwner.id.toString());

            // getPushNotificationToken must be non-null here because equals is called on it; a
            // token that differs from the owner's device token is sent to the server.
            if (!mPersistentDataManager.getPushNotificationToken().equals(mOwner.android_device_token)) {
                updateFCMLatestTokenToServer(true);
            }

            giveWalkGetWalkViewModel.giveWalkGetWalk(apiClientKotlin, mOwner.id, false);
        } else {
            // Without an owner the owner object is fetched again; the credit and module refresh
            // wait for a later resume.
            setUpOwnerObject();
        }
        linkGoogleAccount();
        showPetParentMatchSnackBarAndGetFreshData();
        checkAndroid13PlusNotificationPermission();
        getUnreadMessageCount();
    }



    @Override
    public void onRetrieveUserPaymentsInfo(Wallet wallet) {
        // The balance is stored in the static field, and a pending balance opens the card declined
        // dialog before the presenter detaches and the UI loads.
        wagCreditBalance = wallet.getWagCredits().getBalance();
        if (wallet.getPendingBalance().hasPendingBalance()) {
            showCardDeclinedDialog(wallet.getPendingBalance());
        }
        paymentsPresenter.detach();
        loadFragmentToDisplayUi();
    }

    @Override
    public void onRetryCard(DialogInterface dialog, String cardId) {
        // Progress shows on subscribe; the result or error decides which notice shows.
        addDisposableToClearOnStopOrDestroy(
                apiClient.postPayDueBalance(cardId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(this::onRetryCardSubmitting)
                        .subscribe(
                                this::onRetryCardSuccess,
                                this::onRetryCardError

                        )
        );
    }

    @Override
    public void onScheduleModuleClicked(String moduleName) {
        goToFragment(FragmentEnum.SCHEDULE);
    }

    /**
     * The dialog may be null.
     */
    @Override
    public void onSelectCard(DialogInterface dialog) {
        // The selected card returns in onActivityResult under REQUEST_SELECT_CREDIT_CARD.
        if (dialog != null) {
            dialog.dismiss();
        }
        startActivityForResult(new Intent(DrawerActivity.this, CreditCardSelectorActivity.class), Constants.REQUEST_SELECT_CREDIT_CARD);
    }

    @Override
    public void onServiceExtensionClicked(@NonNull String serviceId, @NonNull String serviceEditId, @NonNull String serviceExtensionMinutes, @NonNull String serviceExtensionEndTime) {
        Timber.i("onServiceExtensionClicked");
        // Minutes and end time are stored for serviceExtensionHandler, which formats them into the
        // accepted message.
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

        // Without a stored AAID, owner setup waits for the background advertising id lookup;
        // otherwise it runs at once.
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

    @Override
    public void onStartLoading() {

        // The lockbox screen keeps its own loading state, so the shared progress overlay is
        // skipped there.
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
     * Passed as a Serializable extra; enum constants serialize by name, so renaming or removing
     * one breaks intents already built with the old name.
     */
    public enum FragmentEnum {
        HOME, LOCKBOX, SCHEDULE, PAST_SERVICES, PAST_CAREGIVERS, PAYMENT, SUPPORT,
        PROFILE, CURRENT, EDIT_PROFILE, MESSAGES, TRUSTED_CONTACTS, EXPERT_ADVICE, EXPERT_ADVICE_CHAT_PURCHASE,
        TRAINING, ENDORSEMENT, FEEDBACK, FREE_WALKS, WAG_PREMIUM,WAG_PACKAGE_TEST, GIVE, REPORT_CARD,
        CAREGIVER_PREFERENCE, HOW_WAG_WORKS, PREMIUM_BENEFITS, ACCOUNT, APP_REVIEW, FIRST_SERVICE,
        EXPRESS_BOOKING,WELLNESS, MESSAGE_WITH_WALKER_ID, SPECIALTY_SERVICES
    }

    public void setAaid(AaidInterface aaidInterface) {
        // The lookup runs on the AsyncTask background thread and its result is discarded. Handled
        // failures are caught, so done() still runs on the main thread in onPostExecute.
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

                if (aaidInterface != null) {
                    aaidInterface.done();
                }
            }
        }, new Void[0]);
    }

    public void setActionBarTheme(@NonNull CustomTheme theme) {
        // Without an action bar the theme change is skipped and only logged.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            ActionBarUtilKt.setTheme(actionBar, this, theme);
        } else {
            Timber.tag("HHHHH").e("actionBar == null");
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        Timber.i("setTitle: %s", title);
        toolbarViewHolder.setTitle(title.toString());
    }

    public void showCardDeclinedDialog(PendingBalance pendingBalance) {
        // This activity is passed as the dialog's listener, with the card's last four digits and
        // the balance.
        PastDueBalanceBottomSheetDialog.show(
                this,
                PastBalanceInfo.create(pendingBalance.getCardLastFour(), pendingBalance.getBalance()),
                this
        );
    }

    public void showEnablePushDialog() {
        // From Android 13 the runtime permission request replaces this custom prompt, so it shows
        // only on older versions.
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

        // The dialog's own tag is read before it is shown, so the tag passed here may be null.
        WagCreditsDialogFragment dialogFragment = WagCreditsDialogFragment.Companion.newInstance(list, balance);
        dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
    }

    public void upNavigation() {
        Toolbar toolbar = getToolbar();
        // Shows the back arrow and clears the title for child screens.
        toolbar.setNavigationIcon(R.drawable.android_flavor_green_back_arrow);
        toolbar.setTitle("");

    }

    /**
     * Callback for setAaid, called on the main thread when the advertising id lookup ends.
     */
    public interface AaidInterface {
        public void done();
    }
}
