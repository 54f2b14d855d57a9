/*
 * Adapts a Kotlin function to a LiveData Observer: onChanged passes each value straight to the
 * function. Two adapters are equal, with matching hash codes, when they wrap the same function.
 */
package com.galtara.owner.ui.fragment

import androidx.lifecycle.Observer

internal class DropInProgressFragmentSamAndroidxLifecycleObserverClosure0(private val function: kotlin.Function1<Any?, Unit>) : Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

}
