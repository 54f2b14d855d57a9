package com.lanvaria.wagandroid554504.util

import android.text.Spannable
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat

/** Shows [text] when there is some, and hides the view otherwise. */
fun TextView.showIf(text: CharSequence?) {
    // Hiding leaves the old text in place.
    if (text.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        this.text = text
        visibility = View.VISIBLE
    }
}

/** Swaps each link span for one drawn without an underline; returns the same text. */
fun Spannable.removeUnderlines(): Spannable {
    // getSpans returns an array, so removing spans inside this loop is allowed.
    for (span in getSpans(0, length, URLSpan::class.java)) {
        val start = getSpanStart(span)
        val end = getSpanEnd(span)
        removeSpan(span)
        setSpan(object : URLSpan(span.url) {
            override fun updateDrawState(ds: TextPaint) {
                // super keeps the link colour; only the underline is turned off.
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, start, end, 0)
    }
    return this
}

fun TextView.setTextColorByRes(@ColorRes colorResId: Int) {
    setTextColor(ResourcesCompat.getColor(resources, colorResId, null))
}
