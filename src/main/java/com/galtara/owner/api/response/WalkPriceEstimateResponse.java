/*
 * Holds a walk price estimate that Moshi reads from JSON and Room stores as one row of
 * walk_price_estimate_table. The payload nests as data, then walkTypeEstimates, then four
 * per-walk-type holders (Walk, DeluxeWalk, Walk20Min, MeetAndGreetPlusWalk), each carrying a
 * dogCount list of integers. @Embedded flattens that tree into columns of the one table, and each
 * column is named by the prefixes along its path. isSuccess reads only the top-level message.
 * equals, hashCode and toString descend through the nested types, so two responses match only when
 * every level matches.
 */
package com.galtara.owner.api.response;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.List;

/**
 * POJO WalkPriceEstimateResponse class for the REST API to Retrofit service in use for fetching Walk details.
 * This model contains:
 * Walk Price Estimate
 */

@Entity(tableName = "walk_price_estimate_table")
public final class WalkPriceEstimateResponse {

    @Ignore
    private static final String SUCCESS = "success";

    @PrimaryKey
    public int userId;

    /**
     * The data_ prefix starts every column name under this field, e.g.
     * data_walk_type_estimates_walk_dog_count. When data is null Room writes nulls to all of those
     * columns, and on read it leaves data null if every one of them is null.
     */
    @Embedded(prefix = "data_")
    @Json(name = "data")
    public Data data;

    /**
     * Used both as the JSON key message and as a plain Room column, and it is the only input
     * isSuccess looks at.
     */
    @Json(name = "message")
    public String message;

    /**
     * Case-insensitive match against SUCCESS: a message of "Success" or "SUCCESS" gives true,
     * while "success " with a trailing space gives false. A null message also gives false, because
     * equalsIgnoreCase returns false for null.
     */
    @Ignore
    public boolean isSuccess() {
        return SUCCESS.equalsIgnoreCase(message);
    }

    @java.lang.SuppressWarnings("all")
    public Data getData() {
        return data;
    }

    @java.lang.SuppressWarnings("all")
    public void setData(final Data data) {
        this.data = data;
    }

    @java.lang.SuppressWarnings("all")
    public int getUserId() {
        return userId;
    }

    @java.lang.SuppressWarnings("all")
    public void setUserId(final int userId) {
        this.userId = userId;
    }

    @java.lang.SuppressWarnings("all")
    public String getMessage() {
        return message;
    }

