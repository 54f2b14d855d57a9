/*
 * Serializable street address whose accessors, equals, hashCode and toString come from Lombok's
 * @Data; Moshi maps the zipcode key onto zipCode.
 */
package com.galtara.owner.api.response;

import com.squareup.moshi.Json;

import java.io.Serializable;

import lombok.Data;

@Data
public class Address implements Serializable {

    private static final String EMPTY = "";

    @Json(name = "street")
    private String street;
    @Json(name = "apt")
    private String apt;
    @Json(name = "zipcode")
    private String zipCode;
    @Json(name = "state")
    private String state;

    /**
     * Sets all four fields to the empty constant instead of null, so callers can use the strings
     * without null checks.
     */
    public static Address getAddressWithEmptyValue() {
        Address address = new Address();
        address.apt = EMPTY;
        address.state = EMPTY;
        address.street = EMPTY;
        address.zipCode = EMPTY;
        return address;
    }

}
