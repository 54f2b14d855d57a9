/*
 * Logs at info level through Timber the error value received for the linked social account
 * provider name.
 */
package com.galtara.owner.ui.activity.social

import timber.log.Timber

internal object SettingsAccountActivityGetLinkedAccountProviderObserverClosure2 : (String?) -> Unit {
    override fun invoke(socialAccountLinkedProviderName: String?) {
        Timber.i("social account linked provider name error: $socialAccountLinkedProviderName")
    }
}
