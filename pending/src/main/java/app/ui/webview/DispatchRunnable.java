/*
 * Wraps one deferred call in a Runnable: it holds two argument objects and a kind code, and run
 * casts both objects to the types that kind expects before passing them to the matching static
 * method. The thirty branches include web view scripting, AndroidX browser, fragment strict mode,
 * lifecycle, Room and WorkManager internals, several app classes, Braze in-app messages, Guava
 * cache removal, and Mapbox location, lifecycle and search callbacks. All fields are final and run
 * only reads them, so each run repeats the same call with the same objects.
 */
package app.ui.webview;

import ai.ixreno.view.webview.SolveWebView;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$callback$1;
import androidx.room.TransactionExecutor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.background.greedy.TimeLimiter;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import co.lorbemex.android.a2;
import co.lorbemex.android.bo_2;
import co.lorbemex.android.d9;
import co.lorbemex.android.data.chat.message.base.ChatMessage;
import co.lorbemex.android.fq;
import co.lorbemex.android.k5;
import co.lorbemex.android.ko;
import co.lorbemex.android.me;
import co.lorbemex.android.x2;
import co.lorbemex.android.x2$f;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.google.common.util.concurrent.ListenableFuture;
import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.mapbox.common.LifecycleMonitorAndroid;
import com.mapbox.common.LifecycleState;
import com.mapbox.common.location.BaseLiveTrackingClient;
import com.mapbox.common.location.LiveTrackingState;
import com.mapbox.search.base.engine.OneStepRequestCallbackWrapper;
import com.mapbox.search.base.engine.TwoStepsBatchRequestCallbackWrapper;
import com.mapbox.search.base.engine.TwoStepsRequestCallbackWrapper;
import com.mapbox.search.internal.bindgen.SearchResponse;

import java.util.List;
import java.util.Map;

public final class DispatchRunnable implements Runnable {
    /**
     * Usually the object the call acts on; its runtime type must suit the kind, which nothing
     * checks before run.
     */
    public final Object first;
    /**
     * Second argument of the forwarded call, or for kind 5 the message string.
     */
    public final Object second;
    public final int kind;

    /**
     * The caller must pair kind with objects of the right types in the right slots; see kinds 9
     * and 12, where the usual order is reversed.
     */
    public DispatchRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 5 and swaps the slots: the Violation goes into first and the string into second.
     */
    public DispatchRunnable(String str, Violation violation) {
        this.kind = 5;
        this.second = str;
        this.first = violation;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each branch returns straight after its call, so exactly one target runs; a mismatched
        // pairing fails with ClassCastException here rather than at construction.
        switch (this.kind) {
            case 0:
                SolveWebView.evaluateScript((SolveWebView) this.first, (String) this.second);
                return;
            case 1:
                TrustedWebActivityServiceConnectionPool.a((TrustedWebActivityServiceConnectionPool) this.first, (Uri) this.second);
                return;
            case 2:
                ViewTransition.a((ViewTransition) this.first, (View[]) this.second);
                return;
            case 3:
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) this.first, (Typeface) this.second);
                return;
            case 4:
                // Kinds 4 and 5 both end in FragmentStrictMode: 4 pairs a Policy with a Violation,
                // while 5 reads the string from second and the Violation from first.
                FragmentStrictMode.b((FragmentStrictMode.Policy) this.first, (Violation) this.second);
                return;
            case 5:
                FragmentStrictMode.a((String) this.second, (Violation) this.first);
                return;
            case 6:
                DispatchQueue.a((DispatchQueue) this.first, (Runnable) this.second);
                return;
            case 7:
                ProfileInstallerInitializer.a((ProfileInstallerInitializer) this.first, (Context) this.second);
                return;
            case 8:
                MultiInstanceInvalidationClient$callback$1.a((MultiInstanceInvalidationClient) this.first, (String[]) this.second);
                return;
            case 9:
                // Reversed slots: first must hold the Runnable and second the TransactionExecutor.
                TransactionExecutor.a((Runnable) this.first, (TransactionExecutor) this.second);
                return;
            case 10:
                WorkerWrapper.a((WorkerWrapper) this.first, (ListenableFuture) this.second);
                return;
            case 11:
                TimeLimiter.a((TimeLimiter) this.first, (StartStopToken) this.second);
                return;
            case 12:
                // Also reversed: a List in first and the ConstraintTracker in second.
                ConstraintTracker.a((List) this.first, (ConstraintTracker) this.second);
                return;
            case 13:
                WorkForegroundRunnable.a((WorkForegroundRunnable) this.first, (SettableFuture) this.second);
                return;
            case 14:
                ConstraintTrackingWorker.c((ConstraintTrackingWorker) this.first, (ListenableFuture) this.second);
                return;
            case 15:
                d9.a((EditText) this.first, (String) this.second);
                return;
            case 16:
                // Kinds 16 and 17 both carry a Bitmap in second but need different types in first,
                // me and fq.a_2.
                fq.a((me) this.first, (Bitmap) this.second);
                return;
            case 17:
                fq.a_2.a((fq.a_2) this.first, (Bitmap) this.second);
                return;
            case 18:
                k5.a((k5) this.first, (ChatMessage) this.second);
                return;
            case 19:
                ko.a((bo_2.c) this.first, (bo_2.b) this.second);
                return;
            case 20:
                x2$f.a((x2) this.first, (a2) this.second);
                return;
            case 21:
                DefaultInAppMessageViewWrapper$open$2.a((DefaultInAppMessageViewWrapper) this.first, (ViewGroup) this.second);
                return;
            case 22:
                JobInfoSchedulerService.a((JobInfoSchedulerService) this.first, (JobParameters) this.second);
                return;
            case 23:
                RemovalListeners.a((RemovalListener) this.first, (RemovalNotification) this.second);
                return;
            case 24:
                // Needs a WagApp in first and a Handler in second; any other object in first fails
                // the cast.
                WagUserManager.runLogoutCleanup((WagApp) this.first, (Handler) this.second);
                return;
            case 25:
                // Kinds 25 and 26 both take a map entry as first and a state value as second.
                LifecycleMonitorAndroid.b((Map.Entry) this.first, (LifecycleState) this.second);
                return;
            case 26:
                BaseLiveTrackingClient.b((Map.Entry) this.first, (LiveTrackingState) this.second);
                return;
            case 27:
                // Kinds 27, 28 and the default all carry a SearchResponse in second and differ
                // only in the wrapper type held in first.
                OneStepRequestCallbackWrapper.a((OneStepRequestCallbackWrapper) this.first, (SearchResponse) this.second);
                return;
            case 28:
                TwoStepsBatchRequestCallbackWrapper.a((TwoStepsBatchRequestCallbackWrapper) this.first, (SearchResponse) this.second);
                return;
            default:
                // Reached by kind 29 and by any code below 0 or above 28.
                TwoStepsRequestCallbackWrapper.a((TwoStepsRequestCallbackWrapper) this.first, (SearchResponse) this.second);
                return;
        }
    }
}
