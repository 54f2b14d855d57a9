/*
 * Builds RxJava transformers that log, at debug level through Timber, each item passing through an
 * intent stream, without changing the items. log(message) goes through logEach and logValue;
 * log(tag, message) uses an explicit Timber tag.
 */
package com.galtara.commons.mvi;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import timber.log.Timber;

/** Logging helpers for MVI intent streams. */
public final class Intents {
    private Intents() {
    }

    public static <T> ObservableTransformer<T, T> log(String message) {
        return upstream -> logEach(message, upstream);
    }

    public static <T> ObservableTransformer<T, T> log(String tag, String message) {
        return upstream -> upstream.doOnNext(value -> logTaggedValue(tag, message, value));
    }

    /**
     * Uses doOnNext, so only emitted items are logged; errors and completion pass through without
     * a log line.
     */
    public static <T> ObservableSource<T> logEach(String message, Observable<T> upstream) {
        return upstream.doOnNext(value -> logValue(message, value));
    }

    public static void logValue(String message, Object value) {
        Timber.d("Intent %s: %s", message, value);
    }

    public static void logTaggedValue(String tag, String message, Object value) {
        Timber.tag(tag).d("Intent %s: %s", message, value);
    }
}
