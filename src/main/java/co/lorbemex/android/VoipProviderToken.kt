package co.lorbemex.android

/** Access token of the VoIP provider for one call. */
class VoipProviderToken {
    /**
     * Never null: an unset token reads as empty.
     */
    @SerializedKey("token")
    var token: String = ""
}
