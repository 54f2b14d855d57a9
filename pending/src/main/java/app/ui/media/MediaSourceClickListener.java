/*
 * Routes clicks in the media source dialog to MediaSourceDialogFragment: the action code stored at
 * construction picks which of three static methods receives the fragment and the clicked view.
 */
package app.ui.media;

import android.view.View;

import co.lorbemex.android.clean.presentation.media.source.MediaSourceDialogFragment;

public final class MediaSourceClickListener implements View.OnClickListener {
    public final int action;
    public final MediaSourceDialogFragment fragment;

    public MediaSourceClickListener(MediaSourceDialogFragment mediaSourceDialogFragment, int action) {
        this.action = action;
        this.fragment = mediaSourceDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mind the order: code 1 maps to d, while every value other than 0 and 1 maps to c.
        switch (this.action) {
            case 0:
                MediaSourceDialogFragment.b(this.fragment, view);
                return;
            case 1:
                MediaSourceDialogFragment.d(this.fragment, view);
                return;
            default:
                MediaSourceDialogFragment.c(this.fragment, view);
                return;
        }
    }
}
