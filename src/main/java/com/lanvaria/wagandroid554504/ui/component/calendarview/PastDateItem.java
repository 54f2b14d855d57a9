package com.lanvaria.wagandroid554504.ui.component.calendarview;

import io.reactivex.annotations.NonNull;

/**
 * Wrapper that contains a day and a boolean
 * to indicate if the day is in the past.
 */
public class PastDateItem {
    /**
     * Fixed at construction; there is no setter, unlike day.
     */
    private boolean isPastDay;
    private Day day;

    /**
     * @param isPastDay whether the day is in the past
     * @param day       calendar day
     */
    public PastDateItem(@NonNull boolean isPastDay, @NonNull Day day) {
        super();
        this.isPastDay = isPastDay;
        this.day = day;
    }

    @NonNull
    public Day getDay() {
        return this.day;
    }

    public boolean isPastDay() {
        return this.isPastDay;
    }

    /**
     * Replacing the day leaves isPastDay unchanged, so the two may no longer agree.
     */
    public void setDay(@NonNull Day day) {
        this.day = day;
    }
}
