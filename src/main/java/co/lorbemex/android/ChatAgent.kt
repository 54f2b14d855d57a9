package co.lorbemex.android

/** An agent (virtual or human) as a call or chat names it. */
class ChatAgent {
    /**
     * Both fields are filled only by the JSON mapper and are null when the payload omits them.
     */
    @SerializedKey("name")
    private var name: String? = null

    @SerializedKey("avatar_url")
    private var avatarUrl: String? = null

    fun getName(): String? = name

    fun avatarUrl(): String? = avatarUrl
}
