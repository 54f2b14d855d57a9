package co.lorbemex.android;

/** The channel the host app prefers the SDK to open; the value is what analytics report. */
public enum UjetPreferredChannel {
    /**
     * getValue returns the reported string; it differs from name().
     */
    None("none"),
    UjetPreferredChannelCall("call"),
    UjetPreferredChannelChat("chat");

    private final String value;

    UjetPreferredChannel(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
