/*
 * Immutable owner record with eight final fields: id is a nullable Integer and the rest are
 * strings. The constructor assigns each field once from the parameter of the same name, and since
 * there are no setters, any change needs a new instance.
 */
package com.galtara.owner.api.response;

public class FacebokConnectOwner {
    public final Integer id;
    public final String first_name;
    public final String last_name;
    public final String phone;
    public final String email;
    public final String address;
    public final String state;
    public final String zipcode;

    public FacebokConnectOwner(
            Integer id,
            String first_name,
            String last_name,
            String phone,
            String email,
            String address,
            String state,
            String zipcode
    ) {
        this.id = id;
        this.first_name = first_name;
        this.last_name = last_name;
        this.phone = phone;
        this.email = email;
        this.address = address;
        this.state = state;
        this.zipcode = zipcode;
    }
}
