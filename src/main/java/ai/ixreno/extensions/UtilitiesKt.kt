/*
 * Helpers for dp/pixel conversion using the system display density, a no-connection toast, and
 * copying a Bundle into a map of strings.
 */
@file:JvmName("UtilitiesKt")

package ai.ixreno.extensions

import ai.ixreno.solve.R
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.widget.Toast

/**
 * toInt truncates: with density 2.75, 10.getPx() is 27.5, which gives 27.
 */
fun Int.getPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Int.getDp(): Int  = (this / Resources.getSystem().displayMetrics.density).toInt()

fun Context.toastConnectionProblem() {
    Toast.makeText(this, this.getString(R.string.no_internet_connection_toast), Toast.LENGTH_SHORT).show()
}


fun Bundle.toMap(): Map<String, String?> {
    val map: MutableMap<String, String?> = HashMap()
    val keySet = this.keySet()

    keySet.forEach {
        // Values that are not Strings come back as null.
        map[it] = this.getString(it)
    }
    return map
}
