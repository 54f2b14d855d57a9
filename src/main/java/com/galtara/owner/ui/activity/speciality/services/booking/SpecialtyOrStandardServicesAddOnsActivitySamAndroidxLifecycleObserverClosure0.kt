/*
 * Wraps a Kotlin function as a LiveData Observer and passes each onChanged value to it; equality
 * and hash come from the wrapped function.
 */
package com.galtara.owner.ui.activity.speciality.services.booking

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SpecialtyOrStandardServicesAddOnsActivitySamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: Any?) = function.invoke(value)
    /**
     * Two wrappers around the same function are equal, so the observer can be looked up again for
     * removal.
     */
    override fun equals(other: Any?): Boolean  = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
