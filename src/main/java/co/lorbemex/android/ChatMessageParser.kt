/*
 * Turns one raw chat message, which is a JSON string plus sender and timing data, into the chat
 * entries the UI shows. The payload is parsed once, and its type decides the branch. Within most
 * branches, the sender identity decides whether the end user, the virtual agent or a human agent
 * authored it. End-user entries reuse the payload's localId, while most other entries draw fresh
 * ids from the shared chatLocalIdGenerator counter, so each call may advance that counter by zero,
 * one or two. A null result means the payload is unusable or of an unhandled type; callers must
 * also handle null elements inside a returned list.
 */
package co.lorbemex.android

import android.content.Context
import co.lorbemex.android.clean.entity.enduser.EndUser
import co.lorbemex.android.data.chat.message.base.ChatMessage
import org.json.JSONException
import org.json.JSONObject
import java.util.Date

/**
 * Holds no parsing state of its own apart from endUser; the injected collaborators supply strings,
 * uploaded files, custom data, agent lookups, the current chat and local ids.
 */
internal class ChatMessageParser(
    private val context: Context,
    private val serializer: JsonConverter,
    private val uploadRepository: UploadRepository,
    private val ujetContext: UjetContext,
    private val agentManager: AgentManager,
    private val chatManager: ChatRefresher,
    private val chatLocalIdGenerator: SequenceCounter
) {

    companion object {
        @JvmField
        val endUserPlaceholders = arrayOf(
            "@{END_USER}",
            "{{END_USER}}"
        )
    }

    /**
     * Set from outside; while it is null, template placeholders are filled with "Customer" instead
     * of a display name.
     */
    var endUser: EndUser? = null

    /**
     * Returns null for unparseable, untyped or unsupported payloads. Otherwise it returns a list
     * of one or two entries, except that a "noti" payload with an unhandled event yields a
     * one-element list holding null.
     */
    fun toChatMessages(
        sid: String,
        message: String,
        senderIdentity: String,
        timestamp: Date,
        webCounter: Long,
        endUserIdentity: String
    ): List<ChatMessage?>? {
        // When the converter yields no payload object, the whole message is dropped by returning
        // null.
        val messagePayload = serializer.fromJsonAs<MessagePayload>(message, MessagePayload::class.java) ?: return null
        val type = messagePayload.type

        // Without a type no branch can be chosen, so the message is skipped.
        if (type == null) {
            return null
        }

        // Template types are handled before the type switch and always produce a single system
        // text entry, whoever the sender is.
        if (type == "markdown_template" || type == "text_template") {
            // Computed before the override check, so an overriding greeting gets the same
            // placeholder substitution as the template content.
            val userFacingName = endUser?.displayName ?: "Customer"
            var content = messagePayload.content
            if (ujetContext.customData?.data?.get("external_chat_transfer")?.get("greeting_override") != null) {
                // A configured greeting replaces the template content
                content = ujetContext.customData?.data?.get("external_chat_transfer")?.get("greeting_override").toString()
            }
            for (placeholder in endUserPlaceholders) {
                // Each placeholder is replaced in a single pass over the content; every occurrence
                // is substituted at once.
                if (content.contains(placeholder)) {
                    content = content.replace(placeholder, userFacingName)
                }
            }
            // Template entries get a fresh local id from the counter rather than the payload's
            // localId.
            return listOf(
                TextChatMessage(
                    chatLocalIdGenerator.counter.incrementAndGet(),
                    sid,
                    timestamp,
                    content,
                    webCounter
                )
            )
        }

        // In every sender-dependent branch, the end-user equality check runs before the
        // "virtual_agent" prefix check, so a matching end-user identity wins even if it carries
        // that prefix.
        when (type) {
            "text", "markdown" -> return if (endUserIdentity == senderIdentity) {
                // End-user text keeps the payload's localId and has no agent, unlike agent text,
                // which takes a counter id.
                listOf(EndUserTextMessage(messagePayload.localId, sid, timestamp, messagePayload.content, webCounter))
            } else if (senderIdentity.startsWith("virtual_agent")) {
                // The virtual agent comes from the current chat; if there is no chat, the entry is
                // built with a null agent.
                val agent = chatManager.chat?.virtualAgent
                listOf(
                    VirtualAgentMessage(
                        chatLocalIdGenerator.counter.incrementAndGet(),
                        sid,
                        timestamp,
                        messagePayload.content,
                        agent,
                        webCounter
                    )
                )
            } else {
                // Any sender that is neither the end user nor prefixed "virtual_agent" is treated
                // as a human agent and looked up by identity among the known agents.
                val agent = agentManager.agents[senderIdentity]
                listOf(
                    ExtendedChatMessage(
                        chatLocalIdGenerator.counter.incrementAndGet(),
                        sid,
                        timestamp,
                        messagePayload.content,
                        agent,
                        webCounter
                    )
                )
            }
            "document" -> {
                // A document payload without its document object cannot be shown, so it is dropped
                // for every sender.
                if (messagePayload.document == null) {
                    return null
                }
                // The MediaItem carries the payload's localId, not a counter value, and takes its
                // type, name and URL from the document.
                val mediaItem = MediaItem.create(
                    messagePayload.localId,
                    messagePayload.document!!.getDocumentType(),
                    messagePayload.document!!.getFileName(),
                    messagePayload.document!!.url
                )
                // The end user's own document becomes one entry wrapping only the media item, with
                // no title text.
                if (endUserIdentity == senderIdentity) {
                    // Sent by the end user
                    return listOf(MessageRecord(messagePayload.localId, sid, timestamp, mediaItem, webCounter))
                }
                if (senderIdentity.startsWith("virtual_agent")) {
                    // Show normal text plus document
                    val agent = chatManager.chat?.virtualAgent
                    // The virtual agent's document becomes a title text entry followed by a media
                    // entry; both reuse the payload's localId, so this branch leaves the counter
                    // untouched.
                    return listOf(
                        VirtualAgentMessage(messagePayload.localId, sid, timestamp, messagePayload.title, agent, webCounter),
                        VirtualAgentMediaMessage(messagePayload.localId, sid, timestamp, mediaItem, agent, webCounter)
                    )
                }
                // A human agent's document yields the same title-plus-media pair, built from the
                // agent looked up by identity.
                val agent = agentManager.agents[senderIdentity]
                return listOf(
                    ExtendedChatMessage(messagePayload.localId, sid, timestamp, messagePayload.title, agent, webCounter),
                    ActionMessage(messagePayload.localId, sid, timestamp, mediaItem, agent, webCounter)
                )
            }
            "image", "photo" -> {
                // For the end user's own photo, the file is looked up by mediaId among local
                // uploads; if the lookup finds nothing, the whole message is dropped.
                if (endUserIdentity == senderIdentity) {
                    val mediaFile = uploadRepository.findById(messagePayload.mediaId)
                        ?: return null
                    return listOf(PhotoMessage(messagePayload.localId, sid, timestamp, mediaFile, webCounter))
                }
                if (senderIdentity.startsWith("virtual_agent")) {
                    // Agent photos need the image object for name and URL; without it, the message
                    // is dropped.
                    if (messagePayload.image == null) {
                        return null
                    }
                    val agent = chatManager.chat?.virtualAgent
                    // Agent photo media items use id 0, because the list entries built from them
                    // take their ids from the counter instead.
                    val mediaItem = MediaItem.create(
                        0,
                        MediaItem.MediaType.Photo,
                        messagePayload.image!!.fileName,
                        messagePayload.image!!.url
                    )
                    // Display normal text message plus attached photo
                    return listOf(
                        VirtualAgentMessage(chatLocalIdGenerator.counter.incrementAndGet(), sid, timestamp, messagePayload.title, agent, webCounter),
                        FileMessage(chatLocalIdGenerator.counter.incrementAndGet(), sid, timestamp, mediaItem, agent, webCounter)
                    )
                }
                // The agent lookup happens before the image check, so a missing image still
                // returns null after a harmless lookup.
                val agent = agentManager.agents[senderIdentity]
                if (messagePayload.image == null) {
                    return null
                }
                val mediaItem = MediaItem.create(
                    0,
                    MediaItem.MediaType.Photo,
                    messagePayload.image!!.fileName,
                    messagePayload.image!!.url
                )
                // Two counter draws happen in list order: if the counter stands at 10, the title
                // entry gets 11 and the photo entry gets 12.
                return listOf(
                    ExtendedChatMessage(chatLocalIdGenerator.counter.incrementAndGet(), sid, timestamp, messagePayload.title, agent, webCounter),
                    SelectableChatMessage(chatLocalIdGenerator.counter.incrementAndGet(), sid, timestamp, mediaItem, agent, webCounter)
                )
            }
            "video" -> {
                // The end user's own video is resolved from local uploads like photos, and this
                // happens before the video-object check, so that branch does not need the video
                // field.
                if (endUserIdentity == senderIdentity) {
                    val mediaFile = uploadRepository.findById(messagePayload.mediaId) ?: return null
                    return listOf(VideoMessage(messagePayload.localId, sid, timestamp, mediaFile, webCounter))
                }
                // For any agent sender, the payload's video object supplies the file name and URL;
                // without it, the message is dropped.
                if (messagePayload.video == null) {
                    return null
                }
                // The media item is built once and shared by both agent branches below, again with
                // id 0.
                val mediaItem = MediaItem.create(
                    0,
                    MediaItem.MediaType.Video,
                    messagePayload.video!!.fileName,
                    messagePayload.video!!.url
                )
                // Only the title entry takes a counter id here; the media entry is constructed
                // without a local id, so one video advances the counter by one.
                if (senderIdentity.startsWith("virtual_agent")) {
                    val agent = chatManager.chat?.virtualAgent
                    return listOf(
                        VirtualAgentMessage(chatLocalIdGenerator.counter.incrementAndGet(), sid, timestamp, messagePayload.title, agent, webCounter),
                        ContactCallRecord(sid, timestamp, mediaItem, agent, webCounter)
                    )
                }
                // Human-agent videos pair a counter-id title entry with a media entry built from
                // the looked-up agent.
                val agent = agentManager.agents[senderIdentity]
                return listOf(
                    ExtendedChatMessage(chatLocalIdGenerator.counter.incrementAndGet(), sid, timestamp, messagePayload.title, agent, webCounter),
                    ChatItem(sid, timestamp, mediaItem, agent, webCounter)
                )
            }
            "sticky_button", "inline_button" -> {
                // Both button types require the buttons list; a missing list drops the message,
                // while an empty list still yields a message with no buttons.
                if (messagePayload.buttons == null) {
                    return null
                }
                // Collects the buttons that parse with a recognised action, in the order the
                // payload lists them.
                val items: MutableList<ChatMessageButton> = ArrayList()
                // Each element is a JSON object string that is parsed on its own, so one bad
                // button does not affect the others.
                for (item in messagePayload.buttons!!) {
                    try {
                        // getString throws JSONException when "title" or "action" is absent, which
                        // sends that button to the catch below.
                        val json = JSONObject(item)
                        val title = json.getString("title")
                        // Only "escalation" and "quick_reply" produce buttons, each of a different
                        // class; any other action is skipped silently.
                        when (json.getString("action")) {
                            "escalation" -> items.add(TitledItem(title))
                            "quick_reply" -> items.add(TitleItem(title))
                            else -> { /* do nothing */
                            }
                        }
                    } catch (e: JSONException) {
                        // A malformed button is logged and skipped, and the remaining buttons are
                        // still processed.
                        SdkLogger.logError(e, "Can't parse quick reply button")
                    }
                }
                // Button messages are always attributed to the chat's virtual agent; the sender
                // identity is not consulted in this branch.
                val agent = chatManager.chat?.virtualAgent
                // The same title and buttons go into a different entry class depending on the
                // type; anything other than "sticky_button" here is "inline_button".
                return if (type.equals("sticky_button")) {
                    listOf(
                        QuickReplyMessage(
                            chatLocalIdGenerator.counter.incrementAndGet(),
                            sid,
                            timestamp,
                            messagePayload.title,
                            items,
                            agent,
                            webCounter
                        )
                    )
                } else {
                    listOf(
                        InlineButtonMessage(
                            chatLocalIdGenerator.counter.incrementAndGet(),
                            sid,
                            timestamp,
                            messagePayload.title,
                            items,
                            agent,
                            webCounter
                        )
                    )
                }
            }
            "noti" -> {
                // Noti events
                val event = messagePayload.event
                // Maps each known event to a single entry, mostly notifications with localized
                // text; unknown events and unknown escalation reasons give null.
                val chatMessage: ChatMessage? = when (event) {
                    "escalationStarted" -> when (messagePayload.escalationReason) {
                        "unknown", "could_not_resume", "by_virtual_agent", "by_end_user_ask", "by_end_user_message" -> NotificationMessage(
                            chatLocalIdGenerator.counter.incrementAndGet(),
                            sid,
                            timestamp,
                            context.getString(R.string.ujet_chat_notification_va_escalation),
                            messagePayload.memberIdentity,
                            webCounter
                        )
                        "payload_failure" -> NotificationMessage(
                            chatLocalIdGenerator.counter.incrementAndGet(),
                            sid,
                            timestamp,
                            context.getString(R.string.ujet_chat_va_payload_failure),
                            messagePayload.memberIdentity,
                            webCounter
                        )
                        else -> null
                    }
                    "custom" -> NotificationMessage(
                        chatLocalIdGenerator.counter.incrementAndGet(),
                        sid,
                        timestamp,
                        messagePayload.content,
                        messagePayload.memberIdentity,
                        webCounter
                    )
                    "transferStarted" -> TextChatMessage(
                        chatLocalIdGenerator.counter.incrementAndGet(),
                        sid,
                        timestamp,
                        String.format(context.getString(R.string.ujet_chat_notification_transfer_start), messagePayload.agent?.name),
                        webCounter
                    )
                    "transferAccepted", "escalationAccepted" -> {
                        // The human target agent's name takes precedence; the virtual agent's name
                        // is used only when no human target is present.
                        val to = messagePayload.toAgent?.name ?: messagePayload.toVirtualAgent?.getName()
                        NotificationMessage(
                            chatLocalIdGenerator.counter.incrementAndGet(),
                            sid,
                            timestamp,
                            String.format(context.getString(R.string.ujet_chat_notification_agent_joined), to),
                            messagePayload.memberIdentity,
                            webCounter
                        )
                    }
                    "memberLeft" -> NotificationMessage(
                        chatLocalIdGenerator.counter.incrementAndGet(),
                        sid,
                        timestamp,
                        String.format(context.getString(R.string.ujet_chat_notification_agent_left), messagePayload.memberName),
                        messagePayload.memberIdentity,
                        webCounter
                    )
                    "chatEnded" -> TextMessage(
                        chatLocalIdGenerator.counter.incrementAndGet(),
                        sid,
                        timestamp,
                        messagePayload.isTimeout,
                        context.getString(R.string.ujet_chat_notification_ended),
                        webCounter
                    )
                    "verificationRequested" -> NotificationMessage(
                        chatLocalIdGenerator.counter.incrementAndGet(),
                        sid,
                        timestamp,
                        context.getString(R.string.ujet_chat_notification_verification),
                        messagePayload.memberIdentity,
                        webCounter
                    )
                    "photoRequested" -> NotificationMessage(
                        chatLocalIdGenerator.counter.incrementAndGet(),
                        sid,
                        timestamp,
                        context.getString(R.string.ujet_chat_notification_photo_requested),
                        messagePayload.memberIdentity,
                        webCounter
                    )
                    "videoRequested" -> NotificationMessage(
                        chatLocalIdGenerator.counter.incrementAndGet(),
                        sid,
                        timestamp,
                        context.getString(R.string.ujet_chat_notification_video_requested),
                        messagePayload.memberIdentity,
                        webCounter
                    )
                    "chatDismissed" -> ChatMessageWithDetail(
                        chatLocalIdGenerator.counter.incrementAndGet(),
                        sid,
                        timestamp,
                        webCounter,
                        messagePayload.status
                    )
                    "escalationFailed" -> NotificationMessage(
                        chatLocalIdGenerator.counter.incrementAndGet(),
                        sid,
                        timestamp,
                        context.getString(R.string.ujet_chat_notification_va_escalation_failed),
                        messagePayload.memberIdentity,
                        webCounter
                    )
                    "transferFailed" -> ChatMessageWithSid(
                        chatLocalIdGenerator.counter.incrementAndGet(),
                        timestamp,
                        sid,
                        webCounter
                    )
                    "cobrowseStarted" -> NotificationMessage(
                        chatLocalIdGenerator.counter.incrementAndGet(),
                        sid,
                        timestamp,
                        context.getString(R.string.ujet_chat_notification_cobrowse_session_started),
                        messagePayload.memberIdentity,
                        webCounter
                    )
                    "cobrowseRequestedFromEndUser" -> NotificationMessage(
                        chatLocalIdGenerator.counter.incrementAndGet(),
                        sid,
                        timestamp,
                        context.getString(R.string.ujet_chat_notification_cobrowse_session_request_sent),
                        messagePayload.memberIdentity,
                        webCounter
                    )
                    "cobrowseRequestedFromAgent" -> NotificationMessage(
                        chatLocalIdGenerator.counter.incrementAndGet(),
                        sid,
                        timestamp,
                        String.format(context.getString(R.string.ujet_chat_notification_cobrowse_session_request_received), messagePayload.agent?.displayName),
                        messagePayload.memberIdentity,
                        webCounter
                    )
                    "cobrowseEnded" -> NotificationMessage(
                        chatLocalIdGenerator.counter.incrementAndGet(),
                        sid,
                        timestamp,
                        context.getString(R.string.ujet_chat_notification_cobrowse_session_ended),
                        messagePayload.memberIdentity,
                        webCounter
                    )
                    "cobrowseFailed" -> NotificationMessage(
                        chatLocalIdGenerator.counter.incrementAndGet(),
                        sid,
                        timestamp,
                        context.getString(R.string.ujet_chat_notification_cobrowse_session_failed),
                        messagePayload.memberIdentity,
                        webCounter
                    )
                    "screenshotRequested" -> NotificationMessage(
                        chatLocalIdGenerator.counter.incrementAndGet(),
                        sid,
                        timestamp,
                        context.getString(R.string.ujet_chat_notification_screenshot_requested),
                        messagePayload.memberIdentity,
                        webCounter
                    )
                    "escalationDeflected" -> {
                        // The deflection object may be absent; then deflectionReason is null and
                        // the event yields null.
                        val deflection = messagePayload.deflection
                        val deflectionReason = deflection?.type
                        // Only these two reasons are handled; every other deflection type returns
                        // null without a log entry.
                        if (deflectionReason == "after_hours" || deflectionReason == "over_capacity") {
                            val escalationId = messagePayload.escalationId
                            // Building buttons requires an escalation id and a virtual-agent
                            // sender; any other combination is logged as unhandled.
                            if (senderIdentity.startsWith("virtual_agent")
                                && escalationId != null
                            ) {
                                val virtualAgent = chatManager.chat?.virtualAgent
                                // The plain-text fallback applies only to after-hours deflections
                                // whose options are missing; after-hours with options, and every
                                // over-capacity case, get buttons instead.
                                if (deflectionReason == "after_hours"
                                    && deflection?.options == null
                                ) {
                                    // After hours without any deflection options
                                    VirtualAgentMessage(
                                        chatLocalIdGenerator.counter.incrementAndGet(),
                                        sid,
                                        timestamp,
                                        context.getString(
                                            R.string.ujet_chat_va_payload_failure_no_deflection
                                        ),
                                        virtualAgent,
                                        webCounter
                                    )
                                } else {
                                    // At most two buttons result: an optional email button first,
                                    // then the always-present button to continue with the virtual
                                    // agent.
                                    val items: MutableList<ChatMessageButton> = mutableListOf()
                                    // The email button appears only when emailAvailable is
                                    // explicitly true; false or missing omits it.
                                    if (deflection?.options?.emailAvailable == true) {
                                        items.add(
                                            DeflectionItem(
                                                context.getString(R.string.ujet_chat_va_continue_email),
                                                deflection.type,
                                                chatManager.chat?.menuPath,
                                                escalationId
                                            )
                                        )
                                    }
                                    // Added unconditionally, so the user always has a way to stay
                                    // with the virtual agent.
                                    items.add(
                                        ContinueWithVirtualAgentItem(
                                            context.getString(R.string.ujet_chat_va_continue_va),
                                            escalationId
                                        )
                                    )
                                    // The text depends only on the reason: after-hours uses a
                                    // fixed string, and over-capacity embeds an estimated wait in
                                    // minutes.
                                    val deflectionText = when (deflectionReason) {
                                        "after_hours" -> context.getString(
                                            R.string.ujet_chat_va_after_hours_deflect
                                        )
                                        else -> {
                                            // A missing estimate counts as 0 seconds, which the
                                            // floor below turns into 1 minute.
                                            val waitTimeSec = deflection?.waitEstimation ?: 0
                                            // Seconds become whole minutes by division, rounded
                                            // down, with a floor of 1: 150 s gives 2, 59 s gives 0
                                            // and then 1, and 600 s gives 10.
                                            val waitTime = (waitTimeSec / 60).coerceAtLeast(1)
                                            context.getString(
                                                R.string.ujet_chat_va_overcap_deflect,
                                                waitTime
                                            )
                                        }
                                    }
                                    // The deflection prompt and its buttons come from the virtual
                                    // agent taken from the current chat.
                                    InlineButtonMessage(
                                        chatLocalIdGenerator.counter.incrementAndGet(),
                                        sid,
                                        timestamp,
                                        deflectionText,
                                        items,
                                        virtualAgent,
                                        webCounter
                                    )
                                }
                            } else {
                                // The whole payload is logged so that unhandled deflections can be
                                // inspected; no entry is shown.
                                SdkLogger.logWarningMessage("escalationDeflected not handled: $messagePayload")
                                null
                            }
                        } else {
                            // Deflections with any other reason are dropped without logging.
                            null
                        }
                    }
                    else -> null
                }
                // The result is wrapped even when null, so unhandled "noti" events return a
                // one-element list holding null rather than a null list.
                return listOf(chatMessage)
            }
            else -> return null
        }
    }
}
