package com.lanvaria.wagandroid554504.ui.activity;

import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository;

/**
 * Error callback for premium subscription calls; classId 0 routes to the premium deep-link error
 * handler, any other value to the generic premium endpoint error.
 */
public final class DrawerErrorHandler implements WagPremiumSubscribeRepository.OnObservableError {
    public final int classId;
    public final DrawerActivity activity;

    public DrawerErrorHandler(DrawerActivity drawerActivity, int classId) {
        this.classId = classId;
        this.activity = drawerActivity;
    }

    @Override
    public final void handleErrorCallback(Throwable th) {
        DrawerActivity drawerActivity = this.activity;
        switch (this.classId) {
            case 0:
                DrawerActivity.runWagPremiumDeepLinkError(drawerActivity, th);
                return;
            default:
                DrawerActivity.callOnCallPremiumEndpointError(drawerActivity, th);
                return;
        }
    }
}
