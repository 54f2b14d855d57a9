/*
 * Turns chat push broadcasts into calls on a single listener. The receiver reads the noti_type
 * string from the intent extras. It checks that the push carries a positive chat id and the field
 * that its type needs, then forwards the values to the listener set on the enclosing handler. A
 * push is dropped, usually with a logged warning, if it has no extras, no type, no chat id or a
 * missing required field. Types that start with request_ are smart action requests: they take
 * their id from comm_id and get their RequestType from the type string.
 */
package co.lorbemex.android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ChatPushHandler(
    authenticator: AuthManager
) {

    /**
     * This is the receiver to register for chat pushes. As an inner class, it reads this handler's
     * current listener each time a broadcast arrives.
     */
    val receiver = ChatPushReceiver()

    /**
     * While this is null, valid pushes are still parsed and checked, then discarded without a log
     * entry.
     */
    var listener: ChatPushListener? = null

    inner class ChatPushReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // A push without extras has nothing to route, so it is ignored without logging.
            val extra = intent.extras ?: return

            // The listed chat types share the chat id check below. Every other non-null type,
            // including the request_ family, goes to the else branch.
            when (val type = extra.getString("noti_type")) {
                null -> SdkLogger.logWarningMessage("Invalid chat push: %s", intent)
                "chat_ended",
                "transferred",
                "chat_assigned",
                "chat_dismissed",
                "custom",
                "chat_channel_created",
                "chat_message_sent" -> {
                    // A chat id of zero or less stops every listed type. For the transferred type,
                    // the warning logs the name chat_transferred.
                    val chatId = BundleUtils.getInt(extra, "chat_id")
                    if (chatId <= 0) {
                        SdkLogger.logWarningMessage(
                            "No chat id in push %s",
                            if (type == "transferred") "chat_transferred" else type
                        )
                        return
                    }

                    // Each branch forwards only when its required field is present and non-empty.
                    // Ended, assigned, custom and message-sent pushes need message, and channel
                    // creation needs channel_sid. A dismissal needs no extra field and passes a
                    // localized resource string as its message.
                    when (type) {
                        "chat_ended" -> {
                            val message = extra.getString("message")
                            if (!message.isNullOrEmpty()) {
                                listener?.onChatEnded(chatId, message)
                            } else {
                                SdkLogger.logWarningMessage("No message in push %s", type)
                            }
                        }
                        "transferred" -> {
                            // The agent id is passed on without the range check that the chat id
                            // gets.
                            val agentId = BundleUtils.getInt(
                                extra,
                                "agent_id"
                            )
                            listener?.onChatTransferred(chatId, agentId)
                        }
                        "chat_assigned" -> {
                            val message = extra.getString("message")
                            if (!message.isNullOrEmpty()) {
                                listener?.onChatAssigned(chatId, message)
                            } else {
                                SdkLogger.logWarningMessage("No chat message in push %s", type)
                            }
                        }
                        "custom" -> {
                            val message = extra.getString("message")
                            if (!message.isNullOrEmpty()) {
                                listener?.onChatCustom(chatId, message)
                            } else {
                                SdkLogger.logWarningMessage("No message in push %s", type)
                            }
                        }
                        "chat_message_sent" -> {
                            val message = extra.getString("message")
                            if (!message.isNullOrEmpty()) {
                                listener?.onChatMessageSent(chatId, message)
                            } else {
                                SdkLogger.logWarningMessage("No chat message in push %s", type)
                            }
                        }
                        "chat_channel_created" -> {
                            val channelSid = extra.getString("channel_sid")
                            if (!channelSid.isNullOrEmpty()) {
                                listener?.onChannelCreated(chatId, channelSid)
                            } else {
                                SdkLogger.logWarningMessage("No channel sid in push %s", type)
                            }
                        }
                        "chat_dismissed" -> listener?.onChatDismissed(
                            chatId,
                            context.getString(R.string.ujet_push_chat_dismissed)
                        )
                    }
                }
                else -> {
                    // Smart action requests read their id from comm_id instead of chat_id. The
                    // smart action id and the message are read before any check, and the smart
                    // action id is never range-checked.
                    if (type.startsWith("request_")) {
                        val chatId =
                            BundleUtils.getInt(extra, "comm_id")
                        val smartActionId =
                            BundleUtils.getInt(extra, "smart_action_id")
                        val message = extra.getString("message")
                        // A type with no matching RequestType gives null. The push is then
                        // dropped, but only after the chat id check has passed.
                        val requestType = RequestType.fromPath(type)
                        if (chatId <= 0) {
                            SdkLogger.logWarningMessage("No chat id in push %s", type)
                            return
                        }

                        if (requestType == null) {
                            SdkLogger.logWarningMessage(
                                "No smart action type in push %s",
                                type
                            )
                            return
                        }

                        // An absent or empty message drops the request, even though the listener
                        // accepts a nullable message.
                        if (!message.isNullOrEmpty()) {
                            listener?.onSmartActionRequested(
                                chatId,
                                smartActionId,
                                requestType,
                                message
                            )
                        } else {
                            SdkLogger.logWarningMessage(
                                "No message in push %s",
                                type
                            )
                        }
                    } else {
                        // Types that match neither the chat list nor the request_ prefix are only
                        // logged.
                        SdkLogger.logWarningMessage("Unknown chat push type: %s", type)
                    }
                }
            }
        }
    }

    /**
     * Every callback gets a chat id greater than zero. The nullable message parameters always
     * receive non-empty strings from this receiver, and a dismissal receives the localized
     * resource text.
     */
    interface ChatPushListener {
        fun onChatEnded(chatId: Int, message: String?)
        fun onChatTransferred(chatId: Int, agentId: Int)
        fun onChatAssigned(chatId: Int, message: String?)
        fun onChatDismissed(chatId: Int, message: String?)
        fun onChatCustom(chatId: Int, message: String)
        fun onChannelCreated(chatId: Int, channelSid: String)
        fun onChatMessageSent(chatId: Int, message: String?)
        fun onSmartActionRequested(
            chatId: Int,
            smartActionId: Int,
            requestType: RequestType,
            message: String?
        )
    }
}
