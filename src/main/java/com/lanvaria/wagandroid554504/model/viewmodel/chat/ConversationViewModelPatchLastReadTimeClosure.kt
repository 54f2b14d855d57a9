/*
 * When invoked, the closure stamps the current time as an ISO string and sends it, with the owner
 * and conversation ids, to the conversation-timestamp endpoint. It then logs the outcome to Timber
 * and to the chat logging helper. The scope argument is never used; the call suspends until the
 * response arrives.
 */
package com.lanvaria.wagandroid554504.model.viewmodel.chat

import com.lanvaria.wagandroid554504.util.DateUtil
import com.galtara.chatlibrary.manager.WAGChatLoggingSource
import com.galtara.chatlibrary.manager.WagChatLogging
import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.api.request.chat.UpdatedLastReadRequest

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

/**
 * Sends the current time to the backend as the last read time of the conversation.
 */
internal class ConversationViewModelPatchLastReadTimeClosure(
        private val apiKotlin: ApiClientKotlin,
        private val ownerId: String,
        private val sid: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The one isoDate value is both sent and logged, so the log lines show exactly the
        // timestamp the backend received.
        val isoDate = DateUtil.getCurrentTimeInIsoStringFormat()
        val response = apiKotlin.updateConversationTimestamp(
                ownerId,
                sid,
                UpdatedLastReadRequest(isoDate))
        // A null response skips all logging, so nothing records that the update was attempted.
        response?.apply {
            if (this.isSuccessful) {
                Timber.i("updateConversationTimestamp $isoDate")
                WagChatLogging.logSuccess(
                        WAGChatLoggingSource.BACKEND,
                        "ConversationViewModel",
                        "patchLastReadTime",
                        "",
                        "Updated Read time")
            } else {
                // A non-successful HTTP status is logged at error level with the timestamp that
                // was rejected.
                Timber.e("updateConversationTimestamp $isoDate")
                WagChatLogging.logSuccess(
                        WAGChatLoggingSource.BACKEND,
                        "ConversationViewModel",
                        "patchLastReadTime",
                        "",
                        "Failed to updated last time read")
            }
        }
    }
}
