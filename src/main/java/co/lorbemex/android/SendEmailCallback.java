/*
 * Adapts an HTTP callback to a DataCallback. Only status 200 is a success and passes the body on.
 * Any other status, other 2xx codes included, is logged as a warning with its code and message. A
 * transport failure is logged as an error, and both cases end in onError.
 */
package co.lorbemex.android;

public final class SendEmailCallback implements ApiCallback<String> {
    public final DataCallback callback;

    @Override
    public final void onFailure(HttpRequest request, Throwable th) {
        SdkLogger.logError(th, "Failed to get Send Email Response");
        this.callback.onError();
    }

    @Override
    public final void onResponse(HttpRequest request, ApiResponse<String> response) {
        if (response.getStatusCode() == 200) {
            this.callback.onSuccess(response.getBody());
            return;
        }
        SdkLogger.logWarningMessage("Not expected response code: %d, message: %s", Integer.valueOf(response.getStatusCode()), response.getErrorMessage());
        this.callback.onError();
    }

    public SendEmailCallback(DataCallback callback) {
        this.callback = callback;
    }
}
