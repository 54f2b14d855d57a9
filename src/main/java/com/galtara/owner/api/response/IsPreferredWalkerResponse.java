/*
 * Moshi model with an optional data object carrying one preferred flag, plus a message.
 * lombok.Data is written fully qualified because the nested class is also named Data.
 */
package com.galtara.owner.api.response;

import androidx.annotation.Nullable;

import com.squareup.moshi.Json;

@lombok.Data
public class IsPreferredWalkerResponse {

    @Nullable
    @Json(name = "data")
    public Data data;

    @Json(name = "message")
    public String message;

    @lombok.Data
    public static class Data {

        @Json(name = "preferred")
        public boolean preferred;
    }

}
