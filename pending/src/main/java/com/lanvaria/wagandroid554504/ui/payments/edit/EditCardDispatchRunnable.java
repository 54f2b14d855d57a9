/*
 * Adapts nine static calls to one Runnable so they can be posted or scheduled without a separate
 * class for each. The constructor stores a target object and an index, and run switches on the
 * index to cast the target and pass it to the matching static method. Each case expects a
 * different target type, so the index given at construction decides which cast must succeed; a
 * wrong pairing throws ClassCastException only when run executes, not when the runnable is built.
 */
package com.lanvaria.wagandroid554504.ui.payments.edit;

import com.mapbox.search.SearchEngineImpl;
import com.mapbox.search.SearchMultipleSelectionCallback;
import com.mapbox.search.base.BaseSearchMultipleSelectionCallback;
import com.mapbox.search.base.engine.TwoStepsToOneStepSearchEngineAdapter;
import com.mapbox.search.offline.OfflineSearchCallback;
import com.mapbox.search.offline.OfflineSearchEngineImpl;
import com.mapbox.search.record.LocalDataProviderImpl;
import com.twilio.conversations.internal.MediaUploadListenerForwarder;
import com.twilio.util.CoroutineContextAndroidKt;
import com.galtara.owner.ui.activity.booking.BaseServiceDetailsActivity;
import com.galtara.owner.ui.activity.booking.BookHomeAccessActivity;

public final class EditCardDispatchRunnable implements Runnable {
    public final int index;
    public final Object target;

    public EditCardDispatchRunnable(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.index;
        Object obj = this.target;
        switch (i) {
            case 0:
                EditCardActivity.moveCursorToEnd((EditCardActivity) obj);
                return;
            case 1:
                SearchEngineImpl.c((SearchMultipleSelectionCallback) obj);
                return;
            case 2:
                TwoStepsToOneStepSearchEngineAdapter.a((BaseSearchMultipleSelectionCallback) obj);
                return;
            case 3:
                OfflineSearchEngineImpl.b((OfflineSearchCallback) obj);
                return;
            case 4:
                LocalDataProviderImpl.c((LocalDataProviderImpl) obj);
                return;
            case 5:
                MediaUploadListenerForwarder.b((MediaUploadListenerForwarder) obj);
                return;
            case 6:
                // In this branch the stored target must itself be a Runnable.
                CoroutineContextAndroidKt.b((Runnable) obj);
                return;
            case 7:
                BaseServiceDetailsActivity.runDeferredUpdate((BaseServiceDetailsActivity) obj);
                return;
            // Index 8 and every value outside 0 to 7 land here, so the target must then be a
            // BookHomeAccessActivity.
            default:
                BookHomeAccessActivity.scrollToCaregiverNotesBottom((BookHomeAccessActivity) obj);
                return;
        }
    }
}
