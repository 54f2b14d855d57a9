/*
 * Seeds EntryPointFactory with fallback cobrowse, chat and call entry points, and passes a
 * configuration map to each Configurable implementation found through ServiceLoader.
 */
package co.lorbemex.android.modulemanager

import co.lorbemex.android.modulemanager.entrypoints.call.CallTransportFactory
import co.lorbemex.android.modulemanager.entrypoints.call.DefaultCallTransportFactory
import co.lorbemex.android.modulemanager.entrypoints.chat.ChatTransportFactory
import co.lorbemex.android.modulemanager.entrypoints.chat.DefaultChatTransportFactory
import co.lorbemex.android.modulemanager.entrypoints.cobrowse.Cobrowse
import java.util.ServiceLoader

object ModuleManager {

    /**
     * Runs on first access to ModuleManager, so until then EntryPointFactory holds no defaults and
     * provideEntryPoint has no fallback to return.
     */
    init {
        EntryPointFactory.registerDefaultPoint(Cobrowse::class.java, Cobrowse.defaultImplementation)
        EntryPointFactory.registerDefaultPoint(ChatTransportFactory::class.java, DefaultChatTransportFactory)
        EntryPointFactory.registerDefaultPoint(CallTransportFactory::class.java, DefaultCallTransportFactory)
    }

    fun configure(configurationsMap: Map<String, Any>) {
        // ServiceLoader.load creates a fresh loader on each call, so implementations are
        // instantiated again every time configure runs.
        ServiceLoader.load(Configurable::class.java).forEach {
            it.configure(configurationsMap)
        }
    }
}
