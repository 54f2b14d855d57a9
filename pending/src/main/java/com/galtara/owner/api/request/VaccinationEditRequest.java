package com.galtara.owner.api.request;

import c.p.a.q;

import lombok.Data;

@Data
public class VaccinationEditRequest {

    /**
     * All fields are boxed or references, so any value left unset remains null.
     */
    @q(name = "id")
    public Integer id;

    @q(name = "vaccine_id")
    public Integer vaccineId;

    @q(name = "date")
    public String date;
}
