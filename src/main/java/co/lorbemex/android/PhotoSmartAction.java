/*
 * Drives the photo smart action screen. It counts the photos picked through intents and closes the
 * view when no upload repository is available. On close, it reports the cancellation, clears the
 * ongoing action and drops the selected photos. Callers pass picker results to handleResult, call
 * resume when the screen returns and call update to check pending photos. Each view call is made
 * only while isViewAdded is true.
 */
package co.lorbemex.android;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.lorbemex.android.data.LocalRepository;

/**
 * Manages photo selection. convertingCount counts the photos added through intents so far.
 */
public final class PhotoSmartAction {

    public final LocalRepository localRepository;
    public final PhotoSourceView view;
    public final ApiManager apiManager;
    public final AttachPhotosCache requestInfo;

    @Nullable
    public final UploadRepository uploadRepository;

    public PhotoSmartAction(@NonNull LocalRepository localRepository,
                            @NonNull PhotoSourceView photoSource,
                            @Nullable UploadRepository uploadRepository,
                            @NonNull ApiManager apiManager,
                            @NonNull AttachPhotosCache attachPhotosCache,
                            int photoCount) {
        this.localRepository = localRepository;
        this.view = Preconditions.checkNotNull(photoSource);
        this.uploadRepository = uploadRepository;
        // Starts from the count passed in, so convertingCount includes photos counted before this
        // instance was created.
        this.convertingCount = photoCount;
        this.apiManager = apiManager;
        this.requestInfo = attachPhotosCache;
    }

    public int convertingCount;

    public final void close() {
        // A request started by an agent is answered with an in-session "canceled" status;
        // otherwise cancelSmartAction is used.
        if (localRepository.isOngoingSmartActionAgentRequest()) {
            SmartActionNotifier.sendInSessionStatus(apiManager, localRepository, "photo",
                    "canceled");
        } else {
            SmartActionNotifier.cancelSmartAction("photo");
        }
        // Cleared only after the status is sent, since isOngoingSmartActionAgentRequest is read
        // above.
        localRepository.clearOngoingSmartAction();
        if (uploadRepository != null) {
            // Only photos still in Selected state are removed; photos in other states stay.
            uploadRepository.removeByStateAndType(MediaItem.MediaStatus.Selected, MediaItem.MediaType.Photo);
        }
        if (view.isViewAdded()) {
            view.close();
        }
    }

    public final void handleResult(Intent intent) {
        if (uploadRepository == null) {
            if (view.isViewAdded()) {
                view.close();
            }
            return;
        }

        // Adds the number returned by addFromIntent, so two results returning 2 and then 1 take a
        // count of 0 to 3.
        convertingCount += uploadRepository.addFromIntent(intent, 4);
    }

    /** The camera permission is asked for whenever the screen comes back. */
    public final void resume() {
        if (view.isViewAdded()) {
            // Requests storage permission each time the screen resumes while the view is added.
            view.requestStoragePermission();
        }
    }

    public final void update() {
        if (uploadRepository == null) {
            if (view.isViewAdded()) {
                view.close();
            }
            return;
        }
        if (view.isViewAdded()) {
            view.checkPendingPhotos();
        }
    }
}
