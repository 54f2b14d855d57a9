package com.galtara.owner.api.request;

import com.squareup.moshi.Json;

import io.reactivex.annotations.NonNull;

import java.util.List;

/**
 * Price quote request for an overnight stay. The final fields hold constants that every request
 * sends unchanged.
 */
public class OvernightPriceRequest {
    private final boolean v2 = true;
    @Json(name = "pick_best_available_sitters")
    private final boolean userBestAvailableSitter = true;
    @Json(name = "shots_up_to_date")
    private final boolean isDogUpToDateOnShots = false;
    /**
     * This field is never assigned by the constructor, so it always sends false.
     */
    @Json(name = "sitter_should_stay")
    private boolean sitterShouldStay = false;
    /**
     * This holds the owner id and serializes as "id".
     */
    @Json(name = "id")
    private String onwerId;
    @Json(name = "start_date")
    private String startDate;
    @Json(name = "end_date")
    private String endDate;
    @Json(name = "start_time")
    private String startTime;
    @Json(name = "end_time")
    private String endTime;
    @Json(name = "has_pickup_and_dropoff")
    private boolean isPickUpSelected;
    @Json(name = "dog_count")
    private int dogCount;
    private final List<Integer> dogs;
    /**
     * The service type goes out under the "walk_type_id" key.
     */
    @Json(name = "walk_type_id")
    private int WagServiceTypeId;

    /**
     * @param ownerId          the user ID of the user
     * @param isPickUpSelected stay only or has pickup and dropoff
     *                         false = stay only / true = has pick up and drop off
     * @param WagServiceTypeId type of service (overnights / daycare / sleepovers)
     * @param dogs             list of dogs that are going to the walkers house
     */
    public OvernightPriceRequest(String ownerId, String startDate, String endDate, String startTime,
                                 String endTime, boolean isPickUpSelected, int dogCount, @NonNull List<Integer> dogs,
                                 int WagServiceTypeId) {
        this.onwerId = ownerId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isPickUpSelected = isPickUpSelected;
        // dogCount is passed separately and is not derived from dogs.size(), so callers must keep
        // the two consistent.
        this.dogCount = dogCount;
        this.dogs = dogs;
        this.WagServiceTypeId = WagServiceTypeId;
    }
}
