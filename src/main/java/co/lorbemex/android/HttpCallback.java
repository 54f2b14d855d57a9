/*
 * Receives the outcome of one HttpCall.
 */
package co.lorbemex.android;

import androidx.annotation.WorkerThread;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * Both callbacks run on a worker thread. UI work must be posted to the main thread.
 */
public interface HttpCallback {
    /**
     * Called when no response arrived.
     */
    @WorkerThread
    void onFailure(@NotNull HttpRequest request, @NotNull IOException e);

    /**
     * Called for every status that arrived, including 4xx and 5xx.
     */
    @WorkerThread
    void onResponse(@NotNull HttpRequest request, @NotNull HttpResponse response);
}
