/*
 * Sends chat log events to New Relic as MobileCustomEvent and mirrors each one through Timber as
 * JSON. logSuccess and logError feed a private helper that fills chat.method as "Class.method",
 * chat.type from the source label, and chat.context when given. The helper then hands off to the
 * public log, which stamps error, message and environment before recording.
 */
package com.galtara.chatlibrary.manager

import com.google.gson.Gson
import com.newrelic.agent.android.NewRelic
import timber.log.Timber

class WagChatLogging {
    companion object {
        private const val DEBUG = "debug"
        private const val ENV = "environment"
        private const val ERROR = "error"
        private const val MESSAGE = "message"
        private const val MOBILE_CUSTOM_EVENT = "MobileCustomEvent"
        private const val PRODUCTION = "production"

        // chat
        const val DEFAULT_NAME = "Chat"
        const val CHAT_CONTEXT = "chat.context"
        const val CHAT_METHOD = "chat.method"
        const val CHAT_TYPE = "chat.type"

        @JvmStatic
        fun logSuccess(
            chatLoggingSource: WAGChatLoggingSource,
            className: String,
            methodName: String,
            context: String? = null,
            message: String = MESSAGE
        ) {
            log(false, chatLoggingSource, className, methodName, context, message)
        }

        private fun log(
            error: Boolean,
            chatLoggingSource: WAGChatLoggingSource,
            className: String,
            methodName: String,
            context: String?,
            message: String
        ) {
            val attributes = hashMapOf<String, Any>()

            // For className "Repo" and methodName "load" this gives "Repo.load".
            val methodString = "${className}.${methodName}"

            attributes[CHAT_METHOD] = methodString
            attributes[CHAT_TYPE] = chatLoggingSource.source
            context?.let {
                attributes[CHAT_CONTEXT] = it
            }

            log(DEFAULT_NAME, error, message, attributes)
        }

        @JvmStatic
        fun logError(
            chatLoggingSource: WAGChatLoggingSource,
            className: String,
            methodName: String,
            context: String? = null,
            message: String = MESSAGE
        ) {
            log(true, chatLoggingSource, className, methodName, context, message)
        }

        /**
         * A positional call cannot skip the Boolean in the middle of the overload below, so this
         * one lets callers pass just a name and a message to record a non-error event.
         */
        fun log(name: String, message: String, attributes: HashMap<String, Any> = HashMap()) {
            log(name, false, message, attributes)
        }

        /**
         * Writes into the caller's map, so a map passed in is modified. Environment is always set
         * to production, and error becomes 1 or 0.
         */
        fun log(name: String, error: Boolean = false, message: String, attributes: HashMap<String, Any> = HashMap()) {
            attributes[ERROR] = if (error) 1 else 0
            attributes[MESSAGE] = message
            attributes[ENV] = PRODUCTION

            NewRelic.recordCustomEvent(MOBILE_CUSTOM_EVENT, name, attributes)
            Timber.i("WagChatLogging = NEW RELIC LOG - Name: $name | attributes: ${Gson().toJson(attributes)}")
        }
    }
}
