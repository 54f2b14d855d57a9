/*
 * Routes values from RxJava streams to logging or handler calls, choosing among them by an integer
 * kind fixed at construction, so one class can serve as many different subscribe callbacks. Each
 * kind expects one argument type. Kinds 1, 16, 22 and 25 expect a Boolean, the default branch
 * expects a Disposable, and every other kind expects a Throwable. A value of the wrong type fails
 * the cast with a ClassCastException inside accept.
 */
package com.lanvaria.wagandroid554504;

import com.lanvaria.wagandroid554504.managers.WagEventsManager;
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity;
import com.lanvaria.wagandroid554504.ui.activity.SplashActivity;
import com.lanvaria.wagandroid554504.ui.fragments.home.HomeCurrentWalkFragment;
import com.lanvaria.wagandroid554504.ui.presenter.FaqFullCategoriesPresenterImpl;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class CallbackConsumer implements Consumer {
    /**
     * Selects the branch taken in accept; the field is final, so one instance always handles the
     * same kind.
     */
    public final int kind;

    public CallbackConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 0 to 28 each have their own case; any other value, negative or above 28, falls
        // through to the default branch.
        switch (this.kind) {
            case 0:
                Timber.e((Throwable) obj);
                return;
            case 1:
                WagApp.logAdvertisingIdSuccess((Boolean) obj);
                return;
            case 2:
                WagApp.logAdvertisingIdError((Throwable) obj);
                return;
            case 3:
                WagEventsManager.logThrowable((Throwable) obj);
                return;
            case 4:
                Timber.e((Throwable) obj);
                return;
            case 5:
                Timber.e((Throwable) obj);
                return;
            case 6:
                Timber.e((Throwable) obj);
                return;
            case 7:
                Timber.e((Throwable) obj);
                return;
            case 8:
                Timber.e((Throwable) obj);
                return;
            case 9:
                Timber.e((Throwable) obj);
                return;
            case 10:
                Timber.e((Throwable) obj);
                return;
            case 11:
                DrawerActivity.onGoogleRatingDialogError((Throwable) obj);
                return;
            case 12:
                Timber.e((Throwable) obj);
                return;
            case 13:
                Timber.e((Throwable) obj);
                return;
            case 14:
                Timber.e((Throwable) obj);
                return;
            case 15:
                Timber.e((Throwable) obj);
                return;
            case 16:
                DrawerActivity.invokeWalkSummary((Boolean) obj);
                return;
            case 17:
                DrawerActivity.onWalkSummaryError((Throwable) obj);
                return;
            case 18:
                Timber.e((Throwable) obj);
                return;
            case 19:
                DrawerActivity.onProcessGetUserThrowable((Throwable) obj);
                return;
            case 20:
                Timber.e((Throwable) obj);
                return;
            case 21:
                Timber.e((Throwable) obj);
                return;
            case 22:
                SplashActivity.ignoreBooleanResult((Boolean) obj);
                return;
            case 23:
                SplashActivity.ignoreSaveError((Throwable) obj);
                return;
            case 24:
                Timber.e((Throwable) obj);
                return;
            case 25:
                // Logs at debug level with the Boolean formatted into the message, so true gives
                // "Walk summary acknowledged: true".
                Timber.d("Walk summary acknowledged: %s", (Boolean) obj);
                return;
            case 26:
                // Concatenation uses the Throwable's toString, so only its class and message are
                // logged, not the stack trace that the Throwable overload of Timber.e records.
                Timber.e("error: " + (Throwable) obj);
                return;
            case 27:
                Timber.e((Throwable) obj);
                return;
            case 28:
                Timber.e((Throwable) obj);
                return;
            default:
                // Treats the value as the Disposable handed over on subscription, so this kind
                // fits an onSubscribe callback rather than a success or error one.
                FaqFullCategoriesPresenterImpl.onFaqFetchSubscribed((Disposable) obj);
                return;
        }
    }
}
