/*
 * A stateless failure handler for loading the user that only logs and leaves userLiveData
 * untouched.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import timber.log.Timber

object ProfileViewModelUserLiveDataLoadUserClosure2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e("Error loading user", e.printStackTrace())
    }
}
