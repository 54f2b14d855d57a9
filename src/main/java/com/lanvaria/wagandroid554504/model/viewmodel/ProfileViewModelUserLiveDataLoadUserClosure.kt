/*
 * Sets the model's userLiveData value to each Owner it receives, replacing the previous owner.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import com.galtara.owner.api.response.Owner

class ProfileViewModelUserLiveDataLoadUserClosure(private val model: ProfileViewModel) : (Owner) -> Unit {
    override fun invoke(owner: Owner) {
        model.userLiveData.value = owner
    }
}
