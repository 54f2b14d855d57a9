/*
 * Maps server module type strings to enum constants; the lookup scans the constants in declaration
 * order, compares names ignoring case, and returns null when none matches.
 */
package com.lanvaria.wagandroid554504.ui.home.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public enum SmartModulesType {

    LockBox("LockboxModule"),
    Schedule("ScheduleModule"),
    Rating("RatingModule"),
    GenericLargeImage("GenericLargeImageModule"),
    DropInService("DropInServiceModule"),
    LargeImageAndDeepLink("LargeImageAndDeepLink");

    private String serverName;

    SmartModulesType(@NonNull String serverName) {
        // Each constant here is declared with a non-empty name, so serverName is set for all of
        // them.
        if (!TextUtils.isEmpty(serverName)) {
            this.serverName = serverName;
        }
    }

    @Nullable
    public static SmartModulesType getSmartModule(@NonNull String serverName) {
        for (SmartModulesType moduleType :
                SmartModulesType.values()) {
            // For example, "ratingmodule" matches Rating.
            if (moduleType.getServerName().equalsIgnoreCase(serverName)) {
                return moduleType;
            }
        }

        return null;
    }

    @NonNull
    public String getServerName() {
        return serverName;
    }
}
