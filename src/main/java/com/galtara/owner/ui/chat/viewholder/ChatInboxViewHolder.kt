/*
 * Binds one chat inbox row. It runs the library's default binding, then sets a service description
 * and start date, dims inactive chats, and shows a preview line that hides when the body is empty
 * or becomes a media label. Last, it hides rows for vet chats that have no channel yet. Rows are
 * recycled, so visibility and alpha are set in both directions. isWaitingForVetQA decides both
 * whether the default binding runs and whether the row ends up hidden.
 */
package com.galtara.owner.ui.chat.viewholder

import android.content.Context
import android.view.View
import android.widget.TextView

import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.adapters.MiscHelpers
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.stfalcon.chatkit.dialogs.DialogsListAdapter
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.ui.chat.ChatInboxActivity
import com.galtara.owner.ui.chat.model.ChatInboxItem

import kotterknife.bindView

import timber.log.Timber

class ChatInboxViewHolder(itemView: View) : DialogsListAdapter.DialogViewHolder<ChatInboxItem>(itemView) {

    private val walkDescription: TextView by bindView(R.id.dialogWalkDesc)
    private val walkDate: TextView by bindView(R.id.dialogWalkDate)
    private val lastMessage: TextView by bindView(R.id.dialogLastMessage)

    override fun onBind(chatInboxItem: ChatInboxItem) {
        // Rows waiting for a vet chat skip the default binding, and
        // updateUIForWaitingVetQAIfApplicable hides them at the end of onBind.
        if (!isWaitingForVetQA(chatInboxItem)) {
            super.onBind(chatInboxItem)
        }
        val context = itemView.context
        val walkDescriptor = chatInboxItem.chatInboxItemResponse.walkTypeId?.let {
            WagServiceType.getDisplayNameForWalkType(it)
        }
        setUpWalkDescription(walkDescriptor, chatInboxItem)
        toggleInActiveChatBackground(context, chatInboxItem)

        // Hides the preview for an empty body and shows it again when a recycled row gets a
        // message with a body.
        if (chatInboxItem.lastMessage.getMessage()?.body.isNullOrEmpty()) {
            lastMessage.visibility = View.GONE
        } else {
            lastMessage.visibility = View.VISIBLE
        }

        val messageObj = chatInboxItem.lastMessage.getMessage()
        // A media message overwrites the preview with a fixed label, but the body check above
        // still sets visibility, so a media message with an empty body keeps the label hidden.
        if (!messageObj?.attachedMedia.isNullOrEmpty()) {
            MiscHelpers.setTextFromResource(itemView, R.string.chat_media_message, lastMessage)
        }
        updateUIForWaitingVetQAIfApplicable(chatInboxItem)
    }

    /**
     * True only when the type is VET_CHAT and the channel id is exactly the string "-1".
     */
    private fun isWaitingForVetQA(chatInboxItem: ChatInboxItem) =
        chatInboxItem.getWalkTypeId() == WagServiceType.VET_CHAT.value && chatInboxItem.getChannelId() == "-1"

    private fun setUpWalkDescription(walkDescriptor: String?, chatInboxItem: ChatInboxItem) {
        val walkStatus = chatInboxItem.chatInboxItemResponse.walkStatus
        // Order matters: a vet chat gets the consultation label whatever its status code.
        // Otherwise status code 0 shows the no-services label and hides the date, and any other
        // code shows "status: type description".
        if (chatInboxItem.getWalkTypeId()?.equals(WagServiceType.VET_CHAT.value) == true) {
            walkDescription.text = walkDescription.context.getString(R.string.vet_consultation)
        } else if (chatInboxItem.chatInboxItemResponse.walkStatusCode?.equals(0) == true) {
            walkDescription.text = walkDescription.context.getString(R.string.chat_no_services)
            walkDate.gone()
        } else {
            walkDescription.text =
                "$walkStatus: ${chatInboxItem.chatInboxItemResponse.walkTypeDescription}"
        }

        // A non-empty start date shows the date view again, so a status code of 0 with a start
        // date still shows the date.
        if (chatInboxItem.chatInboxItemResponse.walkStartDate.isNullOrEmpty().not()) {
            walkDate.show()
            walkDate.text =
                itemView?.context?.getString(R.string.chat_start_date) + " " + chatInboxItem.chatInboxItemResponse.walkStartDate
        }
    }

    private fun toggleInActiveChatBackground(context: Context, chatInboxItem: ChatInboxItem) {
        // Dimming only happens when the row's context is ChatInboxActivity; elsewhere alpha is
        // left untouched.
        if (context is ChatInboxActivity) {
            // A null active flag counts as inactive and gives alpha 0.5.
            if (chatInboxItem.isActiveChat() != true) {
                Timber.v("grey out inactive chats on main chat inbox screen")
                itemView.alpha = 0.5F
            } else {
                itemView.alpha = 1.0F
            }
        }
    }

    private fun updateUIForWaitingVetQAIfApplicable(chatInboxItem: ChatInboxItem) {
        if (isWaitingForVetQA(chatInboxItem)) {
            itemView.visibility = View.GONE
        } else {
            // Rows are recycled, so a row shown here is made visible again and the name's line
            // count is set.
            itemView.visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.dialogName)!!.maxLines = 1
        }
    }
}
