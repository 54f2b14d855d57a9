/*
 * Stores the owner returned by the repeated user request in the user manager, and does nothing
 * more.
 */
package com.lanvaria.wagandroid554504.deeplink

import com.lanvaria.wagandroid554504.managers.WagUserManager
import com.galtara.owner.api.response.Owner

class UriToIntentMapperMapAppLinkClosure2x1x1(
    private val wagUserManager: WagUserManager
):  Function1<Owner, Unit> {
    override fun invoke(owner: Owner) {
        wagUserManager.setOwner(owner)
    }
}
