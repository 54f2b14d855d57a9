/*
 * Adapts a Kotlin function to an androidx Observer and passes each value that onChanged receives
 * straight to that function.
 */
package com.galtara.owner.ui.activity.booking

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class BookHomeAccessActivitySamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    // Adapters wrapping the same function are equal
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    /**
     * The hash is taken from the wrapped function, so it agrees with equals, which compares only
     * the delegates.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
