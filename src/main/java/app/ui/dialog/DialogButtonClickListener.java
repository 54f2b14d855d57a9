/*
 * Adapts a Kotlin callback to a dialog click listener: the action code chosen at construction
 * routes each click, with the dialog and the which value, through one of three DialogKt handlers.
 */
package app.ui.dialog;

import ai.ixreno.extensions.DialogKt;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    public final int action;
    /**
     * Handed to whichever DialogKt handler runs; the listener itself never invokes it.
     */
    public final Function1 callback;

    public DialogButtonClickListener(int action, Function1 callback) {
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Action 0 calls onPositiveClick and 1 calls onNegativeClick; any other value calls onNeutralClick.
        switch (this.action) {
            case 0:
                DialogKt.onPositiveClick(this.callback, dialogInterface, which);
                return;
            case 1:
                DialogKt.onNegativeClick(this.callback, dialogInterface, which);
                return;
            default:
                DialogKt.onNeutralClick(this.callback, dialogInterface, which);
                return;
        }
    }
}
