/*
 * Builds the chat status row from a layout, styling its text, agent avatar and divider from the
 * given UjetStyle.
 */
package co.lorbemex.android

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat

internal class StatusView(context: Context, val ujetStyle: UjetStyle) : LinearLayout(context) {

    val statusText: TextView
    val agentAvatar: ImageView

    init {
        // Inflates into this view, so the findViewById calls below find the layout's children.
        View.inflate(context, R.layout.ujet_view_chat_status, this)
        setFocusable(false)
        statusText = findViewById(R.id.status_text)
        UiStyler.applyPrimaryText(ujetStyle, statusText)

        statusText.text = HtmlCompat.fromHtml("", HtmlCompat.FROM_HTML_MODE_LEGACY)

        agentAvatar = findViewById(R.id.agent_avatar)
        UiStyler.applyBackgroundTint(ujetStyle, agentAvatar)

        // Otherwise the avatar keeps whatever drawable the layout sets.
        if (ujetStyle.agentAvatar != null) {
            agentAvatar.setImageDrawable(ujetStyle.agentAvatar)
        }

        val dividerLine = findViewById<LinearLayout>(R.id.divider_line)
        dividerLine.setBackgroundColor(ujetStyle.dividerColor)
    }
}