    @java.lang.SuppressWarnings("all")
    public void setMessage(final String message) {
        this.message = message;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public boolean equals(final java.lang.Object o) {
        // The class is final, so the instanceof test alone keeps equality symmetric; the nested,
        // non-final classes add a canEqual check instead.
        if (o == this) return true;
        if (!(o instanceof WalkPriceEstimateResponse)) return false;
        final WalkPriceEstimateResponse other = (WalkPriceEstimateResponse) o;
        // userId is compared first, so two responses with identical data and message but different
        // userIds are unequal.
        if (getUserId() != other.getUserId()) return false;
        final java.lang.Object this$data = getData();
        final java.lang.Object other$data = other.getData();
        // Null-safe comparison: two nulls count as equal and one null against a value does not.
        // Otherwise Data.equals decides, and it in turn descends to the per-walk-type lists.
        if (this$data == null ? other$data != null : !this$data.equals(other$data)) return false;
        final java.lang.Object this$message = getMessage();
        final java.lang.Object other$message = other.getMessage();
        if (this$message == null ? other$message != null : !this$message.equals(other$message)) return false;
        return true;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public int hashCode() {
        // Folds userId, data and message with multiplier 59, using 43 for a null field. Example:
        // userId 5 with null data and null message gives 1*59+5=64, then 64*59+43=3819, then
        // 3819*59+43=225364. Larger values wrap around in int arithmetic.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + getUserId();
        final java.lang.Object $data = getData();
        result = result * PRIME + ($data == null ? 43 : $data.hashCode());
        final java.lang.Object $message = getMessage();
        result = result * PRIME + ($message == null ? 43 : $message.hashCode());
        return result;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public java.lang.String toString() {
        // Nested objects print through their own toString, e.g.
        // WalkPriceEstimateResponse(userId=5,
        // data=WalkPriceEstimateResponse.Data(walkTypeEstimates=null), message=success).
        return "WalkPriceEstimateResponse(userId=" + getUserId() + ", data=" + getData() + ", message=" + getMessage() + ")";
    }

    /**
     * Data Model class in response, containing the Walk Type Estimates
     */
    @java.lang.SuppressWarnings("all")
    public static class Data {

        /**
         * Adds walk_type_estimates_ after the outer data_ prefix, so each walk-type column becomes
         * data_walk_type_estimates_ followed by that walk type's own prefix and dog_count.
         */
        @Embedded(prefix = "walk_type_estimates_")
        @Json(name = "walk_type_estimates")
        public WalkTypeEstimates walkTypeEstimates;

        @java.lang.SuppressWarnings("all")
        public WalkTypeEstimates getWalkTypeEstimates() {
            return walkTypeEstimates;
        }

        @java.lang.SuppressWarnings("all")
        public void setWalkTypeEstimates(final WalkTypeEstimates walkTypeEstimates) {
            this.walkTypeEstimates = walkTypeEstimates;
        }

        @java.lang.Override
        @java.lang.SuppressWarnings("all")
        public boolean equals(final java.lang.Object o) {
            if (o == this) return true;
            if (!(o instanceof Data)) return false;
            final Data other = (Data) o;
            // Asks the other object whether it accepts a Data. A subclass that overrides canEqual
            // to demand its own type then makes both directions of equals return false, which
            // keeps equals symmetric.
            if (!other.canEqual((java.lang.Object) this)) return false;
            final java.lang.Object this$walkTypeEstimates = this.getWalkTypeEstimates();
            final java.lang.Object other$walkTypeEstimates = other.getWalkTypeEstimates();
            if (this$walkTypeEstimates == null ? other$walkTypeEstimates != null : !this$walkTypeEstimates.equals(other$walkTypeEstimates))
                return false;
            return true;
        }

        @java.lang.SuppressWarnings("all")
        public boolean canEqual(final java.lang.Object other) {
            return other instanceof Data;
        }

        @java.lang.Override
        @java.lang.SuppressWarnings("all")
        public int hashCode() {
            // Same scheme as the outer hashCode applied to one field: a null walkTypeEstimates
            // gives 1*59+43=102.
            final int PRIME = 59;
            int result = 1;
            final java.lang.Object $walkTypeEstimates = this.getWalkTypeEstimates();
            result = result * PRIME + ($walkTypeEstimates == null ? 43 : $walkTypeEstimates.hashCode());
            return result;
        }

        @java.lang.Override
        @java.lang.SuppressWarnings("all")
        public java.lang.String toString() {
            return "WalkPriceEstimateResponse.Data(walkTypeEstimates=" + this.getWalkTypeEstimates() + ")";
        }
    }

    /**
     * Walking Types for different walks available e.g. Normal Walk, DeluxeWalk
     */
    @java.lang.SuppressWarnings("all")
    public static class WalkTypeEstimates {

        // 1 => Walk id
        @Embedded(prefix = "walk_")
        @Json(name = "1")
        public Walk walk;

        // 4 => DeluxeWalk id
        @Embedded(prefix = "deluxe_walk_")
        @Json(name = "4")
        public DeluxeWalk deluxeWalk;

        // 12 => 20 minute Walk id
        @Embedded(prefix = "walk_20min_")
        @Json(name = "12")
        public Walk20Min walk20Min;

        // 20 => Meet and Greet Plus Walk id
        @Embedded(prefix = "meet_and_greet_plus_walk_")
        @Json(name = "20")
        public MeetAndGreetPlusWalk meetAndGreetPlusWalk;

        /**
         * This getter and the other three return null when the JSON object had no matching numeric
         * key, or when Room found all of that walk type's columns null. Check for null before
         * reading dogCount.
         */
        @java.lang.SuppressWarnings("all")
        public Walk getWalk() {
            return walk;
        }

        @java.lang.SuppressWarnings("all")
        public void setWalk(final Walk walk) {
            this.walk = walk;
        }

        @java.lang.SuppressWarnings("all")
        public DeluxeWalk getDeluxeWalk() {
            return deluxeWalk;
        }

        @java.lang.SuppressWarnings("all")
        public void setDeluxeWalk(final DeluxeWalk deluxeWalk) {
            this.deluxeWalk = deluxeWalk;
        }

        @java.lang.SuppressWarnings("all")
        public Walk20Min getWalk20Min() {
            return walk20Min;
        }

        @java.lang.SuppressWarnings("all")
        public void setWalk20Min(final Walk20Min walk20Min) {
            this.walk20Min = walk20Min;
        }

        @java.lang.SuppressWarnings("all")
        public MeetAndGreetPlusWalk getMeetAndGreetPlusWalk() {
            return meetAndGreetPlusWalk;
        }

        @java.lang.SuppressWarnings("all")
        public void setMeetAndGreetPlusWalk(final MeetAndGreetPlusWalk meetAndGreetPlusWalk) {
            this.meetAndGreetPlusWalk = meetAndGreetPlusWalk;
        }

        @java.lang.Override
        @java.lang.SuppressWarnings("all")
        public boolean equals(final java.lang.Object o) {
            if (o == this) return true;
            if (!(o instanceof WalkTypeEstimates)) return false;
            final WalkTypeEstimates other = (WalkTypeEstimates) o;
            // Same canEqual handshake as Data.equals.
            if (!other.canEqual((java.lang.Object) this)) return false;
            // The four walk types are compared in declaration order, and the first mismatch
            // returns false. A type present on one side and null on the other counts as a
            // mismatch.
            final java.lang.Object this$walk = this.getWalk();
            final java.lang.Object other$walk = other.getWalk();
            if (this$walk == null ? other$walk != null : !this$walk.equals(other$walk)) return false;
            final java.lang.Object this$deluxeWalk = this.getDeluxeWalk();
            final java.lang.Object other$deluxeWalk = other.getDeluxeWalk();
            if (this$deluxeWalk == null ? other$deluxeWalk != null : !this$deluxeWalk.equals(other$deluxeWalk))
                return false;
            final java.lang.Object this$walk20Min = this.getWalk20Min();
            final java.lang.Object other$walk20Min = other.getWalk20Min();
            if (this$walk20Min == null ? other$walk20Min != null : !this$walk20Min.equals(other$walk20Min))
                return false;
            final java.lang.Object this$meetAndGreetPlusWalk = this.getMeetAndGreetPlusWalk();
            final java.lang.Object other$meetAndGreetPlusWalk = other.getMeetAndGreetPlusWalk();
            if (this$meetAndGreetPlusWalk == null ? other$meetAndGreetPlusWalk != null : !this$meetAndGreetPlusWalk.equals(other$meetAndGreetPlusWalk))
                return false;
            return true;
        }

        @java.lang.SuppressWarnings("all")
        public boolean canEqual(final java.lang.Object other) {
            return other instanceof WalkTypeEstimates;
        }

        @java.lang.Override
        @java.lang.SuppressWarnings("all")
        public int hashCode() {
            // Folds the four fields in order with multiplier 59. With all four null, the value
            // runs 102, 6061, 357642, 21100921.
            final int PRIME = 59;
            int result = 1;
            final java.lang.Object $walk = this.getWalk();
            result = result * PRIME + ($walk == null ? 43 : $walk.hashCode());
            final java.lang.Object $deluxeWalk = this.getDeluxeWalk();
            result = result * PRIME + ($deluxeWalk == null ? 43 : $deluxeWalk.hashCode());
            final java.lang.Object $walk20Min = this.getWalk20Min();
            result = result * PRIME + ($walk20Min == null ? 43 : $walk20Min.hashCode());
            final java.lang.Object $meetAndGreetPlusWalk = this.getMeetAndGreetPlusWalk();
            result = result * PRIME + ($meetAndGreetPlusWalk == null ? 43 : $meetAndGreetPlusWalk.hashCode());
            return result;
        }

        @java.lang.Override
        @java.lang.SuppressWarnings("all")
        public java.lang.String toString() {
            // Prints all four slots, so missing walk types appear as null.
            return "WalkPriceEstimateResponse.WalkTypeEstimates(walk=" + this.getWalk() + ", deluxeWalk=" + this.getDeluxeWalk() + ", walk20Min=" + this.getWalk20Min() + ", meetAndGreetPlusWalk=" + this.getMeetAndGreetPlusWalk() + ")";
        }
    }

    /**
     * Walk class for WalkTypeEstimates, containing the dogCount
     * contains the Price estimate per dog count
     */
    @java.lang.SuppressWarnings("all")
    public static class Walk {

        /**
         * The same dog_count column name appears in all four walk classes. Only the distinct
         * embedded prefixes keep the final columns apart, e.g.
         * data_walk_type_estimates_walk_dog_count versus
         * data_walk_type_estimates_deluxe_walk_dog_count. Room maps a List column only through a
         * TypeConverter. The list starts empty for objects made with the no-argument constructor.
         */
        @ColumnInfo(name = "dog_count")
        @Json(name = "dog_count")
        public List<Integer> dogCount = new ArrayList<>();

        @java.lang.SuppressWarnings("all")
        public List<Integer> getDogCount() {
            return dogCount;
        }

        @java.lang.SuppressWarnings("all")
        public void setDogCount(final List<Integer> dogCount) {
            // Stores the caller's list itself rather than a copy, so later changes to that list
            // show up here and change the results of equals and hashCode. Null is accepted, and
            // equals, hashCode and toString handle it.
            this.dogCount = dogCount;
        }

        @java.lang.Override
        @java.lang.SuppressWarnings("all")
        public boolean equals(final java.lang.Object o) {
            if (o == this) return true;
            // A Walk never equals a DeluxeWalk, Walk20Min or MeetAndGreetPlusWalk holding the same
            // list, because these are unrelated classes and the instanceof test fails.
            if (!(o instanceof Walk)) return false;
            final Walk other = (Walk) o;
            if (!other.canEqual((java.lang.Object) this)) return false;
            final java.lang.Object this$dogCount = this.getDogCount();
            final java.lang.Object other$dogCount = other.getDogCount();
            // List.equals compares element by element in order, so [10, 15] and [15, 10] differ.
            if (this$dogCount == null ? other$dogCount != null : !this$dogCount.equals(other$dogCount)) return false;
            return true;
        }

        @java.lang.SuppressWarnings("all")
        public boolean canEqual(final java.lang.Object other) {
            return other instanceof Walk;
        }

        @java.lang.Override
        @java.lang.SuppressWarnings("all")
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            // An empty list hashes to 1, giving 59+1=60. A list [10] hashes to 31+10=41, giving
            // 100. A null list gives 102.
            final java.lang.Object $dogCount = this.getDogCount();
            result = result * PRIME + ($dogCount == null ? 43 : $dogCount.hashCode());
            return result;
        }

        @java.lang.Override
        @java.lang.SuppressWarnings("all")
        public java.lang.String toString() {
            // Prints, for example, WalkPriceEstimateResponse.Walk(dogCount=[10, 15]).
            return "WalkPriceEstimateResponse.Walk(dogCount=" + this.getDogCount() + ")";
        }
    }

    /**
     * DeluxeWalk class for WalkTypeEstimates, containing the dogCount
     * contains the Price estimate per dog count
     */
    @java.lang.SuppressWarnings("all")
    public static class DeluxeWalk {

        /**
         * Through the enclosing prefixes this column is stored as
         * data_walk_type_estimates_deluxe_walk_dog_count. The empty default and null handling
         * match Walk.dogCount.
         */
        @ColumnInfo(name = "dog_count")
        @Json(name = "dog_count")
        public List<Integer> dogCount = new ArrayList<>();

        @java.lang.SuppressWarnings("all")
        public List<Integer> getDogCount() {
            return dogCount;
        }

        @java.lang.SuppressWarnings("all")
        public void setDogCount(final List<Integer> dogCount) {
            this.dogCount = dogCount;
        }

        @java.lang.Override
        @java.lang.SuppressWarnings("all")
        public boolean equals(final java.lang.Object o) {
            if (o == this) return true;
            // Only another DeluxeWalk can match, and the list check is the same ordered element
            // comparison as in Walk.
            if (!(o instanceof DeluxeWalk)) return false;
            final DeluxeWalk other = (DeluxeWalk) o;
            if (!other.canEqual((java.lang.Object) this)) return false;
            final java.lang.Object this$dogCount = this.getDogCount();
            final java.lang.Object other$dogCount = other.getDogCount();
            if (this$dogCount == null ? other$dogCount != null : !this$dogCount.equals(other$dogCount)) return false;
            return true;
        }

        @java.lang.SuppressWarnings("all")
        public boolean canEqual(final java.lang.Object other) {
            return other instanceof DeluxeWalk;
        }

        @java.lang.Override
        @java.lang.SuppressWarnings("all")
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final java.lang.Object $dogCount = this.getDogCount();
            result = result * PRIME + ($dogCount == null ? 43 : $dogCount.hashCode());
            return result;
        }

        @java.lang.Override
        @java.lang.SuppressWarnings("all")
        public java.lang.String toString() {
            return "WalkPriceEstimateResponse.DeluxeWalk(dogCount=" + this.getDogCount() + ")";
        }
    }

    /**
     * Walk20Min class for WalkTypeEstimates, containing the dogCount
     * contains the Price estimate per dog count
     */
    @java.lang.SuppressWarnings("all")
    public static class Walk20Min {

        /**
         * Through the walk_20min_ prefix this column is stored as
         * data_walk_type_estimates_walk_20min_dog_count.
         */
        @ColumnInfo(name = "dog_count")
        @Json(name = "dog_count")
        public List<Integer> dogCount = new ArrayList<>();

        @java.lang.SuppressWarnings("all")
        public List<Integer> getDogCount() {
            return dogCount;
        }

        @java.lang.SuppressWarnings("all")
        public void setDogCount(final List<Integer> dogCount) {
            this.dogCount = dogCount;
        }

        @java.lang.Override
        @java.lang.SuppressWarnings("all")
        public boolean equals(final java.lang.Object o) {
            if (o == this) return true;
            // Unrelated to Walk despite the matching shape, so comparisons across the two types
            // return false.
            if (!(o instanceof Walk20Min)) return false;
            final Walk20Min other = (Walk20Min) o;
            if (!other.canEqual((java.lang.Object) this)) return false;
            final java.lang.Object this$dogCount = this.getDogCount();
            final java.lang.Object other$dogCount = other.getDogCount();
            if (this$dogCount == null ? other$dogCount != null : !this$dogCount.equals(other$dogCount)) return false;
            return true;
        }

        @java.lang.SuppressWarnings("all")
        public boolean canEqual(final java.lang.Object other) {
            return other instanceof Walk20Min;
        }

        @java.lang.Override
        @java.lang.SuppressWarnings("all")
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final java.lang.Object $dogCount = this.getDogCount();
            result = result * PRIME + ($dogCount == null ? 43 : $dogCount.hashCode());
            return result;
        }

        @java.lang.Override
        @java.lang.SuppressWarnings("all")
        public java.lang.String toString() {
            return "WalkPriceEstimateResponse.Walk20Min(dogCount=" + this.getDogCount() + ")";
        }
    }

