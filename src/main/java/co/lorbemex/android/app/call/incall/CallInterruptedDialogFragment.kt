/*
 * Shows a dialog after a call was interrupted, offering to reconnect. The caller sets message and
 * menuId before showing it. onCreate stores an inflater that onCreateDialog needs to build the
 * content. The first button restarts the call service with menuId. The second button, like
 * cancelling, finishes the hosting activity.
 */
package co.lorbemex.android.app.call.incall

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.Keep
import androidx.annotation.LayoutRes
import androidx.core.text.HtmlCompat

import co.lorbemex.android.BaseDialogFragment
import co.lorbemex.android.R
import co.lorbemex.android.libs.FancyButtons.FancyButton
import co.lorbemex.android.service.UjetCallService

/**
 * Dialog Fragment for asking if customer wants to reconnect
 * to phone call after system interrupts the call.
 */
class CallInterruptedDialogFragment @Keep constructor() : BaseDialogFragment() {

    var inflater: LayoutInflater? = null
    var contentView: ViewGroup? = null

    var message: String? = null
    var menuId: Int? = null

    /**
     * Cancelling ends the whole activity, not just the dialog.
     */
    override fun onCancel() {
        activity?.finish()
    }

    fun createContentView(@LayoutRes layoutRes: Int): ViewGroup {
        val contentView = inflater?.inflate(layoutRes, null) as ViewGroup
        contentView.run {
            val messageView = findViewById<TextView>(R.id.message)
            val reconnectMessage = getString(R.string.ujet_call_reconnect_content)
            // The message is substituted into the reconnect string and the result is parsed as
            // HTML, so markup in either part is rendered rather than shown as text.
            messageView.text =
                HtmlCompat.fromHtml(reconnectMessage.format(message), HtmlCompat.FROM_HTML_MODE_LEGACY)
            messageView.typeface = style().typeface
            messageView.setTextColor(style().primaryTextColor)

            // Reconnect to the call with the interrupted menu
            findViewById<FancyButton>(R.id.first_button).setOnClickListener {
                activity?.let {
                    // If menuId was never set, the click does nothing and the activity stays open.
                    menuId?.let { id ->
                        UjetCallService.start(it, id, null, false)
                        it.finish()
                    }
                }
            }
            findViewById<FancyButton>(R.id.second_button).setOnClickListener {
                activity?.finish()
            }
        }
        return contentView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflater = LayoutInflater.from(activity)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val baseContent = inflater?.inflate(R.layout.ujet_dialog_base_rating, null) as ViewGroup?
        contentView = createContentView(R.layout.ujet_call_interrupted_dialog)
        return dialogBuilder().run {
            this.contentView = this@CallInterruptedDialogFragment.contentView
            hasTitle = false
            dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            // The builder is marked non-cancelable, so the two buttons are the intended way out.
            setCancelable(false)
                .create()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference when the view is destroyed keeps the fragment from holding the
        // old view hierarchy.
        contentView = null
    }
}
