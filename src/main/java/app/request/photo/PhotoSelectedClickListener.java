package app.request.photo;

import android.view.View;

import co.lorbemex.android.app.request.photo.selected.PhotoSelectedDialogFragment;

/**
 * Kind 0 calls b, 1 calls d, and anything else calls c; the order of the handler letters does not
 * follow the kind.
 */
public final class PhotoSelectedClickListener implements View.OnClickListener {
    public final int kind;
    public final PhotoSelectedDialogFragment fragment;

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
