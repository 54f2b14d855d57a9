package com.lanvaria.wagandroid554504.ui.activity;

import com.galtara.owner.api.response.NonReviewedWalksResponse;
import com.galtara.owner.api.response.Owner;
import com.galtara.owner.api.response.PayPastDueBalanceResponse;
import com.galtara.owner.api.response.WagPremiumDataInfo;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.reactivestreams.Subscription;

/**
 * Rx consumer for DrawerActivity's many request streams; classId picks the handler, and obj is
 * cast to the type that stream emits.
 */
public final class DrawerResponseConsumer implements Consumer {
    public final int classId;
    public final DrawerActivity activity;

    public DrawerResponseConsumer(DrawerActivity drawerActivity, int classId) {
        this.classId = classId;
        this.activity = drawerActivity;
    }

    @Override
    public final void accept(Object obj) {
        DrawerActivity drawerActivity = this.activity;
        // Ids come in groups per request, for example 9/10/11 are subscribe/success/error for the
        // retry-card payment. Mixing ids with the same cast type, such as the Owner cases 3, 4, 5,
        // 7, 12 and 22, misroutes the call without any error.
        switch (this.classId) {
            case 0:
                DrawerActivity.dispatchPriceInfoDeleted(drawerActivity, (List) obj);
                return;
            case 1:
                DrawerActivity.runWagPremiumDeepLinkSubscribe(drawerActivity, (Disposable) obj);
                return;
            case 2:
                DrawerActivity.callHandleWagPremiumDeepLinkError(drawerActivity, (Throwable) obj);
                return;
            case 3:
                DrawerActivity.runHandleOwnerOnCreate(drawerActivity, (Owner) obj);
                return;
            case 4:
                DrawerActivity.dispatchRatingDialogOwner(drawerActivity, (Owner) obj);
                return;
            case 5:
                DrawerActivity.runGoToFragment(drawerActivity, (Owner) obj);
                return;
            case 6:
                DrawerActivity.runGoToFragmentError(drawerActivity, (Throwable) obj);
                return;
            case 7:
                DrawerActivity.dispatchGetUserResponse(drawerActivity, (Owner) obj);
                return;
            case 8:
                DrawerActivity.dispatchGetUserError(drawerActivity, (Throwable) obj);
                return;
            case 9:
                DrawerActivity.dispatchRetryCardSubscribed(drawerActivity, (Disposable) obj);
                return;
            case 10:
                DrawerActivity.dispatchRetryCardResponse(drawerActivity, (PayPastDueBalanceResponse) obj);
                return;
            case 11:
                DrawerActivity.dispatchRetryCardError(drawerActivity, (Throwable) obj);
                return;
            case 12:
                DrawerActivity.dispatchOptionsMenuOwnerLoaded(drawerActivity, (Owner) obj);
                return;
            case 13:
                DrawerActivity.dispatchLockboxStatus(drawerActivity, (Boolean) obj);
                return;
            // Cases 14, 15 and 19 only register the subscription so the activity can dispose of it
            // later.
            case 14:
                drawerActivity.addDisposable((Disposable) obj);
                return;
            case 15:
                drawerActivity.addDisposable((Disposable) obj);
                return;
            case 16:
                DrawerActivity.runTrustedContactDisposable(drawerActivity, (Disposable) obj);
                return;
            case 17:
                DrawerActivity.dispatchUpdateDefaultCardSubscribed(drawerActivity, (Disposable) obj);
                return;
            case 18:
                DrawerActivity.dispatchUpdateDefaultCardError(drawerActivity, (Throwable) obj);
                return;
            case 19:
                drawerActivity.addDisposable((Disposable) obj);
                return;
            case 20:
                DrawerActivity.dispatchNonReviewedWalksResponse(drawerActivity, (NonReviewedWalksResponse) obj);
                return;
            case 21:
                DrawerActivity.runHomeLandingDisposable(drawerActivity, (Disposable) obj);
                return;
            case 22:
                DrawerActivity.runGoToHomeLandingFragment(drawerActivity, (Owner) obj);
                return;
            case 23:
                DrawerActivity.callOnGoToHomeLandingFragmentError(drawerActivity, (Throwable) obj);
                return;
            case 24:
                DrawerActivity.dispatchResumeSubscribed(drawerActivity, (Disposable) obj);
                return;
            case 25:
                DrawerActivity.dispatchPremiumInfoReceived(drawerActivity, (WagPremiumDataInfo) obj);
                return;
            case 26:
                DrawerActivity.dispatchOptionSelectedSubscribed(drawerActivity, (Disposable) obj);
                return;
            case 27:
                DrawerActivity.dispatchOptionSelectedError(drawerActivity, (Throwable) obj);
                return;
            // Ids of 28 or more take a Reactive Streams Subscription, not an Rx Disposable.
            default:
                DrawerActivity.callHandleGenericDeepLinkSubscription(drawerActivity, (Subscription) obj);
                return;
        }
    }
}
