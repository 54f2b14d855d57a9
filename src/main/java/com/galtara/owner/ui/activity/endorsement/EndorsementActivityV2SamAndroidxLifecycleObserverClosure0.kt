package com.galtara.owner.ui.activity.endorsement

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * An observer adapter that wraps a given function into a [Observer].
 *
 * Two adapters are equal when they wrap the same function.
 */
internal class EndorsementActivityV2SamAndroidxLifecycleObserverClosure0(
    private val function: Function1<@ParameterName(name = "t") Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
      function(value)
    }

  override fun getFunctionDelegate(): Function<*> {
      return function
    }

    /**
     * Equality goes by the wrapped function, so two adapters around one function count as the same
     * observer when one is removed.
     */
    override fun equals(other: Any?): Boolean {
      return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
      return functionDelegate.hashCode()
    }
}
