/*
 * Moshi maps the trusted-contacts JSON reply into these objects, with a success flag and an
 * optional list of contacts. Lombok's @Data generates the accessors, equals, hashCode and toString
 * for both classes.
 */
package com.galtara.owner.api.response;

import androidx.annotation.Nullable;

import com.squareup.moshi.Json;

import java.util.List;

import lombok.Data;

@Data
public class TrustedContactResponse {

    @Json(name = "success")
    public boolean success;

    /**
     * Nullable, so a reply with no "contacts" key leaves this null rather than an empty list;
     * callers must check before iterating.
     */
    @Nullable
    @Json(name = "contacts")
    public List<TrustedContactResponse.ContactsItem> contacts;

    /**
     * One contact entry, with names, invite details and several boolean flags for its state.
     */
    @Data
    public static class ContactsItem {

        @Json(name = "id")
        private long id;

        @Json(name = "first_name")
        private String firstName;

        @Json(name = "last_name")
        private String lastName;

        @Json(name = "company")
        private String company;

        @Json(name = "region_name")
        private String regionName;

        @Nullable
        @Json(name = "phone_numbers")
        private List<String> phoneNumbers;

        @Nullable
        @Json(name = "email_addresses")
        private List<String> emailAddresses;

        @Json(name = "invite_method")
        private String inviteMethod;

        @Json(name = "invite_email")
        private String inviteEmail;

        @Json(name = "invite_phone")
        private String invitePhone;

        @Json(name = "is_suggested")
        private boolean isSuggested;

        @Json(name = "is_invited")
        private boolean isInvited;

        @Json(name = "is_customer")
        private boolean isCustomer;

        @Json(name = "is_self")
        private boolean isSelf;

        /**
         * Despite the boolean-style name, this is a nullable list of untyped elements.
         */
        @Nullable
        @Json(name = "is_shared")
        private List<Object> isShared;

        @Json(name = "is_trusted_contact")
        private boolean isTrustedContact;

        @Json(name = "source_contact_id")
        private String sourceContactId;
    }
}
