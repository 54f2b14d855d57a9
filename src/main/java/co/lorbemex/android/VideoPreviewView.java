package co.lorbemex.android;

/**
 * The recorded-video preview screen as the video smart action drives it.
 */
public interface VideoPreviewView {
    boolean isViewAdded();

    void showPreview(String path);

    void switchToCancel();

    void onVideoUnavailable();

    void showVideoSource();

    void close();

    void dismiss();

    /**
     * Active means added, so implementers only need isViewAdded.
     */
    default boolean isActive() { return isViewAdded(); }

    /**
     * Thumbnails reuse the full preview by default.
     */
    default void showThumbnail(String path) { showPreview(path); }
}
