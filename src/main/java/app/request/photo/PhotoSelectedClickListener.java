/*
 * Forwards clicks from the selected-photos dialog to one of its three static handlers according to
 * kind, and passes the held fragment and the clicked view.
 */
package app.request.photo;

import android.view.View;

import co.lorbemex.android.app.request.photo.selected.PhotoSelectedDialogFragment;

/**
 * Kind 0 is the add more button, 1 the send button, and any other value the cancel button.
 */
public final class PhotoSelectedClickListener implements View.OnClickListener {
    public final int kind;
    public final PhotoSelectedDialogFragment fragment;

    /**
     * The fragment reference lasts as long as this listener, so a view that keeps this listener
     * also keeps the fragment reachable.
     */
    public PhotoSelectedClickListener(PhotoSelectedDialogFragment photoSelectedDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = photoSelectedDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PhotoSelectedDialogFragment.onAddMoreClick(this.fragment, view);
                return;
            case 1:
                PhotoSelectedDialogFragment.onSendClick(this.fragment, view);
                return;
            default:
                PhotoSelectedDialogFragment.onCancelClick(this.fragment, view);
                return;
        }
    }
}
