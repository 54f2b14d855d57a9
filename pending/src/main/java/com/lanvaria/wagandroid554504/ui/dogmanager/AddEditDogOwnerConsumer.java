/*
 * Serves two unrelated callbacks from one Consumer, chosen by selector: 0 casts the target to
 * AddEditDogActivity and hands it the dogId and a received Owner, while any other value casts the
 * target to a View and passes it, the dogId and a Boolean to RxView.a.
 */
package com.lanvaria.wagandroid554504.ui.dogmanager;

import android.view.KeyEvent;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.galtara.owner.api.response.Owner;

import io.reactivex.functions.Consumer;

public final class AddEditDogOwnerConsumer implements Consumer {
    public final int selector;
    public final KeyEvent.Callback target;
    public final int dogId;

    /**
     * Nothing here checks that target suits the selector; a mismatch only fails with
     * ClassCastException when accept runs.
     */
    public AddEditDogOwnerConsumer(KeyEvent.Callback target, int dogId, int selector) {
        this.selector = selector;
        this.target = target;
        this.dogId = dogId;
    }

    @Override
    public final void accept(Object obj) {
        int selector = this.selector;
        int dogId = this.dogId;
        KeyEvent.Callback target = this.target;
        switch(selector) {
            case 0:
                AddEditDogActivity.onOwnerInfoReceived((AddEditDogActivity)target, dogId, (Owner)obj);
                return;
            default:
                RxView.a((View)target, dogId, (Boolean)obj);
        }
    }
}
