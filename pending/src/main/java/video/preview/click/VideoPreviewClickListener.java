/*
 * Routes a click on a video preview control to one of three static handlers on
 * VideoPreviewDialogFragment, chosen by the action code fixed at construction.
 */
package video.preview.click;

import android.view.View;

import co.lorbemex.android.app.request.video.preview.VideoPreviewDialogFragment;

public final class VideoPreviewClickListener implements android.view.View.OnClickListener {

    public final int action;
    public final VideoPreviewDialogFragment fragment;

    public VideoPreviewClickListener(VideoPreviewDialogFragment videoPreviewDialogFragment, int action) {
        this.action = action;
        this.fragment = videoPreviewDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 calls onCancelClicked and 1 calls onSelectAgainClicked; every other value
        // reaches the default and calls onSendClicked.
        switch (action) {
            default:
                VideoPreviewDialogFragment.onSendClicked(fragment, view);
                break;

            case 1:
                VideoPreviewDialogFragment.onSelectAgainClicked(fragment, view);
                break;

            case 0:
                VideoPreviewDialogFragment.onCancelClicked(fragment, view);
                break;
        }
    }
}
