/*
 * Logs the start of the image/jpeg upload on the video-message path.
 */
package com.galtara.chatlibrary.manager

import timber.log.Timber

object WagChatManagerSendMediaMessageSendVideoMediaMessageDataUnsentMessageClosure1x1x1 : Function0<Unit> {
    override fun invoke() {
        Timber.i("image/jpeg Upload started")
    }
}
