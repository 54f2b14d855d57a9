/*
 * Downloads a URL to a file path on a background thread and reports the path, or a failure,
 * through a TaskCallback. An existing non-empty file or a null URL is answered at once on the
 * caller's thread. Otherwise the GET runs on a one-off single-thread executor, and each later
 * result is posted to the main looper.
 */
package co.lorbemex.android;

import android.os.Handler;
import android.os.Looper;

import co.lorbemex.android.common.TaskCallback;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Utility class to download a file and save to device.
 */

public final class FileDownloader {

    public static void downloadToFile(final String url, final String path, int timeout, final TaskCallback<String> callback) {
        final File file = new File(path);

        // A non-empty file already at the path is reported as success and is not downloaded again.
        if (file.isFile() && file.exists() && file.length() > 0) {
            callback.onTaskSuccess(path);
            return;
        }

        if (url == null) {
            callback.onTaskFailure();

            return;
        }

        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder(url, null, HttpMethod.Get);
        builder.timeout = timeout;
        HttpRequest request = builder.build();
        Runnable runnable = new HttpCall(request, new HttpCallback() {
            @Override
            public void onResponse(HttpRequest request, HttpResponse response) {
                if (response.getStatusCode() != 200) {
                    SdkLogger.logWarningMessage("Failed to download %s with code %d", url, response.getStatusCode());

                    this.notifyFailure();
                    return;
                }

                final InputStream content = response.getContent();

                try {
                    // An IOException while copying deletes the partial file, so the reuse check
                    // above will not accept it on the next call.
                    FileUtils.copyStreamToFile(content, file);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onTaskSuccess(path);
                        }
                    });
                } catch (final Exception e) {
                    SdkLogger.logWarning(e, "Failed to write file %s", path);

                    this.notifyFailure();
                } finally {
                    // The response stream is closed here whether the copy succeeds or fails.
                    IoUtils.closeQuietly(content);
                }
            }

            @Override
            public void onFailure(HttpRequest request, IOException cause) {
                SdkLogger.logWarning(cause, "Failed to download %s", url);

                this.notifyFailure();
            }

            private void notifyFailure() {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onTaskFailure();
                    }
                });
            }
        });

        // shutdown lets the one queued download finish and then ends the executor's thread, so the
        // executor does not outlive the call.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(runnable);
        executorService.shutdown();
    }
}
