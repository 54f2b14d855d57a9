package com.galtara.owner.api.request;

import com.squareup.moshi.Json;

import java.util.List;

import lombok.Data;

/**
 * Request Model for send contacts to server
 * user  -.contacts : list
 * user  -.phone_numbers :  list of phone numbers
 * user  -.email_addresses :  list of emails
 */
@Data
public class TrustedContactRequest {

    @Json(name = "contacts")
    private List<ContactsItem> contacts;

    /**
     * Each item keeps one contact's names, its lists of emails and phone numbers, and the
     * contact's own id in its source.
     */
    @Data
    public static class ContactsItem {
        @Json(name = "email_addresses")
        private List<String> emailAddresses;
        @Json(name = "first_name")
        private String firstName;
        @Json(name = "last_name")
        private String lastName;
        @Json(name = "phone_numbers")
        private List<String> phoneNumbers;
        @Json(name = "source_contact_id")
        private String sourceContactId;
    }
}
