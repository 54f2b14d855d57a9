package co.lorbemex.android.common.ui

import android.content.Context
import android.util.AttributeSet

/** The SDK's round avatar view (named in its layouts); the drawing is the app's circle image view. */
class CircleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.galtara.commons.util.CircleImageView(context, attrs)
