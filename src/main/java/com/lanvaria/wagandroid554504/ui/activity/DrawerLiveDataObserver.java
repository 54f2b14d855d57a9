package com.lanvaria.wagandroid554504.ui.activity;

import androidx.lifecycle.Observer;

import com.lanvaria.wagandroid554504.model.PremiumSubscription;
import com.galtara.owner.api.response.GiveWalkGetWalkResponse;
import com.galtara.owner.api.response.chat.ChatTokenResponse;
import com.galtara.owner.api.response.mivorix.MivoRixResponse;

import java.util.List;

import kotlin.Pair;
import kotlin.Triple;

/**
 * LiveData observer for DrawerActivity; classId picks which LiveData stream this instance handles
 * and how obj is cast.
 */
public final class DrawerLiveDataObserver implements Observer {
    public final int classId;
    public final DrawerActivity activity;

    public DrawerLiveDataObserver(DrawerActivity drawerActivity, int classId) {
        this.classId = classId;
        this.activity = drawerActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        DrawerActivity drawerActivity = this.activity;
        // Cases 1, 5, 6 and 12 all take a String and 4, 8 and 9 a Boolean, so a wrong id on those
        // types calls the wrong handler silently instead of throwing.
        switch (this.classId) {
            case 0:
                DrawerActivity.dispatchGiveWalkGetWalkResponse(drawerActivity, (GiveWalkGetWalkResponse) obj);
                return;
            case 1:
                DrawerActivity.callOnGiveWalkGetWalkResult(drawerActivity, (String) obj);
                return;
            case 2:
                DrawerActivity.dispatchMivoRixResponse(drawerActivity, (MivoRixResponse) obj);
                return;
            case 3:
                DrawerActivity.runApplyPremiumPlans(drawerActivity, (List) obj);
                return;
            case 4:
                DrawerActivity.runGoogleAccountLinked(drawerActivity, (Boolean) obj);
                return;
            case 5:
                DrawerActivity.dispatchSocialLoginResult(drawerActivity, (String) obj);
                return;
            case 6:
                DrawerActivity.runOnServicesDone(drawerActivity, (String) obj);
                return;
            case 7:
                DrawerActivity.dispatchServicesChanged(drawerActivity, (Triple) obj);
                return;
            case 8:
                DrawerActivity.dispatchTermsOfUseStatusChecked(drawerActivity, (Boolean) obj);
                return;
            case 9:
                DrawerActivity.runServiceExtensionUpdate(drawerActivity, (Boolean) obj);
                return;
            case 10:
                DrawerActivity.callOnServiceExtensionUpdate(drawerActivity, (Pair) obj);
                return;
            case 11:
                DrawerActivity.dispatchChatTokenResponse(drawerActivity, (ChatTokenResponse) obj);
                return;
            case 12:
                DrawerActivity.runOnForceUpgradeResponse(drawerActivity, (String) obj);
                return;
            // Every id of 13 or more is treated as a PremiumSubscription update.
            default:
                DrawerActivity.callOnPremiumSubscriptionReceived(drawerActivity, (PremiumSubscription) obj);
                return;
        }
    }
}
