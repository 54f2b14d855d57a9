/*
 * Calls logoutUser on the given settings account activity when invoked.
 */
package com.galtara.owner.ui.activity.social

internal class SettingsAccountActivitySetupClickListenerClosure2x1x1x1(
    private val receiver: SettingsAccountActivity
) : () -> Unit {
    override fun invoke() {
        receiver.logoutUser()
    }
}
