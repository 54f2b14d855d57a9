/*
 * Routes one RxJava emission to the home landing screen, with the type fixed at construction
 * choosing the callback: 0 passes home promo button settings to the success callback, and any
 * other value passes a Throwable to the error callback.
 */
package com.lanvaria.wagandroid554504.ui.presenter;

import com.lanvaria.wagandroid554504.model.HomePromoButtonSettings;

import io.reactivex.functions.Consumer;

public final class HomeSettingsConsumer implements Consumer {
    public final HomeLandingScreen screen;
    public final int type;

    public HomeSettingsConsumer(HomeLandingScreen screen, int type) {
        this.type = type;
        this.screen = screen;
    }

    @Override
    public void accept(Object t) {
        switch (type) {
            case 0:
                this.screen.onRetrieveHomeSettings((HomePromoButtonSettings) t);
                break;
            default:
                this.screen.onErrorRetrieveHomeSettings((Throwable) t);
                break;
        }
    }
}
