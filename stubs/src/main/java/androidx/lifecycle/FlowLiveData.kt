// Stand-in for androidx.lifecycle:lifecycle-livedata-ktx (not served here): only the members the app calls.
@file:JvmName("FlowLiveDataConversions")

package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Collects the flow while the LiveData has active observers; collection stops [timeoutInMs] after
 * the last observer goes away and starts over when one comes back.
 */
@JvmOverloads
fun <T> Flow<T>.asLiveData(
    context: CoroutineContext = EmptyCoroutineContext,
    timeoutInMs: Long = 5000L
): LiveData<T> = FlowLiveData(this, context, timeoutInMs)

private class FlowLiveData<T>(
    private val flow: Flow<T>,
    private val context: CoroutineContext,
    private val timeoutInMs: Long
) : LiveData<T>() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var collecting: Job? = null
    private var stopping: Job? = null

    override fun onActive() {
        stopping?.cancel()
        stopping = null
        if (collecting == null) {
            collecting = scope.launch { flow.flowOn(context).collect { value = it } }
        }
    }

    override fun onInactive() {
        stopping = scope.launch {
            delay(timeoutInMs)
            if (!hasActiveObservers()) {
                collecting?.cancel()
                collecting = null
            }
        }
    }
}
