/*
 * Builds the chat typing indicator from a layout, painting the bubble background and its triangle
 * in the style's primary color and tinting the three circle images with the accent color.
 */
package co.lorbemex.android

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.widget.ImageView
import android.widget.LinearLayout
import co.lorbemex.android.common.ui.TriangleView

/**
 * The view has only a Context-plus-UjetStyle constructor, so it must be created in code, not from
 * XML.
 */
@SuppressLint("ViewConstructor")
internal class TypingIndicatorView(context: Context, ujetStyle: UjetStyle) :
    LinearLayout(context) {
    init {
        // Inflating into this view makes the layout its children, which the findViewById calls
        // below depend on.
        inflate(context, R.layout.ujet_view_chat_typing_indicator, this)

        isFocusable = false

        val typingIndicatorBackground =
            findViewById<LinearLayout>(R.id.typing_indicator_background)
        typingIndicatorBackground.setBackgroundColor(ujetStyle.primaryColor)

        val triangleView = findViewById<TriangleView>(R.id.triangle_view)
        triangleView.setColor(ujetStyle.primaryColor)

        val imageView1 = findViewById<ImageView>(R.id.circle_image_view_1)
        // SRC_IN keeps each image's shape but replaces its colors with the accent color.
        imageView1.setColorFilter(ujetStyle.accentColor, PorterDuff.Mode.SRC_IN)

        val imageView2 = findViewById<ImageView>(R.id.circle_image_view_2)
        imageView2.setColorFilter(ujetStyle.accentColor, PorterDuff.Mode.SRC_IN)

        val imageView3 = findViewById<ImageView>(R.id.circle_image_view_3)
        imageView3.setColorFilter(ujetStyle.accentColor, PorterDuff.Mode.SRC_IN)
    }
}
