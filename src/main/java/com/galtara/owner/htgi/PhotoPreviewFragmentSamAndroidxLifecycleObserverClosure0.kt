/*
 * Adapts a Kotlin function taking Any? into an androidx Observer, so each value passed to
 * onChanged goes straight to that function.
 */
package com.galtara.owner.htgi

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PhotoPreviewFragmentSamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    /**
     * The hash comes from the wrapped function, matching equals, so two adapters around the same
     * function hash alike.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

}
