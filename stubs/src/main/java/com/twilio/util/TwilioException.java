// Stand-in for the Twilio Conversations SDK (not served here): only the members the app calls.
package com.twilio.util;

public class TwilioException extends Exception {
    private final ErrorInfo errorInfo;

    public TwilioException(ErrorInfo errorInfo, Throwable cause) {
        super(errorInfo.getMessage(), cause);
        this.errorInfo = errorInfo;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }
}
