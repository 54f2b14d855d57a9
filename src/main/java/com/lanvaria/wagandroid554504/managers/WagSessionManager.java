package com.lanvaria.wagandroid554504.managers;

/** Flags that last for the app session only (not persisted). */
public final class WagSessionManager {
    /**
     * Static, so the flag resets only when the process starts again.
     */
    public static boolean fillRatePredictionRequested;
    private static int justSeenReportCardWalkId;

    private WagSessionManager() {
    }

    public static void setJustSeenReportCardWalkId(int walkId) {
        justSeenReportCardWalkId = walkId;
    }
}
