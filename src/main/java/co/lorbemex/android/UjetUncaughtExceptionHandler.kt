/*
 * Wraps the handler that was installed before it. The finally block passes the crash on even when
 * logging throws. With a null previous handler, nothing more happens after the log call.
 */
package co.lorbemex.android

import android.content.Context

/**
 * Default handler installed when the option is on: logs the crash through the SDK logger, then
 * hands it to the handler that was installed before (kept so it can be restored).
 */
class UjetUncaughtExceptionHandler(context: Context, val defaultHandler: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {
    /**
     * Only the application context is held, so the handler keeps no reference to an activity.
     */
    private val appContext = context.applicationContext

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            SdkLogger.logError(throwable, "Uncaught exception in %s (%s)", thread.name, appContext.packageName)
        } finally {
            defaultHandler?.uncaughtException(thread, throwable)
        }
    }
}
