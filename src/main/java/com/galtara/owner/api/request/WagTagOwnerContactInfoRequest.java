/*
 * Owner contact details for a tag: a record id, notes and a nested ContactInfo, keyed id, notes
 * and contact_info.
 */
package com.galtara.owner.api.request;

import com.squareup.moshi.Json;

import com.galtara.owner.api.response.ContactInfo;

import lombok.Data;

@Data
public class WagTagOwnerContactInfoRequest {

    @Json(name = "id")
    public Integer id;

    @Json(name = "notes")
    public String notes;

    @Json(name = "contact_info")
    public ContactInfo contactInfo;
}
