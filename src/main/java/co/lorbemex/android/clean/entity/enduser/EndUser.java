/*
 * Describes an end user with a numeric id, an optional identifier, email and phone, and a required
 * name, and picks a label to show for them.
 */
package co.lorbemex.android.clean.entity.enduser;

import androidx.annotation.IntRange;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.lorbemex.android.SerializedKey;

public class EndUser {

    /**
     * IntRange(from = 1) is only an annotation; the four-argument constructor stores 0 here.
     */
    @SerializedKey("id")
    @IntRange(from = 1)
    private int id;

    @SerializedKey("identifier")
    @Nullable
    private String identifier;

    @SerializedKey("name")
    @NonNull
    private String name;

    @SerializedKey("email")
    @Nullable
    private String email;

    @SerializedKey("phone")
    @Nullable
    private String phoneNumber;

    /**
     * Replaces a null identifier or email with an empty string; name and phoneNumber are stored
     * exactly as given.
     */
    public EndUser(int id,
                   @Nullable String identifier,
                   @NonNull String name,
                   @Nullable String email,
                   @Nullable String phoneNumber) {
        this.id = id;
        this.identifier = identifier != null ? identifier : "";
        this.name = name;
        this.email = email != null ? email : "";
        this.phoneNumber = phoneNumber;
    }

    public EndUser(@Nullable String identifier,
                   @NonNull String name,
                   @Nullable String email,
                   @Nullable String phoneNumber) {
        this(0, identifier, name, email, phoneNumber);
    }

    @Keep
    public EndUser() {
    }

    /**
     * Returns 'Customer' whenever the identifier is null or empty, even if a name or email is set;
     * otherwise it returns the name, then the email, then 'Customer'. For example, identifier
     * 'u1', an empty name and a null email give 'Customer'. Name must be non-null here, as its
     * annotation requires.
     */
    @NonNull
    public final String getDisplayName() {
        if (identifier == null || identifier.length() == 0) {
            return "Customer";
        }

        if (name.length() > 0) {
            return name;
        }

        if (email != null && email.length() > 0) {
            return email;
        }

        return "Customer";
    }

    public final int getId() {
        return id;
    }

    @Nullable
    public final String getEmail() {
        return email;
    }

    @Nullable
    public final String getIdentifier() {
        return identifier;
    }

    @NonNull
    public final String getName() {
        return name;
    }

    @Nullable
    public final String getPhoneNumber() {
        return phoneNumber;
    }
}
