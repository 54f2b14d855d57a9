/*
 * On a failed save, this only dismisses the fragment's progress dialog and discards the throwable.
 */
package com.lanvaria.wagandroid554504.ui.fragments.featureflags

internal class ResetSaveErrorHandler(val fragment: BackEndFeatureFlagsFragment) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        fragment.dismissProgressDialog()
    }
}
