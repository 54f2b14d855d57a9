package com.galtara.owner.ui.activity.booking;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import com.galtara.owner.api.NewRelicErrorLogger;
import com.galtara.owner.api.response.EstimatePriceAvailableService;
import com.galtara.owner.api.response.LastSchedule;
import com.galtara.owner.api.response.WagServiceType;
import com.galtara.owner.htgi.NewHtgiObject;
import com.galtara.owner.persistence.repository.ScheduleEstimatePriceRepository;
import com.galtara.owner.persistence.repository.TrainingTypeInfoRepository;
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository;
import com.galtara.owner.ui.activity.CreditCardValidateBaseActivity;
import com.galtara.owner.ui.activity.DateTimePickerForScheduleServiceActivity;
import com.galtara.owner.ui.activity.WagPremiumJoinTakeOverActivity;
import com.galtara.owner.ui.fragment.PetSelectionFragment;
import com.galtara.owner.util.CustomTabHelper;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagEventsManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.model.Walker;
import com.lanvaria.wagandroid554504.ui.booking.BookingOptions;
import com.lanvaria.wagandroid554504.ui.overnight.OvernightInfo;
import com.lanvaria.wagandroid554504.ui.presenter.OnboardingAddAddressPresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Inject;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

/**
 * Base of the booking screens: holds the booking state shared along the flow (bookingOptions,
 * overnightInfo), loads the owner's last home access details, shows the premium banner to owners
 * without premium, adds the pet selection, and opens the date pickers.
 */
public abstract class BaseBookingActivity extends CreditCardValidateBaseActivity implements PetSelectionFragment.PetManagerInterface {
    private static final String HELP_URL = "https://support.petcare.example/en_us/categories/questions-about-my-service-pp-rkHt93X49";

    @Inject public BookingOptions bookingOptions;
    @Inject public OvernightInfo overnightInfo;
    @Inject public PersistentDataManager persistentDataManager;
    @Inject public WagUserManager wagUserManager;
    @Inject public WagPremiumSubscribeRepository wagPremiumSubscribeRepository;
    @Inject public OnboardingAddAddressPresenter onboardingAddAddressPresenter;
    @Inject public ScheduleEstimatePriceRepository scheduleEstimatePriceRepository;
    @Inject public TrainingTypeInfoRepository trainingTypeInfoRepository;
    /**
     * Null until the booking is priced, and null again whenever the pet selection changes.
     */
    @Nullable public EstimatePriceAvailableService estimatePriceResponse;

    public OvernightInfo getOvernightInfo() { return overnightInfo; }

    /** The walker of a direct booking (a rebook or change request), or null when any walker may take it. */
    @Nullable
    public Integer getWalkerId() {
        Walker walker = bookingOptions.getChangeRequestWalker();
        return walker != null ? walker.id() : null;
    }

    public PersistentDataManager getPersistentDataManager() { return persistentDataManager; }

    public OnboardingAddAddressPresenter getOnboardingAddAddressPresenter() { return onboardingAddAddressPresenter; }

    /** Screens that show the help item in the toolbar return true. */
    public boolean shouldDisplayOptionMenu() { return false; }

    /** Called once the owner's last home access details are in bookingOptions. */
    public void updateHomeAccessInfo(@NonNull NewHtgiObject newHtgiObject) { }

    /** Booking screens that don't charge right away have nothing more to do after the card check. */
    @Override
    public void processFurtherWhenCreditCardIsValid() { }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The help item is there only when shouldDisplayOptionMenu returns true.
        if (shouldDisplayOptionMenu()) getMenuInflater().inflate(R.menu.menu_booking_flow, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.information) {
            CustomTabHelper.openWebPageWithLink(this, getString(R.string.help), HELP_URL);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void addDogManagerFragment(Fragment fragment) {
        // commitAllowingStateLoss does not throw after the state is saved. The pet picker is then
        // lost if the activity is recreated from that state.
        getSupportFragmentManager().beginTransaction().replace(R.id.dogManagerLinearLayout, fragment).commitAllowingStateLoss();
    }

    /** Loads the last home access details into bookingOptions (unless the owner already set some). */
    public void getLastScheduleInfoAndUpdateUI(ProgressBar progressBarView) {
        progressBarView.setVisibility(View.VISIBLE);
        BaseBookingActivityGetLastScheduleInfoAndUpdateUIDisposableClosure2 onError =
                new BaseBookingActivityGetLastScheduleInfoAndUpdateUIDisposableClosure2(progressBarView, this);
        addDisposable(mApiClient.getLastSeenScheduleInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lastSchedule -> {
                    // Home access the owner already entered wins over the last schedule. The
                    // screen is updated either way.
                    NewHtgiObject htgi = bookingOptions.getNewHtgiObject();
                    if (htgi == null) {
                        htgi = toHtgiObject(lastSchedule);
                        bookingOptions.setNewHtgiObject(htgi);
                    }
                    updateHomeAccessInfo(htgi);
                }, onError::invoke));
    }

