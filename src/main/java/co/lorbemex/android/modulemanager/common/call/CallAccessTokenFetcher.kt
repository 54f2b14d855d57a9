/*
 * Callback-based fetch keyed by provider type; the string result reaches onSuccess, otherwise
 * onFailure runs.
 */
package co.lorbemex.android.modulemanager.common.call

interface CallAccessTokenFetcher {
    fun fetch(providerType: String, onSuccess: (String) -> Unit, onFailure: () -> Unit)
}
