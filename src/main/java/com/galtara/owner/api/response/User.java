/*
 * Moshi maps each camelCase JSON key to a field, and Lombok's @Data generates accessors; userId
 * and roleId are also public.
 */
package com.galtara.owner.api.response;

import com.squareup.moshi.Json;

import lombok.Data;

@Data
public class User {

    @Json(name = "guid")
    private String guid;

    @Json(name = "applicationType")
    private int applicationType;

    @Json(name = "applicationGuid")
    private String applicationGuid;

    @Json(name = "roleType")
    private int roleType;

    @Json(name = "userId")
    public int userId;

    @Json(name = "email")
    private String email;

    @Json(name = "firstName")
    private String firstName;

    @Json(name = "lastName")
    private String lastName;

    @Json(name = "roleId")
    public int roleId;

}
