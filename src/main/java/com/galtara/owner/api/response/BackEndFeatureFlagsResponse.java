/*
 * Holds one user's set of server-side feature switches. Moshi fills each boolean from the JSON key
 * named in its @Json annotation, and Room stores the same object as one row of the table named by
 * TABLE_NAME, with each flag in the column named by @ColumnInfo. The user id is not in the
 * payload, so it has to be assigned after parsing and before the object is saved, because it is
 * the row key. Lombok generates the accessors, equals, hashCode and toString from the fields, and
 * the explicit canEqual takes part in the generated equals.
 */
package com.galtara.owner.api.response;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.squareup.moshi.Json;

import lombok.AccessLevel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Data
@EqualsAndHashCode
@Entity(tableName = BackEndFeatureFlagsResponse.TABLE_NAME)
public class BackEndFeatureFlagsResponse {
    public static final String TABLE_NAME = "back_end_feature_flags_table";

    /**
     * Moshi skips transient fields, so userId is never read from or written to the JSON and stays
     * 0 after parsing until setUserId is called. As the primary key it allows one stored row per
     * user, so objects saved without setting it would all share key 0.
     */
    @PrimaryKey
    @Setter(value = AccessLevel.PUBLIC)
    @Getter(value = AccessLevel.PUBLIC)
    @ColumnInfo(name = "user_id")
    public transient int userId;

    @Json(name = "apple_pay_treatment")
    @ColumnInfo(name = "apple_pay_treatment")
    public boolean applePayTreatment;

    @Json(name = "auto_credit_short_walk_treatment")
    @ColumnInfo(name = "auto_credit_short_walk_treatment")
    public boolean autoCreditShortWalkTreatment;

    @Json(name = "bella_owner_support_number_treatment")
    @ColumnInfo(name = "bella_owner_support_number_treatment")
    public boolean bellaOwnerSupportNumberTreatment;

    @Json(name = "boarding_and_sitting_v2_cancellation_fee_treatment")
    @ColumnInfo(name = "boarding_and_sitting_v2_cancellation_fee_treatment")
    public boolean boardingAndSittingV2CancellationFeeTreatment;

    @Json(name = "boarding_and_sitting_v2_treatment")
    @ColumnInfo(name = "boarding_and_sitting_v2_treatment")
    public boolean boardingAndSittingV2Treatment;

    @Json(name = "can_access_support_flow")
    @ColumnInfo(name = "can_access_support_flow")
    public boolean canAccessSupportFlow;

    @Json(name = "check_for_skip_cc")
    @ColumnInfo(name = "check_for_skip_cc")
    public boolean checkForSkipCc;

    @Json(name = "credit_card_scan_20_percent_users")
    @ColumnInfo(name = "credit_card_scan_20_percent_users")
    public boolean creditCardScan20PercentUsers;

    @Json(name = "credit_screen_display_modular_treatment")
    @ColumnInfo(name = "credit_screen_display_modular_treatment")
    public boolean creditScreenDisplayModularTreatment;

    @Json(name = "flash_sale_test")
    @ColumnInfo(name = "flash_sale_test")
    public boolean flashSaleTest;

    @Json(name = "focused_app_ratings")
    @ColumnInfo(name = "focused_app_ratings")
    public boolean focusedAppRatings;

    @Json(name = "free_walk_popup_to_schedule_treatment")
    @ColumnInfo(name = "free_walk_popup_to_schedule_treatment")
    public boolean freeWalkPopupToScheduleTreatment;

    @Json(name = "give_walk_get_walk_functional")
    @ColumnInfo(name = "give_walk_get_walk_functional")
    public boolean giveWalkGetWalkFunctional;

    @Json(name = "hide_free_walk_button_home_screen")
    @ColumnInfo(name = "hide_free_walk_button_home_screen")
    public boolean hideFreeWalkButtonHomeScreen;

    /**
     * The field name starts with "is" followed by a capital letter, so Lombok names the accessors
     * isServiceable20MinuteEconomyWalk() and setServiceable20MinuteEconomyWalk(boolean), without a
     * second "is".
     */
    @Json(name = "is_serviceable_20_minute_economy_walk")
    @ColumnInfo(name = "is_serviceable_20_minute_economy_walk")
    public boolean isServiceable20MinuteEconomyWalk;

    @Json(name = "lockbox_pricing")
    @ColumnInfo(name = "lockbox_pricing")
    public boolean lockboxPricing;

    @Json(name = "love_free_walks_treatment")
    @ColumnInfo(name = "love_free_walks_treatment")
    public boolean loveFreeWalksTreatment;

    @Json(name = "media_gallery")
    @ColumnInfo(name = "media_gallery")
    public boolean mediaGallery;

