/*
 * Packs the request's text fields into a keyed map and sends it with the media items through
 * EmailService. The service's AttachmentStatus is wrapped in a SendEmailResponse. Both outcomes of
 * the service are forwarded to this use case's callback.
 */
package co.lorbemex.android

/** Sends the email the end user wrote, with its attachments; answers the server's delivery status. */
class SendEmailUseCase(private val emailService: EmailService?) :
        UseCase<SendEmailUseCase.SendEmailRequest, SendEmailUseCase.SendEmailResponse>() {

    override fun execute(request: SendEmailRequest) {
        // Without a service, execute reports an error at once and sends nothing.
        val service = emailService ?: return callback.onError()
        // Null fields stay in the map as null values, because both the key and value types are
        // nullable.
        val fields = hashMapOf<String?, String?>(
            "email" to request.email, "content" to request.content, "name" to request.name,
            "customer_email" to request.customerEmail, "deflection_type" to request.deflectionType
        )
        service.sendEmail(fields, request.mediaItems, object : UseCase.Callback<AttachmentStatus> {
            override fun onSuccess(response: AttachmentStatus) = callback.onSuccess(SendEmailResponse(response))
            override fun onError() = callback.onError()
        })
    }

    class SendEmailRequest(
        @JvmField val email: String?, @JvmField val content: String?, @JvmField val name: String?,
        @JvmField val customerEmail: String?, @JvmField val deflectionType: String?, @JvmField val mediaItems: Array<MediaItem>
    ) : UseCase.Request

    class SendEmailResponse(@JvmField val response: AttachmentStatus) : UseCase.Response
}
