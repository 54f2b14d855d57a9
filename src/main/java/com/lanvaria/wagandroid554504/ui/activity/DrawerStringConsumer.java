package com.lanvaria.wagandroid554504.ui.activity;

import com.galtara.owner.api.response.SetDefaultCardResponse;
import com.galtara.owner.api.response.WagPremiumDataInfo;

import io.reactivex.functions.Consumer;

/**
 * Consumer that also carries a String captured when it was built and passes it along with the
 * result: 0 for premium deep-link info, any other value for a default-card update.
 */
public final class DrawerStringConsumer implements Consumer {
    public final int classId;
    public final DrawerActivity activity;
    public final String value;

    public DrawerStringConsumer(int classId, DrawerActivity drawerActivity, String value) {
        this.classId = classId;
        this.activity = drawerActivity;
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        DrawerActivity drawerActivity = this.activity;
        String str = this.value;
        switch (this.classId) {
            case 0:
                DrawerActivity.dispatchWagPremiumDeepLinkInfo(drawerActivity, str, (WagPremiumDataInfo) obj);
                return;
            default:
                DrawerActivity.dispatchDefaultCardUpdated(drawerActivity, str, (SetDefaultCardResponse) obj);
                return;
        }
    }
}
