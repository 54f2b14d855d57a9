/*
 * Bundles one deferred call with up to three arguments as a Runnable, so one class serves thirteen
 * unrelated targets in Room, WorkManager, Braze, Crashlytics, a map fragment and Mapbox. run()
 * switches on the kind, casts the three stored objects to the target's parameter types and makes
 * the call. Kinds 0 to 11 each have a case, and any other value reaches the two-step search
 * adapter. The constructor takes plain Objects, so an object of the wrong type for its kind shows
 * up only when run() executes, as a ClassCastException.
 */
package androidx.room;

import android.view.View;
import android.view.ViewParent;
import android.widget.ListView;

import androidx.work.WorkRequest;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.utils.futures.SettableFuture;

import co.lorbemex.android.t_2;

import com.braze.events.FeedUpdatedEvent;
import com.braze.ui.BrazeFeedFragment;
import com.braze.ui.BrazeXamarinFormsFeedFragment;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.lanvaria.wagandroid554504.ui.fragments.home.HomeCurrentWalkFragment;
import com.mapbox.common.LifecycleMonitorAndroid;
import com.mapbox.common.LifecycleMonitoringState;
import com.mapbox.search.ResponseInfo;
import com.mapbox.search.SearchEngineImpl;
import com.mapbox.search.SearchMultipleSelectionCallback;
import com.mapbox.search.base.BaseResponseInfo;
import com.mapbox.search.base.BaseSearchMultipleSelectionCallback;
import com.mapbox.search.base.engine.TwoStepsToOneStepSearchEngineAdapter;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class e implements Runnable {
    // selects which call run() makes
    public final int b;
    public final Object c;
    public final Object d;
    public final Object e;

    /**
     * The kind is the second parameter; the three objects go into the call as first, second and
     * third in the order given, except where a case reorders them.
     */
    public e(Object first, int kind, Object second, Object third) {
        this.b = kind;
        this.c = first;
        this.d = second;
        this.e = third;
    }

    /**
     * Fixes kind 10 and stores instance as the second object and state as the third; case 10
     * passes them back in the order entry, state, instance.
     */
    public e(Map.Entry listener, LifecycleMonitoringState state, String instance) {
        this.b = 10;
        this.c = listener;
        this.e = state;
        this.d = instance;
    }

    @Override
    public final void run() {
        int kind = this.b;
        Object third = this.e;
        Object second = this.d;
        Object first = this.c;
        switch (kind) {
            case 0: {
                // Cases 0 and 1 both target QueryInterceptorDatabase with a String second; the
                // third object is an Object[] in case 0 and a List in case 1.
                QueryInterceptorDatabase.g((QueryInterceptorDatabase)first, (String)second, (Object[])third);
                return;
            }
            case 1: {
                QueryInterceptorDatabase.d((QueryInterceptorDatabase)first, (String)second, (List)third);
                return;
            }
            case 2: {
                // Cases 2 and 3 pass the objects in stored order; only the casts differ.
                Processor.c((Processor)first, (ListenableFuture)second, (WorkerWrapper)third);
                return;
            }
            case 3: {
                WorkerUpdater.b((SettableFuture)first, (WorkManagerImpl)second, (WorkRequest)third);
                return;
            }
            case 4: {
                t_2.a((t_2)first, (Throwable)second, (t_2.a_2)third);
                return;
            }
            case 5: {
                BrazeFeedFragment brazeFeedFragment = (BrazeFeedFragment)first;
                FeedUpdatedEvent feedUpdatedEvent = (FeedUpdatedEvent)second;
                // The ListView stored third goes first here, and the fragment stored first goes
                // last; case 6 uses the same reordering.
                BrazeFeedFragment.c((ListView)third, feedUpdatedEvent, brazeFeedFragment);
                return;
            }
            case 6: {
                BrazeXamarinFormsFeedFragment brazeXamarinFormsFeedFragment = (BrazeXamarinFormsFeedFragment)first;
                FeedUpdatedEvent feedUpdatedEvent = (FeedUpdatedEvent)second;
                BrazeXamarinFormsFeedFragment.e((ListView)third, feedUpdatedEvent, brazeXamarinFormsFeedFragment);
                return;
            }
            case 7: {
                InAppMessageImmersiveBaseView.a((View)first, (InAppMessageImmersiveBaseView)second, (ViewParent)third);
                return;
            }
            case 8: {
                Utils.e((Callable)first, (Executor)second, (TaskCompletionSource)third);
                return;
            }
            case 9: {
                HomeCurrentWalkFragment.moveCameraToBounds((HomeCurrentWalkFragment)first, (GoogleMap)second, (LatLngBounds.Builder)third);
                return;
            }
            case 10: {
                LifecycleMonitorAndroid.a((Map.Entry)first, (LifecycleMonitoringState)third, (String)second);
                return;
            }
            case 11: {
                SearchEngineImpl.d((SearchMultipleSelectionCallback)first, (List)second, (ResponseInfo)third);
                return;
            }
        }
        // Reached for kind 12 and for any other value with no case, negatives included.
        TwoStepsToOneStepSearchEngineAdapter.e((BaseSearchMultipleSelectionCallback)first, (List)second, (BaseResponseInfo)third);
    }
}
