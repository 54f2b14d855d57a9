package com.galtara.commons.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * flags go to InputMethodManager unchanged. 0 is the plain default.
 */
fun keyboardHide(activity: Activity, view: View, flags: Int) {
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, flags)
}

/**
 * flags go to InputMethodManager unchanged, as for keyboardHide.
 */
fun keyboardShow(activity: Activity, view: View, flags: Int) {
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, flags)
}
