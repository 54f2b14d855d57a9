/*
 * Holds a chat manager and six chat objects in a ViewModel, all built from the one BasicChatClient
 * passed to setWagChatLiveData. Every field stays null until that method runs, so callers must
 * call it before reading any of them.
 */
package com.galtara.chatlibrary.viewmodel

import androidx.lifecycle.ViewModel
import com.galtara.chatlibrary.BasicChatClient
import com.galtara.chatlibrary.manager.WagChatManager

class WagChatViewModel: ViewModel() {
    var wagChatManager: WagChatManager? = null
    var chatChannelLiveData: WagChatManager.ChatChannel? = null
    var chatChannelDescriptorLiveData: WagChatManager.ChannelDescription? = null
    var chatMessageLiveData: WagChatManager.ChatMessage? = null
    var chatSendMessageLiveData: WagChatManager.SendMessage? = null
    var chatSendMediaMessageLiveData: WagChatManager.SendMediaMessage? = null
    var chatDownloadMediaMessageLiveData: WagChatManager.DownloadMediaMessage? = null

    fun setWagChatLiveData(basicChatClient: BasicChatClient) {
        wagChatManager = WagChatManager(basicChatClient)
        // Each of these six objects comes from its own newly created WagChatManager, not from the
        // one stored in wagChatManager; they share only the client.
        chatChannelLiveData = WagChatManager(basicChatClient).ChatChannel()
        chatChannelDescriptorLiveData = WagChatManager(basicChatClient).ChannelDescription()
        chatMessageLiveData = WagChatManager(basicChatClient).ChatMessage()
        chatSendMessageLiveData = WagChatManager(basicChatClient).SendMessage()
        chatSendMediaMessageLiveData = WagChatManager(basicChatClient).SendMediaMessage()
        chatDownloadMediaMessageLiveData = WagChatManager(basicChatClient).DownloadMediaMessage()
    }



}
