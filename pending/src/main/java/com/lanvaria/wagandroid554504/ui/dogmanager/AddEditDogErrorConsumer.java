/*
 * Routes one RxJava callback to one of three static handlers on AddEditDogActivity, picked by the
 * selector fixed at construction. Selector 0 takes a Disposable for the owner-request progress
 * handler, 1 takes a Throwable for the owner-info error handler, and any other value takes a
 * Disposable for the photo-upload progress handler, so the emitted object must match the selector
 * or the cast throws.
 */
package com.lanvaria.wagandroid554504.ui.dogmanager;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class AddEditDogErrorConsumer implements Consumer {
    public final int selector;
    public final AddEditDogActivity activity;

    public AddEditDogErrorConsumer(AddEditDogActivity addEditDogActivity, int selector) {
        this.selector = selector;
        this.activity = addEditDogActivity;
    }

    @Override
    public final void accept(Object obj) {
        int selector = this.selector;
        AddEditDogActivity activity;
        // Each branch returns at once, so exactly one handler runs for each accepted item.
        switch(selector) {
            case 0:
                activity = this.activity;
                AddEditDogActivity.showProgressOnOwnerRequest(activity, (Disposable)obj);
                return;
            case 1:
                activity = this.activity;
                AddEditDogActivity.onOwnerInfoError(activity, (Throwable)obj);
                return;
            default:
                activity = this.activity;
                AddEditDogActivity.showProgressOnPhotoUpload(activity, (Disposable)obj);
        }
    }
}
