/*
 * Callback contract for opening the schedule screen or following a deep-link string.
 */
package com.lanvaria.wagandroid554504.ui.home;

import androidx.annotation.NonNull;

public interface SmartModuleInterface {

    void navigateToScheduleFragment();
    void onDeepLinkClicked(@NonNull String deepLink);

}
