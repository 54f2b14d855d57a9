/*
 * Holds a verification state whose annotated fields PersistentModel persists under
 * verificationCache.json, with notifiedAt serving as the identifier that makes an entry valid.
 */
package co.lorbemex.android

class VerificationCache : PersistentModel() {
    @SerializedKey("verified")
    var isVerified = false

    @SerializedKey("status")
    var status: String? = null

    @SerializedKey("notified_at")
    var notifiedAt: String? = null

    @SerializedKey("ended_at")
    var endedAt: String? = null
    /**
     * Not annotated with SerializedKey; defaults to VERIFY and is what getModelType reports.
     */
    var verificationStep: RequestType = RequestType.VERIFY
    private val cacheFileName = "verificationCache.json"

    override fun getFileName(): String {
        return cacheFileName
    }

    override fun setIdentifier(notifiedTime: String) {
        notifiedAt = notifiedTime
    }

    override fun getModelType(): RequestType {
        return verificationStep
    }

    fun markVerified() {
        isVerified = true
    }

    override fun isValid(): Boolean {
        return notifiedAt != null && notifiedAt!!.isNotEmpty()
    }

    override fun onDeleted() {
        // Reloads the stored copy and overwrites these fields with it; when load returns null,
        // every field is reset to false or null.
        val cache: VerificationCache? = load(VerificationCache::class.java)
        isVerified = cache?.isVerified ?: false
        notifiedAt = cache?.notifiedAt
        endedAt = cache?.endedAt
        status = cache?.status
    }

}