    /**
     * MeetAndGreetPlusWalk class for WalkTypeEstimates, containing the dogCount
     * contains the Price estimate per dog count
     */
    @java.lang.SuppressWarnings("all")
    public static class MeetAndGreetPlusWalk {

        /**
         * Stored as data_walk_type_estimates_meet_and_greet_plus_walk_dog_count. Its default and
         * null handling match Walk.
         */
        @ColumnInfo(name = "dog_count")
        @Json(name = "dog_count")
        public List<Integer> dogCount = new ArrayList<>();

        @java.lang.SuppressWarnings("all")
        public List<Integer> getDogCount() {
            return dogCount;
        }

        @java.lang.SuppressWarnings("all")
        public void setDogCount(final List<Integer> dogCount) {
            this.dogCount = dogCount;
        }

        @java.lang.Override
        @java.lang.SuppressWarnings("all")
        public boolean equals(final java.lang.Object o) {
            if (o == this) return true;
            // Only another MeetAndGreetPlusWalk can match, whatever list it holds.
            if (!(o instanceof MeetAndGreetPlusWalk)) return false;
            final MeetAndGreetPlusWalk other = (MeetAndGreetPlusWalk) o;
            if (!other.canEqual((java.lang.Object) this)) return false;
            final java.lang.Object this$dogCount = this.getDogCount();
            final java.lang.Object other$dogCount = other.getDogCount();
            if (this$dogCount == null ? other$dogCount != null : !this$dogCount.equals(other$dogCount)) return false;
            return true;
        }

        @java.lang.SuppressWarnings("all")
        public boolean canEqual(final java.lang.Object other) {
            return other instanceof MeetAndGreetPlusWalk;
        }

        @java.lang.Override
        @java.lang.SuppressWarnings("all")
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final java.lang.Object $dogCount = this.getDogCount();
            result = result * PRIME + ($dogCount == null ? 43 : $dogCount.hashCode());
            return result;
        }

        @java.lang.Override
        @java.lang.SuppressWarnings("all")
        public java.lang.String toString() {
            return "WalkPriceEstimateResponse.MeetAndGreetPlusWalk(dogCount=" + this.getDogCount() + ")";
        }
    }
}
