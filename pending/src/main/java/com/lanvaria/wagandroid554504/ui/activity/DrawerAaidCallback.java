/*
 * Adapts one BaseActivity to two callback interfaces. As an activity-result callback it casts the
 * activity to NavigationActivity and forwards the ActivityResult to onSubscriptionResult. As
 * DrawerActivity.AaidInterface, its done() casts the same activity to DrawerActivity for
 * dispatchSetUpOwnerObject.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class DrawerAaidCallback
        implements ActivityResultCallback,
        DrawerActivity.AaidInterface {
    public final BaseActivity activity;


    public DrawerAaidCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object object) {
        NavigationActivity.onSubscriptionResult((NavigationActivity) this.activity, (ActivityResult) object);
    }

    @Override
    public final void done() {
        DrawerActivity.dispatchSetUpOwnerObject((DrawerActivity) this.activity);
    }
}
