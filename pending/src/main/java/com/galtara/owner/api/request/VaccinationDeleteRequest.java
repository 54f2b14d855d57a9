package com.galtara.owner.api.request;

import c.p.a.q;

import lombok.Data;

@Data
public class VaccinationDeleteRequest {

    /**
     * The boxed id stays null until it is assigned.
     */
    @q(name = "id")
    public Integer id;
}
