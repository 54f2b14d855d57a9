/*
 * Home-page rating module that starts with no rating and later compares the rating given through
 * setRating with a minimum to tell a happy review from an unhappy one.
 */
package com.lanvaria.wagandroid554504.ui.home.model;

import androidx.annotation.NonNull;

public class RatingSmartModule extends SmartModule {

    private String ratingType;
    private int ratingWeight;
    private int minRating;
    private int rating;
    /**
     * Marks an unset rating, so isHappyReview returns false until setRating stores another value.
     */
    private static final int NO_RATING = Integer.MIN_VALUE;

    public RatingSmartModule(int id, @NonNull String name, @NonNull String type, int weight,
                             boolean enabled, boolean sticky, @NonNull String ratingType,
                             int ratingWeight, int minRating) {
        super(id, name, type, weight, enabled, sticky);

        this.ratingType = ratingType;
        this.ratingWeight = ratingWeight;
        this.minRating = minRating;
        this.rating = NO_RATING;
    }

    public int getRating() {
        return rating;
    }

    public boolean isHappyReview() {
        // With minRating 4, a rating of 4 or 5 is happy and 3 is not.
        return rating != NO_RATING && rating >= minRating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

}
