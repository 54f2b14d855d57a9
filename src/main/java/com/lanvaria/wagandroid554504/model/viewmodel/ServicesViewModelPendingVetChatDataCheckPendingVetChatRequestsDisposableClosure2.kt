/*
 * Error callback that prints the stack trace and logs a fixed message through Timber.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import timber.log.Timber

object ServicesViewModelPendingVetChatDataCheckPendingVetChatRequestsDisposableClosure2 : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        it.printStackTrace()
        Timber.e("Error leading getServices", Unit)
    }
}
