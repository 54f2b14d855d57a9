// Stand-in for RangeSeekBar (com.jaygoo.widget), not served here: only the members the app calls.
package com.jaygoo.widget;

/** One thumb of a RangeSeekBar: its value and the text shown above it. */
public class SeekBar {
    private final RangeSeekBar parent;
    float value;
    String indicatorText;

    SeekBar(RangeSeekBar parent) {
        this.parent = parent;
    }

    public void setIndicatorText(String text) {
        indicatorText = text;
        parent.invalidate();
    }
}
