/*
 * Starts a chat session. createChat checks that a chat transport entry point exists, reads whether
 * the device can authenticate and whether cobrowse is enabled, and resolves a language.
 * sendCreateChatRequest then builds the request body and posts it through the ApiManager. The
 * outcome reaches the ChatCallback through ChatCreateListener, which also saves a created chat
 * into localRepository.
 */
package co.lorbemex.android

import android.content.Context
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.data.model.Chat
import co.lorbemex.android.modulemanager.EntryPointFactory
import co.lorbemex.android.modulemanager.entrypoints.chat.ChatTransportFactory
import co.lorbemex.android.modulemanager.entrypoints.cobrowse.Cobrowse

class ChatStarter(
    val context: Context,
    val ujetContext: UjetPreferences,
    val apiManager: ApiManager,
    val chooseLanguage: GetIvrMenuUseCase,
    val useCaseHandler: UseCaseExecutor,
    val localRepository: LocalRepository
) {

    /**
     * Nothing in this class assigns it, so callers set it before createChat when they want to pass
     * a language directly.
     */
    var selectedLanguage: String? = null

    interface ChatCallback {
        fun onChatCreated(chat: Chat)

        fun onError(code: Int, errorMessage: String?)
    }

    fun createChat(menuId: Int, callback: ChatCallback) {
        val entryPoints = EntryPointFactory.provideEntryPoints(ChatTransportFactory::class.java)
        // With no transport, the callback must also implement CreateChatFallback; the fallback is
        // shown and no request is sent.
        if (entryPoints.isEmpty()) {
            SdkLogger.logWarningMessage("No chat transports available")
            (callback as CreateChatFallback).showFallback()
            return
        }

        val canAuthenticate = DeviceAuth(context).canAuthenticate
        val isCobrowsable = Cobrowse.isEnabled()

        // The helper captures menuId and both flags so the request can be sent later from
        // LanguageResponseHandler; its Void? return matches sendCreateChatRequest, which always
        // returns null.
        val helper: (String?) -> Void? = { language ->
            sendCreateChatRequest(menuId, canAuthenticate, isCobrowsable, this, callback, language)
        }
        // The language lookup runs only when no language has been selected yet.
        val language = selectedLanguage
        if (language != null) helper(language) else useCaseHandler.execute(chooseLanguage,
            GetIvrMenuUseCase.IvrMenuRequest(),
            LanguageResponseHandler(this, helper))
    }

    companion object {
        fun sendCreateChatRequest(
            menuId: Int,
            isVerifiable: Boolean,
            isCobrowsable: Boolean,
            chatStarter: ChatStarter,
            callback: ChatCallback,
            language: String?
        ): Void? {
            val contex = chatStarter.ujetContext
            val ticketId = contex.ticketId
            val customData = contex.customData
            // The greeting is read from customData under external_chat_transfer, then
            // greeting_override; a missing level leaves it null, and a non-string value is
            // converted with toString.
            val greeting = customData?.data?.get("external_chat_transfer")
                ?.get("greeting_override")?.toString()

            val body = ChatCreateRequest()
            ChatCreateRequest.setVerifiable(body, isVerifiable)
            ChatCreateRequest.setCobrowsable(body, isCobrowsable)
            val chat = ChatCreateRequest.Chat()
            chat.setMenuId(menuId)
            chat.setLanguage(language)
            chat.setTicketId(ticketId)
            chat.setGreeting(greeting)
            ChatCreateRequest.setChat(body, chat)

            chatStarter.apiManager.createChatRequest(body, ChatCreateListener(chatStarter, callback))
            return null
        }

    }

}
