/*
 * Models a call returned by the API, read through SerializedKey-mapped fields. The raw status
 * string is kept private and turned into a CallStatus on every read by scanning
 * CallStatus.values(), and isFinished, isInactive and isActive all derive from that value.
 */
package co.lorbemex.android

/**
 * A call as the SDK's REST API returns it (calls/{id}): its status, type, menu, agents and how it
 * ended.
 */
class Call : Communication() {
    /**
     * A string field accepts any value the server sends; status maps it afterwards.
     */
    @SerializedKey("status")
    private var rawStatus: String? = null

    /** Type 1 is an instant call, 2 a scheduled one; in-app IVR types are told by CallTypeUtils. */
    @SerializedKey("call_type")
    var type: Int = 0

    @SerializedKey("end_reason")
    var endReasonCode: String? = null

    @SerializedKey("participants")
    var participants: List<UjetAgent> = emptyList()

    @SerializedKey("active_agent")
    var activeAgent: Agent? = null

    @SerializedKey("virtual_agent_id")
    var virtualAgentId: Int? = null

    @SerializedKey("voicemail")
    var isVoicemail: Boolean = false

    @SerializedKey("audible_voicemail")
    var isAudibleVoicemail: Boolean = false

    @SerializedKey("scheduled_at")
    var scheduledTime: String? = null

    @SerializedKey("wait_timer_enabled")
    var isWaitTimerEnabled: Boolean = false

    @SerializedKey("wait_time_seconds")
    var waitTimeSeconds: Int = 0

    @SerializedKey("deflection_id")
    var deflectionId: Int? = null

    @SerializedKey("queue_id")
    private var queueId: Int = 0

    override val sessionType: String
        get() = "call"

    override val transportType: String
        get() = "calls"

    /** Unknown or missing status values read as Initiated. */
    val status: CallStatus
        get() = CallStatus.values().firstOrNull { it.value == rawStatus } ?: CallStatus.Initiated

    val isFinished: Boolean
        get() = status == CallStatus.Finished || status == CallStatus.Failed

    /** Waiting to be run later: scheduled, or left as a recorded voicemail. */
    val isInactive: Boolean
        get() = status == CallStatus.Scheduled || status == CallStatus.Recorded || status == CallStatus.RecordingFinished

    /**
     * Scheduled and recorded calls are not finished, so they also count as active.
     */
    fun isActive(): Boolean = !isFinished

    fun getQueueId(): Int = queueId
}
