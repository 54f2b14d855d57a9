/*
 * Hands an email form and its media to ApiClient and passes the outcome on to a use-case callback.
 * On the way back, EmailResponseCallback feeds a Forwarder, which casts the untyped result to
 * AttachmentStatus.
 */
package co.lorbemex.android

/** Sends an email form (text fields plus attached media) to the support server. One instance is shared. */
class EmailService(private val apiClient: ApiClient) {
    fun sendEmail(fields: HashMap<String?, String?>, mediaFiles: Array<MediaItem>, callback: UseCase.Callback<AttachmentStatus>) {
        apiClient.sendEmail(fields, mediaFiles, null, EmailResponseCallback(Forwarder(callback)))
    }

    private class Forwarder(private val target: UseCase.Callback<AttachmentStatus>) : DataCallback<Any> {
        /**
         * A result of any other type throws ClassCastException and never reaches the target.
         */
        override fun onSuccess(result: Any) = target.onSuccess(result as AttachmentStatus)
        override fun onError() = target.onError()
    }

    companion object {
        @JvmField
        var instance: EmailService? = null
    }
}
