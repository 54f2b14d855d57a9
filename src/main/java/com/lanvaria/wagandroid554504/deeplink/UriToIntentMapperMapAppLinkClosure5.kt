/*
 * Handles an owner result for a chat deep link. On success it stores the owner and opens the chat
 * inbox, passing the walker id when one is present.
 */
package com.lanvaria.wagandroid554504.deeplink

import com.lanvaria.wagandroid554504.managers.WagUserManager
import com.galtara.owner.api.response.Owner
import com.galtara.owner.ui.chat.ChatInboxActivity

class UriToIntentMapperMapAppLinkClosure5(
    private val wagUserManager: WagUserManager,
    val walkerId: String?,
    private val mapper: UriToIntentMapper
) :  Function2<Owner?, Throwable?, Unit> {
    override fun invoke(owner: Owner?, exception: Throwable?) {

        // An error or a missing owner ends the call, and the chat inbox is not opened.
        if(exception == null && owner != null) {
            wagUserManager.setOwner(owner)
            if (walkerId != null) {
                ChatInboxActivity.launchChatInbox(
                    mapper.context,
                    true,
                    walkerId
                )
            } else {
                ChatInboxActivity.launchChatInbox(
                    mapper.context,
                    true
                )
            }
        }
    }
}
