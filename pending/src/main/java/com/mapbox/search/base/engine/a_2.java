/*
 * Holds two untyped values and an integer selector, and on run passes them to one of eight static
 * routines. The routines are spread over the search adapter, compound callbacks, media upload,
 * chat client, address entry and event bus code. Nothing is checked at construction; the types are
 * enforced only by the casts inside run.
 */
package com.mapbox.search.base.engine;

import com.mapbox.search.base.BaseSearchSelectionCallback;
import com.mapbox.search.utils.CompoundCompletionCallback;
import com.twilio.conversations.internal.MediaUploadListenerForwarder;
import com.twilio.util.ErrorInfo;
import com.galtara.chatlibrary.BasicChatClient;
import com.galtara.owner.ui.activity.mapbox.MapBoxAddressActivity;
import com.galtara.owner.ui.activity.mapbox.MapBoxAddressActivity$locationAddressTextWatcher$1;

import org.greenrobot.eventbus.util.AsyncExecutor;

// Runs one of several two-argument handlers, chosen by b.
public final class a_2 implements Runnable {
    public final int b;
    public final Object c;
    public final Object d;

    /**
     * The constructor's first value is always passed as the routine's first argument and its
     * second value as the second. The locals in run swap names but not this order.
     */
    public a_2(Object obj, Object obj2, int i) {
        this.b = i;
        this.c = obj;
        this.d = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.b;
        Object obj = this.d;
        Object obj2 = this.c;
        // Cases 0 to 6 each cast to fixed types. For example, selector 1 expects a
        // CompoundCompletionCallback and an Exception, while selector 2 passes its second value as
        // a plain Object. Any value outside 0 to 6 reaches AsyncExecutor.a, so a wrong selector
        // fails with ClassCastException instead of being ignored.
        switch (i) {
            case 0:
                TwoStepsToOneStepSearchEngineAdapter.d((BaseSearchSelectionCallback) obj2, (String) obj);
                return;
            case 1:
                CompoundCompletionCallback.a((CompoundCompletionCallback) obj2, (Exception) obj);
                return;
            case 2:
                CompoundCompletionCallback.b((CompoundCompletionCallback) obj2, obj);
                return;
            case 3:
                MediaUploadListenerForwarder.d((MediaUploadListenerForwarder) obj2, (ErrorInfo) obj);
                return;
            case 4:
                MediaUploadListenerForwarder.a((MediaUploadListenerForwarder) obj2, (String) obj);
                return;
            case 5:
                BasicChatClient.handleStringResult((BasicChatClient) obj2, (String) obj);
                return;
            case 6:
                MapBoxAddressActivity$locationAddressTextWatcher$1.searchOnTextChanged((CharSequence) obj2, (MapBoxAddressActivity) obj);
                return;
            default:
                AsyncExecutor.a((AsyncExecutor) obj2, (AsyncExecutor.RunnableEx) obj);
                return;
        }
    }
}
