/*
 * Gson model that maps four JSON keys onto public fields, one of them a dollar-prefixed image URL
 * key.
 */
package com.lanvaria.wagandroid554504.model.viewmodel;

import com.google.gson.annotations.SerializedName;

public class BranchFirstReferalResponse {
    @SerializedName("$og_image_url")
    public String image_url;
    @SerializedName("headline_text")
    public String headline_text;
    @SerializedName("promo_code")
    public String promo_code;
    @SerializedName("week_of_walks")
    public Object freeWeekOfWalks = 0;
}
