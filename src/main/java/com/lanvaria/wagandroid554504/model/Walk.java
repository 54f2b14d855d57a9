/*
 * Immutable, parcelable record of one completed walk or service, built from two different server
 * response types. Both converters fill gaps with fixed defaults, build the nested WalkCost and
 * Walker values, and look up the custom service display name and category from the shared
 * SpecialtyServicesData list. Everything then passes through create, the single point that turns a
 * null location list into an empty one. Because the lookups read a singleton, the resulting names
 * depend on what that list holds at the time of the call.
 */
package com.lanvaria.wagandroid554504.model;

import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.lanvaria.wagandroid554504.ui.SpecialtyServicesMapperUtilKt;
import com.lanvaria.wagandroid554504.ui.reports.Location;
import com.galtara.owner.api.response.Sitting;
import com.galtara.owner.api.response.WalkSummaryResponse;
import com.galtara.owner.viewmodels.specialty.services.SpecialtyServicesData;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@AutoValue
public abstract class Walk implements Parcelable {
  public abstract int id();

  public abstract float distance();

  public abstract int walkLength();

  public abstract int time();

  public abstract boolean didPoo();

  public abstract boolean didPee();

  public abstract boolean isLocked();

  public abstract int numberOfDogs();

  @Nullable public abstract String notes();

  public abstract String photoUrl();

  public abstract Walker walker();

  public abstract WalkCost cost();

  public abstract ArrayList<Location> locations();

  @Nullable public abstract Sitting sitting();

  public abstract int walkTypeId();

  @Nullable public abstract String walkStartDateTime();

  @Nullable public abstract String walkEndDateTime();

  @Nullable public abstract String customServiceName();

  @Nullable public abstract String category();

  @Nullable public abstract String customServiceId();

  public static Walk create(
      int id,
      float distance,
      int walkLength,
      int time,
      boolean didPoo,
      boolean didPee,
      boolean isLocked,
      int numberOfDogs,
      @Nullable String notes,
      String photoUrl,
      Walker walker,
      WalkCost cost,
      @Nullable ArrayList<Location> locations,
      @Nullable Sitting sitting,
      int walkTypeId,
      @Nullable String walkStartDateTime,
      @Nullable String walkEndDateTime,
      String customServiceName,
      String category, String customServiceId
      ) {
    // AutoValue rejects a null for the non-nullable locations property, so a missing list is
    // swapped for an empty one. photoUrl, walker and cost have no such fallback and throw
    // NullPointerException when null.
    ArrayList<Location> locationsNotNull =
        locations == null ? new ArrayList<Location>() : locations;
    return new AutoValue_Walk(
        id, distance,
        walkLength,
        time,
        didPoo,
        didPee,
        isLocked,
        numberOfDogs,
        notes,
        photoUrl,
        walker,
        cost,
        locationsNotNull,
        sitting, walkTypeId,
        walkStartDateTime,
        walkEndDateTime,
        customServiceName,
        category,
        customServiceId);
  }

    /**
     * Converts a walk summary. Missing flags become false, a missing dog count becomes 1, a
     * missing distance becomes 0, and each missing price becomes -1, which marks an absent price
     * rather than a free one. The walk length comes from the walk type and defaults to 30. The
     * time is rounded to the nearest int, so 29.5 becomes 30. Locations are always empty here.
     */
    public static Walk from(int id, String photoUrl, String walkerPhotoUrl, WalkSummaryResponse walk) {
    int timeToCompleteWalk;
    int totalWalkLength;
    Integer walkLength;
    Boolean isPoo = walk.is_poo != null ? walk.is_poo : false;
    Boolean isPee = walk.is_pee != null ? walk.is_pee : false;
    Boolean isLocked = walk.is_door_locked != null ? walk.is_door_locked : false;
    Boolean priceIsDiscounted = walk.price_is_discounted != null ? walk.price_is_discounted : false;
    int numDogs = walk.dog_count != null ? walk.dog_count : 1;
    int walkType = walk.walk_type.walk_type_id;
    float distance = walk.distance !=null  ? walk.distance : 0;
    Float timeToComplete = walk.time;
    float price = walk.price != null ? walk.price : -1;
    float priceBeforeDiscount =
        walk.price_before_discount != null ? walk.price_before_discount : -1;
    float price4RealZ = walk.price_4realz != null ? walk.price_4realz : -1;
    float price4RealZBeforeDiscount = walk.price_4realz_before_discount !=null ?
        walk.price_4realz_before_discount : -1;
    WalkCost walkCost =
        WalkCost.create(
            price, priceBeforeDiscount, priceIsDiscounted, price4RealZ, price4RealZBeforeDiscount);
    // With no walker object the id is -1 and the name is empty. Only the first name is used,
    // unlike fromPastServicesPostPayment, which joins first and last names.
    Walker walker =
        Walker.create(
            walk.walker != null ? walk.walker.getWalkerIdAsInt() : -1,
            (walk.walker != null && walk.walker.first_name != null)
                ? walk.walker.first_name
                : "",
            walkerPhotoUrl);
    String format = "report card customServiceData:";
    String walkStartDateTime = walk.walk_started_local;
    String walkEndDateTime = walk.walk_completed_local;
    walkLength = walk.walk_type.length != null ? walk.walk_type.length : 30;
    totalWalkLength = walkLength;
    timeToCompleteWalk = timeToComplete != null ? Math.round(timeToComplete) : 0;
    // Both lookups take the same walk type id, allowed custom service id and singleton list. The
    // raw allowedCustomService value is also kept as customServiceId.
    String customServiceName = SpecialtyServicesMapperUtilKt.getDisplayNameForSpecialtyCustomServiceType(walk.walk_type.walk_type_id, walk.allowedCustomService,
            SpecialtyServicesData.INSTANCE.getAllowedCustomServiceItems());
    String category = SpecialtyServicesMapperUtilKt.getDisplayCategoryForSpecialtyCustomServiceType(walk.walk_type.walk_type_id, walk.allowedCustomService,
        SpecialtyServicesData.INSTANCE.getAllowedCustomServiceItems());
    String customServiceId = walk.allowedCustomService;
    Timber.i(format +customServiceName +" "+category +" "+customServiceId);
    return create(
        id,
        distance,
        totalWalkLength,
        timeToCompleteWalk,
        isPoo,
        isPee,
        isLocked,
        numDogs,
        walk.note,
        photoUrl,
        walker,
        walkCost,
        new ArrayList<Location>(),
        walk.sitting,
        walkType,
        walkStartDateTime,
        walkEndDateTime,
        customServiceName,
        category,
        customServiceId);
  }

