package com.lanvaria.wagandroid554504.adapters

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes

/** Sets [textView] to the string [resId], resolved through this item view's context. */
fun View.setTextFromResource(@StringRes resId: Int, textView: TextView) {
    // Throws Resources.NotFoundException when resId is not a string resource.
    textView.text = context.getString(resId)
}
