/*
 * Chat inbox screen layered on BaseChatInboxActivity. The launch helpers record whether the screen
 * came from a deep link and can name a walker to chat with, and onCreate copies those extras into
 * fields. onResume starts the chat with that walker once a conversations client exists, then
 * clears the request so it runs only once. Up navigation goes to the drawer screen after a deep
 * link and otherwise just finishes. The remaining overrides supply date text, empty-state
 * visibility and item updates for the base class.
 */
package com.galtara.owner.ui.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity
import com.stfalcon.chatkit.utils.DateFormatter
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.ui.chat.model.ChatInboxItem
import com.galtara.owner.ui.chat.model.ChatInboxSession
import com.galtara.owner.ui.chat.model.MessageItem
import timber.log.Timber
import java.util.Date

open class ChatInboxActivity : BaseChatInboxActivity() {

  companion object {
    const val EXTRA_LAUNCH_FROM_DEEPLINK = "EXTRA_LAUNCH_FROM_DEEPLINK"
    const val EXTRA_WALKER_ID = "EXTRA_WALKER_ID"

    @JvmStatic
    fun launchChatInbox(context: Context, isDeeplink: Boolean = false) {
      context.startActivity(
        Intent(context, ChatInboxActivity::class.java).apply {
          putExtra(EXTRA_LAUNCH_FROM_DEEPLINK, isDeeplink)
        }
      )
    }

    @JvmStatic
    fun launchChatInbox(context: Context, isDeeplink: Boolean = false, walkerId: String) {
      context.startActivity(
        Intent(context, ChatInboxActivity::class.java).apply {
          putExtra(EXTRA_LAUNCH_FROM_DEEPLINK, isDeeplink)
          putExtra(EXTRA_WALKER_ID, walkerId)
        }
      )
    }
  }

  private var isFromDeeplink = false
  private var pendingWalkerId: String? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    isFromDeeplink = intent.getBooleanExtra(EXTRA_LAUNCH_FROM_DEEPLINK, false)
    pendingWalkerId = intent.getStringExtra(EXTRA_WALKER_ID)
    setupClickListeners()
  }

  /**
   * Returns the index of the first channel whose id is the literal "-1" and whose type is vet
   * chat. The result is -1 when no channel matches and null when there is no response or no
   * channel list.
   */
  private fun pendingVetChatIndex(): Int? {
    val chatChannelResponse = ChatInboxSession.instance().chatInboxResponse
    return chatChannelResponse?.chatChannels?.indexOfFirst { response ->
      response?.channelId == "-1"
        && response.walkTypeId == WagServiceType.VET_CHAT.value
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      if (isFromDeeplink) {
        // The deep-link marker is cleared from both the field and the intent before the drawer
        // screen is started and this one finishes.
        intent?.removeExtra(EXTRA_LAUNCH_FROM_DEEPLINK)
        isFromDeeplink = false
        startActivity(DrawerActivity.createIntent(this))
        finish()
      } else {
        finish()
      }
      // Returning true marks the Up press as handled, so the base class never sees it.
      return true
    } else {
      return super.onOptionsItemSelected(item)
    }
  }

  override fun onResume() {
    super.onResume()
    pendingWalkerId?.let {
      // Without a client the walker id is kept, and the next onResume tries again.
      if (basicClient?.conversationsClient == null) {
        Timber.i("No conversationClient")
      } else {
        // If the view model or its live data is null, no chat starts, but the id below is still
        // cleared.
        wagOwnerChatClientViewModel?.startChatLiveData?.startChat(it)
        pendingWalkerId = null
        // Removing the extra keeps a later onCreate on the same intent from reading the walker id
        // again and reopening the chat.
        intent.removeExtra(EXTRA_WALKER_ID)
      }
    }
  }

  private fun setupClickListeners() {
  }

  /**
   * The base class owns these observers, and this screen binds them to its inbox and last-message
   * live data.
   */
  override fun setupObservers() {
    wagOwnerChatClientViewModel?.ownerChatInboxLiveData?.observe(
      this,
      chatInboxResponseObserver
    )
    wagChatViewModel?.chatMessageLiveData?.observe(this, getLastMessageObserver)
  }

  /**
   * A time today gives a clock time such as "3:05 PM", yesterday gives the localized yesterday
   * label, and any other date uses the day-month template.
   */
  override fun dateFormatter(date: Date?): String? {
    return when {
      DateFormatter.isToday(date) -> {
        DateFormatter.format(date, "h:mm a")
      }
      DateFormatter.isYesterday(date) -> {
        getString(R.string.date_header_yesterday)
      }
      else -> {
        DateFormatter.format(
          date,
          DateFormatter.Template.STRING_DAY_MONTH
        )
      }
    }
  }

  override fun showEmptyLayout() {
    binding.emptyChatInboxConstraintLayout.visibility = View.VISIBLE
    Timber.v("chat inbox response is empty")
  }

  override fun hideEmptyLayout() {
    binding.emptyChatInboxConstraintLayout.visibility = View.GONE
    Timber.v("chat inbox response is empty")
  }

  /**
   * Writes the count straight onto the item, and the base class decides when this is called.
   */
  override fun setUnreadMessageCount(
    item: ChatInboxItem,
    value: Long
  ) {
    item.unreadMessageCount = value
  }

  override fun setLastMessage(
    chatInboxItem: ChatInboxItem,
    messageItem: MessageItem
  ) {
    chatInboxItem.lastMessage = messageItem
  }

  /**
   * Conversation add and remove notifications are ignored on this screen.
   */
  override fun onAddedToConversationNotification(conversationSid: String?) {
  }

  override fun onRemovedFromConversationNotification(conversationSid: String?) {
  }

}
