/*
 * Turns the messages of a MessageList into chat rows for an AdapterView, inflating a different
 * layout for each message class and styling it from UjetStyle. refreshMessages first rebuilds
 * messageFlags, a per-position set where START means the row shows its agent header and END means
 * it shows its timestamp, and then calls notifyDataSetChanged. getView reads those flags, picks a
 * branch by the message's runtime type and hands the view to shared binders for headers,
 * timestamps, file rows and resend buttons, while getItemViewType and viewTypeByClass keep
 * recycled views matched to the layout each branch expects. Taps on resend, inline, file and
 * chat-ended controls go to the optional listener or open the file URL. After messageSource
 * changes, refreshMessages must run before rows are drawn, or positions without flags fall back to
 * showing both header and timestamp.
 */
package co.lorbemex.android

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.text.HtmlCompat
import co.lorbemex.android.MediaItem.MediaType
import co.lorbemex.android.data.chat.message.base.ChatMessage
import co.lorbemex.android.libs.FancyButtons.FancyButton
import com.google.android.material.button.MaterialButton
import cx.ujet.android.markdown.UjetMarkdown
import cx.ujet.android.markdown.widgets.MarkdownTextView
import java.util.EnumSet
import kotlin.reflect.KClass

/**
 * List Adapter for the chat list
 */
