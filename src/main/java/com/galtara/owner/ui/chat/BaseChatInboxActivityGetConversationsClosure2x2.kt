/*
 * An error callback that logs the received throwable at error level through Timber.
 */
package com.galtara.owner.ui.chat

import timber.log.Timber

internal object BaseChatInboxActivityGetConversationsClosure2x2:
  Function1<Throwable?, Unit> {
  override fun invoke(throwable: Throwable?) {
    Timber.e(throwable)
  }
}
