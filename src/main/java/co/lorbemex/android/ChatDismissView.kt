/*
 * Builds a styled two-button view for a dismissed chat that forwards resume and new-chat clicks to
 * caller-set lambdas.
 */
package co.lorbemex.android

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton

class ChatDismissView : LinearLayout {

    /**
     * Both handlers start null, and the button listeners read them at click time, so a click
     * before a handler is set does nothing and a handler set later takes effect without rewiring
     * the buttons.
     */
    var onResumeChatClick: (() -> Unit)? = null
    var onNewChatClick: (() -> Unit)? = null

    constructor(context: Context, ujetStyle: UjetStyle) : super(context) {
        inflate(context, R.layout.ujet_view_chat_dismiss, this)
        isFocusable = false

        // The message text and both buttons take their colors from the UjetStyle passed in.
        UiStyler.applySecondaryTextColor(ujetStyle, findViewById<TextView>(R.id.message_text_view))

        findViewById<MaterialButton>(R.id.resume_chat_button).let { button ->
            UiStyler.applyOutlinedMaterialButton(ujetStyle, button)
            button.setOnClickListener { onResumeChatClick?.invoke() }
        }

        findViewById<MaterialButton>(R.id.new_chat_button).let { button ->
            UiStyler.applyOutlinedMaterialButton(ujetStyle, button)
            button.setOnClickListener { onNewChatClick?.invoke() }
        }
    }

    fun setNewChatButtonClickListener(listener: () -> Unit) {
        onNewChatClick = listener
    }

    fun setResumeChatButtonClickListener(listener: () -> Unit) {
        onResumeChatClick = listener
    }
}
