package com.galtara.owner.api.response;

import c.p.a.q;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class VaccineResponse {
    @q(name = "vaccines")
    private List<Vaccine> vaccines = new ArrayList();
    @q(name = "success")
    private boolean success;
}
