/*
 * Each constant carries the label written as chat.type by WagChatLogging.
 */
package com.galtara.chatlibrary.manager

enum class WAGChatLoggingSource(val source: String) {
    TWILIO("Twilio"),
    BACKEND("BE"),
    FRONTEND("FE")
}
