/*
 * Callback with no arguments that logs that a media upload has started.
 */
package com.galtara.chatlibrary.manager

import timber.log.Timber

object WagChatManagerSendMediaMessageSendMediaMessageDataUnsentMessageClosure1x1x1 : Function0<Unit> {
    override fun invoke() {
        Timber.i("Upload started")
    }
}
