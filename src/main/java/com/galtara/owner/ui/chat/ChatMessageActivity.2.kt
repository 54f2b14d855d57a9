package com.galtara.owner.ui.chat

/**
 * Upper bound on the length of one chat message; nothing in this file reads it.
 */
private const val CHAT_MESSAGE_CHARACTER_LIMIT = 500
