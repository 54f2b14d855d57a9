package com.lanvaria.wagandroid554504.model.viewmodel.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.api.helper.PaginationManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/** Unread chat count for the owner's screens and the last-read mark of a conversation. */
class ConversationViewModel : ViewModel() {
    private val unreadMessageCount = MutableLiveData<Long>()
    val unreadMessageCountLiveData: LiveData<Long> get() = unreadMessageCount

    /** Asks the backend for the owner's unread conversations and posts their total. */
    fun getUnreadMessagesLiveData(apiKotlin: ApiClientKotlin, ownerId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = apiKotlin.getConversations(ownerId, PaginationManager(), 1, null, null)
                response.body()?.takeIf { response.isSuccessful }?.let { unreadMessageCount.postValue(it.total.toLong()) }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun patchLastReadTime(sid: String, ownerId: String, apiKotlin: ApiClientKotlin) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                ConversationViewModelPatchLastReadTimeClosure(apiKotlin, ownerId, sid).invoke(this)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
