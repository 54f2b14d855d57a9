/*
 * Called with the media SID once an upload completes. It records a success event in the chat
 * logging, then writes the SID to Timber.
 */
package com.galtara.chatlibrary.manager

import timber.log.Timber

object WagChatManagerSendMediaMessageSendMediaMessageDataUnsentMessageClosure1x1x3 : Function1<String, Unit> {
    override fun invoke(mediaSid: String) {

        WagChatLogging.logSuccess(
            WAGChatLoggingSource.TWILIO,
            "WagChatManager",
            "sendMediaMessageData.onSuccess",
            "successfullyAddedImage",
            "Successfully uploaded image message"
        )

        Timber.i("Upload completed for $mediaSid")
    }
}
