/*
 * Holds an immutable window of start hours with an ideal flag, and is Serializable. The
 * constructor does not check that start_hour comes before end_hour.
 */
package com.galtara.owner.api.request;

import java.io.Serializable;

public class StartWindow implements Serializable {
    public final int start_hour;
    public final int end_hour;
    public final boolean is_ideal;

    public StartWindow(int startHour, int endHour, boolean isIdeal) {
        start_hour = startHour;
        end_hour = endHour;
        is_ideal = isIdeal;
    }
}
