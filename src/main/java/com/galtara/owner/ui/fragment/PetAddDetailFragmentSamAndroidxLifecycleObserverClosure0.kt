/*
 * Adapts a Function1 to a LiveData Observer, and onChanged forwards each value to that function.
 * Equality and hashCode use the wrapped function, so two adapters around the same function compare
 * equal and hash alike.
 */
package com.galtara.owner.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PetAddDetailFragmentSamAndroidxLifecycleObserverClosure0(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // The other object must be both an Observer and a FunctionAdapter to match. Anything else
        // is never equal.
        return if (other !is Observer<*> || other !is FunctionAdapter) false else this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
