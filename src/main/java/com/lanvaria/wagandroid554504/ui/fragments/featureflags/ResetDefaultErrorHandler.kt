/*
 * On any error, this only dismisses the fragment's progress dialog and ignores the throwable.
 */
package com.lanvaria.wagandroid554504.ui.fragments.featureflags

internal class ResetDefaultErrorHandler(val fragment: BackEndFeatureFlagsFragment) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        fragment.dismissProgressDialog()
    }
}
