package co.lorbemex.android;

import androidx.annotation.NonNull;

/**
 * The video source screen (gallery or camera) as its presenter drives it.
 */
public interface VideoSourceView extends UjetView {
    void openGallery();

    void openCamera();

    /**
     * The presenter calls this on each resume that isn't consuming a returned result.
     */
    void requestStoragePermission();

    void showVideoPreview();

    void showSelectError();

    void showMessage(@NonNull String message);

    void onCancelled();

    void dismiss();
}
