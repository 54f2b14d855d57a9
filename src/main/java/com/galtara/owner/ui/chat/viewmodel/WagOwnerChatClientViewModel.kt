/*
 * Holds three chat LiveData objects, all built from one API client and user manager. They stay
 * null until setWagOwnerChatClientLiveData runs, so callers must call it first. Calling it again
 * replaces all three with new instances.
 */
package com.galtara.owner.ui.chat.viewmodel

import androidx.lifecycle.ViewModel

import com.lanvaria.wagandroid554504.managers.WagUserManager
import com.galtara.owner.api.ApiClient
import com.galtara.owner.ui.chat.livedata.ChatTokenLiveData
import com.galtara.owner.ui.chat.livedata.OwnerChatInboxLiveData
import com.galtara.owner.ui.chat.livedata.StartChatLiveData

class WagOwnerChatClientViewModel : ViewModel() {

    /**
     * Callers outside this class can also reassign these fields, since they are public vars.
     */
    var chatTokenLiveData : ChatTokenLiveData? = null
    var startChatLiveData : StartChatLiveData? = null
    var ownerChatInboxLiveData : OwnerChatInboxLiveData? = null
    
        fun setWagOwnerChatClientLiveData(apiClient: ApiClient, wagUserManager: WagUserManager){

            chatTokenLiveData = ChatTokenLiveData(apiClient, wagUserManager)
            startChatLiveData = StartChatLiveData(apiClient, wagUserManager)
            ownerChatInboxLiveData = OwnerChatInboxLiveData(apiClient, wagUserManager)
        }

}