    private static NewHtgiObject toHtgiObject(LastSchedule lastSchedule) {
        NewHtgiObject htgi = new NewHtgiObject();
        // A failed lookup still yields an object, flagged as having no last schedule. It is
        // stored, so later loads keep it.
        htgi.setHasLastSchedule(lastSchedule.success);
        if (!lastSchedule.success) return htgi;
        if (lastSchedule.gateCode != null) htgi.setFrontGateCode(lastSchedule.gateCode);
        if (lastSchedule.gateNotes != null) htgi.setFrontGateAccessNotes(lastSchedule.gateNotes);
        // The gate counts only with a non-empty code. Gate notes alone do not set it.
        htgi.setHasFrontGate(lastSchedule.gateCode != null && !lastSchedule.gateCode.isEmpty());
        if (lastSchedule.notes != null) htgi.setDogInfoDetails(lastSchedule.notes);
        if (lastSchedule.aptInfo != null) htgi.setAptNumber(lastSchedule.aptInfo);
        if (lastSchedule.lockboxInfo != null) htgi.setWalkerAccessDetails(lastSchedule.lockboxInfo);
        if (lastSchedule.lockboxCode != null) htgi.setWalkerAccessLockBoxCode(lastSchedule.lockboxCode);
        if (lastSchedule.keyMode != null) htgi.setWalkerAccessKeyMode(lastSchedule.keyMode);
        return htgi;
    }

    /** The home access text shown on the booking screen (a prompt while none is entered), or null before it loads. */
    @Nullable
    public String getHomeAccessInfo() {
        NewHtgiObject htgi = bookingOptions.getNewHtgiObject();
        if (htgi == null) return null;
        // Walker access and dog info are joined by a newline: "Key under mat" and "Shy dog" give
        // "Key under mat\nShy dog". With both empty, the prompt is shown instead.
        StringBuilder text = new StringBuilder(htgi.getWalkerAccessDetails());
        if (!htgi.getDogInfoDetails().isEmpty()) text.append(text.length() > 0 ? "\n" : "").append(htgi.getDogInfoDetails());
        return text.length() > 0 ? text.toString() : getString(R.string.home_access_is_required_label);
    }

