package co.lorbemex.android;

/**
 * The photo source screen (gallery or camera) as its presenter drives it.
 */
public interface PhotoSourceView {
    boolean isViewAdded();

    void openGallery();

    void openCamera();

    void requestStoragePermission();

    void checkPendingPhotos();

    void showPhotoSelected();

    void close();
}
