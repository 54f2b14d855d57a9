/*
 * Logs each byte count reported for the video/mp4 upload of a video message.
 */
package com.galtara.chatlibrary.manager

import timber.log.Timber

object WagChatManagerSendMediaMessageSendVideoMediaMessageDataUnsentMessageClosure1x2x2 : Function1<Long, Unit> {
    override fun invoke(it: Long) {
        Timber.i("Video/mp4 Uploaded $it bytes")
    }
}
