/*
 * Drives the owner's home screen: a three-column grid of service tiles, pull-to-refresh, three
 * status banners (a live service, notifications turned off, a dog without a photo) and routing to
 * the booking screens. onViewCreated handles a premium deep link, wires the view, loads the owner,
 * starts the walk-in-progress poll through runnableMethod and creates the view models; onResume
 * then re-checks the selected-service argument, the open vet chat state and every banner. Tile
 * clicks, the service-selection dialog and the selected-service argument all end in the navigate
 * methods, which start activities. The host must implement Listener, which receives deep-link tab
 * and schedule requests. The callbacks share the view binding, which is null after onDestroyView,
 * so late callbacks check it or isAdded() first.
 */
package com.lanvaria.wagandroid554504.ui.fragments.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.adapters.AvailableServicesAdapter;
import com.lanvaria.wagandroid554504.databinding.FragmentHomeLandingBinding;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagEventsManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.model.viewmodel.ServicesViewModel;
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity;
import com.lanvaria.wagandroid554504.ui.activity.OwnerProfileV2Activity;
import com.lanvaria.wagandroid554504.ui.booking.BookingOptions;
import com.lanvaria.wagandroid554504.ui.fragments.AbstractPollingFragment;
import com.lanvaria.wagandroid554504.ui.home.SmartModuleInterface;
import com.lanvaria.wagandroid554504.util.FragmentUtils;
import com.lanvaria.wagandroid554504.util.PersistentDataManagerHelper;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.response.AvailableService;
import com.galtara.owner.api.response.DogV2;
import com.galtara.owner.api.response.Owner;
import com.galtara.owner.api.response.OwnerWalkInProgressResponse;
import com.galtara.owner.api.response.WagServiceType;
import com.galtara.owner.api.response.service_tiles.Service;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository;
import com.galtara.owner.ui.activity.WagHealthServiceSelectionActivity;
import com.galtara.owner.ui.activity.WagPremiumJoinTakeOverActivity;
import com.galtara.owner.ui.activity.booking.dropin.DropInServiceSelectionV2Activity;
import com.galtara.owner.ui.activity.booking.overnight.OvernightServiceSelectionActivity;
import com.galtara.owner.ui.activity.booking.training.TrainingServiceSelectionActivity;
import com.galtara.owner.ui.activity.booking.walk.WalkServiceSelectionActivity;
import com.galtara.owner.ui.activity.speciality.services.home.SpecialtyServicesLandingActivity;
import com.galtara.owner.ui.chat.ChatInboxActivity;
import com.galtara.owner.ui.fragment.dialogfragment.ServiceSelectionDialogFragment;
import com.galtara.owner.ui.fragment.dialogfragment.WagPremiumBottomSheetCommonDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

import static com.galtara.owner.ui.activity.WagPremiumJoinTakeOverActivityKt.WAG_PREMIUM_JOIN_TAKE_OVER_ACTIVITY_REQUEST_CODE;

