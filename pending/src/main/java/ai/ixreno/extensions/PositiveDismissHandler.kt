package ai.ixreno.extensions

import android.content.DialogInterface

/**
 * Default positive-button handler that only dismisses the dialog.
 */
internal object PositiveDismissHandler : (dialogInterface: DialogInterface) -> Unit {
    override fun invoke(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
    }
}
