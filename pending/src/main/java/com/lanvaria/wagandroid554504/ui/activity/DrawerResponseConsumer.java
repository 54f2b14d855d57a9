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

    public DrawerResponseConsumer(DrawerActivity drawerActivity, int i) {
        this.classId = i;
        this.activity = drawerActivity;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.classId;
        DrawerActivity drawerActivity = this.activity;
        // Ids come in groups per request, for example 9/10/11 are subscribe/success/error for the
        // retry-card payment. Mixing ids with the same cast type, such as the Owner cases 3, 4, 5,
        // 7, 12 and 22, misroutes the call without any error.
        switch (i) {
            case 0:
                DrawerActivity.onPriceInfoDeletedAndServicesFetched(drawerActivity, (List) obj);
                return;
            case 1:
                DrawerActivity.invokeWagPremiumDeepLinkHandler(drawerActivity, (Disposable) obj);
                return;
            case 2:
                DrawerActivity.handleWagPremiumDeepLinkError(drawerActivity, (Throwable) obj);
                return;
            case 3:
                DrawerActivity.onOwnerLoaded(drawerActivity, (Owner) obj);
                return;
            case 4:
                DrawerActivity.handleGoogleRatingOwner(drawerActivity, (Owner) obj);
                return;
            case 5:
                DrawerActivity.invokeGoToFragment(drawerActivity, (Owner) obj);
                return;
            case 6:
                DrawerActivity.handleGoToFragmentError(drawerActivity, (Throwable) obj);
                return;
            case 7:
                DrawerActivity.onUserOwnerResponse(drawerActivity, (Owner) obj);
                return;
            case 8:
                DrawerActivity.onProcessGetUserError(drawerActivity, (Throwable) obj);
                return;
            case 9:
                DrawerActivity.onRetryCardSubscribed(drawerActivity, (Disposable) obj);
                return;
            case 10:
                DrawerActivity.onRetryCardPayResponse(drawerActivity, (PayPastDueBalanceResponse) obj);
                return;
            case 11:
                DrawerActivity.onRetryCardError(drawerActivity, (Throwable) obj);
                return;
            case 12:
                DrawerActivity.onCreateOptionsMenuOwner(drawerActivity, (Owner) obj);
                return;
            case 13:
                DrawerActivity.onGoToLockboxResult(drawerActivity, (Boolean) obj);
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
                DrawerActivity.handleTrustedContactDisposable(drawerActivity, (Disposable) obj);
                return;
            case 17:
                DrawerActivity.onUpdateDefaultCardSubscribed(drawerActivity, (Disposable) obj);
                return;
            case 18:
                DrawerActivity.handleUpdateDefaultCardError(drawerActivity, (Throwable) obj);
                return;
            case 19:
                drawerActivity.addDisposable((Disposable) obj);
                return;
            case 20:
                DrawerActivity.onNonReviewedWalksResponse(drawerActivity, (NonReviewedWalksResponse) obj);
                return;
            case 21:
                DrawerActivity.handleHomeLandingDisposable(drawerActivity, (Disposable) obj);
                return;
            case 22:
                DrawerActivity.invokeGoToHomeLandingFragment(drawerActivity, (Owner) obj);
                return;
            case 23:
                DrawerActivity.goToHomeLandingError(drawerActivity, (Throwable) obj);
                return;
            case 24:
                DrawerActivity.onResumeSubscribed(drawerActivity, (Disposable) obj);
                return;
            case 25:
                DrawerActivity.onPremiumInfoReceived(drawerActivity, (WagPremiumDataInfo) obj);
                return;
            case 26:
                DrawerActivity.onOptionSelectedSubscribed(drawerActivity, (Disposable) obj);
                return;
            case 27:
                DrawerActivity.onOptionSelectedError(drawerActivity, (Throwable) obj);
                return;
            // Ids of 28 or more take a Reactive Streams Subscription, not an Rx Disposable.
            default:
                DrawerActivity.handleGenericDeepLinkSubscription(drawerActivity, (Subscription) obj);
                return;
        }
    }
}
