/*
 * Logs the media SID once the video/mp4 upload of a video message completes.
 */
package com.galtara.chatlibrary.manager

import timber.log.Timber

object WagChatManagerSendMediaMessageSendVideoMediaMessageDataUnsentMessageClosure1x2x3 : Function1<String, Unit> {
    override fun invoke(mediaSid: String) {
        Timber.i("Video/mp4 Upload completed for $mediaSid")
    }
}
