/*
 * Wraps a (Any?) -> Unit function as a LiveData Observer whose onChanged passes each value
 * straight to it.
 */
package com.galtara.owner.ui.fragment.service.inprogress

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class BaseServiceInProgressFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Adapters wrapping equal functions compare equal; hashCode uses the same function,
        // keeping the two consistent.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(result: Any?) {
        function.invoke(result)
    }

}
