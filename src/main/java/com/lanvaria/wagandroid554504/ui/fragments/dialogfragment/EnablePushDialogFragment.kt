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
 * Asks the owner to turn push notifications back on; the primary button opens this app's
 * notification settings, the secondary one just closes.
 */
class EnablePushDialogFragment : DialogFragment() {

    companion object {
        fun newInstance() = EnablePushDialogFragment()

        @JvmStatic
        fun onPrimaryClick(fragment: EnablePushDialogFragment, view: View) {
            // Read before dismiss, while the fragment is still attached.
            val context = fragment.requireContext()
            fragment.startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            )
            fragment.dismiss()
        }

        @JvmStatic
        fun onSecondaryClick(fragment: EnablePushDialogFragment, view: View) {
            fragment.dismiss()
        }
    }

    /**
     * The buttons get null listeners here; onStart replaces their click handling, so a click
     * closes the dialog only through dismiss.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle("Turn on notifications")
            .setMessage("Notifications are off. Turn them on to hear when your walker is on the way and when a walk ends.")
            .setPositiveButton("Settings", null)
            .setNegativeButton(android.R.string.cancel, null)
            .create()

    /**
     * The buttons exist only once the dialog is shown, which super.onStart does, so they are wired
     * after it.
     */
    override fun onStart() {
        super.onStart()
        (dialog as? AlertDialog)?.let {
            it.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(EnablePushClickListener(this, 0))
            it.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(EnablePushClickListener(this, 1))
        }
    }
}
