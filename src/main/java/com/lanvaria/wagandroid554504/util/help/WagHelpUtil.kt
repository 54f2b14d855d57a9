package com.lanvaria.wagandroid554504.util.help

import android.content.Context
import android.content.Intent
import android.os.Build
import com.galtara.owner.ui.activity.HelpActivity

/** Opens the help screen. */
fun startHelpActivity(context: Context) {
    // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK here, or startActivity throws.
    context.startActivity(Intent(context, HelpActivity::class.java))
}

/** This app's version name, "" if the package can't be read. */
fun getAppVersion(context: Context): String =
    try {
        // versionName can be null; that also maps to "".
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }

fun getOSVersion(): String = Build.VERSION.RELEASE
