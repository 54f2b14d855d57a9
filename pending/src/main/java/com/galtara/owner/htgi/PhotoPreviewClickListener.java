/*
 * Routes a click on a preview view to one of four static handlers on PhotoPreviewFragment, passing
 * along the stored fragment and the clicked view, with the handler fixed by the index given at
 * construction.
 */
package com.galtara.owner.htgi;

import android.view.View;

/* Dispatches clicks from the preview screen to the fragment's handler selected by actionIndex. */
public final class PhotoPreviewClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final PhotoPreviewFragment fragment;

    public PhotoPreviewClickListener(PhotoPreviewFragment photoPreviewFragment, int actionIndex) {
        this.actionIndex = actionIndex;
        this.fragment = photoPreviewFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionIndex) {
            case 0:
                PhotoPreviewFragment.onInitViewSecondInnerClick(this.fragment, view);
                return;
            case 1:
                PhotoPreviewFragment.onInitViewNestedInnerClick(this.fragment, view);
                return;
            case 2:
                PhotoPreviewFragment.onInitViewFirstInnerClick(this.fragment, view);
                return;
            // Any index other than 0, 1 or 2, such as 3 or -1, falls through to onInitViewClick.
            default:
                PhotoPreviewFragment.onInitViewClick(this.fragment, view);
                return;
        }
    }
}