    /** BookHomeAccessActivity hands back the home access entered for this booking. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The instanceof test also rejects a missing extra, so a result without home access
        // changes nothing.
        if (requestCode == BookHomeAccessActivity.BOOK_HOME_ACCESS_REQUEST_CODE && resultCode == RESULT_OK && data != null
                && data.getSerializableExtra(BookHomeAccessActivity.EXTRA_NEW_HTGI_OBJECT) instanceof NewHtgiObject) {
            NewHtgiObject htgi = (NewHtgiObject) data.getSerializableExtra(BookHomeAccessActivity.EXTRA_NEW_HTGI_OBJECT);
            bookingOptions.setNewHtgiObject(htgi);
            updateHomeAccessInfo(htgi);
        }
    }

    /** Shows the premium card to owners without premium; a tap on it opens the premium offer. */
    public void displayWagPremiumViewIfApplicable(CardView wagPremiumCardView) {
        int userId;
        try {
            // A user id that is not a number, null included, hides the card and skips the lookup.
            userId = Integer.parseInt(wagUserManager.getUserId());
        } catch (NumberFormatException e) {
            wagPremiumCardView.setVisibility(View.GONE);
            return;
        }
        // The click listener is set before the lookup, so the card works as soon as it is shown.
        wagPremiumCardView.setOnClickListener(v -> onViewClicked(this, v));
        BaseBookingActivityDisplayWagPremiumViewIfApplicableDisposableClosure2 onResult =
                new BaseBookingActivityDisplayWagPremiumViewIfApplicableDisposableClosure2(wagPremiumCardView);
        BaseBookingActivityDisplayWagPremiumViewIfApplicableDisposableClosure3 onError =
                new BaseBookingActivityDisplayWagPremiumViewIfApplicableDisposableClosure3(wagPremiumCardView);
        addDisposable(wagPremiumSubscribeRepository
                .getWagPremiumDetailsFromDbIfAvailableOrAPI(userId, new BaseBookingActivityDisplayWagPremiumViewIfApplicableDisposableClosure(wagPremiumCardView))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onResult::invoke, onError::invoke));
    }

    public static void onViewClicked(BaseBookingActivity activity, View view) {
        // The utm source is set before opening, so the offer screen's events carry it.
        activity.setPremiumUpsellBottomSheetClickedUtmSource();
        activity.startActivity(WagPremiumJoinTakeOverActivity.createIntent(activity));
    }

    public void setPremiumUpsellBottomSheetClickedUtmSource() {
        // Static, so the value stays for every later event until something else sets it.
        WagEventsManager.utmSource = "booking_upsell";
    }

    /** Drops the price estimate of the old selection, so the review screen prices the new one. */
    public void updateServicePricingDetails() {
        estimatePriceResponse = null;
    }

    /** The booking form's pet picker (PetSelectionFragment) reports each pet the owner ticks or unticks; a pet already held is not added again. */
    @Override
    public void onPetSelected(int petId) {
        // Ticking a pet that is already held only refreshes the pricing.
        if (!bookingOptions.getSelectedDogs().contains(petId)) bookingOptions.addSelectedDog(petId);
        updateServicePricingDetails();
    }

    @Override
    public void onPetDeselected(int petId) { bookingOptions.removeSelectedDog(petId); updateServicePricingDetails(); }

    /** Screen event of a booking form: the screen is named after its activity class. */
    public void postSegmentEvent(@Nullable WagServiceType wagServiceType) {
        // Uses the runtime class's simple name, so each subclass posts under its own name.
        postSegmentEvent(wagServiceType, getClass().getSimpleName());
    }

    public void postSegmentEvent(@Nullable WagServiceType wagServiceType, String screenName) {
        Map<String, Object> params = new HashMap<>();
        // The category is left out when the service type is unknown.
        if (wagServiceType != null) params.put("walk_type_category", wagServiceType.getCategory());
        params.put("screen_name", screenName);
        new WagEventsManager().postSegmentEvent(screenName, params);
    }

    /** Reports a failed step of loading the owner to New Relic. */
    public void logToNewRelic(String className, String methodName, String message) {
        NewRelicErrorLogger.Companion.logError(NewRelicErrorLogger.FeatureLoggingSource.WAG_USER, className, methodName, null, message);
    }

    /** The backup checkbox asks for another caregiver if the rebooked one is not free. */
    public void backupCheckBoxChangeListener(CheckBox backupRequestCheckBox) {
        // The box starts at the stored choice and writes each change straight back to
        // bookingOptions.
        backupRequestCheckBox.setChecked(bookingOptions.isRebookEnableScheduleBackup());
        backupRequestCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> bookingOptions.setRebookEnableScheduleBackup(isChecked));
    }

    /** A tap on the walker's name shows or hides the backup option under it. */
    public void toggleRebookWalkerDescriptionView(Walker walker, TextView walkerNameTextView, CheckBox backupRequestCheckBox) {
        Timber.i("rebook walker %s", walker.name());
        // Each tap flips the checkbox between shown and gone.
        walkerNameTextView.setOnClickListener(v -> backupRequestCheckBox.setVisibility(
                backupRequestCheckBox.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
    }

    public void navigateToOneDayPickerActivity(boolean shouldHideToday) {
        navigateToOneDayPickerActivity(shouldHideToday, false);
    }

    public void navigateToOneDayPickerActivity(boolean shouldHideToday, boolean shouldNavigateToTime) {
        openDatePicker(1, shouldHideToday, shouldNavigateToTime, false);
    }

    public void navigateToManyDayPickerActivity() {
        navigateToManyDayPickerActivity(false);
    }

    public void navigateToManyDayPickerActivity(boolean shouldNavigateToTime) {
        openDatePicker(2, false, shouldNavigateToTime, false);
    }

    public void navigateToRangeDayThenTimePickerActivity(boolean shouldNavigateToTime, boolean shouldNavigateToEndTime) {
        openDatePicker(3, false, shouldNavigateToTime, shouldNavigateToEndTime);
    }

    /** Picked dates come back with request code 101, dates with a time with 105, dates with start and end times with 106. */
    private void openDatePicker(int datePickerType, boolean shouldHideToday, boolean toTime, boolean toEndTime) {
        // The picker starts from today. When both flags are set, the end-time code 106 wins over
        // 105.
        startActivityForResult(DateTimePickerForScheduleServiceActivity.createIntent(this, true, new Date(), false, false,
                datePickerType, shouldHideToday, bookingOptions.getWagServiceType().getValue(), 0, 0, 0, false, null, null,
                toTime, toEndTime), toEndTime ? 106 : toTime ? 105 : 101);
    }

    public static void subscribeConsumer$lambda$0(Object value, Function1 callback) { callback.invoke(value); }

    public static void subscribeConsumer$lambda$1(Object value, Function1 callback) { callback.invoke(value); }

    public static void subscribeConsumer$lambda$2(Object value, Function1 callback) { callback.invoke(value); }

    public static void handleBookingResult(Object value, Function1 callback) { callback.invoke(value); }

    public static void handleBookingError(Object value, Function1 callback) { callback.invoke(value); }

    public static void handleBookingComplete(Object value, Function1 callback) { callback.invoke(value); }
}
