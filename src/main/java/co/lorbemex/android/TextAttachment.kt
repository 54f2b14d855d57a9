/*
 * Persists one text attachment in its own JSON cache file. It is identified and judged valid by a
 * non-empty notifiedAt value, which setIdentifier supplies.
 */
package co.lorbemex.android

class TextAttachment : PersistentModel() {
    @SerializedKey("text") var text: String = ""
    @SerializedKey("notified_at") var notifiedAt: String? = null
    @SerializedKey("ended_at") var endedAt: String? = null
    @SerializedKey("status") var status: String? = null
    private var type: RequestType = RequestType.TEXT

    private var cacheFileName: String = "attachTextCache.json"

    override fun getFileName(): String {
        return cacheFileName
    }

    override fun setIdentifier(notifiedAt: String) {
        this.notifiedAt = notifiedAt
    }

    override fun getModelType(): RequestType {
        return type
    }

    override fun isValid(): Boolean {
        return !notifiedAt.isNullOrEmpty()
    }

    /**
     * After deletion, the fields are refilled from whatever load returns for this class. If
     * nothing loads, text becomes empty and the other fields become null.
     */
    override fun onDeleted() {
        val cached = load(TextAttachment::class.java)
        text = cached?.text ?: ""
        notifiedAt = cached?.notifiedAt
        endedAt = cached?.endedAt
        status = cached?.status
    }
}
