package co.lorbemex.android

import android.os.Bundle

/** Reads push extras, which may carry numbers as strings. */
object BundleUtils {
    /** The value under [key] as an int, or 0 when it is missing or not a number. */
    @JvmStatic
    fun getInt(bundle: Bundle, key: String): Int = when (val value = bundle.get(key)) {
        is Number -> value.toInt()
        is String -> value.toIntOrNull() ?: 0
        else -> 0
    }
}
