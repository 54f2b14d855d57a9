/*
 * Holds an owner's recommendation of a walker. Lombok's @Data generates the accessors, and Moshi
 * maps each camelCase field to its snake_case @Json key.
 */
package com.galtara.owner.api.request;

import androidx.annotation.Nullable;

import com.squareup.moshi.Json;

import lombok.Data;

@Data
public class RecommendationRequest {

    @Json(name = "owner_id")
    public Integer ownerId;
    @Json(name = "walker_id")
    public Integer walkerId;
    @Json(name = "description")
    public String description;
    @Json(name = "would_trust")
    public @Nullable
    Boolean wouldTrust;
    @Json(name = "rating")
    public int rating;
    @Json(name = "skip")
    public boolean skip;

}
