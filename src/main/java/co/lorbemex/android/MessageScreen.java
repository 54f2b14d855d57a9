package co.lorbemex.android;

import androidx.annotation.NonNull;

/**
 * Contract of the media source dialog: picking from the gallery, taking a photo or recording a
 * video, and reporting the outcome.
 */
public interface MessageScreen {
    boolean isFragmentAdded();

    void launchGalleryPicker();

    void startPhotoCapture();

    void startVideoCapture();

    void requestPermissions();

    void showMessage(@NonNull String message);

    void finishWithSuccess();

    void showVideoSelectError();

    void onCancelled();
}
