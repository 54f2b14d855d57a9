/*
 * Forwards a view click to static method c or b of the held photo source dialog fragment,
 * depending on kind, along with the clicked view.
 */
package photosource;

import android.view.View;

import co.lorbemex.android.app.request.photo.source.PhotoSourceDialogFragment;

public final class PhotoSourceClickListener implements View.OnClickListener {
    public final int kind;
    public final PhotoSourceDialogFragment fragment;

    public PhotoSourceClickListener(PhotoSourceDialogFragment photoSourceDialogFragment, int i) {
        this.kind = i;
        this.fragment = photoSourceDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        PhotoSourceDialogFragment photoSourceDialogFragment = this.fragment;
        switch (i) {
            case 0:
                PhotoSourceDialogFragment.c(photoSourceDialogFragment, view);
                return;
            // Only kind 0 reaches c; any other kind, including 1, calls b.
            default:
                PhotoSourceDialogFragment.b(photoSourceDialogFragment, view);
                return;
        }
    }
}
