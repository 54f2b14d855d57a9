// Stand-in for RangeSeekBar (com.jaygoo.widget), not served here: only the members the app calls.
package com.jaygoo.widget;

public class SeekBarState {
    public String indicatorText;
    public float value;
    public boolean isMin;
    public boolean isMax;
}
