/*
 * Declares the Dagger dependency graph for the whole app: at compile time Dagger builds an
 * implementation that draws bindings from the five listed modules and from @Inject constructors.
 * The graph exposes two kinds of entry points. Methods that return a component type hand out a
 * narrower graph for a feature area that can still reach these bindings. The void inject methods
 * fill the @Inject fields and methods of objects that Android or other code creates itself, such
 * as activities, fragments, view models, services, workers and managers. Each of those objects has
 * to be passed to its inject method before it reads any injected member.
 */
package com.lanvaria.wagandroid554504.di.component;

import com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogManagerFragment;
import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.deeplink.LinkDispatcherActivity;
import com.lanvaria.wagandroid554504.di.modules.DataModule;
import com.lanvaria.wagandroid554504.di.modules.MainModule;
import com.lanvaria.wagandroid554504.di.modules.RestModule;
import com.lanvaria.wagandroid554504.di.modules.UiModule;
import com.lanvaria.wagandroid554504.featureflag.FeatureFlagActivity;
import com.lanvaria.wagandroid554504.managers.SplitClientManager;
import com.lanvaria.wagandroid554504.managers.WagAuthenticationWorkManager;
import com.lanvaria.wagandroid554504.managers.WagEventsManager;
import com.lanvaria.wagandroid554504.model.viewmodel.BookRequestViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.CustomerSupportViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.DogProfileViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.PremiumPriceEstimateViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.ProfileViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.ServicesViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.WalkDetailViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.WalkerBadgesModel;
import com.lanvaria.wagandroid554504.repository.RepositoryModule;
import com.lanvaria.wagandroid554504.services.WagFirebaseMessagingService;
import com.lanvaria.wagandroid554504.ui.activity.ApplyPromoCodeActivity;
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity;
import com.lanvaria.wagandroid554504.ui.activity.BaseWalkerProfileActivity;
import com.lanvaria.wagandroid554504.ui.activity.BranchFreeWalkExpireActivity;
import com.lanvaria.wagandroid554504.ui.activity.CurrentWalkVideoPlayer;
import com.lanvaria.wagandroid554504.ui.activity.DevSelectorActivity;
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity;
import com.lanvaria.wagandroid554504.ui.activity.ExpressBookingActivity;
import com.lanvaria.wagandroid554504.ui.activity.LoginLandingActivity;
import com.lanvaria.wagandroid554504.ui.activity.SignupActivity;
import com.lanvaria.wagandroid554504.ui.activity.SplashActivity;
import com.lanvaria.wagandroid554504.ui.booking.BookingComponent;
import com.lanvaria.wagandroid554504.ui.dogmanager.AddEditDogActivity;
import com.lanvaria.wagandroid554504.ui.fragments.BaseFragment;
import com.lanvaria.wagandroid554504.ui.fragments.LockboxAbstractFragment;
import com.lanvaria.wagandroid554504.ui.fragments.ScheduleFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.WagBottomSheetDialogFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.mivorix.MivoRixDialogFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogInfoFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogQuestionnaireFragment;
import com.lanvaria.wagandroid554504.ui.fragments.featureflags.BackEndFeatureFlagsFragment;
import com.lanvaria.wagandroid554504.ui.fragments.featureflags.FrontEndFeatureFlagsFragment;
import com.lanvaria.wagandroid554504.ui.fragments.home.HomeCurrentWalkFragment;
import com.lanvaria.wagandroid554504.ui.fragments.signup.AddAddressFragment;
import com.lanvaria.wagandroid554504.ui.fragments.signup.OnboardingAddDogFragment;
import com.lanvaria.wagandroid554504.ui.fragments.signup.SignupEmailMissingFragment;
import com.lanvaria.wagandroid554504.ui.fragments.signup.SignupFragment;
import com.lanvaria.wagandroid554504.ui.home.BrazeAndUpcomingServicesFragment;
import com.lanvaria.wagandroid554504.ui.payments.PaymentsComponent;
import com.lanvaria.wagandroid554504.ui.profile.settings.SettingsComponent;
import com.lanvaria.wagandroid554504.ui.rebook.PreferredWalkersViewModel;
import com.lanvaria.wagandroid554504.ui.rebook.RebookRequestTimeOutActivity;
import com.lanvaria.wagandroid554504.ui.reports.NewReportCardActivity;
import com.lanvaria.wagandroid554504.ui.reports.NewReportImageFragment;
import com.lanvaria.wagandroid554504.ui.reports.NewSubmitReviewActivity;
import com.lanvaria.wagandroid554504.ui.reports.ReceiptDialogFragment;
import com.lanvaria.wagandroid554504.ui.reports.ReportsComponent;
import com.lanvaria.wagandroid554504.ui.reports.ReportsModule;
import com.lanvaria.wagandroid554504.ui.walkerprofile.WalkerProfileViewModel;
import com.galtara.owner.htgi.NewHtgiViewModel;
import com.galtara.owner.ui.activity.EndorsementSuccessActivity;
import com.galtara.owner.ui.activity.LoginActivity;
import com.galtara.owner.ui.activity.SubmitFeedbackActivity;
import com.galtara.owner.ui.activity.WagPremiumJoinTakeOverActivity;
import com.galtara.owner.ui.activity.booking.BaseServiceDetailsActivity;
import com.galtara.owner.ui.activity.booking.BaseServiceSelectionActivity;
import com.galtara.owner.ui.activity.booking.PetParentMatchConfirmationActivity;
import com.galtara.owner.ui.activity.booking.training.TrainingServiceSelectionActivity;
import com.galtara.owner.ui.activity.endorsement.EndorsementActivityV2;
import com.galtara.owner.ui.activity.premium.PremiumCancelActivity;
import com.galtara.owner.ui.activity.social.SettingsAccountActivity;
import com.galtara.owner.ui.chat.viewmodel.TrustedContactViewModel;
import com.galtara.owner.ui.fragment.CommonTitleImageAndDescriptionFragment;
import com.galtara.owner.ui.fragment.DropInProgressFragment;
import com.galtara.owner.ui.fragment.MeetLocalTrainersFragment;
import com.galtara.owner.ui.fragment.OvernightInProgressFragment;
import com.galtara.owner.ui.fragment.PetAddDetailFragment;
import com.galtara.owner.ui.fragment.PetInfoFragment;
import com.galtara.owner.ui.fragment.PetSelectionFragment;
import com.galtara.owner.ui.fragment.browse.book.map.BrowseAndBookCaregiversBaseFragment;
import com.galtara.owner.ui.fragment.browse.book.map.BrowseAndBookCaregiversContainerFragment;
import com.galtara.owner.ui.fragment.dialogfragment.ServiceSelectionDialogFragment;
import com.galtara.owner.ui.fragment.dialogfragment.WagPremium50PercentOffBottomSheetDialog;
import com.galtara.owner.ui.fragment.edittime.EditTimePickerFlexiblePreciseFragment;
import com.galtara.owner.ui.fragment.magiclogin.CodeSignInFragment;
import com.galtara.owner.ui.fragment.magiclogin.EmailOrPhoneSignInFragment;
import com.galtara.owner.ui.fragment.magiclogin.PasswordSignInFragment;
import com.galtara.owner.ui.fragment.pastcaregivers.PastServiceListFragment;
import com.galtara.owner.ui.fragment.pastcaregivers.PreferredAndPastCaregiverBaseFragment;
import com.galtara.owner.ui.fragment.pastcaregivers.PreferredAndPastCaregiversContainerFragment;
import com.galtara.owner.ui.fragment.specialty.services.CustomServiceInProgressFragment;
import com.galtara.owner.workmanagers.BaseCoroutineWorker;

