/*
 * Builds one string from a message, format arguments and a throwable, then sends it to
 * android.util.Log at the level given by priority, under the tag set by initTag. log is
 * synchronized on the instance, so concurrent callers write whole entries one at a time. initTag
 * should run first; until then the tag is null and entries are written with an empty tag.
 */
package co.lorbemex.android

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter
import java.net.UnknownHostException

class UjetLogger {
    private var tag: String? = null

    private val tagOverride = ThreadLocal<String>()
    private val logConfig = LogConfig()

    fun initTag(): LogConfig {
        val newTag = "UJET"
        check(newTag.trim { it <= ' ' }.isNotEmpty()) { "tag may not be empty" }
        this.tag = newTag
        return logConfig
    }

    @Synchronized
    fun log(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
        var tag = tagOverride.get()

        if (tag != null) {
            tagOverride.remove()
            tag = this.tag
        } else {
            tag = this.tag
        }

        var message = message

        // Arguments are applied with String.format, and a null message becomes "" first; e.g.
        // message "code %d" with arg 404 gives "code 404".
        if (args.isNotEmpty()) {
            if (message == null) {
                message = ""
            }
            message = String.format(message, *args)
        }

        // Walks the cause chain; if any link is an UnknownHostException the stack trace is left
        // out and only " : " is appended, otherwise the full trace follows the message.
        if (t != null && message != null) {
            var tx: Throwable? = t
            while (tx != null) {
                if (tx is UnknownHostException) {
                    break;
                }
                tx = tx.cause
            }

            val suffix: String
            if (tx == null) {
                val sw = StringWriter()
                val pw = PrintWriter(sw)
                t!!.printStackTrace(pw)
                pw.flush()
                suffix = sw.toString()
            } else {
                suffix = ""
            }
            message += " : " + suffix
        }

        // With a throwable but no message, the stack trace itself becomes the message, or "" when
        // the chain holds an UnknownHostException.
        if (t != null && message == null) {
            var tx: Throwable? = t
            while (tx != null) {
                if (tx is UnknownHostException) {
                    break;
                }
                tx = tx.cause
            }

            if (tx == null) {
                val sw = StringWriter()
                val pw = PrintWriter(sw)
                t!!.printStackTrace(pw)
                pw.flush()
                message = sw.toString()
            } else {
                message = ""
            }
        }

        if (message == null) {
            message = "No message/exception is set"
        }
        val tagToLog: String
        if (tag != null && tag.isNotEmpty() && this.tag != tag) {
            tagToLog = this.tag + '-'.toString() + tag
        } else {
            tagToLog = this.tag ?: ""
        }
        // DEBUG and any unrecognised priority fall through to Log.d; ASSERT goes to logConfig's
        // state instead of android.util.Log.
        when (priority) {
            Log.VERBOSE -> {
                android.util.Log.v(tagToLog, message)
            }
            Log.INFO -> {
                android.util.Log.i(tagToLog, message)
            }
            Log.WARN -> {
                android.util.Log.w(tagToLog, message)
            }
            Log.ERROR -> {
                android.util.Log.e(tagToLog, message)
            }
            Log.ASSERT -> {
                logConfig.state.logAssert(tagToLog, message)
            }
            else -> {
                android.util.Log.d(tagToLog, message)
            }
        }
    }
}
