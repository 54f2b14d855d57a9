/*
 * Builds a log record as a string-keyed map. Message, level, platform name, UTC timestamp and SDK
 * version are filled at construction. Callers add further string fields with putIfNotNull. mapType
 * gives the map's type as a TypeToken.
 */
package co.lorbemex.android

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Log entry model class
 */
class LogEntry(
        logLevel: String,
        message: String
) {
    companion object {
        val mapType = object : TypeToken<HashMap<String, Any>>() {
        }

        @SuppressLint("SimpleDateFormat")
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }

    val data: HashMap<String, Any> = hashMapOf()

    /**
     * Puts value associated with key, if value is not null.
     */
    fun putIfNotNull(key: String, `object`: String?) {
        if (`object` == null) return

        // An existing key is overwritten, including the fields set in init.
        data[key] = `object`
    }

    init {
        data["message"] = message
        data["application"] = "android"
        data["timestamp"] = dateFormat.format(Date())
        data["loglevel"] = logLevel
        data["sdk_version"] = "0.50.0"
    }
}
