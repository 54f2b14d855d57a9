/*
 * Debug Timber tree whose tags add a prefix plus the caller's method and line.
 */
package ai.ixreno.core

import timber.log.Timber

class TimberDebugTree : Timber.DebugTree() {
    override fun createStackElementTag(element: StackTraceElement): String {
        return "FTS:" + super.createStackElementTag(element)
                .plus("->${element.methodName}->${element.lineNumber}")
    }
}
