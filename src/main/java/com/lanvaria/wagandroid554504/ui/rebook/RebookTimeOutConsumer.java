/*
 * Serves as one RxJava Consumer for several streams of the time-out activity: the type number
 * fixed at construction decides how the received value is cast and which activity method receives
 * it.
 */
package com.lanvaria.wagandroid554504.ui.rebook;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class RebookTimeOutConsumer implements Consumer {
    public final int type;
    public final RebookRequestTimeOutActivity activity;

    public RebookTimeOutConsumer(RebookRequestTimeOutActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) {
        // The cast must match the type: 0 and 2 expect a Disposable, 1 and 3 a Throwable, and any
        // other type an Integer; a mismatch throws ClassCastException.
        switch (this.type) {
            case 0:
                this.activity.onRequestSubscribed((Disposable) obj);
                return;
            case 1:
                this.activity.onExtendUpdateError((Throwable) obj);
                return;
            case 2:
                this.activity.onRequestStarted((Disposable) obj);
                return;
            case 3:
                this.activity.onUpdateError((Throwable) obj);
                return;
            default:
                // Formats the Integer through the activity and writes it straight into the
                // activity's seek bar label field.
                this.activity.seekBarTextView.setText(this.activity.getResponseTimeString((Integer) obj));
                return;
        }
    }
}
