/*
 * Immutable view state for the past-walks screen, generated through AutoValue. loading() gives a
 * state with both flags off, and create() gives a non-loading state carrying the two flags passed
 * in.
 */
package com.lanvaria.wagandroid554504.ui.reports;

import com.google.auto.value.AutoValue;

@AutoValue
abstract class PastWalksViewState {

    public PastWalksViewState() {}

    public abstract boolean isLoading();

    public abstract boolean shouldShowPastWalkers();

    public abstract boolean showRebooking();

    public static PastWalksViewState create(boolean showPastWalkers, boolean showRebooking) {
        return new AutoValue_PastWalksViewState(false, showPastWalkers, showRebooking);
    }

    public static PastWalksViewState loading() {
        return new AutoValue_PastWalksViewState(true, false, false);
    }
}
