/*
 * Logs each byte count reported for the image/jpeg upload of a video message.
 */
package com.galtara.chatlibrary.manager

import timber.log.Timber

object WagChatManagerSendMediaMessageSendVideoMediaMessageDataUnsentMessageClosure1x1x2 : Function1<Long, Unit> {
    override fun invoke(it: Long) {
        Timber.i("image/jpeg Uploaded $it bytes")
    }
}
