package com.lanvaria.wagandroid554504.util

import android.content.Context
import com.lanvaria.wagandroid554504.R

/** The length of a service with its extension, as "N min" text. */
fun getDuration(context: Context, durationMinutes: Int, extensionMinutes: Int): String =
    context.getString(R.string.dynamic_min, (durationMinutes + extensionMinutes).toString())

/**
 * The JVM name differs because the extension would otherwise compile to the same
 * getDuration(Context, int, int) signature.
 */
@JvmName("getDurationExt")
fun Context.getDuration(durationMinutes: Int, extensionMinutes: Int): String = getDuration(this, durationMinutes, extensionMinutes)

/** Like [getDuration] for a schedule row, whose base length is the service type's minute text. */
fun getScheduleDuration(context: Context, duration: String?, extensionMinutes: Int): String =
    getDuration(context, duration?.toIntOrNull() ?: 0, extensionMinutes)

/** The service name, with the extension named after it when the service was extended. */
fun toggleServiceName(context: Context, serviceName: String?, extensionMinutes: Int): String =
    if (extensionMinutes > 0) {
        // Both values go into the format as text, for example "Walk" and "15".
        context.getString(R.string.walk_type_header_extended_duration, serviceName.orEmpty(), extensionMinutes.toString())
    } else {
        serviceName.orEmpty()
    }
