/*
 * Shows the chat's after-hours panel. It inflates its layout into itself, styles the message text
 * and sends taps on the restart button to the listener set last. The message can be plain text or
 * a spannable whose links can be tapped.
 */
package co.lorbemex.android

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import co.lorbemex.android.libs.FancyButtons.FancyButton

@SuppressLint("ViewConstructor")
internal class AfterHoursView(context: Context, ujetStyle: UjetStyle) : LinearLayout(context) {

    private var messageView: TextView? = null
    private var restartListener: (() -> Unit)? = null

    init {
        View.inflate(context, R.layout.ujet_view_chat_after_hours, this)
        isFocusable = false
        messageView = findViewById(R.id.after_hours_message)
        // messageView was just assigned from findViewById, so the non-null assertion throws if the
        // layout has no view with that id.
        UiStyler.applySecondaryTextColor(ujetStyle, messageView!!)
        findViewById<FancyButton>(R.id.restart_button).setOnClickListener {
            // Taps made before any listener is set do nothing.
            restartListener?.invoke()
        }
    }

    fun setMessage(spannableText: SpannableStringBuilder) {
        messageView?.apply {
            text = spannableText
            isClickable = true
            // LinkMovementMethod is what lets clickable spans in the text respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun setMessage(text: String) {
        messageView?.text = text
    }

    fun setRestartChatButtonClickListener(listener: (() -> Unit)) {
        restartListener = listener
    }
}
