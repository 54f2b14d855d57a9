/*
 * A vaccine entry with Lombok accessors whose id must be non-null; the no-argument constructor
 * defaults it to zero.
 */
package com.galtara.owner.api.response;

import lombok.Data;
import lombok.NonNull;

import java.util.Date;

@Data
public class Vaccine {
    @NonNull
    public Integer id;
    public String name;
    private String description;
    private Integer category;
    private Date created_at;

    public Vaccine() {
        this(0);
    }

    public Vaccine(Integer id) {
        this.id = id;
    }
}
