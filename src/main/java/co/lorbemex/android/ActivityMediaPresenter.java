/*
 * Tracks the selected and pending media items in an upload repository and drives a CallScreen
 * view: it shows or hides the attachment control, reports size and count, and closes the screen
 * with a success flag. subscribe refreshes that state and submits up to four use cases whose
 * callbacks receive this presenter. onSubmit sets isWaitingForResult, which the next onStart
 * consumes to close the view instead of finishing it. Both paths end in updateRating, which closes
 * the survey or opens the CSAT from the stored rating state. Email and message validity live in
 * two flags that isSendable combines.
 */
package co.lorbemex.android;

import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.lorbemex.android.clean.entity.menu.Menu;
import co.lorbemex.android.data.LocalRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ActivityMediaPresenter {

    public final CallScreen view;

    public final CallScreen getScreen() { return view; }

    public final UjetPreferences navigator;
    public final UseCaseExecutor useCaseHandler;

    public final MenuRequestHandler permissionUseCase;
    public final MenuPathUseCase channelUseCase;

    public final GetMenusUseCase menuUseCase;
    public final GetIvrMenuUseCase sessionUseCase;
    public final EndUserLoadTask cameraUseCase;

    public final UploadRepository mediaRepository;
    public final LocalRepository localRepository;
    public final SendEmailUseCase sendEmailUseCase;
    public final DeflectedEventManager analytics;

    public final String customerEmail;
    public final String emailDeflectionType;
    /**
     * Not final and can change after construction; onStart and onSubmit treat true as success even
     * when video and photo are not both allowed.
     */
    public boolean isFinishing;

    /**
     * The statuses counted as active for the total-size figures in checkMediaLimits; they are the
     * same two statuses that getActiveItems merges.
     */
    public final List<MediaItem.MediaStatus> activeStatuses = Arrays.asList(MediaItem.MediaStatus.Selected, MediaItem.MediaStatus.Pending);

    /**
     * Set by loadMinimums from the repository's counts at that moment, and compared against
     * current counts in hasRequiredMedia.
     */
    public int minVideoCount;
    public int minPhotoCount;

    /**
     * Public flags that nothing in this class sets; subscribe skips the camera load while
     * permissionsChecked is true and the permission request while locationChecked is true.
     */
    public boolean permissionsChecked;
    public boolean locationChecked;

    public boolean hasPhotos;
    public boolean hasVideos;

    public Menu menu;
    public int selectedIndex;
    public String displayName;
    public String phoneNumber;
    public boolean hasAllowedVideo;
    public boolean hasAllowedPhoto;
    public boolean isPendingDialog;
    /**
     * Set by onSubmit and cleared by onStart, so returning to the screen after a submit closes the
     * view instead of finishing it.
     */
    public boolean isWaitingForResult;
    public boolean isEmailValid;
    public boolean isMessageValid;

    public ActivityMediaPresenter(@NonNull UjetPreferences navigator,
                                  @NonNull CallScreen view,
                                  @NonNull UseCaseExecutor useCaseHandler,
                                  @NonNull MenuRequestHandler permissionUseCase,
                                  @NonNull MenuPathUseCase channelUseCase,
                                  @NonNull GetMenusUseCase menuUseCase,
                                  @NonNull GetIvrMenuUseCase sessionUseCase,
                                  @NonNull EndUserLoadTask cameraUseCase,
                                  @NonNull UploadRepository mediaRepository,
                                  @NonNull LocalRepository localRepository,
                                  @NonNull SendEmailUseCase sendEmailUseCase,
                                  @NonNull DeflectedEventManager analytics,
                                  @Nullable String customerEmail,
                                  @Nullable String emailDeflectionType,
                                  boolean isFinishing) {
        this.navigator = navigator;
        this.view = view;
        this.useCaseHandler = useCaseHandler;

        this.permissionUseCase = permissionUseCase;
        this.channelUseCase = channelUseCase;

        this.menuUseCase = menuUseCase;
        this.sessionUseCase = sessionUseCase;
        this.cameraUseCase = cameraUseCase;

        this.mediaRepository = mediaRepository;
        this.localRepository = localRepository;
        this.sendEmailUseCase = sendEmailUseCase;
        this.analytics = analytics;

        this.customerEmail = customerEmail;
        this.emailDeflectionType = emailDeflectionType;
        this.isFinishing = isFinishing;

        // Resets the stored email-sent flag on every construction, then records the current photo
        // and video counts as the minimums.
        localRepository.setEmailSent(false);
        loadMinimums();
    }

    public void onStart() {
        // clearAll runs before the branch, so any count read later in this call starts from the
        // cleared repository.
        mediaRepository.clearAll();

        if (isWaitingForResult) {
            if (view.isViewAttached()) {

                // Example: video allowed, photo not allowed and not finishing gives close(false);
                // with isFinishing true it gives close(true) whatever the other two flags are.
                boolean success = (hasAllowedVideo && hasAllowedPhoto) || isFinishing;

                view.close(success);
            }

            // Cleared even when the view is detached, so a close that could not happen is dropped
            // rather than retried on the next onStart.
            isWaitingForResult = false;
        } else {
            // Without a pending submit, the sending state is hidden and the view is finished.
            if (view.isViewAttached()) {
                view.hideSendingState();
                view.finish();
            }
        }

        // Runs after both branches, whether or not the view is attached.
        updateRating();
    }

    public void onSubmit() {
        // Set before the attachment check, so the next onStart takes the close path even if the
        // view was detached at this point.
        isWaitingForResult = true;

        if (view.isViewAttached()) {
            // Message text or a pending dialog makes the view ask the user first instead of
            // closing; only the direct close path updates the rating here.
            if (view.hasMessageText() || isPendingDialog) {
                view.showDismissOrResultAlert(true, false);
            } else {
                boolean success = (hasAllowedVideo && hasAllowedPhoto) || isFinishing;

                view.close(success);

                updateRating();
            }
        }
    }

    public boolean hasRequiredMedia() {
        // When SmartActionManager.isInitialized is true (ChannelPresenter.applySmartAction sets it
        // from the skip setting) the minimum-count check is skipped. Example: minPhotoCount 2 with
        // one stored photo returns false; once the counts are met, the result still needs both
        // hasPhotos and hasVideos.
        if (!SmartActionManager.isInitialized) {
            int photoCount = mediaRepository.countOfType(MediaItem.MediaType.Photo);
            int videoCount = mediaRepository.countOfType(MediaItem.MediaType.Video);

            if (photoCount < minPhotoCount || videoCount < minVideoCount) {
                return false;
            }
        }

        return hasPhotos && hasVideos;
    }

    public boolean validateEmailValue(@Nullable String text) {
        // Null or empty text returns false before the matcher runs; otherwise matches() requires
        // the whole text, not just a part of it, to fit Patterns.EMAIL_ADDRESS.
        return !TextUtils.isEmpty(text) && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    /** Send is possible once both the email address and the message are valid. */
    public boolean isSendable() {
        return isEmailValid && isMessageValid;
    }

    public void openCsat() {
        if (view.isViewAttached()) {
            view.openCsat();
        }
    }

    public void closeSurvey() {
        if (view.isViewAttached()) {
            view.closeSurvey();
        }
    }

    public void updateRating() {
        // Nothing happens unless the rating store reports that a rating is possible.
        RatingPreferences repository = localRepository.getRateRepository();

        if (!repository.isRatingPossible()) {
            return;
        }

        // A pending rating whose surveyEnabled is exactly true (null counts as false) turns off
        // further ratings, so repeat calls return early, marks the survey unanswered and closes
        // it; otherwise the CSAT opens only when shouldShowRating allows it.
        if (repository.getPendingRating() != null
                && repository.getPendingRating().getSurveyEnabled() != null
                && repository.getPendingRating().getSurveyEnabled()) {

            repository.setRatingPossible(false);
            repository.markSurveyUnanswered();

            view.closeSurvey();

        } else {
            if (repository.shouldShowRating()) {
                view.openCsat();
            }
        }
    }

    public void subscribe() {
        // Attachment state is refreshed first, before any use case is submitted.
        checkMediaLimits();

        if (!permissionsChecked) {
            AgentInfoCallback subscriber = new AgentInfoCallback(this);

            // Each request hands this presenter to its callback, so the results are handled
            // against this presenter.
            useCaseHandler.execute(cameraUseCase, new EndUserLoadTask.Params(), subscriber);
        }

        if (!locationChecked) {
            ContactCallback contactCallback = new ContactCallback(this);

            MenuRequestHandler.MenuRequest params = new MenuRequestHandler.MenuRequest(navigator.menuKey);

            useCaseHandler.execute(permissionUseCase, params, contactCallback);
        }

        // The session request and the non-root menu request run on every subscribe, whatever the
        // two flags hold.
        GetIvrMenuUseCase.IvrMenuRequest sessionParams = new GetIvrMenuUseCase.IvrMenuRequest();

        useCaseHandler.execute(sessionUseCase, sessionParams, new StateCallback(this));

        GetMenusUseCase.MenusRequest parameters = GetMenusUseCase.MenusRequest.createNonRoot(navigator.menuKey);

        useCaseHandler.execute(menuUseCase, parameters, new MenuAvailabilityCallback(this));
    }

    public int getActiveCount() {
        // Builds the whole merged list only to take its size, which costs two repository queries
        // per call.
        List<MediaItem> mediaList = getActiveItems();

        return mediaList.size();
    }

    @NonNull
    public List<MediaItem> getActiveItems() {
        // Returns a new list on each call, with Selected items first and Pending items after them.
        List<MediaItem> mediaList = new ArrayList<>();

        mediaList.addAll(mediaRepository.getByState(MediaItem.MediaStatus.Selected));
        mediaList.addAll(mediaRepository.getByState(MediaItem.MediaStatus.Pending));

        return mediaList;
    }

    public void loadMinimums() {
        // Example: with 2 photos and 1 video stored at this point, hasRequiredMedia later needs at
        // least 2 photos and 1 video unless the skip flag is set.
        minPhotoCount = mediaRepository.countOfType(MediaItem.MediaType.Photo);
        minVideoCount = mediaRepository.countOfType(MediaItem.MediaType.Video);
    }

    public void checkMediaLimits() {
        if (view.isViewAttached()) {
            boolean flag;

            // With no active items the attachment control is shown without reloading the
            // repository.
            if (getActiveCount() <= 0) {
                view.setAttachmentImageVisible(true);
            } else {
                // At most 5 selected or pending items are allowed
                mediaRepository.loadItems();
                // Example: 5 Selected or Pending items hide the attachment control, while 4 keep
                // it visible.
                flag = mediaRepository.getByStates(Arrays.asList(MediaItem.MediaStatus.Selected, MediaItem.MediaStatus.Pending)).size() >= 5;
                SdkLogger.logDebug("is full : %s", flag);

                if (flag) {
                    view.setAttachmentImageVisible(false);
                } else {
                    // This branch reloads a second time and logs only the Selected count before
                    // showing the control.
                    mediaRepository.loadItems();
                    SdkLogger.logDebug("media number : %d", mediaRepository.getByStates(Collections.singletonList(MediaItem.MediaStatus.Selected)).size());
                    view.setAttachmentImageVisible(true);
                }
            }
        }

        // Runs whenever the view is attached, whichever count branch ran; the first value is the
        // constant minus the active total size and the second is the active total, both passed
        // through FileUtils.nanosToMillisRounded, and the third is the active count.
        if (view.isViewAttached()) {
            view.showAttachmentInfo(FileUtils.nanosToMillisRounded(18000000L - mediaRepository.totalFileSize(activeStatuses)).doubleValue(), FileUtils.nanosToMillisRounded(mediaRepository.totalFileSize(activeStatuses)).doubleValue(), getActiveCount());
            view.refresh();
        }
    }
}
