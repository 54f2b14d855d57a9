/*
 * Logs the media SID when the image/jpeg upload of a video message completes.
 */
package com.galtara.chatlibrary.manager

import timber.log.Timber

object WagChatManagerSendMediaMessageSendVideoMediaMessageDataUnsentMessageClosure1x1x3 : Function1<String, Unit> {
    override fun invoke(mediaSid: String) {
        Timber.i("image/jpeg Upload completed for $mediaSid")
    }
}
