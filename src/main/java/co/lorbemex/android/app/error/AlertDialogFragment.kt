package co.lorbemex.android.app.error

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * Alert with one confirm button. When built with a request key, the answer (RESULT_OK or
 * RESULT_CANCELED with the request code) goes back as a fragment result under that key.
 */
class AlertDialogFragment @Keep constructor() : DialogFragment() {
    /** Runs whenever the dialog goes away. */
    var onDismiss: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = arguments ?: Bundle()
        isCancelable = args.getBoolean("cancelable", true)
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(args.getString("title"))
            .setMessage(args.getString("message"))
            .setPositiveButton(args.getString("confirm_button_message") ?: getString(android.R.string.ok)) { _, _ -> sendResult(Activity.RESULT_OK) }
        if (args.getBoolean("error", false)) builder.setIcon(android.R.drawable.ic_dialog_alert)
        return builder.create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        sendResult(Activity.RESULT_CANCELED)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    private fun sendResult(resultCode: Int) {
        val requestKey = arguments?.getString("args_request_key") ?: return
        parentFragmentManager.setFragmentResult(requestKey, bundleOf(
            "request_code" to requireArguments().getInt("args_request_code"),
            "result_code" to resultCode
        ))
    }

    companion object {
        @JvmStatic
        fun newInstance(requestKey: String, requestCode: Int, message: String?, cancelable: Boolean): AlertDialogFragment =
            AlertDialogFragment().apply {
                arguments = bundleOf(
                    "args_request_key" to requestKey,
                    "args_request_code" to requestCode,
                    "message" to message,
                    "cancelable" to cancelable
                )
            }
    }
}
