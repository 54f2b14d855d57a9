/*
 * Runs one of five RxJava Action callbacks, each on a different activity type, picked by the index
 * given at construction. The stored BaseActivity is cast to the type the chosen case expects, and
 * then that activity's static handler runs.
 */
package com.galtara.owner.ui.activity;

import com.lanvaria.wagandroid554504.ui.activity.BaseActivity;

import io.reactivex.functions.Action;

public final class BaseActivityActionDispatcher implements Action {
    public final int index;
    public final BaseActivity activity;

    public BaseActivityActionDispatcher(BaseActivity baseActivity, int i) {
        this.index = i;
        this.activity = baseActivity;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        // The index and the activity must match: index 1 needs a BuyLockBoxPaymentActivity, for
        // example, or the cast throws ClassCastException. Any index other than 0 to 3 lands in the
        // TrustedContactActivity case.
        switch (this.index) {
            case 0:
                AppReviewFeedbackActivity.onFeedbackSent((AppReviewFeedbackActivity) this.activity);
                return;
            case 1:
                BuyLockBoxPaymentActivity.runMakePaymentSuccess((BuyLockBoxPaymentActivity) this.activity);
                return;
            case 2:
                EndorsementSuccessActivity.removeSplashTemplateData((EndorsementSuccessActivity) this.activity);
                return;
            case 3:
                SubmitFeedbackActivity.finishFromCallback((SubmitFeedbackActivity) this.activity);
                return;
            default:
                TrustedContactActivity.runDismissProgressDialog((TrustedContactActivity) this.activity);
                return;
        }
    }
}