import dagger.Component;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Singleton
@Component(modules = {MainModule.class, DataModule.class, RestModule.class, UiModule.class, RepositoryModule.class} )
public interface ApplicationComponent {

    // A component method with no parameters either provides an instance of its return type or
    // creates a child graph, depending on how that type is annotated. Child graphs can use
    // everything this graph binds, and the ones returned here must be asked for through this
    // instance.
    BookingComponent bookingComponent();
    PaymentsComponent paymentsComponent();
    // Dagger never allows a provision method to take arguments, so this method must create a child
    // graph. The caller supplies the ReportsModule instance, which lets that module hold runtime
    // values, while every other binding comes from this component.
    ReportsComponent reportsComponent(ReportsModule module);
    SettingsComponent settingsComponent();

    // Members injection is resolved from the static parameter type. Only @Inject fields and
    // methods declared on that type and its superclasses are filled, and members declared only in
    // a subclass are skipped. Fields stay unset until the call is made, and any dependency that no
    // module can satisfy stops the build rather than failing at runtime.
    void inject(WagApp wagApp);
    void inject(LinkDispatcherActivity linkDispatcherActivity);
    void inject(FeatureFlagActivity featureFlagActivity);
    void inject(SplitClientManager splitClientManager);
    void inject(WagAuthenticationWorkManager wagAuthenticationWorkManager);

