/*
 * Adapts a (Any?) -> Unit function into a LiveData Observer: onChanged forwards each value to it.
 * Equality and hash come from the wrapped function, so two wrappers of the same function compare
 * equal.
 */
package com.galtara.owner.ui.activity.booking

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class BaseWalkDropInCreateCustomServiceActivitySamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    //region Observer<T>
    override fun onChanged(value: Any?) {
        function(value)
    }
    //endregion

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
