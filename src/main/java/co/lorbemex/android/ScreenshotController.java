/*
 * Runs the screenshot smart action: it captures the current activity, shows the capture in a
 * preview dialog, and then either sends it for upload or cancels. showPreview starts the flow and
 * hands this controller to ScreenshotPreviewListener or ShowAfterScreenshotTask.
 * onConversionFinished sends the selected screenshot, and cancelRequest abandons it. The captured
 * bitmap is held in screenshot and recycled by releaseScreenshot, which ends both the sending path
 * and the cancelling path.
 */
package co.lorbemex.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import co.lorbemex.android.app.request.screenshot.preview.ScreenshotPreviewDialogFragment;
import co.lorbemex.android.data.LocalRepository;
import co.lorbemex.android.internal.UjetInternal;

public final class ScreenshotController {

    public final Context context;
    public final LocalRepository localRepository;
    /**
     * Must be a ScreenshotPreviewDialogFragment, because releaseScreenshot and showPreview cast
     * it; any other implementation throws ClassCastException there.
     */
    public final ScreenshotPreviewView view;
    public final ApiManager apiManager;

    @Nullable
    public final UploadRepository uploadHelper;

    /**
     * Owned here: recycled and cleared by releaseScreenshot, and null while no capture is held.
     */
    public Bitmap screenshot;
    public boolean isSent;

    public ScreenshotController(@NonNull Context context,
                                @NonNull LocalRepository localRepository,
                                @Nullable UploadRepository uploadHelper,
                                @NonNull ApiManager apiManager,
                                @NonNull ScreenshotPreviewView view) {
        this.context = context;
        this.localRepository = localRepository;
        this.view = view;
        this.uploadHelper = uploadHelper;
        this.apiManager = apiManager;
    }

    public final void cancelRequest() {
        // A request started by an agent is answered with an in-session "canceled" status;
        // otherwise cancelSmartAction is used.
        if (localRepository.isOngoingSmartActionAgentRequest()) {
            SmartActionNotifier.sendInSessionStatus(apiManager, localRepository,
                    "photo", "canceled");
        } else {
            SmartActionNotifier.cancelSmartAction("photo");
        }
        // Cleared only after the agent-request check above has read it.
        localRepository.clearOngoingSmartAction();
        releaseScreenshot();
    }

    public final void releaseScreenshot() {
        // The preview view is implemented by the dialog fragment
        if (((ScreenshotPreviewDialogFragment) view).isAdded()) {
            ((ScreenshotPreviewDialogFragment) view).dismiss();
        }
        // Recycled after the dialog is dismissed and then set to null, so the next showPreview
        // captures again instead of reusing a recycled bitmap.
        if (screenshot != null) {
            screenshot.recycle();
            screenshot = null;
        }
    }

    public final void onConversionFinished() {
        // Without an upload repository nothing is sent, and the bitmap and dialog are kept.
        if (uploadHelper == null) {
            return;
        }
        // With no selected screenshot, it logs and returns, keeping the bitmap and dialog.
        if (uploadHelper.countSelected(MediaItem.MediaType.Screenshot) == 0) {
            SdkLogger.logValue("No screenshot to send");
            return;
        }

        // The selection is reset first. Then two signals announce the upload: a local broadcast
        // with the screenshot upload action and Broadcasts.sendUploadMedias.
        uploadHelper.resetSelectedOfType(MediaItem.MediaType.Screenshot);
        Intent intent = new Intent();
        intent.setAction("co.lorbemex.android.SMART_ACTION.UPLOAD_SCREENSHOT");
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
        Broadcasts.sendUploadMedias(context, MediaItem.MediaType.Screenshot);
        // Releasing comes last, so the bitmap is freed only after the upload has been signalled.
        releaseScreenshot();
    }

    public final void showPreview() {
        if (uploadHelper == null) {
            // Without an upload repository the screenshot cannot be sent, so the request is
            // cancelled at once.
            cancelRequest();
            return;
        }

        // An existing capture is shown again without taking a new one.
        if (screenshot != null) {
            if (((ScreenshotPreviewDialogFragment) view).isAdded()) {
                ((ScreenshotPreviewDialogFragment) view).getPreviewImage().setImageBitmap(screenshot);
                ((ScreenshotPreviewDialogFragment) view).setPreviewVisible(true);
            }
        } else {
            // The preview is hidden before a new capture starts.
            if (((ScreenshotPreviewDialogFragment) view).isAdded()) {
                ((ScreenshotPreviewDialogFragment) view).setPreviewVisible(false);
            }
            // With no last activity there is nothing to capture, so ShowAfterScreenshotTask is
            // posted to run after 100 ms.
            Activity activity = UjetInternal.getLastActivity();
            if (activity != null) {
                Handler mainHandler = new Handler(Looper.getMainLooper());
                ScreenshotCapturer.capture(activity, mainHandler, new ScreenshotPreviewListener(this));
            } else {
                DelayedExecutor.postDelayed(new ShowAfterScreenshotTask(this), 100L);
            }
        }
    }
}
