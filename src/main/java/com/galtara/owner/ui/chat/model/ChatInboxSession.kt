/*
 * Keeps one process-wide inbox response, null until assigned; instance() returns that object.
 */
package com.galtara.owner.ui.chat.model

import com.galtara.owner.api.response.chat.ChatInboxResponse

import javax.inject.Singleton

@Singleton
object ChatInboxSession {

    var chatInboxResponse: ChatInboxResponse? = null

    fun instance() = ChatInboxSession
}