    @Json(name = "module_buy_credits_treatment")
    @ColumnInfo(name = "module_buy_credits_treatment")
    public boolean moduleBuyCreditsTreatment;

    @Json(name = "module_holiday_sale_treatment")
    @ColumnInfo(name = "module_holiday_sale_treatment")
    public boolean moduleHolidaySaleTreatment;

    @Json(name = "module_seasonal_credit_sale_treatment")
    @ColumnInfo(name = "module_seasonal_credit_sale_treatment")
    public boolean moduleSeasonalCreditSaleTreatment;

    @Json(name = "owner_can_edit_multiple_dogs")
    @ColumnInfo(name = "owner_can_edit_multiple_dogs")
    public boolean ownerCanEditMultipleDogs;

    @Json(name = "owner_window_request_treatment")
    @ColumnInfo(name = "owner_window_request_treatment")
    public boolean ownerWindowRequestTreatment;

    @Json(name = "periodic_package_treatment")
    @ColumnInfo(name = "periodic_package_treatment")
    public boolean periodicPackageTreatment;

    @Json(name = "premium_existing_users_treatment")
    @ColumnInfo(name = "premium_existing_users_treatment")
    public boolean premiumExistingUsersTreatment;

    @Json(name = "premium_new_users_treatment")
    @ColumnInfo(name = "premium_new_users_treatment")
    public boolean premiumNewUsersTreatment;

    @Json(name = "promo_995_20_min_walk_treatment")
    @ColumnInfo(name = "promo_995_20_min_walk_treatment")
    public boolean promo99520MinWalkTreatment;

    @Json(name = "rebook_past_walkers")
    @ColumnInfo(name = "rebook_past_walkers")
    public boolean rebookPastWalkers;

    @Json(name = "recurring_onboarding_excluded")
    @ColumnInfo(name = "recurring_onboarding_excluded")
    public boolean recurringOnboardingExcluded;

    @Json(name = "recurring_tile_control")
    @ColumnInfo(name = "recurring_tile_control")
    public boolean recurringTileControl;

    @Json(name = "recurring_tile_experimental_recurring")
    @ColumnInfo(name = "recurring_tile_experimental_recurring")
    public boolean recurringTileExperimentalRecurring;

    @Json(name = "recurring_tile_experimental_weekly")
    @ColumnInfo(name = "recurring_tile_experimental_weekly")
    public boolean recurringTileExperimentalWeekly;

    @Json(name = "recurring_tile_experimental_weekly_v2")
    @ColumnInfo(name = "recurring_tile_experimental_weekly_v2")
    public boolean recurringTileExperimentalWeeklyV2;

    @Json(name = "recurring_tile_experimental_workday")
    @ColumnInfo(name = "recurring_tile_experimental_workday")
    public boolean recurringTileExperimentalWorkday;

    @Json(name = "reduced_recurring_auto_approve_delay_treatment")
    @ColumnInfo(name = "reduced_recurring_auto_approve_delay_treatment")
    public boolean reducedRecurringAutoApproveDelayTreatment;

    @Json(name = "service_fee_test_new_users_test_2")
    @ColumnInfo(name = "service_fee_test_new_users_test_2")
    public boolean serviceFeeTestNewUsersTest2;

    @Json(name = "show_past_walkers")
    @ColumnInfo(name = "show_past_walkers")
    public boolean showPastWalkers;

    @Json(name = "simple_schedule_home_screen_treatment_pending")
    @ColumnInfo(name = "simple_schedule_home_screen_treatment_pending")
    public boolean simpleScheduleHomeScreenTreatmentPending;

    @Json(name = "suggested_recurring_walk_times_label_treatment")
    @ColumnInfo(name = "suggested_recurring_walk_times_label_treatment")
    public boolean suggestedRecurringWalkTimesLabelTreatment;

    @Json(name = "suggested_recurring_walk_times_modal_treatment")
    @ColumnInfo(name = "suggested_recurring_walk_times_modal_treatment")
    public boolean suggestedRecurringWalkTimesModalTreatment;

    @Json(name = "targeted_ftu_full_fare_treatment")
    @ColumnInfo(name = "targeted_ftu_full_fare_treatment")
    public boolean targetedFtuFullFareTreatment;

    @Json(name = "targeted_stu_full_fare_treatment")
    @ColumnInfo(name = "targeted_stu_full_fare_treatment")
    public boolean targetedStuFullFareTreatment;

    @Json(name = "trusted_walker_smart_module_cartoon_functional")
    @ColumnInfo(name = "trusted_walker_smart_module_cartoon_functional")
    public boolean trustedWalkerSmartModuleCartoonFunctional;

