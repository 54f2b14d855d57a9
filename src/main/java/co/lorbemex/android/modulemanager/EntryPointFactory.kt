package co.lorbemex.android.modulemanager

import co.lorbemex.android.modulemanager.entrypoints.call.CallTransportFactory
import co.lorbemex.android.modulemanager.entrypoints.chat.ChatTransportFactory

/**
 * [EntryPointFactory] allows to access default (if any) and managed
 * (registered by clients) entry point instances
 */
object EntryPointFactory {
    /**
     * Entries registered by clients, in order of registration; the first one wins in
     * provideEntryPoint.
     */
    private val registeredEntryPoints: MutableMap<Class<*>, List<Any>> = mutableMapOf()
    private val defaultEntryPoints: MutableMap<Class<*>, Any> = mutableMapOf()

    private fun <T : Any> hasEntryPointForType(type: Class<T>): Boolean {
        // True only when a client registered an entry for the type that differs from the default.
        // With no default and no registration, both sides are null and the result is false.
        return provideEntryPoints(type).firstOrNull() != defaultEntryPoints[type]
    }

    fun hasCallEntryPoint(): Boolean {
        return hasEntryPointForType(CallTransportFactory::class.java)
    }

    fun hasChatEntryPoint(): Boolean {
        return hasEntryPointForType(ChatTransportFactory::class.java)
    }

    /**
     * Get the first registered entry point for the given class if it exists
     * or else return the default entry point
     */
    fun <T : Any> provideEntryPoint(clazz: Class<T>): T {
        // Throws if the type has neither a registered nor a default entry, since null cannot be
        // cast to a non-null T.
        return (registeredEntryPoints[clazz] as? List<T>)?.firstOrNull()
            ?: defaultEntryPoints[clazz] as T
    }

    /**
     * Get entry points that were registered by clients for the given class if they
     * exist or else return the default entry point
     */
    fun<T : Any> provideEntryPoints(clazz: Class<T>): List<T> {
        val customEntryPoints = registeredEntryPoints[clazz] as? List<T>
        return if (customEntryPoints.isNullOrEmpty()) {
            listOfNotNull(defaultEntryPoints[clazz]) as List<T>
        } else {
            customEntryPoints
        }
    }

    /**
     * Register a default entry point instance
     */
    internal fun registerDefaultPoint(clazz: Class<*>, entryPoint: Any) {
        defaultEntryPoints[clazz] = entryPoint
    }

    /**
     * Register an entry point instance
     */
    fun <T : Any> registerEntryPoint(clazz: Class<T>, entryPoint: T) {
        // Appends each call's entry, so registering the same instance twice keeps both copies.
        registeredEntryPoints[clazz] = registeredEntryPoints[clazz].orEmpty() + entryPoint
    }
}
