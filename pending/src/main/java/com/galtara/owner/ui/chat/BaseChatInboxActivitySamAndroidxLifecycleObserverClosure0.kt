package com.galtara.owner.ui.chat

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class BaseChatInboxActivitySamAndroidxLifecycleObserverClosure0(private val function: Function1<Any?, Unit>):
  Observer<Any?>,
  FunctionAdapter {
  final override val functionDelegate: Function<*>
  init {
    functionDelegate = function
  }
  open override fun onChanged(value: Any?) {
    function.invoke(value)
  }

  open override fun equals(other: Any?): Boolean {
    return other is Observer<*> && other is FunctionAdapter
      && functionDelegate.equals((other as FunctionAdapter).functionDelegate)
  }

  open override fun hashCode(): Int {
    return functionDelegate.hashCode()
  }
}
