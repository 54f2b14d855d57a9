/*
 * Carries an endorsement of an applicant by email: description, rating, optional trust answer and
 * a skip flag.
 */
package com.galtara.owner.api.request;

import androidx.annotation.Nullable;

import com.squareup.moshi.Json;

import lombok.Data;

@Data
public class EndorsementRequest {

    @Json(name = "applicant_email")
    public String applicantEmail;

    @Json(name = "description")
    public String description;

    /**
     * Boxed so it can be null, unlike rating and skip, which default to 0 and false when unset.
     */
    @Nullable
    @Json(name = "would_trust")
    public Boolean wouldTrust;

    @Json(name = "rating")
    public int rating;

    @Json(name = "skip")
    public boolean skip;

}
