package co.lorbemex.android;

/**
 * Each constant carries a readable name, returned by getValue, for the event sent to
 * UjetEventListener.
 */
public enum UjetEventType {

    /**
     * The event while clicking an email.
     */
    EmailClicked("Email Clicked"),

    /**
     * The event while submitting an email.
     */
    EmailSubmitted("Email Submitted"),

    /**
     * The event while session resumed.
     */
    SessionResumed("Session Resumed"),

    /**
     * The event while session paused.
     */
    SessionPaused("Session Paused"),

    /**
     * The event while session created.
     */
    SessionCreated("Session Created"),

    /**
     * The event while session ended.
     */
    SessionEnded("Session Ended"),

    /**
     * The event while UJET SDK terminated.
     */
    SdkTerminated("Sdk Terminated");

    private String value;

    UjetEventType(String kind) {
        value = kind;
    }

    public String getValue() {
        return value;
    }

}
