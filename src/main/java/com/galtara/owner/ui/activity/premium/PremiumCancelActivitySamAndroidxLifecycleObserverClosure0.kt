/*
 * Wraps a function as a LiveData Observer and passes each changed value straight to it. Equality
 * and hash code follow the wrapped function, so two wrappers around the same function compare
 * equal.
 */
package com.galtara.owner.ui.activity.premium

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PremiumCancelActivitySamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) :
        Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
