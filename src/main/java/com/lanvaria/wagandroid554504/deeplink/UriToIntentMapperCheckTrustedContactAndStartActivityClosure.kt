/*
 * Handles the result of an owner request from a deep link. On success it stores the owner, then
 * opens the drawer activity on the trusted contacts screen or the home screen, depending on
 * isTrustedContactEnableOnOwnerFeatureFlag.
 */
package com.lanvaria.wagandroid554504.deeplink

import com.lanvaria.wagandroid554504.managers.WagUserManager
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity
import com.galtara.owner.api.response.Owner

class UriToIntentMapperCheckTrustedContactAndStartActivityClosure(
    private val wagUserManager: WagUserManager,
    private val mapper: UriToIntentMapper
) : Function2<Owner?, Throwable?, Unit> {
    override fun invoke(owner: Owner?, exception: Throwable?) {
        // A failure or a missing owner ends the call silently: nothing is stored and no screen
        // opens.
        if(exception == null && owner != null) {
            wagUserManager.setOwner(owner)

            val intent =
                if (wagUserManager.isTrustedContactEnableOnOwnerFeatureFlag()) {
                    DrawerActivity.createIntent(
                        mapper.context,
                        DrawerActivity.FragmentEnum.TRUSTED_CONTACTS
                    )
                } else {
                    DrawerActivity.createIntent(
                        mapper.context,
                        DrawerActivity.FragmentEnum.HOME
                    )
                }

            mapper.context.startActivity(intent)
        }
    }
}
