package com.lanvaria.wagandroid554504.managers;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lanvaria.wagandroid554504.Injector;

import javax.inject.Inject;

/**
 * Background work of the "ACCESS_TOKEN_UPDATE" tag: it succeeds while the owner holds a session,
 * and the next API call's interceptor renews the access token when it is about to expire.
 */
public class WagAuthenticationWorkManager extends Worker {
    @Inject
    PersistentDataManager persistentDataManager;
    @Inject
    WagUserManager wagUserManager;
    @Inject
    Application application;

    public WagAuthenticationWorkManager(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        // Injecting in the constructor sets the fields before doWork can run.
        Injector.obtain().applicationComponent().inject(this);
    }

    @NonNull
    @Override
    public Result doWork() {
        // A null or empty refresh token fails the work even while isLoggedIn is true.
        String refresh = persistentDataManager.getRefreshToken();
        return wagUserManager.isLoggedIn() && refresh != null && !refresh.isEmpty()
                ? Result.success() : Result.failure();
    }
}
