package co.lorbemex.android

/** Status of a call as the API names it ([value] is the wire value). */
enum class CallStatus(val value: String) {
    /**
     * Scheduled, Initiated, Queued, Assigned, VaAssigned, the voicemail states, Finished and
     * Failed all return false from isConnectable. Each value must match the API spelling exactly,
     * because CallEndReason sends it as "status".
     */
    Scheduled("scheduled"), Initiated("initiated"), Queued("queued"), Assigned("assigned"), VaAssigned("va_assigned"),
    Connecting("connecting"), Ringing("ringing"), Connected("connected"), VaConnected("va_connected"),
    ConnectedToVirtualAgent("connected_to_virtual_agent"), Switching("switching"), Recovered("recovered"),
    Voicemail("voicemail"), Recorded("recorded"), RecordingFinished("recording_finished"), Finished("finished"), Failed("failed");

    /** True while the call is being put through to or is live with an agent, so the transport should connect. */
    fun isConnectable() = this == Connecting || this == Ringing || this == Switching || this == Connected ||
        this == VaConnected || this == ConnectedToVirtualAgent || this == Recovered
}
