package com.galtara.owner.api.response;

import c.p.a.q;
import lombok.Data;
import lombok.NonNull;

import java.io.Serializable;

@Data
public class Vaccinations implements Serializable {
    @q(name = "id")
    public Integer id;
    @q(name = "name")
    public String name;
    @q(name = "date")
    public String date;
    @q(name = "vaccine_id")
    public Integer vaccineId;
    // Local only: not serialized and not part of equals/hashCode
    @NonNull
    public transient String serialNumber;

    public Vaccinations(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public Vaccinations() {
    }
}
