/*
 * Holds the token read from the "auth_token" key and exposes it read-only.
 */
package co.lorbemex.android;

public final class AuthData {

    @SerializedKey("auth_token")
    private String authToken;

    public final String getAuthToken() {
        return authToken;
    }

}
