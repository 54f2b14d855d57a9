package com.lanvaria.wagandroid554504.ui.component.calendarview;

/**
 * Parent class for objects of the calendar
 *
 */
public class AbstractCalendarObject {}
