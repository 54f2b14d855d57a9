package com.galtara.owner.api.request;

import c.p.a.q;

import java.util.List;

import lombok.Data;

@Data
public class VaccinationCreateDeleteEditRequest {

    /**
     * The lists default to null, not empty, so any category the caller never assigns stays null.
     */
    @q(name = "created")
    public List<VaccinationCreateRequest> created = null;

    @q(name = "edited")
    public List<VaccinationEditRequest> edited = null;

    @q(name = "deleted")
    public List<VaccinationDeleteRequest> deleted = null;
}
