/*
 * Presenter for the settings screen whose one action, logout, signs the user out locally and tells
 * the screen. When a refresh token is stored it first clears the saved role id and access token,
 * asks the server on the io scheduler to invalidate the session, and finishes on the main thread;
 * on failure it puts the old values back and shows an alert.
 */
package com.lanvaria.wagandroid554504.ui.profile.settings;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.ui.presenter.ApiPresenter;
import com.lanvaria.wagandroid554504.ui.provider.SchedulerProvider;
import com.lanvaria.wagandroid554504.util.Dialogs;
import com.galtara.owner.api.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Implementation for the {@link SettingsScreen} presenter.
 */
final class SettingsScreenPresenterImpl extends ApiPresenter<SettingsScreen> implements SettingsScreen.Presenter {

    /**
     * Hands all three dependencies to ApiPresenter unchanged.
     */
    public SettingsScreenPresenterImpl(final ApiClient apiClient,
                                       final SchedulerProvider schedulerProvider,
                                       final WagUserManager wagUserManager) {
        super(apiClient, schedulerProvider, wagUserManager);

    }

    /**
     * Logs the user out, invalidating the session token on the server first when a refresh token is stored.
     */
    @Override
    public void logout(@NonNull Context context) {
        WagUserManager wagUserManager = getWagUserManager();
        // Without a user manager the call does nothing and the screen never gets onLogout.
        if (wagUserManager != null) {
            String refreshToken = wagUserManager.getPersistentDataManagerDataManager().getRefreshToken();
            // With an empty refresh token no request is made; the else branch logs out locally
            // right away.
            if (!refreshToken.isEmpty()) {
                // The current values are read before they are cleared so the error handler can
                // restore them.
                final String oldRoleId = wagUserManager.getPersistentDataManagerDataManager().getRoleId();
                final String oldToken = wagUserManager.getPersistentDataManagerDataManager().getAccessToken();

                // Clear stored role id and access token; restored if invalidation fails
                wagUserManager.getPersistentDataManagerDataManager().setRoleId("");
                wagUserManager.getPersistentDataManagerDataManager().setAccessToken("");

                addDisposable(getApiClient().invalidateSessionToken(refreshToken)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe((Disposable disposable) -> {
                            // The progress dialog needs a fragment manager, so it is shown only
                            // when the context is a FragmentActivity; other contexts proceed
                            // without one.
                            if(context instanceof FragmentActivity) {
                                showProgressDialog(((FragmentActivity) context).getSupportFragmentManager());
                            }
                        })
                        .subscribe((Response invalidateSessionTokenResponse) -> {
                                    // The dialog is dismissed before the local logout and the
                                    // screen callback run.
                                    dismissProgressDialog();
                                    wagUserManager.logout(context);
                                    getScreen().onLogout();
                                },
                                throwable -> {
                                    // Restoring the cleared role id and access token leaves the
                                    // user signed in as before the attempt.
                                    wagUserManager.getPersistentDataManagerDataManager().setRoleId(oldRoleId);
                                    wagUserManager.getPersistentDataManagerDataManager().setAccessToken(oldToken);
                                    dismissProgressDialog();
                                    if(context instanceof FragmentActivity) {
                                        Dialogs.alert((FragmentActivity) context, context.getString(R.string.error), context.getString(R.string.error_retry));
                                    }
                                    Timber.e(throwable);
                                }
                        ));
            } else {
                wagUserManager.logout(context);
                getScreen().onLogout();
            }
        }
    }
}
