/*
 * Takes a byte count from the upload and writes it to Timber as uploaded bytes.
 */
package com.galtara.chatlibrary.manager

import timber.log.Timber

object WagChatManagerSendMediaMessageSendMediaMessageDataUnsentMessageClosure1x1x2 : Function1<Long, Unit> {
    override fun invoke(it: Long) {
        Timber.i("Uploaded $it bytes")
    }
}