public class HomeLandingFragment extends AbstractPollingFragment
    implements AvailableServicesAdapter.OnItemClickListener, SmartModuleInterface,
    SwipeRefreshLayout.OnRefreshListener {

  public static final String TAG = HomeLandingFragment.class.getSimpleName();

  public static final String BUNDLE_KEY_SELECTED_SERVICE = "SELECTED_SERVICE";

  /**
   * Request code for the take-over screen when no follow-up screen should open after a successful
   * subscription; onActivityResult compares against it.
   */
  private static final int
      WAG_PREMIUM_JOIN_TAKE_OVER_ACTIVITY_REQUEST_CODE_WITH_NO_NEXT_SCREEN = 701;

  String packageName;
  int spacingXSmall = R.dimen.spacing_xsmall;
  int spacingMedium = R.dimen.spacing_medium;
  int spacingLarge = R.dimen.spacing_large;

  @Inject
  WagUserManager wagUserManager;

  @Inject
  ApiClient mApiClient;

  @Inject
  FeatureFlagsDBRepository featureFlagsDBRepository;

  @Inject
  PersistentDataManager mPersistentDataManager;

  @Inject
  WagPremiumSubscribeRepository wagPremiumSubscribeRepository;

  private Listener listener;
  private FragmentActivity activity;
  private FragmentHomeLandingBinding binding;
  private ServicesViewModel serviceViewModel;
  private AvailableServicesAdapter availableServicesAdapter = null;

  @Inject
  BookingOptions bookingOptions;

  private WagEventsManager wagEventsManager;
  /**
   * Set from ServicesViewModel's open vet chat LiveData; when true, a health tile click opens the
   * chat inbox instead of health service selection.
   */
  private @Nullable Boolean redirectToMessagesForOpenVetChat = false;

  /**
   * Guards against stacking a second service-selection dialog; set when one is shown and cleared
   * on dismiss or select.
   */
  private boolean isShowingServiceSelectionDialog;

  private static final String walkPrice = "";

  @NonNull
  public static HomeLandingFragment newInstance() {
    // Attaches an empty argument Bundle, so getArguments() is non-null for the deep-link and
    // booking checks below unless the caller replaces it.
    final HomeLandingFragment instance = new HomeLandingFragment();
    final Bundle bundle = new Bundle();
    instance.setArguments(bundle);
    return instance;
  }

  /**
   * Opens overnight service selection preselected with the given id; onItemClick passes the tapped
   * tile's WagServiceType value here.
   */
  public void navigateToSittingBoardingServiceSelection(int overnightServiceId) {
    if (getContext() != null) {
      Intent intent =
          OvernightServiceSelectionActivity.createIntent(getContext(), overnightServiceId);
      startActivity(intent);
    }
  }

  /**
   * Overload with no preselected id, used by the selected-service argument and the dialog's
   * overnight choice.
   */
  public void navigateToSittingBoardingServiceSelection() {
    if (getContext() != null) {
      Intent intent = OvernightServiceSelectionActivity.createIntent(getContext());
      startActivity(intent);
    }
  }

  private static boolean isDogMissingImage(DogV2 dog) {
    final String imageUrl = dog.image_url;
    // A null or empty image_url counts as missing.
    return TextUtils.isEmpty(imageUrl);
  }

  /**
   * Routes once to the screen named by the SELECTED_SERVICE argument. RECURRING_TILE is grouped
   * with walks. The key is removed after handling, even when its value is null or matches no
   * branch, so a later onResume or owner reload does not navigate again. Called from onResume when
   * a user is cached and from updateUIFromUserDetails.
   */
  private void checkDeeLinkRequestDataAndNavigateToSpecificScreen() {
    if (!isAdded()) {
      return;
    }
    if (getArguments() == null) {
      return;
    }
    if (getArguments().containsKey(BUNDLE_KEY_SELECTED_SERVICE)) {
      WagServiceType selectedService =
          (WagServiceType) getArguments().getSerializable(BUNDLE_KEY_SELECTED_SERVICE);
      if (selectedService != null) {
        if (selectedService.isWalk() || selectedService == WagServiceType.RECURRING_TILE) {
          navigateToWalkServiceSelectionScreen();
        } else if (selectedService.isOvernight()) {
          navigateToSittingBoardingServiceSelection();
        } else if (selectedService.isDropIn()) {
          navigateToDropIn();
        }
      }
      getArguments().remove(BUNDLE_KEY_SELECTED_SERVICE);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    // The first code is the take-over started from the "wagpremium" deep link in onViewCreated;
    // the second is the same screen with no follow-up screen. Both show the success sheet on
    // RESULT_OK, but only the first continues to health service selection.
    if ((requestCode == WAG_PREMIUM_JOIN_TAKE_OVER_ACTIVITY_REQUEST_CODE)
        || (requestCode == WAG_PREMIUM_JOIN_TAKE_OVER_ACTIVITY_REQUEST_CODE_WITH_NO_NEXT_SCREEN)) {
      // Any other result leaves only the "wagpremium" marker handling below; no dialog is shown.
      if (resultCode == Activity.RESULT_OK) {
        WagPremiumBottomSheetCommonDialog.show(this, R.string.wag_premium,
            Integer.valueOf(R.string.success_with_exclamation),
            Integer.valueOf(R.string.wag_premium_subscribe_success_description), null,
            Integer.valueOf(R.string.ok), null,
            new WagPremiumBottomSheetCommonDialog.ItemClickListener() {
              @Override
              public void onOkOrCancelClick() {
                // requestCode is captured from the enclosing call, so only the deep-link request
                // continues to health service selection after OK.
                if (getActivity() != null
                    && requestCode
                    == WAG_PREMIUM_JOIN_TAKE_OVER_ACTIVITY_REQUEST_CODE) {
                  startActivityForResult(
                      WagHealthServiceSelectionActivity.createIntent(getActivity()),
                      6001);
                }
              }

              @Override
              public void onOtherButtonClick() {

              }
            });
      } else {
        Bundle bundle = data != null ? data.getExtras() : null;
        if (bundle != null && TextUtils.equals(bundle.getString("deep_link_host_name"),
            "wagpremium")) {
          data.getExtras().remove("deep_link_host_name");
        }
      }
    }
  }

  /**
   * Caches the host as a FragmentActivity for the navigate methods and the dialog, and requires it
   * to implement Listener; otherwise the attach is handed to FragmentUtils.throwAttachError.
   */
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    if (context instanceof FragmentActivity) {
      this.activity = (FragmentActivity) context;
    }
    if (context instanceof Listener) {
      this.listener = (Listener) context;
    } else {
      FragmentUtils.throwAttachError(context, this, Listener.class);
    }
  }

  /**
   * Returns true when a child fragment entry was popped, letting the host skip its own back
   * handling; false when the child back stack is empty.
   */
  public boolean onBackPressed() {
    return getChildFragmentManager().popBackStackImmediate();
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = FragmentHomeLandingBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  /**
   * Forwards to the host Listener, which onAttach guarantees is set.
   */
  @Override
  public void onDeepLinkClicked(@NonNull String deepLinkTabName) {
    listener.onDeepLinkClicked(deepLinkTabName);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cleared so the view is not held after destruction; async callbacks check binding or
    // isAdded() before touching it.
    binding = null;
  }

  @Override
  public void onItemClick(@NonNull Service service) {
    // A walk_type_id of 0 marks a tile with no bookable type, so the click is ignored.
    if (service.getWalk_type_id() == 0) {
      return;
    }

    WagServiceType serviceType = WagServiceType.getWagServiceType(service.getWalk_type_id());
    if (serviceType.isWalk()) {
      navigateToWalkServiceSelectionScreen();
    } else if (serviceType.isOvernight()) {
      // Overnight tiles pass the specific type value, e.g. sitting versus boarding, so the
      // selection screen opens preselected.
      navigateToSittingBoardingServiceSelection(serviceType.getValue());
    } else if (serviceType.isDropIn()) {
      navigateToDropIn();
    } else if (serviceType.isTraining()) {
      navigateToTraining();
    } else if (serviceType.isSpecialtyServices()) {
      navigateToSpecialtyServices();
    } else if (serviceType.isHealth()) {
      // With an open vet chat request the owner is sent to the chat inbox (the false argument is
      // passed to launchChatInbox) rather than to a new health booking.
      if (redirectToMessagesForOpenVetChat && getContext() != null) {
        ChatInboxActivity.launchChatInbox(getContext(), false);
        return;
      }
      navigateToWagHealthSelectionScreen();
    }
  }

  @Override
  public void onRefresh() {
    // false keeps the booking-now dialog from being shown again on every refresh.
    fetchOwnerInfoAndUpdateUI(false);
    toggleLiveWalkBanner();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Asks the Braze in-app message manager to show any pending in-app message now that the home
    // screen is visible.
    BrazeInAppMessageManager.getInstance().requestDisplayInAppMessage();
    if (wagUserManager.getUser() != null) {
      checkDeeLinkRequestDataAndNavigateToSpecificScreen();
    }
    if (wagUserManager != null && wagUserManager.getUser() != null && wagUserManager.getUser().id != null) {
      // serviceViewModel is created in onViewCreated, which runs before onResume, so it is set
      // here; the result arrives through the LiveData observed there and updates
      // redirectToMessagesForOpenVetChat.
      serviceViewModel.checkOpenVetChatRequests(String.valueOf(wagUserManager.getUser().id));
    }
    // Banners are refreshed on each resume so they reflect changes made elsewhere, such as
    // enabling notifications in system settings or adding a dog photo.
    toggleLiveWalkBanner();
    toggleMissingPetInfoBanner();
    displayNotificationsWarningLevel();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // A "wagpremium" deep link opens the premium take-over screen for a result handled in
    // onActivityResult; the key is removed first so a recreated view does not launch it twice.
    if (getArguments() != null && getArguments().containsKey("deep_link_host_name")) {
      String hostname = getArguments().getString("deep_link_host_name");
      if ("wagpremium".equals(hostname)) {
        getArguments().remove("deep_link_host_name");
        if (getActivity() != null) {
          Intent intent = WagPremiumJoinTakeOverActivity.createIntent(getActivity(), hostname);
          startActivityForResult(intent,
              WAG_PREMIUM_JOIN_TAKE_OVER_ACTIVITY_REQUEST_CODE);
        }
      }
    }
    if (activity != null) {
      packageName = activity.getPackageName();
    }
    // View setup, owner loading, the first walk-in-progress poll and the tile grid all need the
    // attached activity; without one they are skipped and only logged.
    if (activity != null) {
      binding.swipeRefreshLayout.setColorSchemeColors(
          ContextCompat.getColor(activity, R.color.background_green));
      binding.swipeRefreshLayout.setOnRefreshListener(HomeLandingFragment.this);
      fetchOwnerInfoAndUpdateUI(true);
      runnableMethod();
      updateServiceTilesUI();
    } else {
      Timber.e("activity == null ; fragment is not associated with its activity");
    }
    // Both view models are scoped to this fragment, so they survive view recreation while the
    // fragment lives.
    wagEventsManager = new ViewModelProvider(this).get(WagEventsManager.class);
    wagEventsManager.postSegmentScreenEvent("", getString(R.string.home), null);
    serviceViewModel = new ViewModelProvider(this).get(ServicesViewModel.class);
    serviceViewModel.getHasOpenVetChat().observe(getViewLifecycleOwner(), this::setRedirectFlag);
    binding.liveServiceBanner.setOnClickListener(this::onProgressBannerClicked);
    binding.missingNotificationsBanner.setOnClickListener(this::openNotificationSettingsIntent);
    binding.missingPetInfoBanner.setOnClickListener(this::openOwnerProfileScreen);
  }

  @Override
  public void runnableMethod() {
    Timber.i("running get for owner walk in progress");
    if (mApiClient != null) {
      addDisposable(mApiClient.getOwnerWalkInProgress()
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(this::processGetOwnerWalkInProgress,
              this::handleWalkProgressError));
    }
  }

  private void processGetOwnerWalkInProgress(@NonNull OwnerWalkInProgressResponse resp) {
    // The response can arrive after the fragment is detached; returning early then also skips
    // posting the next poll.
    if (!isAdded()) {
      return;
    }
    binding.commonUserUnblockProgressBarInclude.progressBarConstraintLayout
        .setVisibility(View.GONE);
    // mHandler, mRunnable and mPollingInterval come from AbstractPollingFragment; posting
    // mRunnable after mPollingInterval schedules the next poll.
    if (mHandler != null) {
      mHandler.postDelayed(mRunnable, mPollingInterval);
    }
  }

  private void handleWalkProgressError(Throwable throwable) throws Exception {
    if (binding != null) {
      binding.commonUserUnblockProgressBarInclude.progressBarConstraintLayout
          .setVisibility(View.GONE);
    }
    // Keep polling even if retrieval fails
    if (mHandler != null) {
      mHandler.postDelayed(mRunnable, mPollingInterval);
    }
  }


  /**
   * Logs the error and stops the pull-to-refresh spinner so a failed owner load does not leave it
   * spinning.
   */
  private void handleOwnerFetchFailure(Throwable throwable) throws Exception {
    Timber.e(throwable);
    if (binding != null) {
      binding.swipeRefreshLayout.setRefreshing(false);
    }
  }

  private void handleOwnerFetched(boolean isFirstTime, Owner owner) throws Exception {
    Timber.v("owner data is returned");
    // The owner may arrive after onDestroyView, when binding is null; the UI update is then
    // skipped.
    if (binding != null) {
      updateUIFromUserDetails(isFirstTime);
    }
  }

  private void setRedirectFlag(@Nullable Boolean redirectToVetChatFlag) {
    redirectToMessagesForOpenVetChat = redirectToVetChatFlag;
  }

  private void updateServiceTilesUI() {
    // Three columns per row; the adapter gets this fragment as its click listener, so tile taps
    // arrive in onItemClick.
    binding.servicesAvailableRecyclerView.setLayoutManager(
        new GridLayoutManager(getActivity(), 3));

    if (getActivity() != null) {
      binding.servicesAvailableRecyclerView.addItemDecoration(
          new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
      availableServicesAdapter = new AvailableServicesAdapter(this);
      binding.servicesAvailableRecyclerView.setAdapter(availableServicesAdapter);
    }
  }

  /**
   * Uses the cached user when present; otherwise subscribes to the owner observable, registered
   * with addDisposableOnStopOrDestroy, and updates the UI when the owner arrives. isFirstTime is
   * true only from onViewCreated.
   */
  private void fetchOwnerInfoAndUpdateUI(boolean isFirstTime) {
    if (wagUserManager.getUser() != null) {
      updateUIFromUserDetails(isFirstTime);
    } else {
      addDisposableOnStopOrDestroy(wagUserManager.getOwnerObservable()
          .subscribe(owner -> handleOwnerFetched(isFirstTime, owner),
              throwable -> handleOwnerFetchFailure(throwable)));
    }
  }

  private void onProgressBannerClicked(View view) {
    Timber.d("HomeLandingFragment Clicked in progress banner");
    // Assumes the host is a DrawerActivity; any other host throws ClassCastException here.
    if (getActivity() != null) {
      ((DrawerActivity) getActivity()).goToHomeFragment();
    }
  }

  private void toggleLiveWalkBanner() {
    if (mPersistentDataManager == null) {
      return;
    }

    // The banner shows when the stored "active_service_type" is positive; e.g. 0 or a negative
    // value hides it.
    if (mPersistentDataManager.getInt("active_service_type") > 0) {
      binding.liveServiceText.setText(getString(R.string.tap_to_view_live_service));
      binding.liveServiceBanner.setVisibility(View.VISIBLE);
    } else {
      binding.liveServiceBanner.setVisibility(View.GONE);
    }
  }

  /**
   * Shows the notifications banner when notifications are disabled for this app and returns true;
   * returns false, leaving the banner unchanged, when there is no context.
   */
  private boolean displayNotificationsWarningLevel() {
    Context context = getContext();
    if (context == null) {
      return false;
    }
    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
    boolean areNotificationsEnabled = notificationManager.areNotificationsEnabled();
    if (!areNotificationsEnabled) {
      binding.missingNotificationsBanner.setVisibility(View.VISIBLE);
      return true;
    } else {
      binding.missingNotificationsBanner.setVisibility(View.GONE);
      return false;
    }
  }

  private void toggleMissingPetInfoBanner() {
    if (mPersistentDataManager == null) {
      return;
    }
    // getDogListWithEmptySafety is used so the stream below runs on a list rather than null.
    List<DogV2> activeDogs = new PersistentDataManagerHelper(mPersistentDataManager)
        .getDogListWithEmptySafety();
    // The banner shows when any active dog has a null or empty image_url. An empty dog list shows no
    // banner.
    boolean isPetInfoMissing = activeDogs.stream()
        .anyMatch(dog -> isDogMissingImage(dog));

    Timber.i("isPetInfoMissing: %s", isPetInfoMissing);

    if (isPetInfoMissing) {
      binding.missingPetInfoBanner.setVisibility(View.VISIBLE);
    } else {
      binding.missingPetInfoBanner.setVisibility(View.GONE);
    }
  }

  /**
   * Runs the selected-service check, then, on the first load only, opens the service dialog when
   * ARG_IS_BOOKING_NOW is true. The dialog is posted 1000 ms later on the main looper rather than
   * shown at once. The refresh spinner is stopped in every case.
   */
  private void updateUIFromUserDetails(boolean isFirstTime) {
    checkDeeLinkRequestDataAndNavigateToSpecificScreen();

    if (isFirstTime) {
      if (getArguments() != null && getArguments().containsKey("ARG_IS_BOOKING_NOW")
          && getArguments().getBoolean("ARG_IS_BOOKING_NOW", false)) {
        Timber.w("HomeLandingFragment Showing the walking bottom dialog");

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
          showServiceSelectionDialog();
        }, 1000 /*delay*/);
      } else {
        Timber.w("HomeLandingFragment Not showing the walking bottom dialog");
      }
    }
    binding.swipeRefreshLayout.setRefreshing(false);
  }

  public void navigateToWalkServiceSelectionScreen() {
    if (getContext() != null) {
      Intent intent = WalkServiceSelectionActivity.createIntent(getContext());
      startActivity(intent);
    }
  }

  /**
   * Drop-in, specialty and training navigation use the cached activity from onAttach, while walk
   * and health use getContext(); each does nothing when its source is null.
   */
  public void navigateToDropIn() {
    if (activity != null) {
      startActivity(DropInServiceSelectionV2Activity.Companion.createIntent(activity));
    }
  }

  public void navigateToSpecialtyServices() {
    if (activity != null) {
      startActivity(SpecialtyServicesLandingActivity.createIntent(activity));
    }
  }

  public void navigateToTraining() {
    if (activity != null) {
      startActivity(TrainingServiceSelectionActivity.createIntent(activity));
    }
  }

  private void navigateToWagHealthSelectionScreen() {
    if (getContext() != null) {
      Intent intent = WagHealthServiceSelectionActivity.createIntent(getContext());
      startActivity(intent);
    }
  }

  @Override
  public void navigateToScheduleFragment() {
    listener.navigateToScheduleFragment();
  }

  private void openNotificationSettingsIntent(View view) {
    // packageName is set in onViewCreated only when an activity is attached; without it the click
    // does nothing.
    if (packageName == null) {
      return;
    }

    // ACTION_APP_NOTIFICATION_SETTINGS with EXTRA_APP_PACKAGE opens the system notification
    // settings page for this app.
    Intent intent = new Intent();
    intent.setAction((Settings.ACTION_APP_NOTIFICATION_SETTINGS));
    intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName);
    startActivity(intent);
  }

  private void openOwnerProfileScreen(View v) {
    startActivity(OwnerProfileV2Activity.Companion.createIntent(v.getContext()));
  }

  /**
   * Builds the list of service categories from the owner's available services and shows the
   * selection dialog, routing the choice to the matching navigate method. With no user or an empty
   * service list it shows a retry toast instead.
   */
  public void showServiceSelectionDialog() {

    Owner user = wagUserManager.getUser();
    if (user == null
        || user.available_services == null
        || user.available_services.isEmpty()) {
      Timber.w("No available services for this owner.");
      Toast.makeText(activity, R.string.error_retry, Toast.LENGTH_SHORT).show();
      return;
    }

    List<WagServiceType> servicesAvailable = new ArrayList<>();
    // Each entry adds at most one category, and walk, overnight, training and health are each
    // added once. Drop-in entries fill three slots in turn: e.g. three drop-in entries add
    // EXPRESS_DROP_IN_VISIT, then WAG_DROP_IN_VISIT, then DELUXE_DROP_IN_VISIT, and a fourth adds
    // nothing.
    for (AvailableService item : user.available_services) {
      WagServiceType serviceType = WagServiceType.getWagServiceType(item.walk_type_id);
      if (serviceType.isWalk() && !servicesAvailable.contains(WagServiceType.WALK)) {
        servicesAvailable.add(WagServiceType.WALK);
      } else if (serviceType.isOvernight() && !servicesAvailable.contains(
          WagServiceType.SITTING)) {
        servicesAvailable.add(WagServiceType.SITTING);
      } else if (serviceType.isDropIn() && !servicesAvailable.contains(
          WagServiceType.EXPRESS_DROP_IN_VISIT)) {
        servicesAvailable.add(WagServiceType.EXPRESS_DROP_IN_VISIT);
      } else if (serviceType.isDropIn() && !servicesAvailable.contains(
          WagServiceType.WAG_DROP_IN_VISIT)) {
        servicesAvailable.add(WagServiceType.WAG_DROP_IN_VISIT);
      } else if (serviceType.isDropIn() && !servicesAvailable.contains(
          WagServiceType.DELUXE_DROP_IN_VISIT)) {
        servicesAvailable.add(WagServiceType.DELUXE_DROP_IN_VISIT);
      } else if (serviceType.isTraining() && !servicesAvailable.contains(
          WagServiceType.IN_HOME_TRAINING)) {
        servicesAvailable.add(WagServiceType.IN_HOME_TRAINING);
      } else if (serviceType.isHealth() && !servicesAvailable.contains(WagServiceType.VET_CHAT)) {
        servicesAvailable.add(WagServiceType.VET_CHAT);
      }
    }

    // The flag is set before showing, and both callbacks clear it, so only one dialog is open at a
    // time.
    if (activity != null && !isShowingServiceSelectionDialog) {
      isShowingServiceSelectionDialog = true;
      ServiceSelectionDialogFragment.showDialog(activity,
          new ServiceSelectionDialogFragment.ItemClickListener() {
            @Override
            public void onDismiss() {
              isShowingServiceSelectionDialog = false;
            }

            @Override
            public void onSelect(@NonNull WagServiceType wagServiceType) {
              isShowingServiceSelectionDialog = false;
              if (wagServiceType.isWalk()) {
                navigateToWalkServiceSelectionScreen();
              } else if (wagServiceType.isOvernight()) {
                // The dialog's overnight choice opens selection with no preselected id, unlike the
                // overnight tile click.
                navigateToSittingBoardingServiceSelection();
              } else if (wagServiceType.isTraining()) {
                navigateToTraining();
              } else if (wagServiceType.isDropIn()) {
                navigateToDropIn();
              } else if (wagServiceType.isHealth()) {
                navigateToWagHealthSelectionScreen();
              }
            }
          }, servicesAvailable);
    }
  }

  @NonNull
  public static String getWalkPrice() {
    return walkPrice;
  }

  /**
   * Callbacks the host activity must implement; onAttach enforces this and the fragment forwards
   * deep-link tab and schedule requests here.
   */
  public interface Listener {

    void onDeepLinkClicked(@NonNull String deepLink);

    void navigateToScheduleFragment();
  }
}
