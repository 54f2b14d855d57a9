/*
 * Wraps a function of one nullable value as a LiveData Observer, handing each changed value
 * straight to it.
 */
package com.galtara.owner.ui.activity.social

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SettingsAccountActivitySamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit
) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Two wrappers, or any observer that is a FunctionAdapter, are equal when their functions are
     * equal, and hashCode agrees with that.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
