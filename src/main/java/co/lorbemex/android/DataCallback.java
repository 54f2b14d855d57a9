/*
 * A callback with two outcomes: a value, or a failure without details.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;

/**
 * The result passed to onSuccess is declared non-null; failures carry no details.
 */
public interface DataCallback<T> {
    void onError();

    void onSuccess(@NonNull T result);
}
