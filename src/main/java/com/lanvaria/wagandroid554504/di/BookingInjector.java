/*
 * Connects booking screens to a BookingComponent taken from the application component. It reports
 * which activity and fragment classes it handles, builds the component for a screen, and then
 * calls the component's inject overload that matches the screen's runtime type. Fragment requests
 * are resolved through the host activity, so activities and fragments share one lookup path.
 */
package com.lanvaria.wagandroid554504.di;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lanvaria.wagandroid554504.di.component.ApplicationComponent;
import com.lanvaria.wagandroid554504.ui.booking.BookingComponent;
import com.lanvaria.wagandroid554504.ui.fragments.calendar.DatePickerFragment;
import com.lanvaria.wagandroid554504.ui.fragments.home.HomeLandingFragment;
import com.galtara.owner.htgi.PhotoPreviewFragment;
import com.galtara.owner.ui.activity.booking.BaseASAPBookService;
import com.galtara.owner.ui.activity.booking.BaseBookingActivity;
import com.galtara.owner.ui.activity.booking.BaseWalkDropInCreateCustomServiceActivity;
import com.galtara.owner.ui.activity.booking.BookHomeAccessActivity;
import com.galtara.owner.ui.activity.booking.dropin.BookASAPDropInActivity;
import com.galtara.owner.ui.activity.booking.dropin.BookCustomDropInServiceActivity;
import com.galtara.owner.ui.activity.booking.dropin.ReviewAndSubmitDropInBookingActivity;
import com.galtara.owner.ui.activity.booking.overnight.BookCreateCustomOvernightActivity;
import com.galtara.owner.ui.activity.booking.overnight.OvernightInfoActivity;
import com.galtara.owner.ui.activity.booking.overnight.ReviewAndSubmitOvernightBookingActivity;
import com.galtara.owner.ui.activity.booking.quickchoice.CaregiverPreferenceTypesActivity;
import com.galtara.owner.ui.activity.booking.training.BookScheduleTrainingV2Activity;
import com.galtara.owner.ui.activity.booking.training.ReviewAndSubmitTrainingBookingActivity;
import com.galtara.owner.ui.activity.booking.walk.BookASAPWalkActivity;
import com.galtara.owner.ui.activity.booking.walk.BookCreateCustomWalkActivity;
import com.galtara.owner.ui.activity.booking.walk.ReviewAndSubmitWalkBookingActivity;
import com.galtara.owner.ui.activity.speciality.services.booking.BaseCreateCustomServiceActivity;
import com.galtara.owner.ui.activity.speciality.services.booking.BookCreateCustomServiceActivity;
import com.galtara.owner.ui.activity.speciality.services.booking.ReviewAndSubmitCustomServiceBookingActivity;
import com.galtara.owner.ui.activity.speciality.services.booking.SpecialtyOrStandardServicesAddOnsActivity;

import java.util.HashSet;
import java.util.Set;

/**
 * The generic arguments fix the injectable as ApplicationComponent and the produced component as
 * BookingComponent, which the overrides below rely on.
 */
public final class BookingInjector extends com.galtara.commons.ComponentInjector<ApplicationComponent, BookingComponent> {

    @Override
    public Set<Class<? extends Activity>> acceptedActivities() {
        // A new set is built on each call holding 19 activity classes; BaseBookingActivity itself
        // is not among them even though onInjectActivity checks for it first.
        HashSet<Class<? extends Activity>> set = new HashSet<>();
        set.add(BookASAPWalkActivity.class);
        set.add(BookCreateCustomWalkActivity.class);
        set.add(BookCreateCustomServiceActivity.class);
        set.add(ReviewAndSubmitWalkBookingActivity.class);
        set.add(BookHomeAccessActivity.class);
        set.add(ReviewAndSubmitTrainingBookingActivity.class);
        set.add(BookScheduleTrainingV2Activity.class);
        set.add(BookASAPDropInActivity.class);
        set.add(BaseASAPBookService.class);
        set.add(BaseWalkDropInCreateCustomServiceActivity.class);
        set.add(BaseCreateCustomServiceActivity.class);
        set.add(BookCustomDropInServiceActivity.class);
        set.add(ReviewAndSubmitDropInBookingActivity.class);
        set.add(BookCreateCustomOvernightActivity.class);
        set.add(OvernightInfoActivity.class);
        set.add(ReviewAndSubmitOvernightBookingActivity.class);
        set.add(ReviewAndSubmitCustomServiceBookingActivity.class);
        set.add(CaregiverPreferenceTypesActivity.class);
        set.add(SpecialtyOrStandardServicesAddOnsActivity.class);
        return set;
    }

    @Override
    public Set<Class<? extends Fragment>> acceptedFragments() {
        // Three fragment classes, again in a fresh set on every call.
        HashSet<Class<? extends Fragment>> set = new HashSet<>();
        set.add(DatePickerFragment.class);
        set.add(HomeLandingFragment.class);
        set.add(PhotoPreviewFragment.class);
        return set;
    }

    @Override
    @NonNull
    public BookingComponent getInjector(Activity activity, ApplicationComponent injectable) {
        return injectable.bookingComponent();
    }

    @Override
    public void onInjectActivity(Activity activity, @NonNull BookingComponent injectionComponent) {
        // This check runs first, so any activity that is a BaseBookingActivity receives that
        // overload and returns before the two checks below, even if it also matches one of them.
        if (activity instanceof BaseBookingActivity) {
            injectionComponent.inject((BaseBookingActivity) activity);
            return;
        }
        // Activities that match none of the three types fall through with no injection and no log
        // entry.
        if (activity instanceof CaregiverPreferenceTypesActivity) {
            injectionComponent.inject((CaregiverPreferenceTypesActivity) activity);
        } else if (activity instanceof SpecialtyOrStandardServicesAddOnsActivity) {
            injectionComponent.inject((SpecialtyOrStandardServicesAddOnsActivity) activity);
        }
    }

    @Override
    public void onInjectFragment(Fragment fragment, @NonNull BookingComponent injectionComponent) {
        // Checked in order and the first match wins; a fragment of any other type gets nothing.
        if (fragment instanceof DatePickerFragment) {
            injectionComponent.inject((DatePickerFragment) fragment);
        } else if (fragment instanceof HomeLandingFragment) {
            injectionComponent.inject((HomeLandingFragment) fragment);
        } else if (fragment instanceof PhotoPreviewFragment) {
            injectionComponent.inject((PhotoPreviewFragment) fragment);
        }
    }

    /**
     * Holds no state of its own; the application component goes to the base class constructor.
     */
    public BookingInjector(ApplicationComponent applicationComponent) {
        super(applicationComponent);
    }

    @Override
    @NonNull
    public BookingComponent getInjector(Fragment fragment, ApplicationComponent injectable) {
        // getActivity() returns null for a fragment not attached to an activity, which is harmless
        // here because the activity overload ignores its activity argument, so a detached fragment
        // still gets bookingComponent().
        Activity activity = fragment.getActivity();
        return getInjector(activity, injectable);
    }
}
