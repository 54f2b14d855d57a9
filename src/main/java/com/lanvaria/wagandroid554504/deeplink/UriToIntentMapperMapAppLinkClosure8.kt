/*
 * Receives the outcome of an owner request and, on success, leads to the past caregivers drawer
 * screen.
 */
package com.lanvaria.wagandroid554504.deeplink

import com.lanvaria.wagandroid554504.managers.WagUserManager
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity
import com.galtara.owner.api.response.Owner

class UriToIntentMapperMapAppLinkClosure8(
    private val wagUserManager: WagUserManager,
    private val mapper: UriToIntentMapper
) : Function2<Owner?, Throwable?, Unit> {
    override fun invoke(owner: Owner?, exception: Throwable?) {
        // Any error or a null owner skips everything; otherwise the owner is saved before the
        // activity starts, with no extra string resource.
        if(exception == null && owner != null) {
            wagUserManager.setOwner(owner)
            mapper.context.startActivity(
                DrawerActivity.createIntent(
                    mapper.context,
                    DrawerActivity.FragmentEnum.PAST_CAREGIVERS
                )
            )
        }
    }
}
