package com.lanvaria.wagandroid554504.util

import android.content.res.Resources
import android.text.Html
import android.text.Spanned
import androidx.annotation.StringRes
import java.util.Locale

/**
 * Null gives an empty Spanned.
 */
fun fromHtml(html: String?): Spanned = Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY)

/**
 * The JVM name differs because the extension would have the same fromHtml(String) signature.
 */
@JvmName("fromHtmlExt")
fun String.fromHtml(): Spanned = fromHtml(this)

/** True when [text] is the string [resId] names. */
fun isSame(text: CharSequence?, resources: Resources, @StringRes resId: Int): Boolean =
    text != null && text.toString() == resources.getString(resId)

/** "email" becomes "Email". */
fun capitalized(text: String): String =
    text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

@JvmName("capitalizedExt")
fun String.capitalized(): String = capitalized(this)

/** "25.00" becomes "25", "25.50" stays. Text that is no number comes back as given. */
fun getOnlyWholeNumberIfZeroAfterDecimal(value: String): String {
    val number = value.toDoubleOrNull() ?: return value
    // "1e3" gives "1000"; "NaN" and "Infinity" are kept, since % 1.0 yields NaN for them.
    return if (number % 1.0 == 0.0) number.toLong().toString() else value
}

@JvmName("getOnlyWholeNumberIfZeroAfterDecimalExt")
fun String.getOnlyWholeNumberIfZeroAfterDecimal(): String = getOnlyWholeNumberIfZeroAfterDecimal(this)
