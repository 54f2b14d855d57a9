package com.galtara.owner.api.request;

import c.p.a.q;

public class VaccinationCreateRequest {

    /**
     * A primitive int defaults to 0 when unset, unlike the boxed Integer ids in the edit and
     * delete requests.
     */
    @q(name = "vaccine_id")
    public int vaccineId;

    @q(name = "date")
    public String date;
}
