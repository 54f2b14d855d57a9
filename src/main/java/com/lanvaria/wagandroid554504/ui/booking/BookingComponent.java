/*
 * Dagger subcomponent that carries both the booking and payments scopes and installs
 * PaymentsModule. Objects bound in either scope, such as the booking-scoped BookingOptions, are
 * created once per component instance and shared by every screen it injects. Each inject method
 * fills the @Inject members of one of the listed fragments or activities.
 */
package com.lanvaria.wagandroid554504.ui.booking;

import com.lanvaria.wagandroid554504.ui.fragments.calendar.DatePickerFragment;
import com.lanvaria.wagandroid554504.ui.fragments.home.HomeLandingFragment;
import com.lanvaria.wagandroid554504.ui.payments.PaymentsModule;
import com.galtara.owner.htgi.PhotoPreviewFragment;
import com.galtara.owner.ui.activity.booking.BaseBookingActivity;
import com.galtara.owner.ui.activity.booking.quickchoice.CaregiverPreferenceTypesActivity;
import com.galtara.owner.ui.activity.speciality.services.booking.SpecialtyOrStandardServicesAddOnsActivity;
import com.galtara.payments.PaymentsScope;

import dagger.Subcomponent;

@BookingScope
@PaymentsScope
@Subcomponent(modules = PaymentsModule.class)
public interface BookingComponent {
  void inject(DatePickerFragment datePickerFragment);
  void inject(BaseBookingActivity baseBookingActivity);
  void inject(HomeLandingFragment homeLandingFragment);
  void inject(CaregiverPreferenceTypesActivity caregiverPreferenceTypesActivity);
  void inject(SpecialtyOrStandardServicesAddOnsActivity specialtyOrStandardServicesAddOnsActivity);
  void inject(PhotoPreviewFragment photoPreviewFragment);
}
