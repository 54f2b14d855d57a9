/*
 * Forwards each click to one of two static handlers on ScreenshotConfirmDialogFragment, passing
 * the stored fragment and the clicked view; the branch set at construction picks the handler.
 */
package app.jalsania;

import android.view.View;

import co.lorbemex.android.app.request.screenshot.confirm.ScreenshotConfirmDialogFragment;

public final class ScreenshotConfirmClickListener implements View.OnClickListener {
    // Selects which lambda body this instance runs.
    public final int branch;
    public final ScreenshotConfirmDialogFragment dialogFragment;

    public ScreenshotConfirmClickListener(ScreenshotConfirmDialogFragment screenshotConfirmDialogFragment, int i) {
        this.branch = i;
        this.dialogFragment = screenshotConfirmDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.branch) {
            case 0:
                ScreenshotConfirmDialogFragment.c(this.dialogFragment, view);
                return;
            default:
                // Every branch value except 0, such as 1 or -1, runs this handler.
                ScreenshotConfirmDialogFragment.b(this.dialogFragment, view);
                return;
        }
    }
}
