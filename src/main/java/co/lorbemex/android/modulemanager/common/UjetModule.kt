/*
 * Contract requiring each implementing module to expose a read-only name string.
 */
package co.lorbemex.android.modulemanager.common

interface UjetModule {
    val moduleName: String
}
