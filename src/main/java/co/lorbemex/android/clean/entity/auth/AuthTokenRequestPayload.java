/*
 * Holds the optional identity fields sent when requesting an auth token, each bound to a wire key
 * by SerializedKey; every field may be null.
 */
package co.lorbemex.android.clean.entity.auth;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import co.lorbemex.android.SerializedKey;

public class AuthTokenRequestPayload {

    @SerializedKey("identifier")
    @Nullable
    private String identifier;

    @SerializedKey("name")
    @Nullable
    private String name;

    @SerializedKey("email")
    @Nullable
    private String email;

    @SerializedKey("phone")
    @Nullable
    private String phoneNumber;

    /**
     * Sets three of the four fields; phoneNumber stays null here and is only filled through
     * deserialization.
     */
    public AuthTokenRequestPayload(@Nullable String identifier, @Nullable String name, @Nullable String email) {
        this.identifier = identifier;
        this.name = name;
        this.email = email;
    }

    /**
     * Marked Keep so code shrinking does not remove this no-argument constructor; it leaves every
     * field null.
     */
    @Keep
    public AuthTokenRequestPayload() {
    }

    @Nullable
    public final String getEmail() {
        return email;
    }

    @Nullable
    public final String getIdentifier() {
        return identifier;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    @Nullable
    public final String getPhoneNumber() {
        return phoneNumber;
    }
}
