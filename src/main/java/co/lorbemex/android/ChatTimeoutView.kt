/*
 * Inflates the chat-timeout layout into this LinearLayout, styles its restart button and message
 * text from the given UjetStyle, and makes the view itself not focusable.
 */
package co.lorbemex.android

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import co.lorbemex.android.libs.FancyButtons.FancyButton

/**
 * The constructor needs a UjetStyle, so this view can only be created in code and not inflated
 * from XML.
 */
@SuppressLint("ViewConstructor")
class ChatTimeoutView(
    context: Context,
    ujetStyle: UjetStyle
    ) : LinearLayout(context) {
    init {
        inflate(context, R.layout.ujet_view_chat_timeout, this)
        isFocusable = false

        UiStyler.applyOutlinedButton(ujetStyle, findViewById<FancyButton>(R.id.restart_button))
        UiStyler.applySecondaryTextColor(ujetStyle, findViewById<TextView>(R.id.message_text_view))
    }
}
