/*
 * Sends clicks from the two buttons of ReportingBottomSheetDialog to the cancel or report handler,
 * chosen by the selector.
 */
package com.galtara.owner.ui.fragment.dialogfragment;

import android.view.View;

public final class ReportingClickListener implements View.OnClickListener {
    public final int selector;
    public final ReportingBottomSheetDialog dialog;

    public ReportingClickListener(ReportingBottomSheetDialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        ReportingBottomSheetDialog dialog = this.dialog;
        switch (selector) {
            case 0:
                ReportingBottomSheetDialog.cancelClicked(dialog, view);
                return;
            // Any selector other than 0 runs the report handler.
            default:
                ReportingBottomSheetDialog.reportNowClicked(dialog, view);
                return;
        }
    }
}
