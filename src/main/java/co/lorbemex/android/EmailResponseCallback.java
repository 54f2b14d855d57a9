/*
 * Turns the email attachment status response into DataCallback calls. Only a 200 with a non-null
 * body reaches onSuccess; every other outcome ends in onError, and unexpected codes and failures
 * are logged first.
 */
package co.lorbemex.android;

public final class EmailResponseCallback implements ApiCallback<AttachmentStatus> {

    public final DataCallback listener;

    @Override
    public void onResponse(HttpRequest request, ApiResponse<AttachmentStatus> response) {
        if (response.getStatusCode() == 200) {
            final AttachmentStatus body = response.getBody();
            if (body != null) {
                listener.onSuccess(body);
            } else {
                // A 200 without a body is treated as an error but is not logged.
                listener.onError();
            }
        } else {
            SdkLogger.logWarningMessage("Not expected response code: %d, message: %s", response.getStatusCode(), response.getErrorMessage());
            listener.onError();
        }
    }

    @Override
    public void onFailure(HttpRequest request, Throwable cause) {
        SdkLogger.logError(cause, "Failed to get Send Email Response");
        listener.onError();
    }

    public EmailResponseCallback(DataCallback listener) {
        this.listener = listener;
    }
}
