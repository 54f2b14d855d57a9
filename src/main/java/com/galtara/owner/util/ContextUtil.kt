/*
 * Opens a URL, given as text or a string resource id, in a Custom Tab. If building or launching
 * throws, it shows a short browser-needed toast and logs the exception as a warning.
 */
package com.galtara.owner.util

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import com.lanvaria.wagandroid554504.R
import timber.log.Timber

fun Context.navigateToUrl(urlStringResId: Int) {
    navigateToUrl(getString(urlStringResId))
}

fun Context.navigateToUrl(url: String) {
    val builder = CustomTabsIntent.Builder()
    try {
        builder.build().launchUrl(this, Uri.parse(url))
    } catch (e: Exception) {
        Toast.makeText(this, R.string.browser_needed, Toast.LENGTH_SHORT).show()
        Timber.w(e)
    }
}
