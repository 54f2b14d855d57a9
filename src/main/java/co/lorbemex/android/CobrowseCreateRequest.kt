package co.lorbemex.android

/** Request body announcing a created Cobrowse session for a communication. */
class CobrowseCreateRequest(@SerializedKey("initiated_by") private var initiatedBy: String,
                            @SerializedKey("session_code") private var sessionCode: String,
                            @SerializedKey("nonce") private var nonce: String)
