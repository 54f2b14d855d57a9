/*
 * Wraps a function taking Any? as an androidx Observer and forwards every onChanged value to it;
 * setupObserver uses it for the error LiveData.
 */
package com.galtara.owner.ui.activity.booking

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ChooseAServiceScheduleActivitySamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    // Adapters wrapping the same function are equal
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    /**
     * The hash comes from the wrapped function, which keeps it consistent with equals comparing
     * only the delegates.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
