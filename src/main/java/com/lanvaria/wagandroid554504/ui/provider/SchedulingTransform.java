/*
 * Static helpers that move RxJava streams onto a SchedulerProvider's two schedulers: work
 * subscribes on subscribeScheduler, and results are delivered on observeScheduler. The apply
 * methods change a given stream at once, while the Schedulers methods return transformers for
 * compose. The flowable and maybe transformers build their lambda here; the others hand the
 * provider to adapter classes.
 */
package com.lanvaria.wagandroid554504.ui.provider;

import androidx.annotation.NonNull;

import com.lanvaria.wagandroid554504.repository.SwitchTransformer;
import com.lanvaria.wagandroid554504.ui.CompletableTransformAdapter;
import com.lanvaria.wagandroid554504.ui.SingleTransformAdapter;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.FlowableTransformer;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

public final class SchedulingTransform {
    /**
     * Throws if it is reached by reflection, which keeps the class a holder of static methods
     * only.
     */
    private SchedulingTransform() {
        throw new AssertionError("No instances");
    }

    /**
     * Raw types drop the element type, so callers must cast the result. observeOn moves every
     * emission and the terminal event to the observe scheduler, so operators added downstream run
     * there.
     */
    public static ObservableSource applyObservableSchedulers(SchedulerProvider schedulerProvider, Observable observable) {
        return observable.subscribeOn(schedulerProvider.subscribeScheduler()).observeOn(schedulerProvider.observeScheduler());
    }

    @NonNull
    public static CompletableTransformer completableSchedulers(final @NonNull SchedulerProvider schedulerProvider) {
        return new CompletableTransformAdapter(schedulerProvider, 1);
    }

    public static CompletableSource applyCompletableSchedulers(SchedulerProvider schedulerProvider, Completable completable) {
        return completable.subscribeOn(schedulerProvider.subscribeScheduler()).observeOn(schedulerProvider.observeScheduler());
    }

    public static SingleSource applySingleSchedulers(SchedulerProvider schedulerProvider, Single single) {
        return single.subscribeOn(schedulerProvider.subscribeScheduler()).observeOn(schedulerProvider.observeScheduler());
    }

    @NonNull
    public static <T> FlowableTransformer<T, T> flowableSchedulers(final @NonNull SchedulerProvider schedulerProvider) {
        // The schedulers are read from the provider each time a Flowable is composed, not when the
        // transformer is created.
        return flowable -> flowable.subscribeOn(schedulerProvider.subscribeScheduler()).observeOn(schedulerProvider.observeScheduler());
    }

    @NonNull
    public static <T> MaybeTransformer<T, T> maybeSchedulers(final @NonNull SchedulerProvider schedulerProvider) {
        return maybe -> maybe.subscribeOn(schedulerProvider.subscribeScheduler()).observeOn(schedulerProvider.observeScheduler());
    }

    @NonNull
    public static <T> ObservableTransformer<T, T> observableSchedulers(final @NonNull SchedulerProvider schedulerProvider) {
        // Returns a raw SwitchTransformer built from the provider, so the generic T is not
        // checked.
        return new SwitchTransformer(schedulerProvider, 1);
    }

    @NonNull
    public static <T> SingleTransformer<T, T> singleSchedulers(final @NonNull SchedulerProvider schedulerProvider) {
        return new SingleTransformAdapter(schedulerProvider, 1);
    }
}
