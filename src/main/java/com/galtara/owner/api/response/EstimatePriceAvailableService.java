/*
 * Holds one priced service option from a price-estimate response and also serves as a Room row
 * that caches it. The request inputs are transient fields, so Moshi leaves them unset when it
 * reads JSON. The caller fills them in before storing the row, and they make up the primary key
 * next to walkTypeId, which does come from JSON. The price getters convert cents to dollars and
 * pass them to getFormattedPriceRange, which truncates each bound to whole dollars and joins them
 * as "$min-max". getLineItemByTag finds a single charge row in the parsed list.
 */
package com.galtara.owner.api.response;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;

import com.squareup.moshi.Json;
import com.galtara.owner.api.response.cancellation.policy.CancellationPolicyResponse;
import com.galtara.owner.api.utils.StringUtilsKt;

import java.io.Serializable;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The composite key holds every request parameter, so each distinct combination of inputs gets its
 * own cached row. uuid is stored but is not part of the key, so rows that differ only in it
 * replace one another.
 */
@Entity(
        tableName = "estimate_price_available_service_table",
        primaryKeys = { "walkTypeId", "dogCount", "dayCount", "scheduleRecurringTypeId",
                "start_date", "start_time", "end_date", "end_time", "has_pickup_and_dropoff",
                "walkerId", "include_promo_codes", "overnight_stay_required", "fill_strategy" }

)
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class EstimatePriceAvailableService implements Serializable {
    // Parsed from JSON and also the first key column. The public constructor and setWalkTypeId
    // throw NullPointerException on null, but the no-args constructor leaves it null.
    @NonNull
    @Json(name = "walk_type_id")
    public Integer walkTypeId;
    // The request fields from here to fill_strategy are all key columns, so their defaults become
    // key values whenever the caller leaves them unset. Two estimates stored with identical
    // defaults overwrite one another.
    @ColumnInfo(name = "dogCount")
    public transient int dogCount = 1;
    @ColumnInfo(name = "dayCount")
    public transient int dayCount = 1;
    @ColumnInfo(name = "scheduleRecurringTypeId")
    public transient int scheduleRecurringTypeId = -1;
    // The four date and time strings default to "" rather than null because key columns are
    // @NonNull, and their setters reject null.
    @NonNull
    @ColumnInfo(name = "start_date")
    public transient String start_date = "";
    @NonNull
    @ColumnInfo(name = "start_time")
    public transient String start_time = "";
    @NonNull
    @ColumnInfo(name = "end_date")
    public transient String end_date = "";
    @NonNull
    @ColumnInfo(name = "end_time")
    public transient String end_time = "";
    // Kept as an int instead of a boolean, like the other 0-defaulted fields below. Its value is
    // stored as given.
    @ColumnInfo(name = "has_pickup_and_dropoff")
    public transient int has_pickup_and_dropoff = 0;
    @ColumnInfo(name = "walkerId")
    public transient int walkerId = -1;
    @ColumnInfo(name = "include_promo_codes")
    public transient int include_promo_codes = 0;
    @ColumnInfo(name = "overnight_stay_required")
    public transient int overnight_stay_required = 0;
    @ColumnInfo(name = "fill_strategy")
    public transient int fill_strategy = 0;
    // Not a key column and not read from JSON, so it stays null unless setUuid is called before
    // the row is saved.
    @ColumnInfo(name = "uuid")
    public transient String uuid;

    @Json(name = "name")
    public String name;

    @Json(name = "description")
    public String description;

    // Kept as the raw string from the response. Nothing in this class parses it.
    @Json(name = "price")
    public String price;

    @Json(name = "has_estimated_price_range")
    public Boolean hasEstimatedPriceRange;

    @Json(name = "estimated_price_range_id")
    public Integer estimatedPriceRangeId;

    // Amounts in cents. getServiceMinMaxPriceRange divides them by 100, and a null in either bound
    // means no range is shown.
    @Json(name = "min_expected_price_before_discount_in_cents")
    @Nullable
    public Integer minExpectedPriceBeforeDiscountInCents = null;

    @Json(name = "max_expected_price_before_discount_in_cents")
    @Nullable
    public Integer maxExpectedPriceBeforeDiscountInCents = null;

    @Json(name = "recurring_upcharge")
    public String recurringUpcharge;

    @Json(name = "line_items")
    @Nullable
    public List<EstimatePriceAvailableService.LineItem> lineItems;

    @Json(name = "suggested_tips")
    @Nullable
    public List<SuggestedTip> suggestedTips;

    @Json(name = "cancellation_policy")
    @Embedded
    @Nullable
    public CancellationPolicyResponse cancellationPolicy;

    // Builds an instance keyed by walkTypeId alone. Every request field keeps its default until
    // the caller sets it.
    public EstimatePriceAvailableService(@NonNull Integer walkTypeId) {
        if (walkTypeId == null) {
            throw new NullPointerException("walkTypeId is marked non-null but is null");
        }
        this.walkTypeId = walkTypeId;
    }

    // Public entry to the shared formatter, used by LineItem.getMinMaxPriceRange.
    public static String formatPriceRange(float min, float max) {
        return getFormattedPriceRange(min, max);
    }

    private static String getFormattedPriceRange(float min, float max) {
        // Returns "" only when both bounds are zero or negative. A range like min 0, max 30 still
        // gets formatted, with "0" as its lower bound.
        if (min <= 0 && max <= 0) {
            return "";
        }
        DecimalFormat decimalFormat = new DecimalFormat("#");
        // DOWN truncates toward zero, so 12.99 becomes "12" and not "13". A range therefore never
        // shows a higher bound than the dollar amount it came from.
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        String minMax = decimalFormat.format(min);
        String maxMax = decimalFormat.format(max);
        // Each truncated string goes through StringUtilsKt.getOnlyWholeNumberIfZeroAfterDecimal
        // before it is placed into the "$%1$s-%2$s" pattern. Locale.US fixes the formatting locale
        // for this call only.
        return String.format(Locale.US, "$%1$s-%2$s",
                StringUtilsKt.getOnlyWholeNumberIfZeroAfterDecimal(minMax),
                StringUtilsKt.getOnlyWholeNumberIfZeroAfterDecimal(maxMax));
    }

    @NonNull
    public Integer getWalkTypeId() {
        return walkTypeId;
    }

    public void setWalkTypeId(@NonNull Integer walkTypeId) {
        if (walkTypeId == null) {
            throw new NullPointerException("walkTypeId is marked non-null but is null");
        }
        this.walkTypeId = walkTypeId;
    }

    public int getDogCount() {
        return dogCount;
    }

    public void setDogCount(int dogCount) {
        this.dogCount = dogCount;
    }

    public int getDayCount() {
        return dayCount;
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    public int getScheduleRecurringTypeId() {
        return scheduleRecurringTypeId;
    }

    public void setScheduleRecurringTypeId(int scheduleRecurringTypeId) {
        this.scheduleRecurringTypeId = scheduleRecurringTypeId;
    }

    @NonNull
    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(@NonNull String start_date) {
        if (start_date == null) {
            throw new NullPointerException("start_date is marked non-null but is null");
        }
        this.start_date = start_date;
    }

    @NonNull
    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(@NonNull String start_time) {
        if (start_time == null) {
            throw new NullPointerException("start_time is marked non-null but is null");
        }
        this.start_time = start_time;
    }

    @NonNull
    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(@NonNull String end_date) {
        if (end_date == null) {
            throw new NullPointerException("end_date is marked non-null but is null");
        }
        this.end_date = end_date;
    }

    @NonNull
    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(@NonNull String end_time) {
        if (end_time == null) {
            throw new NullPointerException("end_time is marked non-null but is null");
        }
        this.end_time = end_time;
    }

    public int getHas_pickup_and_dropoff() {
        return has_pickup_and_dropoff;
    }

    public void setHas_pickup_and_dropoff(int has_pickup_and_dropoff) {
        this.has_pickup_and_dropoff = has_pickup_and_dropoff;
    }

    public int getWalkerId() {
        return walkerId;
    }

    public void setWalkerId(int walkerId) {
        this.walkerId = walkerId;
    }

    public int getInclude_promo_codes() {
        return include_promo_codes;
    }

    public void setInclude_promo_codes(int include_promo_codes) {
        this.include_promo_codes = include_promo_codes;
    }

    public int getOvernight_stay_required() {
        return overnight_stay_required;
    }

    public void setOvernight_stay_required(int overnight_stay_required) {
        this.overnight_stay_required = overnight_stay_required;
    }

    public int getFill_strategy() {
        return fill_strategy;
    }

    public void setFill_strategy(int fill_strategy) {
        this.fill_strategy = fill_strategy;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Boolean getHasEstimatedPriceRange() {
        return hasEstimatedPriceRange;
    }

    public void setHasEstimatedPriceRange(Boolean hasEstimatedPriceRange) {
        this.hasEstimatedPriceRange = hasEstimatedPriceRange;
    }

    public Integer getEstimatedPriceRangeId() {
        return estimatedPriceRangeId;
    }

    public void setEstimatedPriceRangeId(Integer estimatedPriceRangeId) {
        this.estimatedPriceRangeId = estimatedPriceRangeId;
    }

    @Nullable
    public Integer getMinExpectedPriceBeforeDiscountInCents() {
        return minExpectedPriceBeforeDiscountInCents;
    }

    public void setMinExpectedPriceBeforeDiscountInCents(@Nullable Integer minExpectedPriceBeforeDiscountInCents) {
        this.minExpectedPriceBeforeDiscountInCents = minExpectedPriceBeforeDiscountInCents;
    }

    @Nullable
    public Integer getMaxExpectedPriceBeforeDiscountInCents() {
        return maxExpectedPriceBeforeDiscountInCents;
    }

    public void setMaxExpectedPriceBeforeDiscountInCents(@Nullable Integer maxExpectedPriceBeforeDiscountInCents) {
        this.maxExpectedPriceBeforeDiscountInCents = maxExpectedPriceBeforeDiscountInCents;
    }

    public String getRecurringUpcharge() {
        return recurringUpcharge;
    }

    public void setRecurringUpcharge(String recurringUpcharge) {
        this.recurringUpcharge = recurringUpcharge;
    }

    @Nullable
    public List<EstimatePriceAvailableService.LineItem> getLineItems() {
        return lineItems;
    }

    public void setLineItems(@Nullable List<EstimatePriceAvailableService.LineItem> lineItems) {
        this.lineItems = lineItems;
    }

    @Nullable
    public List<SuggestedTip> getSuggestedTips() {
        return suggestedTips;
    }

    public void setSuggestedTips(@Nullable List<SuggestedTip> suggestedTips) {
        this.suggestedTips = suggestedTips;
    }

    @Nullable
    public CancellationPolicyResponse getCancellationPolicy() {
        return cancellationPolicy;
    }

    public void setCancellationPolicy(@Nullable CancellationPolicyResponse cancellationPolicy) {
        this.cancellationPolicy = cancellationPolicy;
    }

    // Returns the no-args instance: walkTypeId and every response field are null, and the request
    // fields keep their defaults.
    public static EstimatePriceAvailableService getEstimatePriceAvailableServiceWithEmptyValue() {
        return new EstimatePriceAvailableService();
    }

    // Returns the first item whose tag matches ignoring case. It returns null when the list is
    // null or empty or when nothing matches.
    @Nullable
    public LineItem getLineItemByTag(@NonNull String tag) {
        if (getLineItems() != null && !getLineItems().isEmpty()) {
            for (LineItem li : getLineItems()) {
                // The item's own tag must be non-null, because equalsIgnoreCase is called on it
                // rather than on the argument.
                if (li.getTag().equalsIgnoreCase(tag)) {
                    return li;
                }
            }
        }
        return null;
    }

    @Nullable
    public String getServiceMinMaxPriceRange() {
        // hasEstimatedPriceRange is a Boolean, and a null flag counts as false. It is checked last,
        // so it is only read when both bounds are non-null.
        if (minExpectedPriceBeforeDiscountInCents != null
                && maxExpectedPriceBeforeDiscountInCents != null
                && Boolean.TRUE.equals(hasEstimatedPriceRange)
        ) {
            // For example, 1250 and 3075 cents become 12.5 and 30.75, which the formatter
            // truncates to "12" and "30".
            return EstimatePriceAvailableService
                    .getFormattedPriceRange((float) minExpectedPriceBeforeDiscountInCents / 100, (float) maxExpectedPriceBeforeDiscountInCents / 100);
        } else {
            // Unlike LineItem.getMinMaxPriceRange, which returns "", this returns null when no
            // range applies, so callers must check for null.
            return null;
        }
    }

    // One charge row of the estimate. Lombok generates its accessors, equality and toString from
    // all of its fields.
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class LineItem implements Serializable{
        @Json(name = "type")
        public String type;

        @Json(name = "tag")
        public String tag;

        @Json(name = "description")
        public String description;

        /**
         * Read with quantity by the total getters, which unbox both, so either one being null
         * throws NullPointerException there.
         */
        @Json(name = "unit_price_in_cents")
        public Integer unitPriceInCents;

        /**
         * May be absent in JSON. getOriginalTotalPriceInDollar writes 0 into it when it is null.
         */
        @Json(name = "original_unit_price_in_cents")
        @Nullable
        public Integer originalUnitPriceInCents;

        @Json(name = "can_be_discounted")
        public Boolean canBeDiscounted;

        @Json(name = "quantity")
        public Integer quantity;

        /**
         * Per-unit bounds in cents. getMinMaxPriceRange uses them only when both are present.
         */
        @Json(name = "min_expected_unit_price_in_cents")
        @Nullable
        public Integer minExpectedUnitPriceInCents = null;

        @Json(name = "max_expected_unit_price_in_cents")
        @Nullable
        public Integer maxExpectedUnitPriceInCents = null;

        @Json(name = "change_reason")
        public String changeReason;

        @NonNull
        public Float getTotalPriceInDollar() {
            // The product is computed in int before the float cast, so a product above
            // Integer.MAX_VALUE wraps. For example, 1500 cents times quantity 2 gives 3000, which
            // returns 30.0.
            return (float) (unitPriceInCents*quantity)/100;
        }

        @NonNull
        public Float getOriginalTotalPriceInDollar() {
            if (originalUnitPriceInCents == null) {
                // This assignment changes the item itself, so later reads, equals and hashCode see
                // 0 instead of null.
                originalUnitPriceInCents = 0;
            }
            // For example, an original price of 2000 cents with quantity 3 returns 60.0, and a
            // missing original price returns 0.0.
            return (float) (originalUnitPriceInCents*quantity)/100;
        }

        @NonNull
        public String getMinMaxPriceRange() {
            // Each unit bound is multiplied by quantity before the cents-to-dollars step. For
            // example, 999 and 1499 cents with quantity 3 give 29.97 and 44.97, which are
            // formatted as 29 and 44.
            if (minExpectedUnitPriceInCents != null && maxExpectedUnitPriceInCents != null) {
                return EstimatePriceAvailableService.formatPriceRange(((float) (minExpectedUnitPriceInCents*quantity)/100),
                        ((float) (maxExpectedUnitPriceInCents*quantity)/100));
            }

            // Returns "" when either bound is missing. The formatter also returns "" when both
            // computed totals are zero or negative.
            return "";
        }
    }

}
