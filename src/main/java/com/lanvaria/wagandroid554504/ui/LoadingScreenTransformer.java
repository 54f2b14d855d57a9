/*
 * Wraps RxJava Singles and Completables so that a LoadingScreen gets onStartLoading when they are
 * subscribed and onFinishLoading when they end. ofSingle and ofCompletable build kind-0 adapters,
 * and their apply methods call back into applySingle or applyCompletable. Those attach a
 * LoadingStartConsumer for the start and a terminal callback for the finish.
 */
package com.lanvaria.wagandroid554504.ui;


import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.disposables.Disposable;

public final class LoadingScreenTransformer {
    private LoadingScreenTransformer() {throw new AssertionError("No instances.");}

    public static <T> SingleTransformer<T, T> ofSingle(LoadingScreen screen) {
        return new SingleTransformAdapter(screen, 0);
    }

    public static <T> CompletableTransformer ofCompletable(LoadingScreen screen) {
        return new CompletableTransformAdapter(screen, 0);
    }

    public static SingleSource applySingle(LoadingScreen screen, Single single) {
        // doOnEvent fires on both success and error, so either outcome ends loading; a
        // subscription disposed before either event never gets onFinishLoading.
        return single.doOnSubscribe(new LoadingStartConsumer(screen, 0)).doOnEvent((result, error) -> screen.onFinishLoading());
    }

    public static CompletableSource applyCompletable(LoadingScreen screen, Completable completable) {
        // doOnTerminate runs before the downstream receives onComplete or onError, so the screen
        // leaves its loading state first.
        return completable.doOnSubscribe(new LoadingStartConsumer(screen, 1))
                .doOnTerminate(screen::onFinishLoading);
    }

    /**
     * Reached through LoadingStartConsumer with kind 0 when a wrapped Single is subscribed.
     */
    public static void startLoadingOnSubscribeSingle(LoadingScreen screen, Disposable disposable) {
        screen.onStartLoading();
    }

    public static void startLoadingOnSubscribeCompletable(LoadingScreen screen, Disposable disposable) {
        screen.onStartLoading();
    }

    public static void finishLoadingOnSingleEvent(LoadingScreen screen, Object value, Throwable error) {
        screen.onFinishLoading();
    }
}
