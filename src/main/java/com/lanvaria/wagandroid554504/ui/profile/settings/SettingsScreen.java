package com.lanvaria.wagandroid554504.ui.profile.settings;

import android.content.Context;

import com.lanvaria.wagandroid554504.ui.LoadingScreen;
import com.lanvaria.wagandroid554504.ui.presenter.WagPresenter;

/**
 * A screen that allows users to change their app or account settings.
 */
public interface SettingsScreen extends LoadingScreen {

    /**
     * Called after logout completes so the screen can leave.
     */
    void onLogout();

    interface Presenter extends WagPresenter<SettingsScreen> {

        /**
         * Takes a Context so progress and error dialogs can show when it is a FragmentActivity.
         */
        void logout(Context context);

    }

}
