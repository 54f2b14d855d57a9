/*
 * Moshi maps the JSON keys onto these fields, and Lombok adds accessors, equals, hashCode and
 * toString. The annotation is written in full as lombok.Data because the nested class named Data
 * would clash with an imported annotation of the same simple name.
 */
package com.galtara.owner.api.response;

import androidx.annotation.Nullable;

import com.squareup.moshi.Json;

/**
 ****************************************************************************
 ******            EndorsementResponse
 *
 *   // success status code
 *   {
 *    "success":true,
 *    "status_code":200,
 *    "data":{
 *          "promo_code_value":"",
 *          "endorsement_branch_link":""
 *      }
 *   }
 *
 *    // Failed status code
 *    {
 *       "success":false,
 *       "status_code":403,
 *       "message":""
 *    }
 ****************************************************************************
 */


@lombok.Data
public class EndorsementResponse {
    @Json(name = "success")
    public boolean success;
    @Json(name = "status_code")
    public int status_code;
    @Json(name = "message")
    @Nullable
    public String message;
    /**
     * Filled only in the success shape, so it can be null when success is false.
     */
    @Json(name = "data")
    public Data data;

    @lombok.Data
    public static class Data {
        //"promo_code_value":"",
        @Json(name = "promo_code_value")
        public String promoCodeValue;
        //"endorsement_branch_link":""
        @Json(name = "endorsement_branch_link")
        public String endorsementBranchLink;
    }

}
