/*
 * A stateless failure handler that only logs the given Throwable through Timber and changes no
 * state on the model.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import timber.log.Timber

object ProfileViewModelNewVetLiveDataPostVetDetailsClosure2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e(e, "Error posting new vet", e.printStackTrace())
    }

}
