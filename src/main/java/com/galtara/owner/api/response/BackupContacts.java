/*
 * Models one backup contact whose id, name, email and phone map to JSON keys through Moshi, and
 * also carries a serial number and edit and validity flags.
 */
package com.galtara.owner.api.response;

import com.squareup.moshi.Json;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@NoArgsConstructor
@Data
public class BackupContacts implements Serializable {
    @Json(name = "id")
    public Integer id;
    @Json(name = "name")
    public String name;
    @Json(name = "email")
    public String email;
    @Json(name = "phone")
    public String phone;
    @NonNull
    private transient String serialNumber;
    /**
     * These wrapper Booleans default to null, so readers must treat null apart from true and
     * false.
     */
    public Boolean isEditMode;
    public Boolean isEmailInValid;
    public Boolean isNameInValid;
    public Boolean isPhoneInValid;

    public BackupContacts(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    // true when name, email and phone are all empty
    public boolean allAreEmpty() {
        // A null field and an empty string count the same here, but whitespace-only text counts as
        // filled in.
        return (name == null || name.isEmpty()) &&
                (email == null || email.isEmpty()) &&
                (phone == null || phone.isEmpty());
    }
}
