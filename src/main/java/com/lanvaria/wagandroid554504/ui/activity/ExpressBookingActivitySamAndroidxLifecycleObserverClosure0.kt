/*
 * Wraps a one-argument function so it can be registered wherever an androidx lifecycle Observer is
 * expected. Each onChanged call passes the new value straight to that function.
 */
package com.lanvaria.wagandroid554504.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to a lifecycle [Observer]; equality follows the wrapped function.
 */
internal class ExpressBookingActivitySamAndroidxLifecycleObserverClosure0<T>(
    private val function: Function1<T, Unit>,
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    /**
     * Hashes the same delegate that equals compares, so equal wrappers always give equal hash
     * codes.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
