/*
 * Backs the selected-photos dialog with the upload repository. start and updateState read the
 * photos in Selected state to choose send or cancel mode and to enable sending, and onPhotosSent
 * closes the dialog. cancel reports the photo smart action as canceled, clears it and drops the
 * selected photos. Every view call is guarded by view.isActive(), so calls made after the view is
 * gone do nothing.
 */
package co.lorbemex.android;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.lorbemex.android.data.LocalRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the selected-photos dialog: the photos still selected, the send or cancel mode and the
 * add-more limit.
 */
public final class PhotoAttachmentController {

    public final Context context;
    public final LocalRepository localRepository;
    public final ApiManager apiManager;
    @Nullable
    public final UploadRepository uploadRepository;
    public final AttachPhotosCache attachPhotosCache;
    public final PhotoSelectedView view;

    public PhotoAttachmentController(@NonNull Context context,
                                     @NonNull LocalRepository localRepository,
                                     @NonNull ApiManager apiManager,
                                     @Nullable UploadRepository uploadRepository,
                                     @NonNull AttachPhotosCache attachPhotosCache,
                                     @NonNull PhotoSelectedView view) {
        // The application context is stored, so the controller never keeps an activity alive.
        this.context = context.getApplicationContext();
        this.localRepository = localRepository;
        this.apiManager = apiManager;
        this.uploadRepository = uploadRepository;
        this.attachPhotosCache = attachPhotosCache;
        this.view = Preconditions.checkNotNull(view);
    }

    @NonNull
    public final List<MediaItem> getSelectedPhotos() {
        // The repository is queried afresh on each call; without an upload repository a new empty
        // list is returned.
        return uploadRepository != null
                ? uploadRepository.getByStateAndType(MediaItem.MediaStatus.Selected, MediaItem.MediaType.Photo)
                : new ArrayList<MediaItem>();
    }

    public final int getPhotoCount() {
        return getSelectedPhotos().size();
    }

    /** Without an upload repository there is nothing to show, so the dialog closes. */
    public final void start() {
        if (uploadRepository == null) {
            if (view.isActive()) {
                view.close();
            }
            return;
        }
        updateState();
        if (view.isActive()) {
            view.refreshGrid();
        }
    }

    /** Send while photos are selected, cancel otherwise; adding more stops at the photo limit. */
    public final void updateState() {
        if (view.isActive()) {
            view.setSendMode(getPhotoCount() > 0);
            // Sending is disabled both when there is no repository and once the repository reports
            // its limit reached.
            view.setSendEnabled(uploadRepository != null && !uploadRepository.hasReachedLimit());
        }
    }

    public final void onPhotosSent() {
        if (view.isActive()) {
            view.close();
        }
    }

    public final void cancel() {
        // For an agent-requested smart action the canceled status is sent to the API; otherwise
        // cancelSmartAction is called instead.
        if (localRepository.isOngoingSmartActionAgentRequest()) {
            SmartActionNotifier.sendInSessionStatus(apiManager, localRepository, "photo", "canceled");
        } else {
            SmartActionNotifier.cancelSmartAction("photo");
        }
        // The ongoing smart action is cleared on both branches, after the notice above.
        localRepository.clearOngoingSmartAction();
        if (uploadRepository != null) {
            // Only photos in Selected state are removed; photos in other states stay.
            uploadRepository.removeByStateAndType(MediaItem.MediaStatus.Selected, MediaItem.MediaType.Photo);
        }
        if (view.isActive()) {
            view.close();
        }
    }
}
