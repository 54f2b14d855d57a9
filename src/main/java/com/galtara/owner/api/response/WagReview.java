/*
 * Serializable review record whose final fields are each set once in the constructor.
 */
package com.galtara.owner.api.response;

import java.io.Serializable;

public class WagReview implements Serializable {

    public final String dogId;
    public final String name;
    public final String picture;
    public final String comment;
    public final String rating;
    public final WagTimeStamp timestamp;

    /**
     * Serializing a review also serializes its timestamp, so writeObject fails unless WagTimeStamp
     * is itself Serializable.
     */
    public WagReview(final String id, final String name, final String picture, final String comment, final String rating,
                     final WagTimeStamp timestamp) {
        // The id argument is stored as dogId.
        this.dogId = id;
        this.name = name;
        this.picture = picture;
        this.comment = comment;
        this.rating = rating;
        this.timestamp = timestamp;
    }
}
