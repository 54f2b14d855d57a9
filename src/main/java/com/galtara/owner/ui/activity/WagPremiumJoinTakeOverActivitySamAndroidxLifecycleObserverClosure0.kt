/*
 * Adapts a one-argument Kotlin function to a lifecycle Observer and passes each changed value to
 * it. equals and hashCode use the wrapped function, so two adapters around the same function
 * compare equal.
 */
package com.galtara.owner.ui.activity

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class WagPremiumJoinTakeOverActivitySamAndroidxLifecycleObserverClosure0(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter
{
	override fun equals(other: Any?): Boolean
	{
		return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
	}

	override fun getFunctionDelegate(): Function<*>
	{
		return function
	}

	override fun hashCode(): Int
	{
		return getFunctionDelegate().hashCode()
	}

	override fun onChanged(value: Any?)
	{
		function.invoke(value)
	}
}
