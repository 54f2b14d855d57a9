/*
 * Models an owner's contact details as JSON with a nested Address, and offers a factory that
 * yields an instance whose text fields are empty strings instead of null.
 */
package com.galtara.owner.api.response;

import com.squareup.moshi.Json;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@NoArgsConstructor
@Data
public class ContactInfo implements Serializable {
    private static final String EMPTY = "";

    @NonNull
    private transient String serialNumber;

    @Json(name = "first_name")
    private String firstName;

    @Json(name = "last_name")
    private String lastName;

    @Json(name = "email")
    private String email;

    @Json(name = "phone")
    private String phone;

    /**
     * Starts as a new Address, so a default-built instance already has an address object.
     */
    @Json(name = "address")
    private Address address = new Address();

    /**
     * Writes the fields directly after the no-argument constructor, so Lombok's setter null check
     * is never applied.
     */
    public static ContactInfo getContactInfoWithEmptyValue() {
        ContactInfo contactInfo = new ContactInfo();
        contactInfo.firstName = EMPTY;
        contactInfo.lastName = EMPTY;
        contactInfo.email = EMPTY;
        contactInfo.phone = EMPTY;
        contactInfo.serialNumber = EMPTY;
        contactInfo.serialNumber = EMPTY;
        // Replaces the Address made by the field initializer with Address's own empty-value
        // instance.
        contactInfo.address = Address.getAddressWithEmptyValue();
        return contactInfo;
    }
}