    @Json(name = "trusted_walker_smart_module_photos_functional")
    @ColumnInfo(name = "trusted_walker_smart_module_photos_functional")
    public boolean trustedWalkerSmartModulePhotosFunctional;

    @Json(name = "ujet_owner_treatment")
    @ColumnInfo(name = "ujet_owner_treatment")
    public boolean ujetOwnerTreatment;

    @Json(name = "wag_stories_existing_users")
    @ColumnInfo(name = "wag_stories_existing_users")
    public boolean wagStoriesExistingUsers;

    @Json(name = "wag_stories_new_users")
    @ColumnInfo(name = "wag_stories_new_users")
    public boolean wagStoriesNewUsers;

    @Json(name = "wagmoji_for_current_customers_no_invite_functional")
    @ColumnInfo(name = "wagmoji_for_current_customers_no_invite_functional")
    public boolean wagmojiForCurrentCustomersNoInviteFunctional;

    @Json(name = "wagmoji_for_current_customers_three_invite_functional")
    @ColumnInfo(name = "wagmoji_for_current_customers_three_invite_functional")
    public boolean wagmojiForCurrentCustomersThreeInviteFunctional;

    @Json(name = "walk_distance_cohort")
    @ColumnInfo(name = "walk_distance_cohort")
    public boolean walkDistanceCohort;

    @Json(name = "walker_badges_owner_treatment")
    @ColumnInfo(name = "walker_badges_owner_treatment")
    public boolean walkerBadgesOwnerTreatment;

    /**
     * The field keeps its snake_case name, so its Lombok accessors are
     * isNew_schedule_dupe_endpoint() and setNew_schedule_dupe_endpoint(boolean).
     */
    @Json(name = "new_schedule_dupe_endpoint")
    @ColumnInfo(name = "new_schedule_dupe_endpoint")
    public boolean new_schedule_dupe_endpoint;

    @Json(name = "wag_tag_order_treatment")
    @ColumnInfo(name = "wag_tag_order_treatment")
    public boolean wagTagOrderTreatment;

    @Json(name = "wag_tag_portal_treatment")
    @ColumnInfo(name = "wag_tag_portal_treatment")
    public boolean wagTagPortalTreatment;

    @Json(name = "wag_tag_manage_plan_treatment")
    @ColumnInfo(name = "wag_tag_manage_plan_treatment")
    public boolean wagTagManagePlanTreatment;

    @Json(name = "walk_price_query")
    @ColumnInfo(name = "walk_price_query")
    public boolean walkPriceQuery;

    @Json(name = "booking.pretipping.owner.v1")
    @ColumnInfo(name = "booking_pretipping_owner_v1")
    public boolean bookingPreTippingOwnerV1;

    /**
     * Same split as above: the dots and hyphen in the key become underscores in the column name.
     */
    @Json(name = "premium.weekly-walks.treatment.v1")
    @ColumnInfo(name = "premium_weekly_walks_treatment_v1")
    public boolean premiumWeeklyWalksTreatmentV1;

    @Json(name = "jwt_authentication")
    @ColumnInfo(name = "jwt_authentication")
    public boolean jwtAuthentication;

    /**
     * Read from the same response object as the flags, so it is stored as a column in every row
     * like any other flag.
     */
    @Json(name = "success")
    @ColumnInfo(name = "success")
    public boolean success;

    /**
     * The Java name drops the _v1 suffix of the key fill_predictor_v1. The payload and table are
     * matched only through the annotation values, never the field name.
     */
    @Json(name = "fill_predictor_v1")
    @ColumnInfo(name = "fill_predictor_v1")
    public boolean fillPredictor;

    /**
     * Maps post_walk_v2 under a different Java name. Because post_walk_v3 below has its own field
     * and column, both versions are parsed and stored side by side.
     */
    @Json(name = "post_walk_v2")
    @ColumnInfo(name = "post_walk_v2")
    public boolean postWalkUiUpdate;

    @Json(name = "my_schedule_list")
    @ColumnInfo(name = "my_schedule_list")
    public boolean myScheduleList;

    @Json(name = "braze_content_cards")
    @ColumnInfo(name = "braze_content_cards")
    public boolean brazeContentCards;

    @Json(name = "post_walk_v3")
    @ColumnInfo(name = "post_walk_v3")
    public boolean postWalkV3;

    /**
     * Lombok's generated equals calls canEqual on the other object after its instanceof check, so
     * this plain instanceof test lets a subclass that does not override it compare equal to this
     * type. Lombok generates no canEqual of its own when one is already declared.
     */
    public boolean canEqual(Object o) {
        return o instanceof BackEndFeatureFlagsResponse;
    }
}
