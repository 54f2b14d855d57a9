package co.lorbemex.android;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Draws the activity's window into a bitmap and hands it to the listener on the given handler.
 */
public final class ScreenshotCapturer {
    private ScreenshotCapturer() {
    }

    /**
     * Drawing runs on the calling thread; only the listener call goes through the handler.
     */
    public static void capture(@NonNull Activity activity, @NonNull Handler handler,
                               @NonNull final ScreenshotPreviewListener listener) {
        View root = activity.getWindow().getDecorView().getRootView();
        // A window that is not laid out yet has nothing to draw.
        if (root.getWidth() <= 0 || root.getHeight() <= 0) {
            // Failure is also posted, so the listener always runs on the handler's thread.
            handler.post(listener::onFailed);
            return;
        }
        // ARGB_8888 takes four bytes a pixel: a 1080×2340 window needs about 10 MB.
        final Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        handler.post(() -> listener.onCaptured(bitmap));
    }
}
