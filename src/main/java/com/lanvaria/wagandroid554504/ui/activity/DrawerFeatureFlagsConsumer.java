/*
 * Consumer that receives a back-end feature flag response and passes it, with a stored int code
 * and String value, to DrawerActivity.runWagPremiumDeepLinkFlags on the stored activity.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import com.galtara.owner.api.response.BackEndFeatureFlagsResponse;

import io.reactivex.functions.Consumer;

public final class DrawerFeatureFlagsConsumer
        implements Consumer {
    public final DrawerActivity activity;
    public final int code;
    public final String value;


    /**
     * The argument order is code, activity, value, which differs from the order the fields are
     * declared.
     */
    public DrawerFeatureFlagsConsumer(int code, DrawerActivity activity, String value) {
        this.activity = activity;
        this.code = code;
        this.value = value;
    }

    @Override
    public final void accept(Object object) {
        String value = this.value;
        DrawerActivity.runWagPremiumDeepLinkFlags(this.activity, this.code, value, (BackEndFeatureFlagsResponse) object);
    }
}
