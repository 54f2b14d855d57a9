package com.lanvaria.wagandroid554504.ui.component.drawerhelper;

/**
 * This should be implemented by any fragments or view controllers
 * that need to show/hide the toolbar of their DrawerActivity
 */
public interface ToolbarToggle {

    /**
     * Ensures that the parent activity toolbar is not visible
     */
    void hideToolbar();

    /**
     * Ensures that the parent activity toolbar is visible
     */
    void showToolbar();
}
