/*
 * Body of the rating API answer, holding only the rating number.
 */
package co.lorbemex.android;

public final class RatingResponse {

    /**
     * Serialized under the "rating" key.
     */
    @SerializedKey("rating")
    private int rating;
}
