/*
 * Adapts a Kotlin function to a LiveData Observer and forwards each changed value to it. Equality
 * and hash code both come from the wrapped function, so two adapters around the same function
 * compare equal, for example when an observer is removed.
 */
package com.lanvaria.wagandroid554504.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class BrowseAndBookWalkerProfileActivitySamAndroidxLifecycleObserverClosure0<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> &&
                other is FunctionAdapter && functionDelegate == other.functionDelegate)
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