    void inject(WagEventsManager wagEventsManager);
    // @NotNull is a JetBrains nullability annotation read by tooling and Kotlin callers. It does
    // not change what Dagger binds or generates, so adding or removing it on these overloads has
    // no effect on the graph.
    void inject(@NotNull BookRequestViewModel bookRequestViewModel);
    void inject(CustomerSupportViewModel customerSupportViewModel);
    void inject(DogProfileViewModel dogProfileViewModel);
    void inject(PremiumPriceEstimateViewModel premiumPriceEstimateViewModel);
    void inject(ProfileViewModel profileViewModel);
    void inject(ServicesViewModel servicesViewModel);
    void inject(WalkDetailViewModel walkDetailViewModel);
    void inject(WalkerBadgesModel walkerBadgesModel);
    void inject(WagFirebaseMessagingService wagFirebaseMessagingService);
    void inject(ApplyPromoCodeActivity applyPromoCodeActivity);
    // Because of the static-type rule, a subclass that calls inject(this) gets whichever overload
    // is the most specific one declared here for its type. If a subclass adds its own @Inject
    // fields, it needs its own overload, or those fields stay null even though the base class
    // members are filled.
    void inject(BaseActivity baseActivity);

    void inject(BaseWalkerProfileActivity baseWalkerProfileActivity);

    void inject(BranchFreeWalkExpireActivity branchFreeWalkExpireActivity);

    void inject(CurrentWalkVideoPlayer currentWalkVideoPlayer);
    void inject(DevSelectorActivity devSelectorActivity);
    void inject(DrawerActivity drawerActivity);
    void inject(ExpressBookingActivity expressBookingActivity);
    void inject(LoginLandingActivity loginActivity);
    void inject(SignupActivity signupActivity);
    void inject(SplashActivity splashActivity);

    void inject(AddEditDogActivity addEditDogActivity);
    // BaseFragment gets the same treatment as BaseActivity: this overload fills only the members
    // visible from BaseFragment. A fragment that has its own overload, such as ScheduleFragment
    // below, should call that one so that its own fields are injected too.
    void inject(BaseFragment baseFragment);

    void inject(LockboxAbstractFragment lockboxAbstractFragment);

    void inject(ScheduleFragment scheduleFragment);

    void inject(DogManagerFragment dogManagerFragment);

    void inject(WagBottomSheetDialogFragment wagBottomSheetDialogFragment);

    void inject(MivoRixDialogFragment mivoRixDialogFragment);

    void inject(DogInfoFragment dogInfoFragment);

    void inject(DogQuestionnaireFragment dogQuestionnaireFragment);

    void inject(BackEndFeatureFlagsFragment backEndFeatureFlagsFragment);
    void inject(FrontEndFeatureFlagsFragment frontEndFeatureFlagsFragment);
    void inject(HomeCurrentWalkFragment homeCurrentWalkFragment);
    void inject(@NotNull AddAddressFragment addAddressFragment);

    void inject(OnboardingAddDogFragment onboardingAddDogFragment);

    void inject(@NotNull SignupEmailMissingFragment signupEmailMissingFragment);
    void inject(SignupFragment signupFragment);
    void inject(BrazeAndUpcomingServicesFragment brazeAndUpcomingServicesFragment);
    // View models are created outside the graph, so the view models listed here get their
    // dependencies through member injection rather than through their constructors. Those members
    // can be read only after the call has run.
    void inject(PreferredWalkersViewModel viewmodel);

