package com.lanvaria.wagandroid554504.ui.component.drawerhelper;

import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity;

/**
 * This should be implemented by any activity
 * that displays a nav drawer to allow other
 * fragments or view controllers to trigger
 * events that should navigate elsewhere in the app
 */
public interface DrawerActivityNavigator {

    /**
     * @param fragmentEnum destination fragment
     */
    void goToFragment(DrawerActivity.FragmentEnum fragmentEnum);
}