internal class ChatListAdapter(
        private val context: Context,
        private val ujetStyle: UjetStyle
) : BaseAdapter(), ChatListRefreshable {

    /**
     * Lets the implementer know when a message's resend button is tapped.
     *
     * @see onResendRequested
     */
    interface ChatListAdapterListener {
        /**
         * Called when a message's resend button has been tapped
         *
         * @see ChatListAdapter.onResendClick
         */
        fun onResendRequested(message: BaseMessage)

        /**
         * Called when a Virtual Agent message's inline button has been selected
         *
         * @see ChatListAdapter.onInlineButtonClick
         */
        fun onInlineButtonSelected(message: MessageBase, item: ChatMessageButton)

        /**
         * Called when the chat ended action item has been selected
         *
         * @see ChatListAdapter.onChatEndedClick
         */
        fun onChatEndedAction()
    }

    /**
     * Data class containing the data needed to render multiple different possible chat headers.
     *
     * @param agentName The name that should appear in the header
     * @param avatarBorderColor The color that should be applied to the agent's avatar
     * border
     * @param avatarUrl The url to use to load the agent's avatar image
     * @param defaultAvatarDrawable If no [avatarUrl] is specified, this will be the drawable
     * used as the avatar image
     */
    data class ChatHeaderConfig(
            val agentName: String?,
            @ColorInt val avatarBorderColor: Int,
            val avatarUrl: String?,
            @DrawableRes val defaultAvatarDrawable: Int
    )

    /**
     * Whether tapping the resend button resends the message. When false, messages that are
     * still sending are shown as failed.
     */
    var resendEnabled: Boolean? = null

    /**
     * Holds the ids of the five inline button slots in the virtual-agent layout;
     * bindVirtualAgentMessage indexes it with positions from items.take(5), so that take count
     * must not exceed the size of this list.
     */
    private val inlineButtonIds = listOf(R.id.inline_button_1,
                                         R.id.inline_button_2,
                                         R.id.inline_button_3,
                                         R.id.inline_button_4,
                                         R.id.inline_button_5)

    /**
     * Receives resend, inline-button and chat-ended taps; while it is null those taps have no
     * effect, and onResendClick also leaves the message state untouched.
     */
    var listener: ChatListAdapterListener? = null

    /**
     * Supplies every row; when null the adapter reports zero items. Replacing it does not rebuild
     * messageFlags, so refreshMessages must follow.
     */
    var messageSource: MessageList? = null

    /**
     * Inflate the provided View or, if null, a new View with the given layout resource id.
     *
     * @param convertView A pre-existing view or null
     * @param resource The layout resource id
     * @param root Optional view to be the parent of the generated hierarchy. Can be null.
     * @return Instance of [View]
     */
    private fun inflateView(convertView: View?,
                            @LayoutRes resource: Int,
                            root: ViewGroup?): View {
        // Reuses a recycled view as it stands without checking its layout, which works because
        // getItemViewType gives a recycled row the same type, and so the same layout, as the row
        // being bound. attachToRoot is false because the AdapterView adds the row itself; root
        // only lets the inflater resolve layout params.
        return convertView ?: LayoutInflater.from(context)
                .inflate(resource, root, false)
    }

    /**
     * Pre-calculated flags per position: START shows the header, END shows the timestamp
     */
    private val messageFlags: MutableMap<Int, EnumSet<CallPhase>> = mutableMapOf()

    /**
     * Walks the list once, carrying the time and payload of the last message that opened a group.
     * A message opens a group (START) when it is more than three minutes after that message or has
     * a different payload; it closes its group (END) when it is the last row or the next message
     * would open a new one. Example with one payload at 10:00, 10:01 and 10:04: row 0 gets START,
     * row 1 gets END because 10:04 is four minutes after 10:00, and row 2 gets START and END.
     */
    private fun updateMessageFlags() {
        val length = messageSource?.count ?: 0
        // Clearing first drops flags for positions that no longer exist after the list has shrunk.
        messageFlags.clear()
        // Starting from time 0 and a null payload, the first message opens a group whenever its
        // timestamp is more than three minutes after the epoch or its payload is non-null.
        var lastTime = 0L
        var lastPayload: Agent? = null
        for (index in 0 until length) {
            val flags: EnumSet<CallPhase> = EnumSet.noneOf(CallPhase::class.java)
            // A null message skips the index without storing flags; getView then treats that
            // position as showing both header and timestamp.
            val message = messageSource?.getMessage(index) ?: continue
            // lastTime and lastPayload advance only on START, so the window is measured from the
            // first message of the group, not the previous one: messages at 0, 2 and 4 minutes
            // give the third a START because it is 4 minutes after the group's first message.
            if (shouldShowTimestamp(message, lastTime, lastPayload)) {
                flags.add(CallPhase.START)
                lastPayload = message.payload
                lastTime = message.timestamp.time
            }
            // Peek at the next message
            if (index == length - 1) {
                // The last row always ends its group, so the newest message shows its timestamp.
                flags.add(CallPhase.END)
            } else {
                // A null next message takes continue before the store below, so this index gets no
                // entry even if START was added above, and getView falls back to showing both.
                val nextMessage: ChatMessage = messageSource?.getMessage(index + 1) ?: continue
                // Here message.payload always equals lastPayload, because a differing payload
                // would have triggered START and been copied, so this asks exactly whether the
                // next message would open a new group.
                if (shouldShowTimestamp(nextMessage, lastTime, message.payload)) {
                    flags.add(CallPhase.END)
                }
            }
            // Only indexes that reach this line get an entry; getView reads the map by position.
            messageFlags[index] = flags
        }
    }

    /**
     * Returns null for positions at or past the count, which getView renders as an empty
     * notification row.
     */
    override fun getItem(position: Int): ChatMessage? {
        val count = messageSource?.count ?: 0
        return if (position < count) {
            messageSource?.getMessage(position)
        } else null
    }

    override fun getCount(): Int {
        return messageSource?.count ?: 0
    }

    override fun getItemId(position: Int): Long {
        // Uses the message's messageType as the row id, or 0 when there is no item, so rows of the
        // same message type share an id.
        return (getItem(position)?.messageType ?: 0).toLong()
    }

    override fun getViewTypeCount(): Int {
        // One extra type is reserved for rows whose class is not a key of viewTypeByClass; with
        // its 16 entries this returns 17, and the fallback type 16 stays below that count as the
        // AdapterView requires.
        return viewTypeByClass.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        val message = getItem(position)
        // The lookup uses the exact runtime class, so a subclass of a listed class, an unlisted
        // class or a null item gets the fallback type; a new message class with its own getView
        // branch needs an entry here, sharing its number only with classes that inflate the same
        // layout.
        return message?.let { viewTypeByClass[it::class] } ?: viewTypeByClass.size
    }

    private fun shouldShowTimestamp(
            message: ChatMessage,
            lastTime: Long,
            lastPayload: Agent?): Boolean {
        // Compared strictly: a gap of exactly 180000 ms (three minutes) does not open a new group
        // while 180001 ms does; the payload test uses equals, so two null payloads count as the
        // same.
        val diff = message.timestamp.time - lastTime
        return (diff > TIMESTAMP_DIFF_THRESHOLD || message.payload != lastPayload)
    }

    /**
     * Displays a notification message
     *
     * @return Instance of [View]
     */
    private fun bindNotification(text: String, convertView: View?, parent: ViewGroup?): View {
        val resource = R.layout.ujet_view_chat_message_notification
        // The recycled view here comes from another fallback-type row, which always uses this
        // notification layout.
        return inflateView(convertView, resource, parent).also { v ->
            val messageTextView = v.findViewById<TextView>(R.id.message)
            with(messageTextView) {
                setTextColor(ujetStyle.primaryTextColor)
                setLinkTextColor(ujetStyle.primaryTextColor)
                // Parses the text as HTML in legacy mode, so tags render and entities are decoded;
                // an empty string gives an empty row. Text and links both take the primary text
                // color.
                this.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }
    }

    /**
     * Binds the header of messages
     */
    private fun bindHeader(view: View,
                           message: ChatMessage,
                           shouldDisplay: Boolean) {
        // Chooses the header name, border color, avatar URL and fallback drawable by message type;
        // the first matching is-check wins. Human-agent types fall back to ujet_agent_sample and
        // virtual-agent and contact types to ujet_virtual_agent_default, and some types fill the
        // name and URL from fields such as label, description, title and subtitle.
        val headerConf = when (message) {
            is ExtendedChatMessage -> ChatHeaderConfig(
                    message.attachmentName,
                    ujetStyle.agentAvatarBorderColor,
                    message.attachmentUrl,
                    R.drawable.ujet_agent_sample)
            is SelectableChatMessage -> ChatHeaderConfig(
                    message.label,
                    ujetStyle.agentAvatarBorderColor,
                    message.description,
                    R.drawable.ujet_agent_sample)
            is ActionMessage -> ChatHeaderConfig(
                    message.agentName,
                    ujetStyle.agentAvatarBorderColor,
                    message.agentAvatarUrl,
                    R.drawable.ujet_agent_sample)
            is ChatItem -> ChatHeaderConfig(
                    message.subtitle,
                    ujetStyle.agentAvatarBorderColor,
                    message.title,
                    R.drawable.ujet_agent_sample)
            is VirtualAgentMessage -> ChatHeaderConfig(
                    message.agentName,
                    ujetStyle.agentAvatarBorderColor,
                    message.agent?.avatarUrl(),
                    R.drawable.ujet_virtual_agent_default)
            is FileMessage -> ChatHeaderConfig(
                    message.agentName,
                    ujetStyle.agentAvatarBorderColor,
                    message.agent?.avatarUrl(),
                    R.drawable.ujet_virtual_agent_default)
            is VirtualAgentMediaMessage -> ChatHeaderConfig(
                    message.agentName,
                    ujetStyle.agentAvatarBorderColor,
                    message.virtualAgent?.avatarUrl(),
                    R.drawable.ujet_virtual_agent_default)
            is ContactCallRecord -> ChatHeaderConfig(
                    message.contactName,
                    ujetStyle.agentAvatarBorderColor,
                    message.contact?.avatarUrl(),
                    R.drawable.ujet_virtual_agent_default)
            else -> {
                // Any other type throws, so bindHeader may only be called from getView branches
                // whose message types appear in this when.
                throw IllegalArgumentException(
                        "Invalid message passed into getHeaderConf(): $message")
            }
        }
        val backgroundView = view.findViewById<View>(R.id.agent_avatar_background)
        val avatarView = view.findViewById<ImageView>(R.id.agent_avatar)
        // Hidden headers use GONE rather than INVISIBLE, so the avatar takes no space in rows
        // inside a group.
        if (shouldDisplay) {
            backgroundView.visibility = View.VISIBLE
            avatarView.visibility = View.VISIBLE
            val avatarBorderColor = when {
                // When the style config removes the agent icon border, the filter paints the
                // border background fully transparent instead of the agent border color.
                ujetStyle.config.isRemoveAgentIconBorderEnabled -> Color.TRANSPARENT
                else -> headerConf.avatarBorderColor
            }
            // SRC_IN keeps the background drawable's shape and replaces its color; it is set on
            // every bind so a recycled row does not keep an earlier color.
            backgroundView.background.colorFilter = BlendModeColorFilterCompat
                    .createBlendModeColorFilterCompat(avatarBorderColor,
                                                      BlendModeCompat.SRC_IN)
            UiStyler.applyBackgroundTint(ujetStyle, avatarView)
            with(headerConf) {
                // Loads the avatar from avatarUrl, passing the per-type defaultAvatarDrawable
                // alongside it.
                avatarView.loadImage(
                        avatarUrl,
                        defaultAvatarDrawable)
            }
        } else {
            backgroundView.visibility = View.GONE
            avatarView.visibility = View.GONE
        }
        // The agent name follows the same display flag as the avatar.
        bindAgentName(view, headerConf.agentName, shouldDisplay)
    }

    /**
     * Displays the file message
     */
    private fun bindFileMessage(
            view: View,
            message: UploadMediaMessage,
            agentName: String?,
            shouldDisplay: Boolean,
            displayTimestamp: Boolean
    ) {
        // Tapping the document opens its URL through onFileClick; the listener is replaced on each
        // bind, so a recycled row opens its new message's file.
        val documentContainer = view.findViewById<View>(R.id.document_container)
        with(documentContainer) {
            setOnClickListener { onFileClick(message, it) }
        }
        val fileNameView = view.findViewById<TextView>(R.id.file_name)
        with(fileNameView) {
            text = message.mediaFile.getFilename()
        }
        // Timestamp visibility comes from the END flag computed in updateMessageFlags.
        bindTimestamp(view, message, displayTimestamp)
        val fileImageView = view.findViewById<ImageView>(R.id.file_icon)
        // Picks the icon from the media type; every type without a case here shows the generic
        // file icon.
        val drawable = when (message.mediaFile.getType()) {
            MediaType.PDF -> R.drawable.ujet_file_pdf
            MediaType.PPT -> R.drawable.ujet_file_ppt
            MediaType.Excel -> R.drawable.ujet_file_excel
            MediaType.Audio -> R.drawable.ujet_file_audio
            MediaType.Doc -> R.drawable.ujet_file_doc
            MediaType.Video -> R.drawable.ujet_file_video
            else -> R.drawable.ujet_file_generic
        }

        fileImageView.setImageResource(drawable)

        // Binds only the agent name, not the avatar; callers that need the avatar call bindHeader
        // first, and the MessageRecord row passes a null name.
        bindAgentName(view, agentName, shouldDisplay)
    }

    /**
     * Builds the virtual-agent row: header, tinted container and bubble, markdown body, timestamp
     * and up to five inline buttons.
     */
    private fun bindVirtualAgentMessage(message: VirtualAgentMessage,
                                        convertView: View?,
                                        parent: ViewGroup?,
                                        shouldDisplayHeader: Boolean,
                                        displayTimestamp: Boolean): View {
        val resource = R.layout.ujet_view_chat_message_virtual_agent
        return inflateView(convertView, resource, parent).also { view ->
            bindHeader(view, message, shouldDisplayHeader)
            val container = view.findViewById<View>(R.id.message_container)
            // Two layers are tinted: the outer container with the container color and the text
            // view's own background with the bubble color.
            DrawableTintHelper.tint(container.background, ujetStyle.virtualAgentContainerColor, BlendModeCompat.SRC_IN)
            val messageTextView = view.findViewById<MarkdownTextView>(R.id.message)
            messageTextView.apply {
                DrawableTintHelper.tint(background, ujetStyle.virtualAgentBubbleColor, BlendModeCompat.SRC_IN)
                UiStyler.applyRemoteMessageText(ujetStyle, this)
                UiStyler.applyRemoteLinkColor(ujetStyle, this)
            }
            // A null message is bound as an empty string, and an empty string hides the whole
            // message container, so a row holding only buttons shows no empty bubble.
            val text = message.message ?: ""
            setMarkdownText(messageTextView, text)
            container.visibility = when (text.isEmpty()) {
                true -> View.GONE
                false -> View.VISIBLE
            }

            bindTimestamp(view, message, displayTimestamp)

            // The container and every button slot are hidden first because a recycled view may
            // still show buttons from a previous message; only this message's buttons are shown
            // again below.
            val inlineButtonContainer = view.findViewById<View>(R.id.quick_reply_list)
            inlineButtonContainer.visibility = View.GONE
            inlineButtonIds.forEach { view.findViewById<View>(it).visibility = View.GONE }
            // Buttons appear only while the inline message is active; an inactive one keeps them
            // hidden even if it still has items.
            if (message is InlineButtonMessage && message.active) {
                // take(5) keeps index inside inlineButtonIds. With three items, slots 1 to 3 show
                // and slots 4 and 5 stay hidden; with no items the container stays hidden, since
                // it is only made visible inside the loop.
                message.items.take(5).forEachIndexed { index, titledItem ->
                    inlineButtonContainer.visibility = View.VISIBLE
                    val button = view.findViewById<MaterialButton>(inlineButtonIds[index])
                    button.visibility = View.VISIBLE
                    button.maxLines = 2
                    UiStyler.applyOutlinedMaterialButton(ujetStyle, button)
                    button.text = titledItem.title
                    // Each click passes the message and its own item to onInlineButtonClick, which
                    // forwards them to the listener.
                    button.setOnClickListener { onInlineButtonClick(message, titledItem, it) }
                }
            }
        }
    }

    /**
     * Shows or hides the timestamp of a message.
     */
    private fun bindTimestamp(view: View,
                              message: ChatMessage,
                              shouldDisplay: Boolean) {
        val timestampView = view.findViewById<TextView>(R.id.timestamp)
        // When shown, text and color are set on every bind; when hidden, GONE removes the
        // timestamp's space entirely.
        if (shouldDisplay) {
            timestampView.visibility = View.VISIBLE
            timestampView.text = DateUtils.format(message.timestamp)
            timestampView.setTextColor(ujetStyle.timestampColor)
        } else {
            timestampView.visibility = View.GONE
        }

    }

    private fun bindAgentName(
            view: View,
            agentName: String?,
            shouldDisplay: Boolean
    ) {
        val agentNameView = view.findViewById<TextView>(R.id.agent_name)
        // A layout without an agent_name view yields null here, and nothing is bound.
        agentNameView?.apply {
            visibility = if (!shouldDisplay) {
                View.GONE
            } else {
                // Check for at least 1 message.
                val hasMessages = messageSource?.hasMessages() ?: false
                // With display on but no messages in the source, the name is INVISIBLE and keeps
                // its space; otherwise it shows in the primary text color, and a null agentName
                // leaves the view empty.
                if (hasMessages) {
                    setTextColor(ujetStyle.primaryTextColor)
                    text = agentName
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            }
        }
    }

    /**
     * Picks one of four renderings. Text that UjetMarkdown.parse changes is set as HTML, unless it
     * also holds a quick action link, meaning the first "{{", the first " | " and the first "}}"
     * occur in that order; such text, and text that parse leaves unchanged, falls through to link
     * markup, a bare URL or plain text. Example: if parse changes "see {{Open | app}}", the
     * markers sit at 4, 10 and 16, in order, so setHtml is skipped.
     */
    private fun setMarkdownText(textView: MarkdownTextView, markdownText: String) {
        // Check if the text contains valid Markdown format
        val parsedMarkdown = UjetMarkdown.parse(markdownText)
        if (parsedMarkdown != markdownText) {
            // Check if the markdown contains a valid quick action link
            val bracketStartIndex = markdownText.indexOf("{{")
            val arrowIndex = markdownText.indexOf(" | ")
            val bracketEndIndex = markdownText.indexOf("}}")
            // Any marker missing, or markers out of order, means there is no quick action link.
            if (bracketStartIndex == -1 || arrowIndex == -1 || bracketEndIndex == -1 ||
                bracketStartIndex >= arrowIndex || arrowIndex >= bracketEndIndex) {
                // No valid quick action link. Render the parsed markdown as HTML.
                textView.setHtml(parsedMarkdown)
                // Returning here skips the link, URL and plain-text handling below.
                return
            }
        }
        // Check if the text contains a link that we can render as markdown
        val markdownChecker = AfterHoursMessageHelper
        // AfterHoursMessageHelper both decides whether the text holds link markup and builds the
        // clickable text from it, using the application context.
        if (markdownChecker.hasLinkMarkup(markdownText)) {
            // The text contains a link that we can render as markdown. Use AfterHoursMessageHelper
            // to render it.
            val context = context.applicationContext
            textView.text = markdownChecker.parseLinks(markdownText, context, null)
            textView.isClickable = true
        } else if (android.webkit.URLUtil.isValidUrl(markdownText)) {
            // The text contains a valid url. Use HtmlTextHelper to render it.
            HtmlTextHelper.applyHtml(textView, markdownText, null)
        } else {
            // The text is regular plain text. Simply apply it to the text view
            textView.text = markdownText
        }
    }

    private fun bindChatEnded(message: TextMessage,
                              convertView: View?,
                              parent: ViewGroup?): View {
        val resource = R.layout.ujet_view_chat_ended
        // The recycled view here is another chat-ended row, since TextMessage has its own view
        // type.
        return inflateView(convertView, resource, parent).also { view ->
            view.findViewById<TextView>(R.id.message_text_view).apply {
                setTextColor(ujetStyle.primaryTextColor)
                text = message.text
            }
            view.findViewById<FancyButton>(R.id.chat_ended_button).apply {
                // The action button shows only while the message is not sent.
                visibility = if (message.isSent) View.GONE else View.VISIBLE
                UiStyler.applyPrimaryButton(ujetStyle, this)
                // The method reference fits View.OnClickListener, and the tap ends in the
                // listener's onChatEndedAction.
                setOnClickListener(this@ChatListAdapter::onChatEndedClick)
            }
        }
    }

    /**
     * Shows the resend controls for a failed message, or for one still sending when resendEnabled
     * is false; && binds tighter than ||, so the second case needs both conditions. A null
     * resendEnabled leaves sending messages without controls.
     */
    private fun bindResendButton(message: BaseMessage,
                                 resendButton: ImageButton,
                                 resendMessageView: TextView) {
        if (message.state == MessageState.Failed ||
            message.state == MessageState.Sending && resendEnabled == false) {
            // Binding changes the message itself: a sending message becomes Failed here, so later
            // binds keep showing it as failed even if resendEnabled changes.
            message.state = MessageState.Failed
            resendButton.visibility = View.VISIBLE
            resendMessageView.visibility = View.VISIBLE
            resendButton.setImageResource(R.drawable.ujet_ic_resend)
            // The click listener is rebound each time so a recycled button acts on the message now
            // shown.
            resendButton.setOnClickListener {
                onResendClick(resendButton, resendMessageView, message, it)
            }
        } else {
            // Hides both views so a recycled row does not keep resend controls from an earlier
            // message.
            resendButton.visibility = View.GONE
            resendMessageView.visibility = View.GONE
        }
    }

    /**
     * Flags are rebuilt before notifyDataSetChanged so that getView, during the redraw it
     * triggers, reads flags for the current list.
     */
    override fun refreshMessages() {
        updateMessageFlags()
        notifyDataSetChanged()
    }

    /**
     * @return the row view for the message at [position]
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A position with no flag entry shows both header and timestamp.
        val message = getItem(position)
        val flags = messageFlags[position]
        val shouldShowHeader = flags?.contains(CallPhase.START) ?: true
        val displayTimestamp = flags?.contains(CallPhase.END) ?: true
        // Branches are tried in order, so a message matching several is-checks uses the first, and
        // each branch's layout must match the view type getItemViewType gives that class. The
        // final branch renders NotificationMessage, TextChatMessage, unknown and null items as
        // notification rows, while TextMessage returns the chat-ended row from getView directly.
        return when (message) {
            is EndUserTextMessage -> {
                val resource = R.layout.ujet_view_chat_message_end_user
                inflateView(convertView, resource, parent).also { view ->
                    val contentsContainer = view.findViewById<LinearLayout>(
                            R.id.chat_contents_container)
                    DrawableTintHelper.tint(contentsContainer.background,
                                            ujetStyle.localBubbleColor,
                                            BlendModeCompat.SRC_IN)
                    val messageTextView = view.findViewById<MarkdownTextView>(
                            R.id.message)
                    messageTextView.apply {
                        UiStyler.applyLocalMessageText(ujetStyle, this)
                        // Link color takes the dark or light local message text color according to
                        // isDarkMode.
                        setLinkTextColor(ViewUtils2.getColor(ujetStyle.context, if (ujetStyle.isDarkMode) R.color.ujet_chat_local_message_text_color_dark else R.color.ujet_chat_local_message_text_color))
                    }
                    setMarkdownText(messageTextView, message.content)
                    bindTimestamp(view, message, displayTimestamp)
                    val failedButton = view.findViewById<ImageButton>(
                            R.id.btn_send_failed)
                    val resendMessageView = view.findViewById<TextView>(R.id.resend_message)
                    bindResendButton(message, failedButton, resendMessageView)
                }
            }
            is MessageRecord -> {
                // The end-user document row is tinted with the local bubble color, binds resend
                // controls, then binds the file with a null agent name.
                val resource = R.layout.ujet_view_chat_message_end_user_document
                inflateView(convertView, resource, parent).also { view ->
                    val documentContainer = view.findViewById<View>(R.id.document_container)
                    DrawableTintHelper.tint(documentContainer.background, ujetStyle.localBubbleColor, BlendModeCompat.SRC_IN)
                    view.findViewById<TextView>(R.id.file_name).apply {
                        UiStyler.applyLocalMessageText(ujetStyle, this)
                    }
                    val failedButton = view.findViewById<ImageButton>(
                            R.id.btn_send_failed)
                    val resendMessageView = view.findViewById<TextView>(R.id.resend_message)
                    bindResendButton(message, failedButton, resendMessageView)
                    bindFileMessage(
                            view,
                            message,
                            null,
                            shouldShowHeader,
                            displayTimestamp
                    )
                }
            }
            is PhotoMessage -> {
                val resource = R.layout.ujet_view_chat_message_photo
                inflateView(convertView, resource, parent).also { view ->
                    val contentsContainer = view.findViewById<LinearLayout>(R.id.chat_contents_container)
                    DrawableTintHelper.tint(contentsContainer.background, ujetStyle.localBubbleColor, BlendModeCompat.SRC_IN)
                    val photoImageView = view.findViewById<ImageView>(R.id.photo_image_view)
                    // Photo thumbnails get rounded corners of ujet_chat_corner_radius, while the
                    // video branch below passes 0.
                    val bottomCornerRadius = context.resources
                            .getDimensionPixelSize(R.dimen.ujet_chat_corner_radius)
                    val url = message.mediaFile.getThumbnailFilename()
                    RoundedImageLoader.loadInto(photoImageView, url, bottomCornerRadius)
                    bindTimestamp(view, message, displayTimestamp)
                    bindResendButton(
                            message,
                            view.findViewById(R.id.btn_send_failed),
                            view.findViewById(R.id.resend_message)
                    )
                }
            }
            is VideoMessage -> {
                val resource = R.layout.ujet_view_chat_message_video
                inflateView(convertView, resource, parent).also { view ->
                    val contentsContainer = view.findViewById<LinearLayout>(R.id.chat_contents_container)
                    DrawableTintHelper.tint(contentsContainer.background, ujetStyle.localBubbleColor, BlendModeCompat.SRC_IN)
                    bindTimestamp(view, message, displayTimestamp)
                    bindResendButton(
                            message,
                            view.findViewById(R.id.btn_send_failed),
                            view.findViewById(R.id.resend_message)
                    )

                    val videoImageView = view.findViewById<ImageView>(R.id.video_image_view)
                    val url = message.mediaFile.getThumbnailFilename()
                    // A zero radius loads the video thumbnail without rounded corners.
                    val cornerRadius = 0
                    RoundedImageLoader.loadInto(videoImageView, url, cornerRadius)
                }
            }
            is ExtendedChatMessage -> {
                val resource = R.layout.ujet_view_chat_message_human_agent
                // bindHeader takes this type's name from attachmentName and its avatar from
                // attachmentUrl; the body text comes from senderName.
                inflateView(convertView, resource, parent).also { view ->
                    bindHeader(view, message, shouldShowHeader)
                    val messageTextView = view.findViewById<MarkdownTextView>(R.id.message)
                    DrawableTintHelper.tint(messageTextView.background, ujetStyle.remoteBubbleColor, BlendModeCompat.SRC_IN)
                    messageTextView.apply {
                        UiStyler.applyRemoteMessageText(
                                ujetStyle,
                                this
                        )
                        UiStyler.applyRemoteLinkColor(ujetStyle, this)
                    }
                    setMarkdownText(messageTextView, message.senderName ?: "null")
                    bindTimestamp(view, message, displayTimestamp)
                }
            }
            is ActionMessage -> {
                // agentName feeds both the header through bindHeader and the file row's agent
                // name.
                val resource = R.layout.ujet_view_chat_message_human_agent_document
                inflateView(convertView, resource, parent).also { view ->
                    bindHeader(view, message, shouldShowHeader)
                    val documentContainer = view.findViewById<View>(R.id.document_container)
                    DrawableTintHelper.tint(documentContainer.background, ujetStyle.remoteBubbleColor, BlendModeCompat.SRC_IN)
                    view.findViewById<TextView>(R.id.file_name).apply {
                        UiStyler.applyRemoteMessageText(ujetStyle, this)
                    }
                    bindFileMessage(
                            view,
                            message,
                            message.agentName,
                            shouldShowHeader,
                            displayTimestamp
                    )
                }
            }
            is SelectableChatMessage -> {
                // The photo URL comes from mediaItem, and the header takes its name from label and
                // its avatar from description.
                val resource = R.layout.ujet_view_chat_message_human_agent_photo
                inflateView(convertView, resource, parent).also { view ->
                    bindHeader(view, message, shouldShowHeader)
                    val messageContainer = view.findViewById<View>(R.id.message_container)
                    DrawableTintHelper.tint(messageContainer.background, ujetStyle.remoteBubbleColor, BlendModeCompat.SRC_IN)
                    val fileImageView = view.findViewById<ImageView>(R.id.photo_image_view)
                    DrawableTintHelper.tint(fileImageView.background, ujetStyle.remoteBubbleColor, BlendModeCompat.SRC_IN)
                    val bottomCornerRadius = context.resources
                            .getDimensionPixelSize(R.dimen.ujet_chat_corner_radius)
                    val url = message.mediaItem.getUrl()
                    RoundedImageLoader.loadInto(fileImageView, url, bottomCornerRadius)
                    bindTimestamp(view, message, displayTimestamp)
                }
            }
            is ChatItem -> {
                // subtitle is bound as the agent name both by bindHeader and by bindFileMessage,
                // so both writes set the same text.
                val resource = R.layout.ujet_view_chat_message_human_agent_document
                inflateView(convertView, resource, parent).also { view ->
                    bindHeader(view, message, shouldShowHeader)
                    val documentContainer = view.findViewById<View>(R.id.document_container)
                    DrawableTintHelper.tint(documentContainer.background, ujetStyle.remoteBubbleColor, BlendModeCompat.SRC_IN)
                    view.findViewById<TextView>(R.id.file_name).apply {
                        UiStyler.applyRemoteMessageText(ujetStyle, this)
                    }
                    bindFileMessage(
                            view,
                            message,
                            message.subtitle,
                            shouldShowHeader,
                            displayTimestamp
                    )
                }
            }
            is VirtualAgentMessage -> {
                // Header, text and inline buttons are bound in bindVirtualAgentMessage, whose
                // InlineButtonMessage check decides whether buttons appear.
                bindVirtualAgentMessage(message, convertView, parent, shouldShowHeader, displayTimestamp)
            }
            is VirtualAgentMediaMessage -> {
                // Virtual-agent documents tint two layers: the outer container with the container
                // color and the inner contents with the bubble color.
                val resource = R.layout.ujet_view_chat_message_virtual_agent_document
                inflateView(convertView, resource, parent).also { view ->
                    bindHeader(view, message, shouldShowHeader)
                    val documentContainer = view.findViewById<View>(R.id.document_container)
                    DrawableTintHelper.tint(documentContainer.background, ujetStyle.virtualAgentContainerColor, BlendModeCompat.SRC_IN)
                    DrawableTintHelper.tint(view.findViewById<View>(R.id.document_contents_container).background, ujetStyle.virtualAgentBubbleColor, BlendModeCompat.SRC_IN)
                    view.findViewById<TextView>(R.id.file_name).apply {
                        UiStyler.applyRemoteMessageText(ujetStyle, this)
                    }
                    bindFileMessage(
                            view,
                            message,
                            message.agentName,
                            shouldShowHeader,
                            displayTimestamp
                    )
                }
            }
            is FileMessage -> {
                // Uses the virtual-agent photo layout and loads the full URL from mediaFile.getUrl
                // rather than a thumbnail.
                val resource = R.layout.ujet_view_chat_message_virtual_agent_photo
                inflateView(convertView, resource, parent).also { view ->
                    bindHeader(view, message, shouldShowHeader)
                    val container = view.findViewById<View>(R.id.message_container)
                    DrawableTintHelper.tint(container.background, ujetStyle.virtualAgentContainerColor, BlendModeCompat.SRC_IN)
                    val fileImageView = view.findViewById<ImageView>(R.id.photo_image_view)
                    DrawableTintHelper.tint(fileImageView.background, ujetStyle.virtualAgentBubbleColor, BlendModeCompat.SRC_IN)
                    val bottomCornerRadius = context.resources
                            .getDimensionPixelSize(R.dimen.ujet_chat_corner_radius)
                    val url = message.mediaFile.getUrl()
                    RoundedImageLoader.loadInto(fileImageView, url, bottomCornerRadius)
                    bindTimestamp(view, message, displayTimestamp)
                }
            }
            is ContactCallRecord -> {
                // Reuses the virtual-agent document layout, with contactName as the agent name and
                // the contact's avatar in the header.
                val resource = R.layout.ujet_view_chat_message_virtual_agent_document
                inflateView(convertView, resource, parent).also { view ->
                    bindHeader(view, message, shouldShowHeader)
                    val documentContainer = view.findViewById<View>(R.id.document_container)
                    DrawableTintHelper.tint(documentContainer.background, ujetStyle.virtualAgentContainerColor, BlendModeCompat.SRC_IN)
                    DrawableTintHelper.tint(view.findViewById<View>(R.id.document_contents_container).background, ujetStyle.virtualAgentBubbleColor, BlendModeCompat.SRC_IN)
                    view.findViewById<TextView>(R.id.file_name).apply {
                        UiStyler.applyRemoteMessageText(ujetStyle, this)
                    }
                    bindFileMessage(
                            view,
                            message,
                            message.contactName,
                            shouldShowHeader,
                            displayTimestamp
                    )
                }
            }
            is GreetingMessage -> {
                // Greeting rows have no header and ignore displayTimestamp: the timestamp text and
                // color are always set and its visibility is left as the layout defines it.
                val resource = R.layout.ujet_view_chat_message_greeting
                inflateView(convertView, resource, parent).also { view ->
                    val messageTextView = view.findViewById<MarkdownTextView>(R.id.message)
                    messageTextView.apply {
                        DrawableTintHelper.tint(background, ujetStyle.greetingBubbleColor, BlendModeCompat.SRC_IN)
                        UiStyler.applyRemoteMessageText(
                                ujetStyle,
                                this
                        )
                        UiStyler.applyRemoteLinkColor(ujetStyle, this)
                    }
                    setMarkdownText(messageTextView, message.message)

                    val timestampView = view.findViewById<TextView>(R.id.timestamp)
                    timestampView.text = DateUtils.format(message.timestamp)
                    timestampView.setTextColor(ujetStyle.timestampColor)
                }
            }
            else -> bindNotification(
                    when (message) {
                        is NotificationMessage -> message.message
                        is TextMessage -> return bindChatEnded(message, convertView, parent)
                        is TextChatMessage -> message.message
                        else -> ""
                    },
                    convertView,
                    parent
            )
        }
    }

    /**
     * v is unused; the parameter exists so the method reference fits View.OnClickListener.
     */
    private fun onChatEndedClick(v: View) {
        listener?.onChatEndedAction()
    }

    /**
     * Tell the listener when the user taps on an inline button, if one has been set.
     */
    private fun onInlineButtonClick(message: MessageBase, inlineButton: ChatMessageButton, v: View) {
        // Does nothing when no listener is set.
        listener?.onInlineButtonSelected(message, inlineButton)
    }

    /**
     * Opens the file's url in a viewing activity.
     */
    private fun onFileClick(message: UploadMediaMessage, v: View) {
        // Opens the file URL with ACTION_VIEW through the adapter's context.
        val momentFile = message.mediaFile
        try {
            Intent(Intent.ACTION_VIEW, Uri.parse(momentFile.getUrl())).apply {
                context.startActivity(this)
            }
        } catch (e: Exception) {
            // Any exception, such as no app able to handle the URI, is logged and not rethrown, so
            // the tap cannot crash the list.
            SdkLogger.logError(e, e.message)
        }
    }

    /**
     * Tell the listener when the user taps on a resend button, if one has been set.
     */
    private fun onResendClick(
            resendButton: ImageButton,
            resendMessageView: TextView,
            chatMessage: BaseMessage,
            v: View
    ) {
        // Acts only when resendEnabled is exactly true and a listener is set; otherwise the tap
        // changes nothing.
        if (resendEnabled == true) {
            listener?.let {
                resendButton.visibility = View.GONE
                resendMessageView.visibility = View.GONE
                // The state becomes Resent before the listener runs; bindResendButton hides the
                // controls for Resent, so any later rebind keeps them hidden.
                chatMessage.state = MessageState.Resent
                it.onResendRequested(chatMessage)
            }
        }
    }

    companion object {
        /**
         * How much time must elapse before a timestamp should be displayed
         */
        private const val TIMESTAMP_DIFF_THRESHOLD: Long = 1000 * 60 * 3 // 3 Minutes

        /**
         * Maps each message class to its view type; InlineButtonMessage and QuickReplyMessage
         * share 5 with VirtualAgentMessage so they recycle the same views. Every value must stay
         * below getViewTypeCount, which is the entry count plus one.
         */
        @JvmField
        val viewTypeByClass: HashMap<KClass<out ChatMessage>, Int> = hashMapOf(
                ExtendedChatMessage::class to 0,
                EndUserTextMessage::class to 1,
                GreetingMessage::class to 2,
                PhotoMessage::class to 3,
                VideoMessage::class to 4,
                VirtualAgentMessage::class to 5,
                InlineButtonMessage::class to 5,
                QuickReplyMessage::class to 5,
                MessageRecord::class to 6,
                ActionMessage::class to 7,
                VirtualAgentMediaMessage::class to 8,
                FileMessage::class to 9,
                TextMessage::class to 10,
                SelectableChatMessage::class to 11,
                ChatItem::class to 12,
                ContactCallRecord::class to 13
        )
    }
}
