package com.galtara.owner.api.request;

import c.p.a.q;

import com.galtara.owner.api.response.ContactInfo;

import lombok.Data;

@Data
public class WagTagOwnerContactInfoRequest {

    /**
     * id, notes and contactInfo all stay null until assigned.
     */
    @q(name = "id")
    public Integer id;

    @q(name = "notes")
    public String notes;

    @q(name = "contact_info")
    public ContactInfo contactInfo;
}
