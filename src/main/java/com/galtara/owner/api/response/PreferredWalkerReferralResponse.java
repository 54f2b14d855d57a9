/*
 * Wraps a referral link, which may be null, inside a Data that may also be null, beside a message,
 * so readers must null-check both levels.
 */
package com.galtara.owner.api.response;

import androidx.annotation.Nullable;

import com.squareup.moshi.Json;

public class PreferredWalkerReferralResponse {

    @Nullable
    public Data data;
    public String message;

    public static class Data {

        @Nullable
        @Json(name = "referral_link")
        public String referralLink;
    }
}
