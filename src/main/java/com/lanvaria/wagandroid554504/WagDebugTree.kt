package com.lanvaria.wagandroid554504

import android.util.Log
import timber.log.Timber

/**
 * Function for adding functionality to Timber DebugTree.  Call instrument() in each log function to enhance with console/file/line nbr. etc
 */
class WagDebugTree : Timber.DebugTree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {


            super.log(priority, tag, instrument(message).let {
                // Errors and asserts (above WARN) always get the full stack appended; DEBUG gets
                // it only when the message holds no tab-derived "....at" frame text already, so a
                // pasted trace is not doubled.
                if (priority > Log.WARN || priority == Log.DEBUG && !it.contains(DOT4AT)) it + NEWLINE + stackTraceToString() else it
            }, t)


    }

    companion object {

        private const val PERFORMANCE_LOG = "Performance Log"
        private const val NO_FUNC_STACK_LOC = -1
        private const val THIS_FILE = "Timber.java"
        private const val NEWLINE = "\n"
        private const val NEWLINE2 = "\n\n"
        private const val EMPTY = ""
        private const val ENTER = "ENTER... "
        private const val EXIT = "...EXIT "
        private const val DEFAULT_MSG = "ENTERED "
        private const val TAB = "\t"
        private const val NO_MSG = "NO MESSAGE!"
        private const val NL_AT = "\nat "
        private const val DOT4 = "...."
        private const val DOT4AT = "....at"
        private const val KT = ".kt"
        private const val KT_JAVA = "Kt.java"
        private const val STACK_TRACE = "Stack Trace: "

        private val avoidFunctions = arrayOf("logD", "logE", "logI", "logV", "logW", "logD\$default", "logE\$default",
                "logI\$default", "logV\$default", "logW\$default")

        /**
         * Gets the current stack trace
         * @depth - maximum number of frames to include, 0 for all
         * @return A string containing the stack trace
         */
        @JvmOverloads
        fun stackTraceToString(depth: Int = 0): String {
            return stackTraceToString(Thread.currentThread().stackTrace, depth)
        }

        private fun stackTraceToString(stack: Array<StackTraceElement>?, depth: Int): String {
            var trace = EMPTY
            stack?.takeIf { it.isNotEmpty() }?.run {
                val sb = StringBuilder(STACK_TRACE)
                val offset = findCallerIndex(stack)
                for ((index, e) in this.withIndex()) {
                    // Frames before the caller are the trace and logging calls themselves.
                    if (index < offset) continue
                    // depth counts from the caller; 0 means all frames, e.g. depth 3 keeps
                    // offset..offset+2.
                    if (depth != 0 && index >= offset + depth)
                        break
                    sb.append(NL_AT).append(e.toString())
                }

                return sb.toString()
            }

            return trace
        }


        /**
         * Finds the index in the stack trace of the caller
         * @param stack The stack trace array
         * @return The index of the caller in the stack array, the first logging frame if no caller follows it, or -1 for a null stack
         */
        private fun findCallerIndex(stack: Array<StackTraceElement>?): Int {
            var firstHit = NO_FUNC_STACK_LOC
            if (stack != null) {
                firstHit = 0
                val n = stack.size
                for (i in 0 until n) {
                    val e = stack[i] ?: continue
                    // Frames from Timber.java or the log helpers form the logging block; the first
                    // such frame is remembered and the first frame after it is the caller.
                    if (THIS_FILE == e.fileName || isFunctionToAvoid(e.methodName)) {
                        if (firstHit == 0) {
                            firstHit = i
                        }
                        continue
                    }
                    // firstHit stays 0 until a logging frame is seen, so frames before the block
                    // (getStackTrace, this class) are passed over, not taken as the caller.
                    if (firstHit > 0) {
                        return i
                    }
                }
            }

            // If no frame follows the logging block, this returns the block's first frame; with no
            // logging frame at all it returns 0.
            return firstHit
        }

        private fun isFuncToSkip(message: String?): Boolean {
            return message?.contains(PERFORMANCE_LOG) ?: false
        }

        private fun isFunctionToAvoid(funcName: String?): Boolean {
            funcName?.let {
                avoidFunctions.forEach { f ->
                    if (it == f)
                        return true
                }
            }

            return false
        }


        /**
         * Prefixes the message with the caller's class, method, file, line and thread name
         * @param msg The message string, if any is desired
         * @return The format for printing to the console or logging a message
         */
        fun instrument(msg: String?): String {
            var msg = msg.let { if (it == null || it.isEmpty()) NO_MSG else it }

            val sb = StringBuilder()
            val th = Thread.currentThread()
            val stack = th.stackTrace
            val threadName = th.name
            var idx = findCallerIndex(stack)
            // Performance Log messages come through one extra wrapper, so the frame after the
            // caller is reported.
            if (idx != NO_FUNC_STACK_LOC && isFuncToSkip(msg)) { // skip one more frame for performance log messages
                ++idx
            }

            if (idx != NO_FUNC_STACK_LOC) {
                val nl = NL_AT
                // The bump above can run past the array end when the caller is the last frame.
                val element = stack[idx]
                val func = element.methodName
                val clazz = element.className
                val fn = element.fileName
                val ln = element.lineNumber
                sb.append("$nl$clazz.$func($fn:$ln) $threadName ")
                // Entry and exit markers get the method name put in front so the line reads as a
                // call trace.
                if (msg.contains(DEFAULT_MSG) || msg.contains(ENTER) || msg.contains(EXIT)) {
                    msg = "$func$NEWLINE$TAB$msg"
                }
            }

            // Replace tabs in the message with dots
            sb.append(NEWLINE).append(msg.replace(TAB, DOT4))

            // "\n\n" is collapsed once per pair, so three newlines still leave a blank line;
            // "Kt.java" file names are shown as ".kt".
            return sb.toString().replace(NEWLINE2, NEWLINE).replace(KT_JAVA, KT)
        }
    }

}
