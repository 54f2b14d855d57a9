/*
 * Adapts a Kotlin function into a LiveData Observer, and onChanged forwards each value to that
 * function. equals and hashCode use only the wrapped function, so two adapters around the same
 * function count as the same observer, for example when one is removed.
 */
package com.galtara.owner.ui.activity.booking.overnight

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class BookCreateCustomOvernightActivitySamAndroidxLifecycleObserverClosure0(private val function: Function1<Any?, Unit>):
  Observer<Any?>,
  FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function
  open override fun onChanged(value: Any?) {
    function.invoke(value)
  }

  open override fun equals(other: Any?): Boolean {
    return other is Observer<*> && other is FunctionAdapter
      && getFunctionDelegate().equals(other.getFunctionDelegate())
  }

  open override fun hashCode(): Int {
    return getFunctionDelegate().hashCode()
  }
}
