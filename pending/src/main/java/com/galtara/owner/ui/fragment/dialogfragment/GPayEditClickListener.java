/*
 * Sends clicks from the two buttons of GPayEditBottomSheetDialog to the delete or cancel handler,
 * chosen by the selector.
 */
package com.galtara.owner.ui.fragment.dialogfragment;

import android.view.View;

public final class GPayEditClickListener implements View.OnClickListener {
    public final int selector;
    public final GPayEditBottomSheetDialog dialog;

    public GPayEditClickListener(GPayEditBottomSheetDialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        GPayEditBottomSheetDialog dialog = this.dialog;
        switch (selector) {
            case 0:
                GPayEditBottomSheetDialog.onDeleteClicked(dialog, view);
                return;
            // Any selector other than 0 runs the cancel handler.
            default:
                GPayEditBottomSheetDialog.onCancelClicked(dialog, view);
                return;
        }
    }
}
