/*
 * Groups one ConfirmationTime per booking case: on demand, a single booking on the same day or a
 * different day, multiple bookings on the same day or different days, and multiple recurring
 * bookings. Each slot is set once in the constructor and is read by picking the field that matches
 * the booking.
 */
package com.galtara.owner.api.response;

public class ConfirmationTimes {
    public final ConfirmationTime on_demand;
    public final ConfirmationTime single_same_day;
    public final ConfirmationTime single_different_day;
    public final ConfirmationTime multiple_same_day;
    public final ConfirmationTime multiple_different_day;
    public final ConfirmationTime multiple_recurring;

    public ConfirmationTimes(ConfirmationTime on_demand, ConfirmationTime single_same_day, ConfirmationTime single_different_day, ConfirmationTime multiple_same_day, ConfirmationTime multiple_different_day, ConfirmationTime multiple_recurring) {
        this.on_demand = on_demand;
        this.single_same_day = single_same_day;
        this.single_different_day = single_different_day;
        this.multiple_same_day = multiple_same_day;
        this.multiple_different_day = multiple_different_day;
        this.multiple_recurring = multiple_recurring;
    }
}
