package co.lorbemex.android.api.lib;

import co.lorbemex.android.AuthTokenDetails;

/** The signed token returned by auth/token, with the details read from its payload. */
public final class AuthToken {
    /**
     * The raw token as received; details holds what was read from its payload.
     */
    private final String token;
    private final AuthTokenDetails details;

    public AuthToken(String token, AuthTokenDetails details) {
        this.token = token;
        this.details = details;
    }

    public String getToken() {
        return token;
    }

    public AuthTokenDetails getDetails() {
        return details;
    }

    /** The device the token was issued to (its details carry the device id). */
    public AuthTokenDetails getDeviceInfo() {
        // Returns the same object as getDetails.
        return details;
    }
}
