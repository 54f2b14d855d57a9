/*
 * Plain Serializable carrier of veterinarian details, with a String id unlike the entity's
 * Integer.
 */
package com.galtara.owner.api.response;

import java.io.Serializable;

public class VeterinarianRequest implements Serializable {

    public String id;
    public String name;
    public String phone;
    public Address address;
}
