/*
 * Implementations receive the string-keyed map that ModuleManager.configure hands to each.
 */
package co.lorbemex.android.modulemanager

interface Configurable {
    fun configure(configurationsMap: Map<String, Any>)
}
