/*
 * Handles the outcome of turning a requested photo into a bitmap. On success it saves the bitmap
 * to a temp file in the cache directory, named with the host's prefix for the request index, and
 * hands the path to the host. A cancel or a failed save sends a local convert-failed broadcast for
 * that index.
 */
package co.lorbemex.android;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class PhotoBitmapCallback implements BitmapCallback {
    public final UploadRepository host;
    public final int requestIndex;
    public final int requestType;
    public final boolean retainOriginal;

    public PhotoBitmapCallback(UploadRepository host, int requestIndex, int requestType) {
        this.host = host;
        this.requestIndex = requestIndex;
        this.requestType = requestType;
        // Always false for this class, since the constructor takes no value for it.
        this.retainOriginal = false;
    }

    @Override
    public final void onCancel() {
        LocalBroadcastManager.getInstance(this.host.getContext()).sendBroadcast(Broadcasts.createConvertFailedIntent(MediaItem.MediaType.Photo, this.requestIndex));
    }

    @Override
    public final void onBitmap(@NonNull Bitmap bitmap) {
        String path = FileUtils.saveBitmapToTempFile(this.host.getContext().getCacheDir(), this.host.photoPrefix(this.requestIndex), bitmap);
        SdkLogger.logDebug("converted original image %s", new Object[]{path});
        // A null path from saveBitmapToTempFile is treated like a cancel and sends the same
        // failure broadcast.
        if (path == null) {
            LocalBroadcastManager.getInstance(this.host.getContext()).sendBroadcast(Broadcasts.createConvertFailedIntent(MediaItem.MediaType.Photo, this.requestIndex));
        } else {
            this.host.addConvertedImage(path, this.requestIndex, MediaItem.MediaType.Photo, this.requestType, this.retainOriginal);
        }
    }
}
