/*
 * Holds a Moshi-mapped JSON response listing an owner's wag tags plus a success flag, with Lombok
 * generating the other accessors.
 */
package com.galtara.owner.api.response;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class AllWagTagForOwnerResponse implements Serializable {
    /**
     * Starts as an empty list, so a freshly built instance reads as zero tags rather than null.
     */
    @Json(name = "wag_tags")
    public List<WagTag> wagTags = new ArrayList<>();

    @Json(name = "success")
    private boolean success;

    public List<WagTag> getWagTags() {
        return wagTags;
    }

    public void setWagTags(List<WagTag> wagTags) {
        this.wagTags = wagTags;
    }
}
