/*
 * Manages the video smart action: it lists selected and pending videos, previews the first of
 * them, and on cancel discards every video upload and reports the cancellation. The upload
 * repository is optional, and without it the video lists are empty, leaving only notifications and
 * broadcasts. Selected videos are recorded in the AttachVideosCache before the repository is
 * cleared, and a media-state broadcast follows each clearing.
 */
package co.lorbemex.android;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.lorbemex.android.data.LocalRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VideoSmartAction {

    public final Context context;
    public final LocalRepository localRepository;
    public final ApiManager apiManager;
    public final AttachVideosCache videoSmartAction;
    public final VideoPreviewView videoPreview;

    @Nullable
    public final UploadRepository uploadRepository;

    /**
     * The first video of the last non-empty preview list. It keeps its old value when the list is
     * empty, because updatePreview returns before assigning.
     */
    public MediaItem currentVideo;

    public VideoSmartAction(@NonNull Context context,
                            @NonNull LocalRepository localRepository,
                            @NonNull ApiManager apiManager,
                            @Nullable UploadRepository uploadRepository,
                            @NonNull AttachVideosCache videoSmartAction,
                            @NonNull VideoPreviewView videoPreview) {
        // Keeps the application context rather than the context passed in, so this object does not
        // hold an Activity.
        this.context = context.getApplicationContext();
        this.localRepository = localRepository;
        this.apiManager = apiManager;
        this.uploadRepository = uploadRepository;
        this.videoSmartAction = videoSmartAction;
        this.videoPreview = Preconditions.checkNotNull(videoPreview);
    }

    public final void cancel() {
        if (localRepository.isOngoingSmartActionAgentRequest()) {
            // A request started by an agent is answered with an in-session "canceled" status;
            // otherwise cancelSmartAction is used.
            SmartActionNotifier.sendInSessionStatus(apiManager, localRepository, "video", "canceled");
        } else {
            SmartActionNotifier.cancelSmartAction("video");
        }
        // Cleared only after the agent-request check above has read it.
        localRepository.clearOngoingSmartAction();
        releaseVideos();
        // releaseVideos has already removed the video items, so getSelectedVideos here reads the
        // repository after that removal.
        videoSmartAction.addSelectedMedia(getSelectedVideos());
        Broadcasts.sendUpdateMediaState(context);
        // Dismissed last, after the broadcasts, and only while the preview is active.
        if (videoPreview.isActive()) {
            videoPreview.dismiss();
        }
    }

    @NonNull
    public final List<MediaItem> getSelectedVideos() {
        // Never returns null; with no repository it returns a new empty list.
        return uploadRepository != null
                ? uploadRepository.getByStateAndType(MediaItem.MediaStatus.Selected, MediaItem.MediaType.Video)
                : new ArrayList<MediaItem>();
    }

    /**
     * Removes through the iterator so the list can change during the loop. Every video is
     * discarded whatever its state, and the changes sit between loadItems and saveItems.
     */
    public final void releaseVideos() {
        // Selected videos are recorded before the loop below removes them from the repository.
        videoSmartAction.addSelectedMedia(getSelectedVideos());
        if (uploadRepository != null) {
            MediaItem.MediaType type = MediaItem.MediaType.Video;
            // Loads the stored items, so getItems holds them before the loop runs and saveItems
            // writes back the shortened list.
            uploadRepository.loadItems();
            Iterator<MediaItem> iterator = uploadRepository.getItems().iterator();
            while (iterator.hasNext()) {
                MediaItem item = iterator.next();
                if (item.getType().equals(type)) {
                    uploadRepository.deleteUpload(item);
                    iterator.remove();
                }
            }
            uploadRepository.saveItems();
        }
        // Sent even when there is no repository.
        Broadcasts.sendUpdateMediaState(context);
    }

    public final void updatePreview() {
        // Selected videos come first and pending ones after them, so a selected video is previewed
        // ahead of any pending one.
        List<MediaItem> videoList = new ArrayList<>();
        videoList.addAll(getSelectedVideos());
        videoList.addAll(uploadRepository != null
                ? uploadRepository.getByStateAndType(MediaItem.MediaStatus.Pending, MediaItem.MediaType.Video)
                : new ArrayList<MediaItem>());
        if (videoList.isEmpty()) {
            // No video to show
            if (videoPreview.isActive()) {
                videoPreview.dismiss();
            }
            return;
        }

        // Only the first video is previewed; for example, one selected and two pending videos show
        // the selected one.
        currentVideo = videoList.get(0);
        if (videoPreview.isActive()) {
            // currentVideo is updated in any case, but the thumbnail is shown only while the
            // preview is active.
            videoPreview.showThumbnail(currentVideo.getThumbnailFilename());
        }
    }
}
