/*
 * Wraps a function as an androidx lifecycle Observer, so every value delivered through onChanged
 * goes to it unchanged.
 */
package com.galtara.owner.ui.activity.booking

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class BaseServiceDetailsActivitySamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Any Observer that is also a FunctionAdapter with the same delegate counts as equal, and
     * hashCode agrees with this.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
