/*
 * Immutable record of one walk: the int fields id, walkLength, time, numberOfDogs and walkTypeId,
 * a float distance, the poo, pee and locked flags, plus the walker, its cost, the recorded
 * locations and optional sitting, notes, start and end times and custom service details. The
 * constructor stores every value and throws NullPointerException if photoUrl, walker, cost or
 * locations is null; all other references may be null. Accessors hand back the stored values, and
 * equals, hashCode and toString cover all twenty fields in one fixed order, deferring to Walker,
 * WalkCost, Location and Sitting for their own equality.
 */
package com.lanvaria.wagandroid554504.model;

import androidx.annotation.Nullable;

import com.lanvaria.wagandroid554504.ui.reports.Location;
import com.galtara.owner.api.response.Sitting;

import java.util.ArrayList;

abstract class $AutoValue_Walk extends Walk {

    private final int id;
    private final float distance;
    private final int walkLength;
    private final int time;
    private final boolean didPoo;
    private final boolean didPee;
    private final boolean isLocked;
    private final int numberOfDogs;
    @Nullable
    private final String notes;
    private final String photoUrl;
    private final Walker walker;
    private final WalkCost cost;
    /**
     * The list is kept as passed in, not copied, so later changes to it show up in locations(),
     * equals and hashCode; equality compares its elements in order.
     */
    private final ArrayList<Location> locations;
    @Nullable
    private final Sitting sitting;
    private final int walkTypeId;
    @Nullable
  private final String walkStartDateTime;
    @Nullable
  private final String walkEndDateTime;
    @Nullable
    private final String customServiceName;
    @Nullable
    private final String category;
    @Nullable
    private final String customServiceId;

    public $AutoValue_Walk(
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
            ArrayList<Location> locations,
            @Nullable Sitting sitting,
            int walkTypeId,
            @Nullable String walkStartDateTime,
            @Nullable String walkEndDateTime,
            @Nullable String customServiceName,
            @Nullable String category,
            @Nullable String customServiceId) {
        // Primitive arguments are stored as given with no range checks, so a negative distance or
        // dog count is kept unchanged.
        this.id = id;
        this.distance = distance;
        this.walkLength = walkLength;
        this.time = time;
        this.didPoo = didPoo;
        this.didPee = didPee;
        this.isLocked = isLocked;
        this.numberOfDogs = numberOfDogs;
        this.notes = notes;
        // The four required references are checked in declaration order, so when several are null
        // the message names the first: photoUrl, then walker, cost, locations.
        if (photoUrl == null) {
            throw new NullPointerException("Null photoUrl");
        }
        this.photoUrl = photoUrl;
        if (walker == null) {
            throw new NullPointerException("Null walker");
        }
        this.walker = walker;
        if (cost == null) {
            throw new NullPointerException("Null cost");
        }
        this.cost = cost;
        if (locations == null) {
            throw new NullPointerException("Null locations");
        }
        this.locations = locations;
        // Sitting and the remaining string fields are stored without checks; null is allowed for
        // each.
        this.sitting = sitting;
        this.walkTypeId = walkTypeId;
        this.walkStartDateTime = walkStartDateTime;
        this.walkEndDateTime = walkEndDateTime;
        this.customServiceName = customServiceName;
        this.category = category;
        this.customServiceId = customServiceId;
    }

    @Nullable
    @Override
    public String category() {
        return category;
    }

    @Override
    public WalkCost cost() {
        return cost;
    }

    @Nullable
    @Override
    public String customServiceId() {
        return customServiceId;
    }

    @Nullable
    @Override
    public String customServiceName() {
        return customServiceName;
    }

    @Override
    public boolean didPee() {
        return didPee;
    }

    @Override
    public boolean didPoo() {
        return didPoo;
    }

    @Override
    public float distance() {
        return distance;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Walk and reads the other side through accessors; primitives use ==,
        // references use equals, and nullable ones treat two nulls as equal.
        if (o instanceof Walk) {
            Walk that = (Walk) o;
            // Float distance is compared by its bit pattern via Float.floatToIntBits, so NaN
            // equals NaN while 0.0f and -0.0f differ, keeping equals consistent with hashCode.
            return (this.id == that.id())
                    && (Float.floatToIntBits(this.distance) == Float.floatToIntBits(that.distance()))
                    && (this.walkLength == that.walkLength())
                    && (this.time == that.time())
                    && (this.didPoo == that.didPoo())
                    && (this.didPee == that.didPee())
                    && (this.isLocked == that.isLocked())
                    && (this.numberOfDogs == that.numberOfDogs())
                    && ((this.notes == null) ? (that.notes() == null) : this.notes.equals(that.notes()))
                    && this.photoUrl.equals(that.photoUrl())
                    && this.walker.equals(that.walker())
                    && this.cost.equals(that.cost())
                    && this.locations.equals(that.locations())
                    && ((this.sitting == null) ? (that.sitting() == null) : this.sitting.equals(that.sitting()))
                    && (this.walkTypeId == that.walkTypeId())
                    && ((this.walkStartDateTime == null) ? (that.walkStartDateTime() == null) : this.walkStartDateTime.equals(that.walkStartDateTime()))
                    && ((this.walkEndDateTime == null) ? (that.walkEndDateTime() == null) : this.walkEndDateTime.equals(that.walkEndDateTime()))
                    && ((this.customServiceName == null) ? (that.customServiceName() == null) : this.customServiceName.equals(that.customServiceName()))
                    && ((this.category == null) ? (that.category() == null) : this.category.equals(that.category()))
                    && ((this.customServiceId == null) ? (that.customServiceId() == null) : this.customServiceId.equals(that.customServiceId()));
        }
        // Anything that is not a Walk, including null, is unequal.
        return false;
    }

