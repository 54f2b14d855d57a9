package com.galtara.owner.ui.activity

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to a lifecycle [Observer]; equality and hashing follow the wrapped function.
 */
internal class TrustedContactActivitySamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function.invoke(value)
    override fun getFunctionDelegate(): kotlin.Function<*> = function
    /**
     * Equal to any Observer adapter wrapping the same function, so removing an observer with a
     * fresh wrapper still matches.
     */
    override fun equals(other: Any?) =
            other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()
}
