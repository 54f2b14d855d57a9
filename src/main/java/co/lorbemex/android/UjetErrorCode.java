package co.lorbemex.android;

/** Error codes the SDK reports to the host application's error callback. */
public enum UjetErrorCode {
    NETWORK_ERROR(1),
    AUTHENTICATION_ERROR(2),
    AUTHENTICATION_JWT_ERROR(3),
    VOIP_CONNECTION_ERROR(4),
    VOIP_LIBRARY_NOT_FOUND(5);

    public final int errorCode;

    UjetErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * True only for codes 1 to 5.
     */
    public static boolean hasErrorCode(int errorCode) {
        return getErrorString(errorCode) != null;
    }

    /** The constant's name for a code, or null when no constant has it. */
    public static String getErrorString(int errorCode) {
        // Linear scan of five constants; an unknown code returns null.
        for (UjetErrorCode code : values()) {
            if (code.errorCode == errorCode) return code.name();
        }
        return null;
    }
}
