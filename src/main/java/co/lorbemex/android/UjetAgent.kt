/*
 * Call participant as parsed from JSON, with its type, status, hold state and linked user. Every
 * field is nullable and defaults to null. The participant id, entry type, placed hold, mute and
 * connect time fields are private.
 */
package co.lorbemex.android

data class UjetAgent(
    @SerializedKey("id")
    private val participantId: Int? = null,

    @SerializedKey("type")
    val type: String? = null,

    @SerializedKey("entry_type")
    private val entry: String? = null,

    @SerializedKey("status")
    val status: String? = null,

    @SerializedKey("hold")
    val hold: Boolean? = null,

    @SerializedKey("placed_hold")
    private val placedHold: Boolean? = null,

    @SerializedKey("client_muted")
    private val clientMuted: Boolean? = null,

    @SerializedKey("connected_at")
    private val connectedAt: String? = null,

    @SerializedKey("user")
    val agent: Agent? = null) {

    /**
     * True only when the type is exactly "agent" or "virtual_agent". A null type, or one in
     * another letter case, gives false.
     */
    fun isAgent(): Boolean {
        return "agent" == type || "virtual_agent" == type
    }
}
