/*
 * Holds the message field read from an error response body, which may be null.
 */
package co.lorbemex.android;

import org.jetbrains.annotations.Nullable;

public final class ErrorBody {

    @SerializedKey("message")
    @Nullable
    private String message;

    @Nullable
    public final String getMessage() {
        return message;
    }
}
