/*
 * Carries a WagTag object and a success flag from Moshi-mapped JSON, and implements Serializable.
 */
package com.galtara.owner.api.response;

import com.squareup.moshi.Json;
import lombok.Data;

import java.io.Serializable;

@Data
public class WagTagForOwnerResponse implements Serializable {
    @Json(name = "wag_tag")
    private WagTag wagTag;
    @Json(name = "success")
    private boolean success;
}
