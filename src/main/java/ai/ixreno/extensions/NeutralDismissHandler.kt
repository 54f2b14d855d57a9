/*
 * Default neutral-button click handler; it only dismisses the dialog it is given.
 */
package ai.ixreno.extensions

import android.content.DialogInterface

internal object NeutralDismissHandler : (DialogInterface) -> Unit {
    override fun invoke(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
    }

}
