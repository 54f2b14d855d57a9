package co.lorbemex.android

/** Body that records an uploaded smart action video (its storage key) with the photo limit. */
internal class SmartActionPayload {
    /**
     * The SerializedKey values are the JSON names; photoCount defaults to 0 and video to null.
     */
    @SerializedKey("photo_count")
    var photoCount: Int = 0

    @SerializedKey("video")
    var video: SmartActionVideo? = null

    class SmartActionVideo {
        @SerializedKey("path")
        var path: String? = null
    }
}
