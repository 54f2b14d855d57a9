package com.lanvaria.wagandroid554504.model;

/** One pickable time in a time list: its label, optional start and end hours, and whether it is chosen. */
public class TimeSlot {
    public String label;
    public String startHour;
    public String endHour;
    public boolean selected;

    public TimeSlot() {
    }

    public TimeSlot(String label, boolean selected) {
        this(label, null, null, selected);
    }

    public TimeSlot(String label, String startHour, String endHour, boolean selected) {
        this.label = label;
        this.startHour = startHour;
        this.endHour = endHour;
        this.selected = selected;
    }
}