    @Override
    public int hashCode() {
        // Folds each field in the same order as equals: multiply by 1000003, then XOR; ints go in
        // as is, the float as its bit pattern, and null references as 0.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.id;
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.distance);
        h$ *= 1000003;
        h$ ^= this.walkLength;
        h$ *= 1000003;
        h$ ^= this.time;
        h$ *= 1000003;
        // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses; for example, didPoo true XORs in 1231 at this step.
        h$ ^= this.didPoo ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.didPee ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.isLocked ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.numberOfDogs;
        h$ *= 1000003;
        h$ ^= (notes == null) ? 0 : this.notes.hashCode();
        h$ *= 1000003;
        h$ ^= this.photoUrl.hashCode();
        h$ *= 1000003;
        h$ ^= this.walker.hashCode();
        h$ *= 1000003;
        h$ ^= this.cost.hashCode();
        h$ *= 1000003;
        // ArrayList.hashCode combines every element's hash in order, so the same locations in a
        // different order give a different result.
        h$ ^= this.locations.hashCode();
        h$ *= 1000003;
        h$ ^= (sitting == null) ? 0 : this.sitting.hashCode();
        h$ *= 1000003;
        h$ ^= this.walkTypeId;
        h$ *= 1000003;
        h$ ^= (walkStartDateTime == null) ? 0 : this.walkStartDateTime.hashCode();
        h$ *= 1000003;
        h$ ^= (walkEndDateTime == null) ? 0 : this.walkEndDateTime.hashCode();
        h$ *= 1000003;
        h$ ^= (customServiceName == null) ? 0 : this.customServiceName.hashCode();
        h$ *= 1000003;
        h$ ^= (category == null) ? 0 : this.category.hashCode();
        h$ *= 1000003;
        h$ ^= (customServiceId == null) ? 0 : this.customServiceId.hashCode();
        return h$;
    }

    @Override
    public int id() {
        return id;
    }

    @Override
    public boolean isLocked() {
        return isLocked;
    }

    @Override
    public ArrayList<Location> locations() {
        return locations;
    }

    @Nullable
  @Override
    public String notes() {
        return notes;
    }

    @Override
    public int numberOfDogs() {
        return numberOfDogs;
    }

    @Override
    public String photoUrl() {
        return photoUrl;
    }

    @Nullable
    @Override
    public Sitting sitting() {
        return sitting;
    }

    @Override
    public int time() {
        return time;
    }

    @Override
    public String toString() {
        // Nested walker, cost, locations and sitting print through their own toString; null
        // optional fields print as null.
        return "Walk{"
                + "id=" + id + ", "
                + "distance=" + distance + ", "
                + "walkLength=" + walkLength + ", "
                + "time=" + time + ", "
                + "didPoo=" + didPoo + ", "
                + "didPee=" + didPee + ", "
                + "isLocked=" + isLocked + ", "
                + "numberOfDogs=" + numberOfDogs + ", "
                + "notes=" + notes + ", "
                + "photoUrl=" + photoUrl + ", "
                + "walker=" + walker + ", "
                + "cost=" + cost + ", "
                + "locations=" + locations + ", "
                + "sitting=" + sitting + ", "
                + "walkTypeId=" + walkTypeId + ", "
                + "walkStartDateTime=" + walkStartDateTime + ", "
                + "walkEndDateTime=" + walkEndDateTime + ", "
                + "customServiceName=" + customServiceName + ", "
                + "category=" + category + ", "
                + "customServiceId=" + customServiceId
                + "}";
    }

  @Nullable
  @Override
    public String walkEndDateTime() {
    return walkEndDateTime;
    }

    @Override
    public int walkLength() {
        return walkLength;
    }

  @Nullable
  @Override
    public String walkStartDateTime() {
    return walkStartDateTime;
    }

    @Override
    public int walkTypeId() {
        return walkTypeId;
    }

  @Override
    public Walker walker() {
        return walker;
    }

}
