/*
 * Handles the outcome of a bitmap conversion for one local message: a cancel or a failed save
 * broadcasts a photo convert-failed intent for localId, while a saved bitmap goes to the
 * UploadRepository as a converted photo with its requestId.
 */
package co.lorbemex.android;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class PhotoSaveCallback implements BitmapCallback {
    public final int requestId;
    public final UploadRepository sender;
    public final int localId;

    public PhotoSaveCallback(UploadRepository uploadSender, int localMessageId, int id) {
        sender = uploadSender;
        localId = localMessageId;
        requestId = id;
    }

    @Override
    public final void onCancel() {
        LocalBroadcastManager.getInstance(sender.getContext()).sendBroadcast(Broadcasts.createConvertFailedIntent(MediaItem.MediaType.Photo, localId));
    }

    @Override
    public final void onBitmap(@NonNull Bitmap bitmap) {
        // The temp file lands in the app cache directory, named with the sender's photo prefix for
        // this localId.
        String path = FileUtils.saveBitmapToTempFile(sender.getContext().getCacheDir(), sender.photoPrefix(localId), bitmap);
        // Logged before the null check, so a failed save logs a null path.
        SdkLogger.logDebug("converted original image %s", path);
        if (path == null) {
            LocalBroadcastManager.getInstance(sender.getContext()).sendBroadcast(Broadcasts.createConvertFailedIntent(MediaItem.MediaType.Photo, localId));
        } else {
            sender.addConvertedImage(path, localId, MediaItem.MediaType.Photo, requestId, true);
        }
    }
}
