/*
 * Holds a chat session read from the server, with constructor fields bound to JSON keys through
 * SerializedKey. The raw status string is resolved to a ChatQueueState, and the channel is taken
 * from whichever of two identifiers is set. equals and hashCode compare the resolved status and
 * channel instead of the raw fields, along with id, agent and provider type.
 */
package co.lorbemex.android.data.model

import androidx.annotation.Keep
import co.lorbemex.android.ChatQueueState
import co.lorbemex.android.SerializedKey
import co.lorbemex.android.Communication

/**
 * Chat resource
 */
class Chat @Keep constructor(
        @SerializedKey("status") private var status: String? = null,
        @SerializedKey("status_text") private val statusText: String? = null,
        @SerializedKey("channel_sid") private val channelSid: String? = null,
        @SerializedKey("timeout_at") private val timeoutAt: String? = null,
        @SerializedKey("provider_type") private val providerType: String? = null,
        @SerializedKey("provider_channel_id") private val providerChannelId: String? = null,
        @SerializedKey("region") private val region: String? = null
) : Communication() {

    override val transportType: String get() {
        return "chats"
    }

    override val sessionType: String get() {
        return "chat"
    }

    /**
     * Changing status can change chatStatus and therefore equals and hashCode, so a Chat should
     * not be changed while it is a hash set member or map key.
     */
    fun setStatus(status: String?) {
        this.status = status
    }

    val chatStatus: ChatQueueState
        get() {
            // A null status, or one matching no state's key, resolves to Queued, so such chats
            // compare equal on status.
            return status?.let { status ->
                ChatQueueState.values().firstOrNull { it.key == status }
            } ?: ChatQueueState.Queued
        }
    val channel: String?
        get() = if (providerChannelId != null) {
            // providerChannelId wins whenever it is non-null, even when empty: with "" and
            // channelSid "abc", channel is "".
            providerChannelId
        } else {
            channelSid
        }

    fun getProviderType(): String? {
        return providerType
    }

    fun statusText(): String? {
        return statusText
    }

    fun getRegion(): String? {
        return region
    }

    fun hasTimeout(): Boolean {
        // Checks only presence; the timeout text is never parsed.
        return !(timeoutAt == null || timeoutAt.isEmpty())
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Chat) return false
        val thisChannel = channel
        val otherChannel = other.channel
        // A null channel and an empty channel count as the same. Otherwise both channels must be
        // equal non-empty strings. statusText, timeoutAt and region take no part in the
        // comparison.
        return id == other.id && chatStatus == other.chatStatus && (thisChannel?.isEmpty() != false && otherChannel?.isEmpty() != false || thisChannel != null && thisChannel.isNotEmpty() && thisChannel == otherChannel) && (agent == null && other.agent == null || agent == other.agent) && providerType == other.providerType
    }

    /**
     * This hash covers the same fields that equals compares, with an empty channel hashed like a
     * missing one, so equal objects get equal hashes when Chat is used as a hash key.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + chatStatus.hashCode()
        result = 31 * result + (channel?.takeIf { it.isNotEmpty() }?.hashCode() ?: 0)
        result = 31 * result + agent.hashCode()
        result = 31 * result + (providerType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints the raw fields, not the resolved status or channel, and leaves out id and agent.
        return "Chat(status=$status, statusText=$statusText, channelSid=$channelSid, timeoutAt=$timeoutAt, providerType=$providerType, providerChannelId=$providerChannelId, region=$region)"
    }

}
