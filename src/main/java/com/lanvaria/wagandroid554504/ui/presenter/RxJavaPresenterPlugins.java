/*
 * Builds auto-refill Single streams for any ApiPresenter, reading the owner, token, API client and
 * schedulers from it. The update path emits the requested state only after the on/off call
 * completes; the settings path first fetches and stores the owner when none is cached, then
 * requests and transforms the refill settings.
 */
package com.lanvaria.wagandroid554504.ui.presenter;

import androidx.annotation.NonNull;

import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.ui.profile.settings.model.AutoRefillSettings;
import com.lanvaria.wagandroid554504.ui.profile.settings.model.transform.AutoRefillSettingsTransform;
import com.lanvaria.wagandroid554504.ui.provider.SchedulerProvider;
import com.lanvaria.wagandroid554504.ui.provider.SchedulingTransform;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.response.Owner;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Static helpers that build the auto-refill RxJava streams used by presenters.
 */
@Deprecated
public class RxJavaPresenterPlugins {

    /**
     * Throws even when reached through reflection, so the class only holds static methods.
     */
    private RxJavaPresenterPlugins() {
        throw new AssertionError("No instances.");
    }

    /**
     * Zip combiner that keeps the requested state and drops the placeholder false from the
     * completed call.
     */
    @NonNull
    public static Boolean firstOf(Boolean first, Boolean second) throws Exception {
        return first;
    }

    @NonNull
    public static Single<Boolean> getAutoRefillUpdateSingle(ApiPresenter<?> presenter, boolean autoRefillOn) {
        WagUserManager userManager = presenter.getWagUserManager();
        final String userId;
        Owner user = userManager.getUser();
        // With no owner there is no id to send, so the Single fails at once and no request is
        // made.
        if (user == null) {
            return Single.error(new Throwable("Oops, something went wrong. Please try again"));
        } else {
            userId = String.valueOf(user.id);
        }
        final String userToken = userManager.getUserToken();
        final SchedulerProvider prov = presenter.getSchedulerProvider();
        final ApiClient apiClient = presenter.getApiClient();
        // For example, true selects turnOnCreditAutoRefill; when it completes it yields false, and
        // firstOf(true, false) emits true. If the call fails, zip fails with that error.
        final Completable turnCreditAutoRefillOn = autoRefillOn ? apiClient.turnOnCreditAutoRefill(userId, userToken) : apiClient.turnOffCreditAutoRefill(userId, userToken);

        // Emit the requested state once the API call has completed.
        return Single.zip(
                Single.just(autoRefillOn),
                turnCreditAutoRefillOn.subscribeOn(prov.subscribeScheduler()).toSingleDefault(false),
                RxJavaPresenterPlugins::firstOf)
                .observeOn(prov.observeScheduler());
    }

    @NonNull
    public static Single<AutoRefillSettings> getAutoRefillSettingsSingle(final ApiPresenter<?> presenter) {
        // With no cached owner, fetch one on the io scheduler first, because makeApiCall reads the
        // owner id.
        if (presenter.getWagUserManager().getUser() == null) {
            return presenter.getApiClient().getUser()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(owner -> autoRefillSettingsAfterUser(presenter, owner));
        } else {
            return makeApiCall(presenter);
        }
    }

    public static SingleSource<? extends AutoRefillSettings> autoRefillSettingsAfterUser(ApiPresenter presenter, Owner owner) throws Exception {
        // The owner is stored before makeApiCall reads getUser().id; without a user manager the
        // Single fails instead.
        if (presenter.getWagUserManager() != null) {
            presenter.getWagUserManager().setOwner(owner);
            return makeApiCall(presenter);
        } else {
            return Single.error(new Throwable("Oops, something went wrong. Please try again"));
        }
    }

    /**
     * Precondition: the user manager holds an owner, or reading its id throws. The response is
     * mapped to AutoRefillSettings after the provider's schedulers are applied.
     */
    @NonNull
    private static Single<AutoRefillSettings> makeApiCall(final ApiPresenter<?> presenter) {
        WagUserManager userManager = presenter.getWagUserManager();
        String userId = String.valueOf(userManager.getUser().id);
        String userToken = userManager.getUserToken();
        return presenter.getApiClient().getCreditRefillSettings(userId, userToken)
                .compose(SchedulingTransform.singleSchedulers(presenter.getSchedulerProvider()))
                .map(new AutoRefillSettingsTransform());
    }
}
