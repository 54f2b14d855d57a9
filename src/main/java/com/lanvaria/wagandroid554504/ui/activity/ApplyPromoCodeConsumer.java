package com.lanvaria.wagandroid554504.ui.activity;

import com.galtara.owner.api.response.PromoCodeResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * One Rx consumer serves three streams of the promo request, chosen by classId: 0 on subscribe, 1
 * on success, any other value on error.
 */
public final class ApplyPromoCodeConsumer implements Consumer {
    public final int classId;
    public final ApplyPromoCodeActivity activity;

    public ApplyPromoCodeConsumer(ApplyPromoCodeActivity applyPromoCodeActivity, int classId) {
        this.classId = classId;
        this.activity = applyPromoCodeActivity;
    }

    @Override
    public final void accept(Object obj) {
        ApplyPromoCodeActivity applyPromoCodeActivity = this.activity;
        // obj is cast to whatever type the classId expects, so a wrong id throws
        // ClassCastException at runtime.
        switch (this.classId) {
            case 0:
                applyPromoCodeActivity.addDisposable((Disposable) obj);
                applyPromoCodeActivity.showProgressDialog();
                return;
            case 1:
                applyPromoCodeActivity.handlePromoResponse((PromoCodeResponse) obj);
                return;
            default:
                applyPromoCodeActivity.handlePromoError((Throwable) obj);
                return;
        }
    }
}
