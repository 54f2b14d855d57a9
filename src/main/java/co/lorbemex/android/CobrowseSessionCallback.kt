/*
 * Handles the backend reply to a request that creates a cobrowse session for one communication. A
 * network failure and any status other than 200 are both logged with a description of the
 * communication and reported through onSessionError.
 */
package co.lorbemex.android

internal class CobrowseSessionCallback(private val session: CommunicationService, private val communication: Communication) : ApiCallback<String?> {
    override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
        SdkLogger.logWarning(throwable, "Failed to create cobrowse session for " +
                CommunicationService.describeCommunication(session, communication) + " on the backend: " + throwable.message)
        session.onSessionError()
    }

    override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<String?>) {
        // Only 200 counts as success. For example, a 201 or 204 is logged with its status and raw
        // body and still reported as a session error, while a 200 response does nothing further
        // here.
        if (response.statusCode != 200) {
            SdkLogger.logWarningMessage(StringBuilders.createBuilder("Failed to create cobrowse session for ")
                    .append(CommunicationService.describeCommunication(session, communication))
                    .append(" on the backend: ")
                    .append(response.statusCode)
                    .append(", ")
                    .append(response.rawBody)
                    .toString())
            session.onSessionError()
        }
    }
}
