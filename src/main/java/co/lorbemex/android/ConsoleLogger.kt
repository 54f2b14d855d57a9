package co.lorbemex.android

import android.util.Log

/** Writes SDK log lines to logcat; the message is a format string for args. */
class ConsoleLogger {
    fun log(priority: Int, throwable: Throwable?, message: String?, vararg args: Any?) {
        val text = if (message == null || args.isEmpty()) message ?: "" else String.format(message, *args)
        Log.println(priority, TAG, if (throwable == null) text else text + "\n" + Log.getStackTraceString(throwable))
    }

    private companion object {
        const val TAG = "UjetSDK"
    }
}
