/*
 * Builds a list of time-window labels from an array of slot start times, with two blank rows above
 * and two below. Each non-null slot becomes one row, labelled either "start-end" or just the start
 * time, depending on two flags fixed at construction. The generated helper creates the four blank
 * models with fixed ids before each build, and buildModels relies on them being non-null.
 */
package com.lanvaria.wagandroid554504.ui.fragments.calendar;

import com.lanvaria.wagandroid554504.ui.fragments.calendar.TimeRangeWindowBindingModel;

import com.airbnb.epoxy.TypedEpoxyController;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeRangeWindowsController extends TypedEpoxyController<Date[]> {

    private final boolean shouldUse30MinSingle;
    private final boolean shouldUse3HoursDiff;

    /**
     * With both flags false, each label is a 30-minute range.
     */
    public TimeRangeWindowsController() {
        this(false, false);
    }

    public TimeRangeWindowsController(boolean shouldUse30MinuteSingle, boolean shouldUse3HoursDiff) {
        super();
        this.shouldUse30MinSingle = shouldUse30MinuteSingle;
        this.shouldUse3HoursDiff = shouldUse3HoursDiff;
    }

    public TimeRangeWindowBindingModel emptyTopBinding;
    public TimeRangeWindowBindingModel emptySecondTopBinding;
    public TimeRangeWindowBindingModel emptySecondBottomBinding;
    public TimeRangeWindowBindingModel emptyBottomBinding;

    private static String parseTimeFromHour(String timeFormat, Date date, Date slot) {
        // Locale.US keeps the AM/PM marker in English whatever the device language is.
        SimpleDateFormat formatter = new SimpleDateFormat(timeFormat, Locale.US);
        // Takes the day from date and the hour and minute from slot, in the default time zone.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, slot.getHours());
        cal.set(Calendar.MINUTE, slot.getMinutes());
        return formatter.format(cal.getTime());
    }

    public static String parseTimeWithDetail(Date date, Date slot) {
        // "hh:mm a" is a zero-padded 12-hour clock: 14:05 becomes "02:05 PM".
        return parseTimeFromHour("hh:mm a", date, slot);
    }

    @Override
    public void buildModels(Date[] baseTimeSlots) {
        emptyTopBinding.addTo(this);
        emptySecondTopBinding.addTo(this);
        // Only the hour and minute of each slot are used; the day comes from the current date.
        Date baseDate = new Date();
        for (Date baseTimeSlot : baseTimeSlots) {
            if (baseTimeSlot != null) {
                Date newDate = (Date) baseTimeSlot.clone();
                // For example, a 09:00 slot gives 09:30 by default and 09:30 gives 10:00. With the
                // three-hour flag, 09:30 gives 12:00. With only the single flag, the end is left
                // unchanged and dropped below.
                if (shouldUse30MinSingle || shouldUse3HoursDiff) {
                    if (shouldUse3HoursDiff) {
                        newDate.setMinutes(0);
                        // Date's setters are lenient, so 22:00 plus 3 gives hour 25, which rolls
                        // to 01:00 and is labelled "01:00 AM".
                        newDate.setHours(baseTimeSlot.getHours() + 3);
                    }
                } else {
                    // Only minute 0 counts as on the hour; any other minute, such as 09:15, ends
                    // at the next full hour, 10:00.
                    if (baseTimeSlot.getMinutes() == 0) {
                        newDate.setMinutes(30);
                    } else {
                        newDate.setMinutes(0);
                        newDate.setHours(baseTimeSlot.getHours() + 1);
                    }
                }

                String rLabel = parseTimeWithDetail(baseDate, baseTimeSlot).concat("-").concat(parseTimeWithDetail(baseDate, newDate));

                // When both flags are set, this overrides the three-hour range, so the label is
                // just the start time.
                if (shouldUse30MinSingle) {
                    rLabel = parseTimeWithDetail(baseDate, baseTimeSlot);
                }

                // The label text doubles as the Epoxy id, so rows are matched across rebuilds by
                // what they display.
                new TimeRangeWindowBindingModel()
                        .id(rLabel)
                        .label(rLabel)
                        .addTo(this);
            }
        }
        emptyBottomBinding.addTo(this);
        emptySecondBottomBinding.addTo(this);
    }
}
