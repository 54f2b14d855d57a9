package co.lorbemex.android;

public final class RatingRequest2 {

    /**
     * Serialized under the "rating" key.
     */
    @SerializedKey("rating")
    private int rating;
}
