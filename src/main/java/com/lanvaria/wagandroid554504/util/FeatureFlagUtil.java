package com.lanvaria.wagandroid554504.util;

import com.lanvaria.wagandroid554504.managers.PersistentDataManager;

import java.util.concurrent.TimeUnit;

public class FeatureFlagUtil {

    private static final int TWO_HOURS_IN_MINUTES = 120;
    private static final int HOUR_IN_MINUTESHOUR_IN_MINUTES = 60;

    /**
     * Returns true when no fetch time is stored (zero or less). The difference is now minus
     * stored time, so a fetch time more than 60 minutes old gives true.
     */
    public static boolean shouldFlushCache(PersistentDataManager persistentDataManager) {
        boolean should = true;
        long lastFetchedTime = persistentDataManager.getFeatureFlagsFetchTime();
        if (lastFetchedTime <= 0) {
            return should;
        }

        long diffInMillis = System.currentTimeMillis() - lastFetchedTime;
        long diffInMinutes = TimeUnit.MILLISECONDS.toMinutes(diffInMillis);
        should = diffInMinutes > HOUR_IN_MINUTESHOUR_IN_MINUTES;
        return should;
    }

    /**
     * Same check as shouldFlushCache but with a 120 minute threshold. A fetch time more than
     * 120 minutes old gives true.
     */
    public static boolean shouldRequestFeatureFlags(PersistentDataManager persistentDataManager) {
        boolean should = true;
        long lastFetchedTime = persistentDataManager.getFeatureFlagsFetchTime();
        if (lastFetchedTime <= 0) {
            return should;
        }

        long diffInMillis = System.currentTimeMillis() - lastFetchedTime;
        long diffInMinutes = TimeUnit.MILLISECONDS.toMinutes(diffInMillis);
        should = diffInMinutes > TWO_HOURS_IN_MINUTES;
        return should;
    }

}
