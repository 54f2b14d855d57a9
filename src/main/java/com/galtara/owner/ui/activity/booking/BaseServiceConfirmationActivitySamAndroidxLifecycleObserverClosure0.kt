/*
 * Adapts a one-argument function to a LiveData Observer: onChanged passes each value straight to
 * the function, and equality and hash code follow the wrapped function, so two adapters around the
 * same function compare equal.
 */
package com.galtara.owner.ui.activity.booking

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class BaseServiceConfirmationActivitySamAndroidxLifecycleObserverClosure0(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
