package com.lanvaria.wagandroid554504.ui.component.calendarview;

/**
 * Holds a month label
 */
public class Month extends AbstractCalendarObject {

    /**
     * Whatever DateUtil.getMonth returned, stored as is.
     */
    public String label; // month name

    /**
     * Provides the month label
     *
     * @param month month label
     */
    public Month(String month) {
        super();
        this.label = month;
    }
}
