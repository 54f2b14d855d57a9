/*
 * Logs the start of the video/mp4 upload for a video message.
 */
package com.galtara.chatlibrary.manager

import timber.log.Timber

object WagChatManagerSendMediaMessageSendVideoMediaMessageDataUnsentMessageClosure1x2x1 : Function0<Unit> {
    override fun invoke() {
        Timber.i("Video/mp4 Upload started")
    }
}
