/*
 * Receives the outcome of a screenshot capture for a ScreenshotController. A captured bitmap is
 * stored on the controller and shown through showPreview. A failure is logged as a warning and the
 * request is cancelled. The controller's view is cast to ScreenshotPreviewDialogFragment without a
 * check, so any other view type throws ClassCastException.
 */
package co.lorbemex.android;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import co.lorbemex.android.app.request.screenshot.preview.ScreenshotPreviewDialogFragment;

/**
 * Keeps the captured screenshot on the controller and shows it in the preview dialog.
 */
public final class ScreenshotPreviewListener {
    public final ScreenshotController controller;

    public ScreenshotPreviewListener(@NonNull ScreenshotController controller) {
        this.controller = controller;
    }

    public final void onCaptured(@NonNull Bitmap bitmap) {
        ScreenshotPreviewDialogFragment fragment = (ScreenshotPreviewDialogFragment) controller.view;
        // A preview closed during the capture drops the bitmap and cancels the request.
        if (!fragment.isAdded()) {
            // Recycling releases the bitmap's pixels at once; the bitmap must not be drawn after
            // this.
            bitmap.recycle();
            controller.cancelRequest();
            return;
        }
        // The bitmap is stored first, so it is already set on the controller when showPreview
        // runs.
        controller.screenshot = bitmap;
        controller.showPreview();
    }

    public final void onFailed() {
        SdkLogger.logWarningMessage("Failed to capture a screenshot");
        controller.cancelRequest();
    }
}
