/*
 * Wraps a Kotlin function as an androidx Observer, so each value that onChanged receives is passed
 * straight to that function.
 */
package com.galtara.owner.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PetInfoFragmentSamAndroidxLifecycleObserverClosure0<T>(private val function: Function1<T?, Unit>) :
    Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        // Two wrappers around the same function compare equal, even as separate objects.
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Hashes the wrapped function, matching equals.
     */
    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }
}
