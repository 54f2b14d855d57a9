package co.lorbemex.android;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.lorbemex.android.data.LocalRepository;

/**
 * Manages photo selection. photoCount counts the photos added through intents so far.
 */
public final class PhotoSmartAction {

    public final LocalRepository localRepository;
    public final PhotoSourceView photoSource;
    public final ApiManager apiManager;
    public final AttachPhotosCache attachPhotosCache;

    @Nullable
    public final UploadRepository uploadRepository;

    public PhotoSmartAction(@NonNull LocalRepository localRepository,
                            @NonNull PhotoSourceView photoSource,
                            @Nullable UploadRepository uploadRepository,
                            @NonNull ApiManager apiManager,
                            @NonNull AttachPhotosCache attachPhotosCache,
                            int photoCount) {
        this.localRepository = localRepository;
        this.photoSource = Preconditions.checkNotNull(photoSource);
        this.uploadRepository = uploadRepository;
        this.photoCount = photoCount;
        this.apiManager = apiManager;
        this.attachPhotosCache = attachPhotosCache;
    }

    public int photoCount;

    /**
     * Clears only the selected photos and keeps items in other states. Then the source screen is
     * closed.
     */
    public final void cancel() {
        if (localRepository.isOngoingSmartActionAgentRequest()) {
            SmartActionNotifier.sendInSessionStatus(apiManager, localRepository, "photo",
                    "canceled");
        } else {
            SmartActionNotifier.cancelSmartAction("photo");
        }
        localRepository.clearOngoingSmartAction();
        if (uploadRepository != null) {
            uploadRepository.removeByStateAndType(MediaItem2.MediaStatus.Selected, MediaItem2.MediaType2.Photo);
        }
        if (photoSource.isActive()) {
            photoSource.finish();
        }
    }

    public final void handleIntent(Intent intent) {
        if (uploadRepository == null) {
            if (photoSource.isActive()) {
                photoSource.finish();
            }
            return;
        }

        // Four is passed as the limit for photos taken from this intent, and the number returned
        // is added to the count.
        photoCount += uploadRepository.addFromIntent(intent, 4);
    }

    /**
     * Without an upload repository the screen closes instead of refreshing.
     */
    public final void update() {
        if (uploadRepository == null) {
            if (photoSource.isActive()) {
                photoSource.finish();
            }
            return;
        }
        if (photoSource.isActive()) {
            photoSource.refresh();
        }
    }
}
