package co.lorbemex.android

import android.graphics.drawable.Drawable
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

/** Tints a drawable with a colour in the given blend mode; a missing drawable is left alone. */
object DrawableTintHelper {
    @JvmStatic
    fun tint(drawable: Drawable?, color: Int, mode: BlendModeCompat) {
        // Setting colorFilter replaces any filter already on the drawable.
        drawable?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, mode)
    }
}
