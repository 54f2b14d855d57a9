package ai.ixreno

import ai.ixreno.core.IxrenoListener
import ai.ixreno.core.di.ActivityProvider
import ai.ixreno.core.di.KoinInstanceHolder
import ai.ixreno.extensions.WeakCollection
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent

/** Entry point of the web help widget: started by IxrenoInitializer, shown in IxrenoActivity. */
@SuppressLint("StaticFieldLeak")
object Ixreno {
    private var context: Context? = null
    internal val listeners = WeakCollection<IxrenoListener>()
    var dataParameters: Map<String, String> = emptyMap()
        private set
    /**
     * Stays null until sendHandoffResponse is first called.
     */
    var handoffAccepted: Boolean? = null
        private set

    fun init(context: Context) {
        // Only the application context is kept, so this long-lived object never holds an activity.
        this.context = context.applicationContext
    }

    fun addListener(listener: IxrenoListener) = listeners.put(listener)

    fun removeListener(listener: IxrenoListener) = listeners.remove(listener)

    fun setDataParameters(parameters: Map<String, String>) {
        // Replaces the whole map; parameters from an earlier call are not kept.
        dataParameters = parameters
    }

    fun show() {
        // Calling show() before init() throws IllegalStateException with this message.
        val ctx = checkNotNull(context) { "Ixreno.init was not called" }
        // NEW_TASK is required because the stored context is the application context, not an
        // activity.
        ctx.startActivity(Intent(ctx, IxrenoActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun hide() {
        // Does nothing when no activity is active.
        KoinInstanceHolder.koinApp.koin.get<ActivityProvider>().activeActivity?.finish()
    }

    fun sendHandoffResponse(accepted: Boolean) {
        handoffAccepted = accepted
    }
}
