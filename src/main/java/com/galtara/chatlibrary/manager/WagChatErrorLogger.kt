/*
 * Builds an attribute map describing a chat failure and sends it to New Relic as an InAppChatError
 * event of type MobileCustomEvent. The three companion overloads take an ErrorInfo with a channel
 * SID, an ErrorInfo with a Conversation, or a Throwable. The first two also accept optional
 * calling class and method names, which are added only when non-null.
 */
package com.galtara.chatlibrary.manager

import com.newrelic.agent.android.NewRelic
import com.twilio.conversations.Conversation
import com.twilio.util.ErrorInfo

open class WagChatErrorLogger {

    companion object {
        const val EMPTY = ""

        @JvmStatic
        fun recordCustomEvent(
            it: ErrorInfo?,
            channelSid: String = EMPTY,
            callingClass: String? = null,
            callingMethod: String? = null
        ) {
            val errorAttributes = hashMapOf<String, Any>().apply {
                put("LOG_CATEGORY", "Twilio")
                // Calling toString on the null-safe chain gives the text "null" when the ErrorInfo
                // or its field is null, so this key and the two below are always present.
                put("ERROR MESSAGE", it?.message.toString())
                put("ERROR_CODE", it?.code.toString())
                put("ERROR_STATUS", it?.status.toString())
                put("SID", channelSid.toString())

                callingClass?.let {
                    put("CLASS", it)
                }

                callingMethod?.let {
                    put("METHOD", it)
                }
            }

            NewRelic.recordCustomEvent("MobileCustomEvent", "InAppChatError", errorAttributes)
        }

        @JvmStatic
        fun recordCustomEvent(
            it: ErrorInfo?,
            conversation: Conversation?,
            callingClass: String? = null,
            callingMethod: String? = null
        ) {
            val errorAttributes = hashMapOf<String, Any>().apply {
                put("LOG_CATEGORY", "Twilio")
                put("ERROR MESSAGE", it?.message.toString())
                put("ERROR_CODE", it?.code.toString())
                put("ERROR_STATUS", it?.status.toString())
                put("SID", conversation?.sid.toString())

                // Each participant is filed by a substring of its identity. With several walkers
                // or owners, only the last one per key survives, since put replaces earlier
                // values, and a null conversation adds no participant keys.
                for (p in conversation?.participantsList ?: listOf()) {
                    val identity = p.identity
                    when {
                        identity.contains("walker") -> {
                            put("WALKER_ID", identity)
                        }
                        identity.contains("owner") -> {
                            put("OWNER_ID", identity)
                        }
                        else -> {
                            put("UNKNOWN_USER_IDENTITY", identity)
                        }
                    }
                }

                callingClass?.let {
                    put("CLASS", it)
                }

                callingMethod?.let {
                    put("METHOD", it)
                }
            }

            NewRelic.recordCustomEvent("MobileCustomEvent", "InAppChatError", errorAttributes)
        }


        fun recordCustomEvent(it: Throwable) {
            val errorAttributes = hashMapOf<String, Any>().apply {
                put("LOG_CATEGORY", "Twilio")
                put("ERROR MESSAGE", it.message.toString())
            }

            NewRelic.recordCustomEvent("MobileCustomEvent", "InAppChatError", errorAttributes)
        }

    }
}
