package co.lorbemex.android

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.Keep
import co.lorbemex.android.libs.FancyButtons.FancyButton

/** Thanks the end user once the rating is submitted; closing it ends the screen. */
class SuccessDialogFragment @Keep constructor() : BaseDialogFragment() {

    /**
     * The click listener routes through onCancel so the button and cancelling behave the same.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val content = LayoutInflater.from(requireContext()).inflate(R.layout.ujet_fragment_survey_success, null)
        content.findViewById<TextView>(R.id.message).apply {
            text = getString(R.string.ujet_survey_sign_off_text)
            setTextColor(style().primaryTextColor)
        }
        content.findViewById<FancyButton>(R.id.exit_button).apply {
            UiStyler.applyPrimaryButton(style(), this)
            setOnClickListener { onCancel() }
        }
        return dialogBuilder().run {
            contentView = content
            hasTitle = false
            gravity = Gravity.CENTER
            // Cancelable, so back or an outside tap also reaches onCancel.
            setCancelable(true).create()
        }
    }

    override fun onCancel() {
        // Dismisses first; activity is null once detached, and then nothing is finished.
        dismissDialog()
        activity?.finish()
    }
}
