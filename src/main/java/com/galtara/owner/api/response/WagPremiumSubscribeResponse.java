/*
 * Carries the success flag, status code and optional data object of a premium subscribe reply.
 */
package com.galtara.owner.api.response;

import androidx.annotation.Nullable;

import com.squareup.moshi.Json;

import lombok.Data;

@Data
public class WagPremiumSubscribeResponse {

    @Json(name = "success")
    public boolean success;
    @Json(name = "status_code")
    public int statusCode;
    @Json(name = "data")
    @Nullable
    public WagPremiumDataInfo dataInfo;

    /**
     * Builds a new default WagPremiumDataInfo and leaves dataInfo untouched.
     */
    public static WagPremiumDataInfo getWagPremiumSubscribeWithEmptyValue() {
        return new WagPremiumDataInfo();
    }

}
