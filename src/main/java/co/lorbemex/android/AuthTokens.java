package co.lorbemex.android;

import org.jetbrains.annotations.Nullable;

/**
 * Holds the identity and the token returned for authorization.
 */
public final class AuthTokens {

    /**
     * Both fields are filled from JSON and may be null when the key is absent.
     */
    @SerializedKey("identity")
    @Nullable
    private String identity;

    @SerializedKey("token")
    @Nullable
    private String token;

    @Nullable
    public final String getIdentity() {
        return identity;
    }

    @Nullable
    public final String getToken() {
        return token;
    }
}
