package co.lorbemex.android

/** Body of an escalation request's reply; callers only check that one came back. */
class EscalationResponse {
    /**
     * Stays 0 when the reply has no id.
     */
    @SerializedKey("id")
    var id: Int = 0
}
