/*
 * Adapts a Kotlin function to a LiveData Observer, passing each value on to it. equals and
 * hashCode go by the wrapped function, so two wrappers around one function compare equal and hash
 * the same.
 */
package com.galtara.owner.ui.chat

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class BaseChatMessagesActivitySamAndroidxLifecycleObserverClosure0<T>(private val function: Function1<T?, Unit>) : Observer<T?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T?) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
