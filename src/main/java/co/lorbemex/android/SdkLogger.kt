/*
 * Routes SDK log calls to a console logger and an optional remote logger. Each method compares the
 * shared logLevel with an Android Log priority (VERBOSE 2, DEBUG 3, INFO 4, WARN 5, ERROR 6)
 * before writing to the console. The remote logger gets the message whatever the level, as long as
 * a remote logger is set and the message is non-null. flushLogs sends the remote buffer as one
 * bracketed string. setEndUserId and setCompany set fields on the remote logger.
 */
package co.lorbemex.android

import android.util.Log

/**
 * Logs to the console logger and, when one is set, to the remote logger.
 */
object SdkLogger {
    /**
     * Console output happens when logLevel is at or below the call's level; 0 lets every level
     * through.
     */
    @JvmField
    var logLevel = 0
    /**
     * Both loggers are mutable static fields, so Java callers can swap the console logger or set
     * and clear the remote one at any time.
     */
    @JvmField
    var consoleLogger: UjetLogger = UjetLogger()
    @JvmField
    var remoteLogger: NewRelicLogger? = null

    @JvmStatic
    fun logAssert(message: String?, vararg args: Any?) {
        // Assertions are not logged
    }

    @JvmStatic
    fun logValue(value: Any?) {
        // Console is gated by logLevel but the remote logger receives every call regardless of
        // level.
        if (logLevel <= Log.DEBUG) {
            consoleLogger.log(Log.DEBUG, null, when(value) {
                // Arrays don't override toString(), so their contents are printed instead
                is Array<*> -> value.contentDeepToString()
                else -> value?.toString()
            })
        }

        // A null value becomes the text null through %s, so it is still sent remotely; arrays are
        // not expanded here the way they are for the console.
        remoteLogger?.log("debug", String.format("%s", value), null)
    }

    @JvmStatic
    fun logError(throwable: Throwable?, message: String?, vararg args: Any?) {
        // With logLevel 5 (WARN), error and warning calls reach the console because 5 <= 6 and 5
        // <= 5, while a debug call does not because 5 > 3.
        if (logLevel <= Log.ERROR) {
            consoleLogger.log(Log.ERROR, throwable, message, *args)
        }

        // A null message skips remote logging; String.format would fail on a null format.
        if (message != null) {
            // The message is used as a format string, so a literal percent sign in it has to be
            // written as %% for this call.
            remoteLogger?.log("error", String.format(message, *args), throwable)
        }
    }

    @JvmStatic
    fun flushLogs() {
        // Does nothing when no remote logger is set.
        remoteLogger?.run {
            // Buffer is read under its lock, but clear happens outside it after sending, so
            // entries added meanwhile may be dropped.
            val logList = synchronized(logBuffer) {
                "[${logBuffer.logs}]"
            }

            sendLog(logList)
            logBuffer.clear()
        }
    }

    @JvmStatic
    fun setEndUserId(endUserId: Int) {
        remoteLogger?.endUserId = endUserId.toString()
    }

    @JvmStatic
    fun setCompany(company: String) {
        remoteLogger?.company = company
    }

    @JvmStatic
    fun logErrorMessage(message: String?, vararg args: Any?) {
        // Same gating as logError, but no throwable is passed to either logger.
        if (logLevel <= Log.ERROR) {
            consoleLogger.log(Log.ERROR, null, message, *args)
        }

        if (message != null) {
            remoteLogger?.log("error", String.format(message, *args), null)
        }
    }

    @JvmStatic
    fun logDebug(message: String?, vararg args: Any?) {
        if (logLevel <= Log.DEBUG) {
            consoleLogger.log(Log.DEBUG, null, message, *args)
        }

        if (message != null) {
            remoteLogger?.log("debug", String.format(message, *args), null)
        }
    }

    @JvmStatic
    fun logWarning(throwable: Throwable?, message: String?, vararg args: Any?) {
        if (logLevel <= Log.WARN) {
            consoleLogger.log(Log.WARN, throwable, message, *args)
        }

        if (message != null) {
            remoteLogger?.log("warning", String.format(message, *args), throwable)
        }
    }

    @JvmStatic
    fun logInfo(message: String?, vararg args: Any?) {
        if (logLevel <= Log.INFO) {
            consoleLogger.log(Log.INFO, null, message, *args)
        }

        if (message != null) {
            remoteLogger?.log("info", String.format(message, *args), null)
        }
    }

    @JvmStatic
    fun logVerbose(message: String?, vararg args: Any?) {
        // VERBOSE is the lowest priority, so verbose lines reach the console only when logLevel is
        // 2 or below, for example the default 0.
        if (logLevel <= Log.VERBOSE) {
            consoleLogger.log(Log.VERBOSE, null, message, *args)
        }

        if (message != null) {
            remoteLogger?.log("verbose", String.format(message, *args), null)
        }
    }

    @JvmStatic
    fun logWarningMessage(messageFormat: String?, vararg args: Any?) {
        // Behaves like logWarning with a null throwable.
        if (logLevel <= Log.WARN) {
            consoleLogger.log(Log.WARN, null, messageFormat, *args)
        }

        if (messageFormat != null) {
            remoteLogger?.log("warning", String.format(messageFormat, *args), null)
        }
    }
}
