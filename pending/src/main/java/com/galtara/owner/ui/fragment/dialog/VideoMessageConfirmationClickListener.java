/*
 * Sends clicks from the two buttons of VideoMessageConfirmationDialog to its confirm or cancel
 * handler, chosen by the selector.
 */
package com.galtara.owner.ui.fragment.dialog;

import android.view.View;

public final class VideoMessageConfirmationClickListener implements View.OnClickListener {
    public final int selector;
    public final VideoMessageConfirmationDialog dialog;

    public VideoMessageConfirmationClickListener(VideoMessageConfirmationDialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        VideoMessageConfirmationDialog dialog = this.dialog;
        switch (selector) {
            case 0:
                VideoMessageConfirmationDialog.onConfirmClick(dialog, view);
                return;
            // Any selector other than 0 counts as cancel.
            default:
                VideoMessageConfirmationDialog.onCancelClick(dialog, view);
                return;
        }
    }
}
