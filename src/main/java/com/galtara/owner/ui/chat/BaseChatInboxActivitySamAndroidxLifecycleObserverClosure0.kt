/*
 * Wraps a Kotlin function as a LiveData Observer that passes every emitted value to it. Equality
 * and hash code depend only on the wrapped function, so adapters around the same function match
 * each other.
 */
package com.galtara.owner.ui.chat

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class BaseChatInboxActivitySamAndroidxLifecycleObserverClosure0(private val function: Function1<Any?, Unit>):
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
