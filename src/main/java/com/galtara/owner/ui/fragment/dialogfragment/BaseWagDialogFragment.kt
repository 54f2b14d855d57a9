package com.galtara.owner.ui.fragment.dialogfragment

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import androidx.fragment.app.DialogFragment

/** Base of the app's plain dialogs: the layout draws its own title, so the window has none. */
abstract class BaseWagDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { requestWindowFeature(Window.FEATURE_NO_TITLE) }
}
