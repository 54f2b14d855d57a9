/*
 * Shows a preview of the chosen video with buttons to discard it, choose another or send it,
 * acting as the view of a VideoSmartAction presenter built in onCreate. onResume asks the
 * presenter to refresh the preview, which comes back through showPreview. The click handlers
 * release or upload videos through the presenter, then call back into this fragment via
 * presenter.videoPreview. View references exist only between onCreateDialog and onDestroyView, so
 * the view callbacks that touch them need the dialog's views to be present.
 */
package co.lorbemex.android.app.request.video.preview;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.Keep;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import co.lorbemex.android.R;
import co.lorbemex.android.Broadcasts;
import co.lorbemex.android.BaseDialogBuilder;
import co.lorbemex.android.BaseDialogFragment;
import co.lorbemex.android.FragmentNavigator;
import co.lorbemex.android.MediaItem;
import co.lorbemex.android.ServiceProvider;
import co.lorbemex.android.SmartActionsFactory;
import co.lorbemex.android.UiStyler;
import co.lorbemex.android.UploadRepository;
import co.lorbemex.android.VideoPreviewView;
import co.lorbemex.android.VideoSmartAction;
import co.lorbemex.android.AttachVideosCache;
import co.lorbemex.android.app.request.video.source.VideoSourceDialogFragment;
import co.lorbemex.android.data.LocalRepository;
import co.lorbemex.android.internal.UjetInternal;
import co.lorbemex.android.libs.FancyButtons.FancyButton;

import java.util.Collections;

public class VideoPreviewDialogFragment extends BaseDialogFragment implements
        VideoPreviewView {

    /**
     * Built in onCreate with this fragment as its view; stays null when no activity was available.
     */
    public VideoSmartAction presenter;

    public ImageButton cancelButton;

    public ImageView previewImage;

    public FancyButton sendButton;

    @Keep
    public VideoPreviewDialogFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentActivity activity = getActivity();
        // Without an activity there is nothing to build the presenter from, so the dialog
        // dismisses itself at once.
        if (activity == null) {
            dismiss();
            return;
        }

        presenter = new VideoSmartAction(activity, LocalRepository.getInstance(activity,
                ServiceProvider.provideConfiguration()),
                ServiceProvider.provideApiManager(activity),
                UjetInternal.getCurrentUploadRepository(activity),
                SmartActionsFactory.INSTANCE.getInstance(AttachVideosCache.class),
                this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BaseDialogBuilder builder = dialogBuilder();
        builder.messageRes = R.layout.ujet_dialog_video_preview;
        BaseDialogBuilder textBuilder = builder.setTitle(R.string.ujet_video_title)
                .setMessage(R.string.ujet_video_preview_description);
        textBuilder.dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        textBuilder.gravity = Gravity.CENTER;
        Dialog dialog = textBuilder.setCancelable(false).create();

        // The cancel button, preview image and send button are kept in fields because showPreview
        // and switchToCancel change them later.
        cancelButton = dialog.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(view -> cancelPreview(view));

        previewImage = dialog.findViewById(R.id.video_preview);

        FancyButton selectAgainBtn =
                dialog.findViewById(R.id.select_again);
        UiStyler.applyOutlinedButton(ujetStyle(), selectAgainBtn);
        selectAgainBtn.setOnClickListener(view -> selectAgain(view));

        sendButton = dialog.findViewById(R.id.send);
        UiStyler.applyPrimaryButton(ujetStyle(), sendButton);
        sendButton.setOnClickListener(view -> sendVideo(view));

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops the view references so they are not held after the dialog's views are destroyed.
        previewImage = null;
        sendButton = null;
        cancelButton = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the preview on every resume, for example after returning from the video source
        // screen.
        presenter.updatePreview();
    }

    /**
     * Releases the chosen videos, then hides the preview and turns the send button into a cancel
     * button.
     */
    private void cancelPreview(View view) {
        presenter.releaseVideos();
        if (presenter.videoPreview.isViewAdded()) {
            presenter.videoPreview.showPreview(null);
            presenter.videoPreview.switchToCancel();
        }
    }

    /**
     * Releases the current videos before opening the source picker, so a new choice starts empty.
     */
    private void selectAgain(View view) {
        presenter.releaseVideos();
        if (presenter.videoPreview.isViewAdded()) {
            presenter.videoPreview.showVideoSource();
        }
    }

    /**
     * Marks the current video Pending before the upload broadcasts go out, then closes the dialog
     * if it is still attached.
     */
    private void sendVideo(View view) {
        UploadRepository uploadRepository = presenter.uploadRepository;
        if (uploadRepository != null) {
            uploadRepository.updateStates(Collections.singletonList(presenter.currentVideo), MediaItem.MediaStatus.Pending);
        }
        Intent intent = new Intent();
        intent.setAction("co.lorbemex.android.SMART_ACTION.UPLOAD_VIDEO");
        LocalBroadcastManager.getInstance(presenter.context).sendBroadcast(intent);
        Broadcasts.sendUploadMedias(presenter.context, MediaItem.MediaType.Video);
        if (presenter.videoPreview.isViewAdded()) {
            presenter.videoPreview.close();
        }
    }

    @Override
    public void showPreview(String path) {
        // A null or empty path hides both the preview image and its cancel button.
        if (TextUtils.isEmpty(path)) {
            cancelButton.setVisibility(View.GONE);
            previewImage.setVisibility(View.GONE);
        } else {
            cancelButton.setVisibility(View.VISIBLE);
            previewImage.setVisibility(View.VISIBLE);
            // BitmapDrawable(Resources, String) decodes the image file at the given path.
            previewImage.setImageDrawable(new BitmapDrawable(getResources(), path));
        }
    }

    @Override
    public void switchToCancel() {
        sendButton.setText(getActivity().getString(R.string.ujet_common_cancel));
        // Replaces the send listener, so the same button now cancels the whole flow through the
        // presenter.
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.cancel();
            }
        });
    }

    @Override
    public void onVideoUnavailable() {
        // An unavailable video ends the flow through the presenter's cancel.
        presenter.cancel();
    }

    @Override
    public void showVideoSource() {
        FragmentNavigator.showFragment(this, new VideoSourceDialogFragment(), "VideoSourceDialogFragment");
    }

    @Override
    public boolean isViewAdded() {
        return isAdded();
    }

    @Override
    public void close() {
        dismiss();
    }
}
