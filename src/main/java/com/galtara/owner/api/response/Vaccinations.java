/*
 * One vaccination record that Moshi reads from JSON and that can also be Java-serialized, with
 * Lombok-generated accessors, equals, hashCode and toString.
 */
package com.galtara.owner.api.response;

import com.squareup.moshi.Json;
import lombok.Data;
import lombok.NonNull;

import java.io.Serializable;

@Data
public class Vaccinations implements Serializable {
    @Json(name = "id")
    public Integer id;
    @Json(name = "name")
    public String name;
    @Json(name = "date")
    public String date;
    @Json(name = "vaccine_id")
    public Integer vaccineId;
    // Local only: not serialized and not part of equals/hashCode
    @NonNull
    public transient String serialNumber;

    public Vaccinations(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * Leaves every field null, so the serial number stays null despite its non-null marking.
     */
    public Vaccinations() {
    }
}