    /**
     * Converts a past-service walk. Here the flags arrive as integers and only the value 1 counts
     * as true, so 0, 2 or null all give false. Walk length is always 30 and dog count always 1.
     * The price comes from amount, and the discount flag is always false with no pre-discount
     * price (-1).
     */
    public static Walk fromPastServicesPostPayment(com.galtara.owner.api.response.Walk walk, String photoUrl, String walkerPhotoUrl) {
        int timeToCompleteWalk;
        int walkLength = 30;
        Integer isPoo = walk.is_poo != null ? walk.is_poo : 0;
        Integer isPee = walk.is_pee != null ? walk.is_pee : 0;
        Integer isLocked = walk.is_door_locked != null ? walk.is_door_locked : 0;
        boolean discounted = false;
        int numDogs = 1;
        Float distance = walk.distance != null ? walk.distance : 0;
        Float timeToComplete = walk.time;
        float price = walk.amount;
        float priceBeforeDiscount = -1;
        float price4RealZ = -1;

        // price_4realz arrives as text. A value that does not parse, including null, is logged and
        // leaves the -1 default, which is then also copied to the before-discount field.
        try {
            price4RealZ =  Float.parseFloat(walk.price_4realz);
        } catch (Exception e){
            Timber.e(e);
        }

        float price4RealZBeforeDiscount = price4RealZ;

        WalkCost walkCost =
                WalkCost.create(
                        price, priceBeforeDiscount, discounted, price4RealZ, price4RealZBeforeDiscount);
        int walker_id = -1;
        String walkerFullName = "";

        // The full name is built only when both first and last names are present; otherwise it
        // stays empty. The id is read from walker_id on the walk itself, not from the walker
        // object, and stays -1 when there is no walker object.
        if (walk.walker != null) {
            if (!(walk.walker.first_name == null || walk.walker.last_name == null)) {
                walkerFullName = walk.walker.first_name + " " + walk.walker.last_name;
            }
            walker_id = walk.walker_id;

        }
        Walker walker =
                Walker.create(
                        walker_id,
                        walkerFullName,
                        walkerPhotoUrl);

        // Local start and end times are preferred. An empty or null local value falls back to the
        // plain walk_started or walk_completed field.
        String walkStartDateTime = !TextUtils.isEmpty(walk.walk_started_local) ? walk.walk_started_local : walk.walk_started;
        String walkEndDateTime = !TextUtils.isEmpty(walk.walk_completed_local) ? walk.walk_completed_local : walk.walk_completed;
        timeToCompleteWalk = timeToComplete != null ? Math.round(timeToComplete) : 0;
        String customServiceName = SpecialtyServicesMapperUtilKt.getDisplayNameForSpecialtyCustomServiceType(walk.walk_type_id, walk.allowedCustomService,
                SpecialtyServicesData.INSTANCE.getAllowedCustomServiceItems());
        String category = SpecialtyServicesMapperUtilKt.getDisplayCategoryForSpecialtyCustomServiceType(walk.walk_type_id, walk.allowedCustomService,
                SpecialtyServicesData.INSTANCE.getAllowedCustomServiceItems());
        String customServiceId = walk.allowedCustomService;

        return create(
                walk.id,
                distance,
                walkLength,
                timeToCompleteWalk,
                isPoo == 1,
                isPee == 1,
                isLocked == 1,
                numDogs,
                walk.note,
                photoUrl,
                walker,
                walkCost,
                getLocations(walk.locations),
                walk.sitting,
                walk.walk_type_id,
                walkStartDateTime,
                walkEndDateTime,
                customServiceName,
                category,
                customServiceId);
    }

    /**
     * Keeps only points that are non-null, hold exactly two elements and have both elements
     * non-null, in their original order. For example, [[1.0, 2.0], [3.0], null] yields a single
     * Location built from 1.0 and 2.0.
     */
    private static ArrayList<Location> getLocations(List<List<Float>> locationPoints) {
    ArrayList<Location> locations = new ArrayList<>();
    for (List<Float> location : locationPoints) {
      if (location == null
          || location.size() != 2
          || location.get(0) == null
          || location.get(1) == null) continue;
      locations.add(Location.create(location.get(0), location.get(1)));
    }
    return locations;
  }
}