    void inject(RebookRequestTimeOutActivity rebookRequestTimeOutActivity);
    void inject(NewReportCardActivity newReportCardActivity);
    void inject(NewReportImageFragment newReportImageFragment);
    void inject(NewSubmitReviewActivity newSubmitReviewActivity);
    void inject(ReceiptDialogFragment receiptDialogFragment);

    void inject(WalkerProfileViewModel walkerProfileViewModel);

    /*htgi viewmodels*/
    void inject(NewHtgiViewModel newHtgiViewModel);

    // Overloads may mix types from both package trees. Dagger only needs each parameter type to be
    // a class whose @Inject members it can see and whose dependencies are all bound. The parameter
    // names carry no meaning for Dagger and can differ freely.
    void inject(EndorsementSuccessActivity endorsementSuccessActivity);
    void inject(LoginActivity loginActivity);
    void inject(SubmitFeedbackActivity submitFeedbackActivity);
    void inject(WagPremiumJoinTakeOverActivity wagPremiumJoinTakeOverActivity);
    void inject(BaseServiceDetailsActivity baseServiceDetailsActivity);
    void inject(BaseServiceSelectionActivity baseServiceSelectionActivity);
    void inject(PetParentMatchConfirmationActivity petParentMatchConfirmationActivity);
    void inject(TrainingServiceSelectionActivity trainingServiceSelectionActivity);
    // An overload is picked by parameter type alone, so an activity with a V2 suffix is a separate
    // entry point from any other endorsement screen. Each class needs its own declaration here.
    void inject(EndorsementActivityV2 v2);
    void inject(PremiumCancelActivity premiumCancelActivity);
    // Two overloads with the same simple name cannot live side by side unless their imports
    // differ. For that reason LoginLandingActivity's overload above has a parameter named
    // loginActivity, while LoginActivity here comes from the other package. Both stay distinct
    // because the types differ.
    void inject(@NotNull SettingsAccountActivity settingsAccountActivity);
    void inject(@NotNull TrustedContactViewModel trustedContactViewModel);
    void inject(CommonTitleImageAndDescriptionFragment commonTitleImageAndDescriptionFragment);
    void inject(@NotNull DropInProgressFragment dropInProgressFragment);
    void inject(@NotNull MeetLocalTrainersFragment meetLocalTrainersFragment);
    void inject(@NotNull OvernightInProgressFragment overnightInProgressFragment);
    void inject(@NotNull PetAddDetailFragment petAddDetailFragment);
    void inject(@NotNull PetInfoFragment petInfoFragment);
    void inject(PetSelectionFragment petSelectionFragment);
    // Both the base and the container browse fragments are listed. If the container extends the
    // base, calling inject(this) from it uses the container overload and also fills the inherited
    // base members, because superclass members are injected as well.
    void inject(@NotNull BrowseAndBookCaregiversBaseFragment browseAndBookCaregiversBaseFragment);
    void inject(@NotNull BrowseAndBookCaregiversContainerFragment browseAndBookCaregiversContainerFragment);

    void inject(@NotNull ServiceSelectionDialogFragment serviceSelectionDialogFragment);
    void inject(WagPremium50PercentOffBottomSheetDialog wagPremium50PercentOffBottomSheetDialog);

    void inject(@NotNull EditTimePickerFlexiblePreciseFragment editTimePickerFlexiblePreciseFragment);

    void inject(@NotNull CodeSignInFragment codeSignInFragment);
    void inject(@NotNull EmailOrPhoneSignInFragment emailOrPhoneSignInFragment);
    void inject(@NotNull PasswordSignInFragment passwordSignInFragment);

    void inject(PastServiceListFragment pastServiceListFragment);
    // The base overload serves fragments that have no entry of their own. Such a fragment gets
    // only the members declared on the base class and above.
    void inject(PreferredAndPastCaregiverBaseFragment preferredAndPastCaregiverBaseFragment);
    void inject(@NotNull PreferredAndPastCaregiversContainerFragment preferredAndPastCaregiversContainerFragment);

    void inject(CustomServiceInProgressFragment customServiceInProgressFragment);
    // Workers are built by WorkManager rather than by this graph, so a worker has to call this
    // method itself before it uses any injected member. Only members declared on
    // BaseCoroutineWorker and its superclasses are filled, whatever the concrete worker subclass
    // is.
    void inject(BaseCoroutineWorker baseCoroutineWorker);
}
