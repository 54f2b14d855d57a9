package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Tells the owner that the phone's font size changed how screens look; the primary button opens
 * the display settings, the secondary one just closes.
 */
class FontSizeChangedDialogFragment : DialogFragment() {

    companion object {
        fun newInstance() = FontSizeChangedDialogFragment()

        @JvmStatic
        fun onPrimaryClick(fragment: FontSizeChangedDialogFragment, view: View) {
            // Started before dismiss, while the fragment is still attached; startActivity needs a
            // host.
            fragment.startActivity(Intent(Settings.ACTION_DISPLAY_SETTINGS))
            fragment.dismiss()
        }

        @JvmStatic
        fun onSecondaryClick(fragment: FontSizeChangedDialogFragment, view: View) {
            fragment.dismiss()
        }
    }

    /**
     * The buttons get null listeners here, and onStart sets their handlers once the dialog is
     * shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle("Text size changed")
            .setMessage("Your phone's font size is larger than usual, so some screens may look different. You can change it in your display settings.")
            .setPositiveButton("Display settings", null)
            .setNegativeButton(android.R.string.cancel, null)
            .create()

    /**
     * The buttons exist only after super.onStart shows the dialog; these listeners take over their
     * clicks.
     */
    override fun onStart() {
        super.onStart()
        (dialog as? AlertDialog)?.let {
            it.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(FontSizeChangedClickListener(this, 0))
            it.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(FontSizeChangedClickListener(this, 1))
        }
    }
}
