package com.galtara.owner.api.response;

import c.p.a.q;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class VaccinationResponse {
    @q(name = "vaccinations")
    private List<Vaccinations> vaccinations = new ArrayList();
    @q(name = "success")
    private boolean success;
}
