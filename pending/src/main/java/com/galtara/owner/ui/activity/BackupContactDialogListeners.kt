package com.galtara.owner.ui.activity

import android.content.DialogInterface

/** "Discard" in the unsaved-changes dialog: drops the edits and leaves the screen. */
class DiscardEditsClickListener(private val activity: BackupContactActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Resets before finishing, so the activity is back to its default state when it closes.
        activity.resetToDefaultState()
        activity.finish()
    }
}

/** "Keep editing" in the unsaved-changes dialog: just closes the dialog. */
object KeepEditingClickListener : DialogInterface.OnClickListener {
    /**
     * Holds no state, so this one object can serve every unsaved-changes dialog.
     */
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
