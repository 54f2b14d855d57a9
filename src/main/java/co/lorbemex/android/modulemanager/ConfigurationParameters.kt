/*
 * Holds a single configuration parameter constant, COBROWSE_API_KEY.
 */
package co.lorbemex.android.modulemanager

enum class ConfigurationParameters {
    COBROWSE_API_KEY
}
