/*
 * Wraps a (Any?) -> Unit function as an androidx Observer, and onChanged passes each value to it.
 * equals and hashCode compare the wrapped function, so two wrappers around the same function count
 * as one observer.
 */
package com.galtara.owner.ui.activity.browse.book.map

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class BrowseBookCaregiverProfileActivityV2SamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

}
