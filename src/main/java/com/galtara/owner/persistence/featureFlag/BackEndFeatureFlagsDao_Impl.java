/*
 * Stores one row of feature flags per user in the SQLite table back_end_feature_flags_table
 * through Room, and reads those rows back in three forms. Each row has an integer user id and 65
 * boolean flags, kept as integers because SQLite has no boolean type. The constructor builds two
 * insertion adapters and one delete statement, and the public methods run them against the shared
 * database handle. The two adapters bind the same 66 values in the same order and differ only in
 * how a conflicting row is handled. Reads select every row for one user id and turn each stored
 * integer back into a boolean by testing for non-zero. One read re-queries whenever the table
 * changes, one runs once per subscription, and one runs on the calling thread.
 */
package com.galtara.owner.persistence.featureFlag;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galtara.owner.api.response.BackEndFeatureFlagsResponse;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Unchecked and deprecation warnings are silenced for the whole class, so a new warning of either
 * kind added by an edit here will not be reported.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BackEndFeatureFlagsDao_Impl implements BackEndFeatureFlagsDao {
  // Database every statement and query in this class is created against. Transactions begin and
  // end on it, and the Flowable read registers with it to learn when the table changes.
  private final RoomDatabase __db;

  // Adapter used by insert(). Its SQL uses INSERT OR IGNORE, so a row that would break a
  // uniqueness rule of the table is skipped and the stored row is kept.
  private final EntityInsertionAdapter<BackEndFeatureFlagsResponse> __insertionAdapterOfBackEndFeatureFlagsResponse;

  // Adapter used by insertAndReplaceOldData(). It binds exactly like the adapter above, but its
  // SQL uses INSERT OR REPLACE, so a conflicting stored row is removed before the new row goes in.
  private final EntityInsertionAdapter<BackEndFeatureFlagsResponse> __insertionAdapterOfBackEndFeatureFlagsResponse_1;

  // Reusable statement for deleteBEFeatureFlagData(). The method acquires it for one delete and
  // hands it back afterwards, so repeated deletes can share one compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBEFeatureFlagData;

  // Only builds the three statement holders; no SQL runs here. Each holder compiles its
  // createQuery() text only when a method first acquires it, so a typo in that SQL shows up on the
  // first call rather than at construction.
  public BackEndFeatureFlagsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter whose bind() fills the 66 placeholders of the INSERT OR IGNORE statement
    // that createQuery() returns below.
    this.__insertionAdapterOfBackEndFeatureFlagsResponse = new EntityInsertionAdapter<BackEndFeatureFlagsResponse>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final BackEndFeatureFlagsResponse value) {
        // Parameter 1 is the user_id column, the first name in the column list. bindLong widens
        // the int, so user id 42 is bound as 42L with its value unchanged. If value is null, this
        // is the first dereference and a NullPointerException is thrown.
        stmt.bindLong(1, value.userId);
        final int _tmp;
        // A boolean cannot be bound directly, so each flag becomes 1 for true or 0 for false
        // before binding. The read methods undo this with a non-zero test.
        _tmp = value.applePayTreatment ? 1 : 0;
        // Each placeholder index matches the flag's place in the column list: index 2 is the
        // second column, apple_pay_treatment. If an index and a column name drift apart, values
        // land in the wrong column without any error.
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.autoCreditShortWalkTreatment ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.bellaOwnerSupportNumberTreatment ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.boardingAndSittingV2CancellationFeeTreatment ? 1 : 0;
        // Worked case: _tmp_3 is bound at index 5, and the fifth column named in createQuery() is
        // boarding_and_sitting_v2_cancellation_fee_treatment. The pattern is that _tmp_k always
        // goes to index k + 2.
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.boardingAndSittingV2Treatment ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.canAccessSupportFlow ? 1 : 0;
        stmt.bindLong(7, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.checkForSkipCc ? 1 : 0;
        stmt.bindLong(8, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.creditCardScan20PercentUsers ? 1 : 0;
        stmt.bindLong(9, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.creditScreenDisplayModularTreatment ? 1 : 0;
        // Index 10 is credit_screen_display_modular_treatment, the tenth column. The index still
        // equals two more than the _tmp suffix (8 + 2).
        stmt.bindLong(10, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.flashSaleTest ? 1 : 0;
        stmt.bindLong(11, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.focusedAppRatings ? 1 : 0;
        stmt.bindLong(12, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.freeWalkPopupToScheduleTreatment ? 1 : 0;
        stmt.bindLong(13, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.giveWalkGetWalkFunctional ? 1 : 0;
        stmt.bindLong(14, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.hideFreeWalkButtonHomeScreen ? 1 : 0;
        stmt.bindLong(15, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.isServiceable20MinuteEconomyWalk ? 1 : 0;
        // isServiceable20MinuteEconomyWalk goes to index 16, the column
        // is_serviceable_20_minute_economy_walk. The field name has an "is" prefix, and so does
        // the column.
        stmt.bindLong(16, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.lockboxPricing ? 1 : 0;
        stmt.bindLong(17, _tmp_15);
        final int _tmp_16;
        _tmp_16 = value.loveFreeWalksTreatment ? 1 : 0;
        stmt.bindLong(18, _tmp_16);
        final int _tmp_17;
        _tmp_17 = value.mediaGallery ? 1 : 0;
        stmt.bindLong(19, _tmp_17);
        final int _tmp_18;
        _tmp_18 = value.moduleBuyCreditsTreatment ? 1 : 0;
        // Index 20 is module_buy_credits_treatment. Flags in the module group take indexes 20 to
        // 22, in the same order as their columns.
        stmt.bindLong(20, _tmp_18);
        final int _tmp_19;
        _tmp_19 = value.moduleHolidaySaleTreatment ? 1 : 0;
        stmt.bindLong(21, _tmp_19);
        final int _tmp_20;
        _tmp_20 = value.moduleSeasonalCreditSaleTreatment ? 1 : 0;
        stmt.bindLong(22, _tmp_20);
        final int _tmp_21;
        _tmp_21 = value.ownerCanEditMultipleDogs ? 1 : 0;
        stmt.bindLong(23, _tmp_21);
        final int _tmp_22;
        _tmp_22 = value.ownerWindowRequestTreatment ? 1 : 0;
        stmt.bindLong(24, _tmp_22);
        final int _tmp_23;
        _tmp_23 = value.periodicPackageTreatment ? 1 : 0;
        stmt.bindLong(25, _tmp_23);
        final int _tmp_24;
        _tmp_24 = value.premiumExistingUsersTreatment ? 1 : 0;
        stmt.bindLong(26, _tmp_24);
        final int _tmp_25;
        _tmp_25 = value.premiumNewUsersTreatment ? 1 : 0;
        stmt.bindLong(27, _tmp_25);
        final int _tmp_26;
        _tmp_26 = value.promo99520MinWalkTreatment ? 1 : 0;
        // The field promo99520MinWalkTreatment is written to column
        // promo_995_20_min_walk_treatment at index 28. Only the column name splits the digits with
        // underscores, so a search by field name will not find the column.
        stmt.bindLong(28, _tmp_26);
        final int _tmp_27;
        _tmp_27 = value.rebookPastWalkers ? 1 : 0;
        stmt.bindLong(29, _tmp_27);
        final int _tmp_28;
        _tmp_28 = value.recurringOnboardingExcluded ? 1 : 0;
        stmt.bindLong(30, _tmp_28);
        final int _tmp_29;
        _tmp_29 = value.recurringTileControl ? 1 : 0;
        // Indexes 31 to 35 hold the five recurring_tile_* flags, in the same order as in the
        // column list and in the read methods.
        stmt.bindLong(31, _tmp_29);
        final int _tmp_30;
        _tmp_30 = value.recurringTileExperimentalRecurring ? 1 : 0;
        stmt.bindLong(32, _tmp_30);
        final int _tmp_31;
        _tmp_31 = value.recurringTileExperimentalWeekly ? 1 : 0;
        stmt.bindLong(33, _tmp_31);
        final int _tmp_32;
        _tmp_32 = value.recurringTileExperimentalWeeklyV2 ? 1 : 0;
        stmt.bindLong(34, _tmp_32);
        final int _tmp_33;
        _tmp_33 = value.recurringTileExperimentalWorkday ? 1 : 0;
        stmt.bindLong(35, _tmp_33);
        final int _tmp_34;
        _tmp_34 = value.reducedRecurringAutoApproveDelayTreatment ? 1 : 0;
        stmt.bindLong(36, _tmp_34);
        final int _tmp_35;
        _tmp_35 = value.serviceFeeTestNewUsersTest2 ? 1 : 0;
        // serviceFeeTestNewUsersTest2 is written to service_fee_test_new_users_test_2 at index 37.
        stmt.bindLong(37, _tmp_35);
        final int _tmp_36;
        _tmp_36 = value.showPastWalkers ? 1 : 0;
        stmt.bindLong(38, _tmp_36);
        final int _tmp_37;
        _tmp_37 = value.simpleScheduleHomeScreenTreatmentPending ? 1 : 0;
        stmt.bindLong(39, _tmp_37);
        final int _tmp_38;
        _tmp_38 = value.suggestedRecurringWalkTimesLabelTreatment ? 1 : 0;
        stmt.bindLong(40, _tmp_38);
        final int _tmp_39;
        _tmp_39 = value.suggestedRecurringWalkTimesModalTreatment ? 1 : 0;
        stmt.bindLong(41, _tmp_39);
        final int _tmp_40;
        _tmp_40 = value.targetedFtuFullFareTreatment ? 1 : 0;
        stmt.bindLong(42, _tmp_40);
        final int _tmp_41;
        _tmp_41 = value.targetedStuFullFareTreatment ? 1 : 0;
        stmt.bindLong(43, _tmp_41);
        final int _tmp_42;
        _tmp_42 = value.trustedWalkerSmartModuleCartoonFunctional ? 1 : 0;
        // Index 44 is trusted_walker_smart_module_cartoon_functional. Index 45, bound next, is its
        // photos counterpart.
        stmt.bindLong(44, _tmp_42);
        final int _tmp_43;
        _tmp_43 = value.trustedWalkerSmartModulePhotosFunctional ? 1 : 0;
        stmt.bindLong(45, _tmp_43);
        final int _tmp_44;
        _tmp_44 = value.ujetOwnerTreatment ? 1 : 0;
        stmt.bindLong(46, _tmp_44);
        final int _tmp_45;
        _tmp_45 = value.wagStoriesExistingUsers ? 1 : 0;
        stmt.bindLong(47, _tmp_45);
        final int _tmp_46;
        _tmp_46 = value.wagStoriesNewUsers ? 1 : 0;
        stmt.bindLong(48, _tmp_46);
        final int _tmp_47;
        _tmp_47 = value.wagmojiForCurrentCustomersNoInviteFunctional ? 1 : 0;
        stmt.bindLong(49, _tmp_47);
        final int _tmp_48;
        _tmp_48 = value.wagmojiForCurrentCustomersThreeInviteFunctional ? 1 : 0;
        stmt.bindLong(50, _tmp_48);
        final int _tmp_49;
        _tmp_49 = value.walkDistanceCohort ? 1 : 0;
        stmt.bindLong(51, _tmp_49);
        final int _tmp_50;
        _tmp_50 = value.walkerBadgesOwnerTreatment ? 1 : 0;
        stmt.bindLong(52, _tmp_50);
        final int _tmp_51;
        _tmp_51 = value.new_schedule_dupe_endpoint ? 1 : 0;
        // The field new_schedule_dupe_endpoint keeps snake_case and has exactly the column's name.
        // It is bound at index 53.
        stmt.bindLong(53, _tmp_51);
        final int _tmp_52;
        _tmp_52 = value.wagTagOrderTreatment ? 1 : 0;
        stmt.bindLong(54, _tmp_52);
        final int _tmp_53;
        _tmp_53 = value.wagTagPortalTreatment ? 1 : 0;
        stmt.bindLong(55, _tmp_53);
        final int _tmp_54;
        _tmp_54 = value.wagTagManagePlanTreatment ? 1 : 0;
        stmt.bindLong(56, _tmp_54);
        final int _tmp_55;
        _tmp_55 = value.walkPriceQuery ? 1 : 0;
        stmt.bindLong(57, _tmp_55);
        final int _tmp_56;
        _tmp_56 = value.bookingPreTippingOwnerV1 ? 1 : 0;
        // bookingPreTippingOwnerV1 goes to index 58, the column booking_pretipping_owner_v1. Here
        // "pretipping" is a single word in the column, unlike the split "PreTipping" in the field
        // name.
        stmt.bindLong(58, _tmp_56);
        final int _tmp_57;
        _tmp_57 = value.premiumWeeklyWalksTreatmentV1 ? 1 : 0;
        stmt.bindLong(59, _tmp_57);
        final int _tmp_58;
        _tmp_58 = value.jwtAuthentication ? 1 : 0;
        // Index 60 is jwt_authentication. It is stored as 1 or 0 like every other flag and gets no
        // special handling here.
        stmt.bindLong(60, _tmp_58);
        final int _tmp_59;
        _tmp_59 = value.success ? 1 : 0;
        // The success field is stored as an ordinary flag column at index 61, so its value is
        // cached and read back with the row like the rest.
        stmt.bindLong(61, _tmp_59);
        final int _tmp_60;
        _tmp_60 = value.fillPredictor ? 1 : 0;
        // The field fillPredictor is written to a column with a different name, fill_predictor_v1,
        // at index 62. The read methods look up that same column for the same field, so renaming
        // either side means changing both places.
        stmt.bindLong(62, _tmp_60);
        final int _tmp_61;
        _tmp_61 = value.postWalkUiUpdate ? 1 : 0;
        // The field postWalkUiUpdate is written to column post_walk_v2 at index 63. The names do
        // not match, and the read methods repeat the same pairing.
        stmt.bindLong(63, _tmp_61);
        final int _tmp_62;
        _tmp_62 = value.myScheduleList ? 1 : 0;
        stmt.bindLong(64, _tmp_62);
        final int _tmp_63;
        _tmp_63 = value.brazeContentCards ? 1 : 0;
        stmt.bindLong(65, _tmp_63);
        final int _tmp_64;
        _tmp_64 = value.postWalkV3 ? 1 : 0;
        // Index 66 is the last of the 66 question marks in createQuery(). Adding a flag needs a
        // new column name, a new placeholder and a new binding in both adapters, and a matching
        // read in all three query methods.
        stmt.bindLong(66, _tmp_64);
      }

      // Room calls this once, when it compiles the adapter's shared statement. Its column list
      // sets the meaning of every bind() index above.
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR IGNORE: if the new row would break a uniqueness rule on the table, SQLite
        // drops the new row silently and the stored one stays as it was. A second insert() for the
        // same user therefore keeps the first flags, provided the table has such a rule.
        return "INSERT OR IGNORE INTO `back_end_feature_flags_table` (`user_id`,`apple_pay_treatment`,`auto_credit_short_walk_treatment`,`bella_owner_support_number_treatment`,`boarding_and_sitting_v2_cancellation_fee_treatment`,`boarding_and_sitting_v2_treatment`,`can_access_support_flow`,`check_for_skip_cc`,`credit_card_scan_20_percent_users`,`credit_screen_display_modular_treatment`,`flash_sale_test`,`focused_app_ratings`,`free_walk_popup_to_schedule_treatment`,`give_walk_get_walk_functional`,`hide_free_walk_button_home_screen`,`is_serviceable_20_minute_economy_walk`,`lockbox_pricing`,`love_free_walks_treatment`,`media_gallery`,`module_buy_credits_treatment`,`module_holiday_sale_treatment`,`module_seasonal_credit_sale_treatment`,`owner_can_edit_multiple_dogs`,`owner_window_request_treatment`,`periodic_package_treatment`,`premium_existing_users_treatment`,`premium_new_users_treatment`,`promo_995_20_min_walk_treatment`,`rebook_past_walkers`,`recurring_onboarding_excluded`,`recurring_tile_control`,`recurring_tile_experimental_recurring`,`recurring_tile_experimental_weekly`,`recurring_tile_experimental_weekly_v2`,`recurring_tile_experimental_workday`,`reduced_recurring_auto_approve_delay_treatment`,`service_fee_test_new_users_test_2`,`show_past_walkers`,`simple_schedule_home_screen_treatment_pending`,`suggested_recurring_walk_times_label_treatment`,`suggested_recurring_walk_times_modal_treatment`,`targeted_ftu_full_fare_treatment`,`targeted_stu_full_fare_treatment`,`trusted_walker_smart_module_cartoon_functional`,`trusted_walker_smart_module_photos_functional`,`ujet_owner_treatment`,`wag_stories_existing_users`,`wag_stories_new_users`,`wagmoji_for_current_customers_no_invite_functional`,`wagmoji_for_current_customers_three_invite_functional`,`walk_distance_cohort`,`walker_badges_owner_treatment`,`new_schedule_dupe_endpoint`,`wag_tag_order_treatment`,`wag_tag_portal_treatment`,`wag_tag_manage_plan_treatment`,`walk_price_query`,`booking_pretipping_owner_v1`,`premium_weekly_walks_treatment_v1`,`jwt_authentication`,`success`,`fill_predictor_v1`,`post_walk_v2`,`my_schedule_list`,`braze_content_cards`,`post_walk_v3`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Second adapter. Its bind() is a copy of the one above, so the two write paths only stay in
    // step if every edit is made to both.
    this.__insertionAdapterOfBackEndFeatureFlagsResponse_1 = new EntityInsertionAdapter<BackEndFeatureFlagsResponse>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final BackEndFeatureFlagsResponse value) {
        // Same order as the first adapter: user_id at index 1, then the flags at indexes 2 to 66.
        // The column list in this adapter's createQuery() must keep that order.
        stmt.bindLong(1, value.userId);
        final int _tmp;
        _tmp = value.applePayTreatment ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.autoCreditShortWalkTreatment ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.bellaOwnerSupportNumberTreatment ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        // As in the first adapter, _tmp_3 goes to index 5, the fifth column,
        // boarding_and_sitting_v2_cancellation_fee_treatment.
        _tmp_3 = value.boardingAndSittingV2CancellationFeeTreatment ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.boardingAndSittingV2Treatment ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.canAccessSupportFlow ? 1 : 0;
        stmt.bindLong(7, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.checkForSkipCc ? 1 : 0;
        stmt.bindLong(8, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.creditCardScan20PercentUsers ? 1 : 0;
        stmt.bindLong(9, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.creditScreenDisplayModularTreatment ? 1 : 0;
        stmt.bindLong(10, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.flashSaleTest ? 1 : 0;
        stmt.bindLong(11, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.focusedAppRatings ? 1 : 0;
        stmt.bindLong(12, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.freeWalkPopupToScheduleTreatment ? 1 : 0;
        stmt.bindLong(13, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.giveWalkGetWalkFunctional ? 1 : 0;
        stmt.bindLong(14, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.hideFreeWalkButtonHomeScreen ? 1 : 0;
        stmt.bindLong(15, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.isServiceable20MinuteEconomyWalk ? 1 : 0;
        stmt.bindLong(16, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.lockboxPricing ? 1 : 0;
        stmt.bindLong(17, _tmp_15);
        final int _tmp_16;
        _tmp_16 = value.loveFreeWalksTreatment ? 1 : 0;
        stmt.bindLong(18, _tmp_16);
        final int _tmp_17;
        _tmp_17 = value.mediaGallery ? 1 : 0;
        stmt.bindLong(19, _tmp_17);
        final int _tmp_18;
        _tmp_18 = value.moduleBuyCreditsTreatment ? 1 : 0;
        stmt.bindLong(20, _tmp_18);
        final int _tmp_19;
        _tmp_19 = value.moduleHolidaySaleTreatment ? 1 : 0;
        stmt.bindLong(21, _tmp_19);
        final int _tmp_20;
        _tmp_20 = value.moduleSeasonalCreditSaleTreatment ? 1 : 0;
        stmt.bindLong(22, _tmp_20);
        final int _tmp_21;
        _tmp_21 = value.ownerCanEditMultipleDogs ? 1 : 0;
        stmt.bindLong(23, _tmp_21);
        final int _tmp_22;
        _tmp_22 = value.ownerWindowRequestTreatment ? 1 : 0;
        stmt.bindLong(24, _tmp_22);
        final int _tmp_23;
        _tmp_23 = value.periodicPackageTreatment ? 1 : 0;
        stmt.bindLong(25, _tmp_23);
        final int _tmp_24;
        _tmp_24 = value.premiumExistingUsersTreatment ? 1 : 0;
        stmt.bindLong(26, _tmp_24);
        final int _tmp_25;
        _tmp_25 = value.premiumNewUsersTreatment ? 1 : 0;
        stmt.bindLong(27, _tmp_25);
        final int _tmp_26;
        // promo99520MinWalkTreatment again goes to column promo_995_20_min_walk_treatment at index
        // 28.
        _tmp_26 = value.promo99520MinWalkTreatment ? 1 : 0;
        stmt.bindLong(28, _tmp_26);
        final int _tmp_27;
        _tmp_27 = value.rebookPastWalkers ? 1 : 0;
        stmt.bindLong(29, _tmp_27);
        final int _tmp_28;
        _tmp_28 = value.recurringOnboardingExcluded ? 1 : 0;
        stmt.bindLong(30, _tmp_28);
        final int _tmp_29;
        _tmp_29 = value.recurringTileControl ? 1 : 0;
        stmt.bindLong(31, _tmp_29);
        final int _tmp_30;
        _tmp_30 = value.recurringTileExperimentalRecurring ? 1 : 0;
        stmt.bindLong(32, _tmp_30);
        final int _tmp_31;
        _tmp_31 = value.recurringTileExperimentalWeekly ? 1 : 0;
        stmt.bindLong(33, _tmp_31);
        final int _tmp_32;
        _tmp_32 = value.recurringTileExperimentalWeeklyV2 ? 1 : 0;
        stmt.bindLong(34, _tmp_32);
        final int _tmp_33;
        _tmp_33 = value.recurringTileExperimentalWorkday ? 1 : 0;
        stmt.bindLong(35, _tmp_33);
        final int _tmp_34;
        _tmp_34 = value.reducedRecurringAutoApproveDelayTreatment ? 1 : 0;
        stmt.bindLong(36, _tmp_34);
        final int _tmp_35;
        _tmp_35 = value.serviceFeeTestNewUsersTest2 ? 1 : 0;
        stmt.bindLong(37, _tmp_35);
        final int _tmp_36;
        _tmp_36 = value.showPastWalkers ? 1 : 0;
        stmt.bindLong(38, _tmp_36);
        final int _tmp_37;
        _tmp_37 = value.simpleScheduleHomeScreenTreatmentPending ? 1 : 0;
        stmt.bindLong(39, _tmp_37);
        final int _tmp_38;
        _tmp_38 = value.suggestedRecurringWalkTimesLabelTreatment ? 1 : 0;
        stmt.bindLong(40, _tmp_38);
        final int _tmp_39;
        _tmp_39 = value.suggestedRecurringWalkTimesModalTreatment ? 1 : 0;
        stmt.bindLong(41, _tmp_39);
        final int _tmp_40;
        _tmp_40 = value.targetedFtuFullFareTreatment ? 1 : 0;
        stmt.bindLong(42, _tmp_40);
        final int _tmp_41;
        _tmp_41 = value.targetedStuFullFareTreatment ? 1 : 0;
        stmt.bindLong(43, _tmp_41);
        final int _tmp_42;
        _tmp_42 = value.trustedWalkerSmartModuleCartoonFunctional ? 1 : 0;
        stmt.bindLong(44, _tmp_42);
        final int _tmp_43;
        _tmp_43 = value.trustedWalkerSmartModulePhotosFunctional ? 1 : 0;
        stmt.bindLong(45, _tmp_43);
        final int _tmp_44;
        _tmp_44 = value.ujetOwnerTreatment ? 1 : 0;
        stmt.bindLong(46, _tmp_44);
        final int _tmp_45;
        _tmp_45 = value.wagStoriesExistingUsers ? 1 : 0;
        stmt.bindLong(47, _tmp_45);
        final int _tmp_46;
        _tmp_46 = value.wagStoriesNewUsers ? 1 : 0;
        stmt.bindLong(48, _tmp_46);
        final int _tmp_47;
        _tmp_47 = value.wagmojiForCurrentCustomersNoInviteFunctional ? 1 : 0;
        stmt.bindLong(49, _tmp_47);
        final int _tmp_48;
        _tmp_48 = value.wagmojiForCurrentCustomersThreeInviteFunctional ? 1 : 0;
        stmt.bindLong(50, _tmp_48);
        final int _tmp_49;
        _tmp_49 = value.walkDistanceCohort ? 1 : 0;
        stmt.bindLong(51, _tmp_49);
        final int _tmp_50;
        _tmp_50 = value.walkerBadgesOwnerTreatment ? 1 : 0;
        stmt.bindLong(52, _tmp_50);
        final int _tmp_51;
        _tmp_51 = value.new_schedule_dupe_endpoint ? 1 : 0;
        stmt.bindLong(53, _tmp_51);
        final int _tmp_52;
        _tmp_52 = value.wagTagOrderTreatment ? 1 : 0;
        stmt.bindLong(54, _tmp_52);
        final int _tmp_53;
        _tmp_53 = value.wagTagPortalTreatment ? 1 : 0;
        stmt.bindLong(55, _tmp_53);
        final int _tmp_54;
        _tmp_54 = value.wagTagManagePlanTreatment ? 1 : 0;
        stmt.bindLong(56, _tmp_54);
        final int _tmp_55;
        _tmp_55 = value.walkPriceQuery ? 1 : 0;
        stmt.bindLong(57, _tmp_55);
        final int _tmp_56;
        _tmp_56 = value.bookingPreTippingOwnerV1 ? 1 : 0;
        stmt.bindLong(58, _tmp_56);
        final int _tmp_57;
        _tmp_57 = value.premiumWeeklyWalksTreatmentV1 ? 1 : 0;
        stmt.bindLong(59, _tmp_57);
        final int _tmp_58;
        _tmp_58 = value.jwtAuthentication ? 1 : 0;
        stmt.bindLong(60, _tmp_58);
        final int _tmp_59;
        _tmp_59 = value.success ? 1 : 0;
        stmt.bindLong(61, _tmp_59);
        final int _tmp_60;
        _tmp_60 = value.fillPredictor ? 1 : 0;
        // fillPredictor is written to fill_predictor_v1 at index 62 here too, the same pairing the
        // other adapter uses.
        stmt.bindLong(62, _tmp_60);
        final int _tmp_61;
        _tmp_61 = value.postWalkUiUpdate ? 1 : 0;
        stmt.bindLong(63, _tmp_61);
        final int _tmp_62;
        _tmp_62 = value.myScheduleList ? 1 : 0;
        stmt.bindLong(64, _tmp_62);
        final int _tmp_63;
        _tmp_63 = value.brazeContentCards ? 1 : 0;
        stmt.bindLong(65, _tmp_63);
        final int _tmp_64;
        _tmp_64 = value.postWalkV3 ? 1 : 0;
        // Index 66 ends the binding; the count must match the 66 placeholders in the REPLACE
        // statement below.
        stmt.bindLong(66, _tmp_64);
      }

      // Supplies the SQL for the replacing adapter. Apart from the conflict clause, it is the same
      // text as the first adapter's.
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE: when the row conflicts with a uniqueness rule, SQLite deletes the
        // stored row and inserts this one. All 66 columns are written, so no value from the old
        // row remains.
        return "INSERT OR REPLACE INTO `back_end_feature_flags_table` (`user_id`,`apple_pay_treatment`,`auto_credit_short_walk_treatment`,`bella_owner_support_number_treatment`,`boarding_and_sitting_v2_cancellation_fee_treatment`,`boarding_and_sitting_v2_treatment`,`can_access_support_flow`,`check_for_skip_cc`,`credit_card_scan_20_percent_users`,`credit_screen_display_modular_treatment`,`flash_sale_test`,`focused_app_ratings`,`free_walk_popup_to_schedule_treatment`,`give_walk_get_walk_functional`,`hide_free_walk_button_home_screen`,`is_serviceable_20_minute_economy_walk`,`lockbox_pricing`,`love_free_walks_treatment`,`media_gallery`,`module_buy_credits_treatment`,`module_holiday_sale_treatment`,`module_seasonal_credit_sale_treatment`,`owner_can_edit_multiple_dogs`,`owner_window_request_treatment`,`periodic_package_treatment`,`premium_existing_users_treatment`,`premium_new_users_treatment`,`promo_995_20_min_walk_treatment`,`rebook_past_walkers`,`recurring_onboarding_excluded`,`recurring_tile_control`,`recurring_tile_experimental_recurring`,`recurring_tile_experimental_weekly`,`recurring_tile_experimental_weekly_v2`,`recurring_tile_experimental_workday`,`reduced_recurring_auto_approve_delay_treatment`,`service_fee_test_new_users_test_2`,`show_past_walkers`,`simple_schedule_home_screen_treatment_pending`,`suggested_recurring_walk_times_label_treatment`,`suggested_recurring_walk_times_modal_treatment`,`targeted_ftu_full_fare_treatment`,`targeted_stu_full_fare_treatment`,`trusted_walker_smart_module_cartoon_functional`,`trusted_walker_smart_module_photos_functional`,`ujet_owner_treatment`,`wag_stories_existing_users`,`wag_stories_new_users`,`wagmoji_for_current_customers_no_invite_functional`,`wagmoji_for_current_customers_three_invite_functional`,`walk_distance_cohort`,`walker_badges_owner_treatment`,`new_schedule_dupe_endpoint`,`wag_tag_order_treatment`,`wag_tag_portal_treatment`,`wag_tag_manage_plan_treatment`,`walk_price_query`,`booking_pretipping_owner_v1`,`premium_weekly_walks_treatment_v1`,`jwt_authentication`,`success`,`fill_predictor_v1`,`post_walk_v2`,`my_schedule_list`,`braze_content_cards`,`post_walk_v3`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Shared statement for deleting all rows. It is compiled on first acquire and reused while no
    // other caller holds it.
    this.__preparedStmtOfDeleteBEFeatureFlagData = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this clears the rows of every user, not just one.
        final String _query = "DELETE FROM back_end_feature_flags_table";
        return _query;
      }
    };
  }

  // Writes one row with INSERT OR IGNORE inside its own transaction. If bind() or the insert
  // throws, setTransactionSuccessful() is skipped, endTransaction() rolls back, and the exception
  // reaches the caller.
  @Override
  public void insert(final BackEndFeatureFlagsResponse response) {
    // Room check that stops this blocking call from running inside a coroutine-based suspending
    // transaction, where it could deadlock. It throws instead of continuing.
    __db.assertNotSuspendingTransaction();
    // Opening a transaction here means a failed insert leaves no partial state. If the caller is
    // already in a transaction, this one nests inside it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBackEndFeatureFlagsResponse.insert(response);
      // Marked successful only after the insert returns without throwing. Without this call,
      // endTransaction() would roll the insert back even though it succeeded.
      __db.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction is always closed, whether it commits or rolls back, and the
      // connection is not left holding it.
      __db.endTransaction();
    }
  }

  // Same transaction pattern as insert(), but uses the REPLACE adapter, so a conflicting stored
  // row is overwritten and not kept.
  @Override
  public void insertAndReplaceOldData(final BackEndFeatureFlagsResponse response) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The only difference from insert(): the _1 adapter with its INSERT OR REPLACE SQL.
      __insertionAdapterOfBackEndFeatureFlagsResponse_1.insert(response);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row in the table inside one transaction. The shared statement is handed back
  // even when the delete fails.
  @Override
  public void deleteBEFeatureFlagData() {
    // Same suspending-transaction guard as the insert methods. It runs before the statement is
    // acquired, so a failed check leaves nothing to release.
    __db.assertNotSuspendingTransaction();
    // Takes the shared DELETE statement. If another caller still holds it, Room supplies a new
    // statement for this call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBEFeatureFlagData.acquire();
    try {
      // The transaction is opened inside the statement's try, so the statement is released even if
      // beginTransaction() throws.
      __db.beginTransaction();
      try {
        // Runs the DELETE. The number of removed rows it returns is ignored; an empty table simply
        // removes 0 rows.
        _stmt.executeUpdateDelete();
        // Commits only if the delete did not throw; otherwise the finally block below rolls it
        // back.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Outer finally: hands the statement back after the transaction has ended, so the next
      // delete can reuse it.
      __preparedStmtOfDeleteBEFeatureFlagData.release(_stmt);
    }
  }

  // Returns a stream that emits the user's rows now and again after every change to the table. The
  // query object is bound once and kept for the life of the returned Flowable.
  @Override
  public Flowable<List<BackEndFeatureFlagsResponse>> getFeatureFlagsByUserId(final int userId) {
    // SELECT * brings back every column. The loop reads them by name and does not rely on their
    // order in the result.
    final String _sql = "SELECT * from back_end_feature_flags_table WHERE user_id = ?";
    // Gets a pooled query with one argument slot for the single question mark. It is released by
    // finalize() below, not when the method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The user id fills slot 1, the WHERE user_id placeholder. Negative or zero ids are bound as
    // given and simply match whatever rows hold them.
    _statement.bindLong(_argIndex, userId);
    // The false argument means the query is not wrapped in a transaction. The table name array
    // tells Room which table to watch, so any write to it triggers a new query, including changes
    // to other users' rows and the delete-all.
    return RxRoom.createFlowable(__db, false, new String[]{"back_end_feature_flags_table"}, new Callable<List<BackEndFeatureFlagsResponse>>() {
      @Override
      @NonNull
      public List<BackEndFeatureFlagsResponse> call() throws Exception {
        // Runs the query on whatever thread Room schedules for the Flowable. The false means the
        // cursor is not copied, and the null means no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column position is looked up once, before the loop. If the table lacks a column,
          // getColumnIndexOrThrow throws and the stream ends with an error instead of emitting a
          // list.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfApplePayTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "apple_pay_treatment");
          final int _cursorIndexOfAutoCreditShortWalkTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_credit_short_walk_treatment");
          final int _cursorIndexOfBellaOwnerSupportNumberTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "bella_owner_support_number_treatment");
          final int _cursorIndexOfBoardingAndSittingV2CancellationFeeTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "boarding_and_sitting_v2_cancellation_fee_treatment");
          final int _cursorIndexOfBoardingAndSittingV2Treatment = CursorUtil.getColumnIndexOrThrow(_cursor, "boarding_and_sitting_v2_treatment");
          final int _cursorIndexOfCanAccessSupportFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "can_access_support_flow");
          final int _cursorIndexOfCheckForSkipCc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_for_skip_cc");
          final int _cursorIndexOfCreditCardScan20PercentUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_card_scan_20_percent_users");
          final int _cursorIndexOfCreditScreenDisplayModularTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_screen_display_modular_treatment");
          final int _cursorIndexOfFlashSaleTest = CursorUtil.getColumnIndexOrThrow(_cursor, "flash_sale_test");
          final int _cursorIndexOfFocusedAppRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "focused_app_ratings");
          final int _cursorIndexOfFreeWalkPopupToScheduleTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "free_walk_popup_to_schedule_treatment");
          final int _cursorIndexOfGiveWalkGetWalkFunctional = CursorUtil.getColumnIndexOrThrow(_cursor, "give_walk_get_walk_functional");
          final int _cursorIndexOfHideFreeWalkButtonHomeScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "hide_free_walk_button_home_screen");
          final int _cursorIndexOfIsServiceable20MinuteEconomyWalk = CursorUtil.getColumnIndexOrThrow(_cursor, "is_serviceable_20_minute_economy_walk");
          final int _cursorIndexOfLockboxPricing = CursorUtil.getColumnIndexOrThrow(_cursor, "lockbox_pricing");
          final int _cursorIndexOfLoveFreeWalksTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "love_free_walks_treatment");
          final int _cursorIndexOfMediaGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "media_gallery");
          final int _cursorIndexOfModuleBuyCreditsTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "module_buy_credits_treatment");
          final int _cursorIndexOfModuleHolidaySaleTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "module_holiday_sale_treatment");
          final int _cursorIndexOfModuleSeasonalCreditSaleTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "module_seasonal_credit_sale_treatment");
          final int _cursorIndexOfOwnerCanEditMultipleDogs = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_can_edit_multiple_dogs");
          final int _cursorIndexOfOwnerWindowRequestTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_window_request_treatment");
          final int _cursorIndexOfPeriodicPackageTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "periodic_package_treatment");
          final int _cursorIndexOfPremiumExistingUsersTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "premium_existing_users_treatment");
          final int _cursorIndexOfPremiumNewUsersTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "premium_new_users_treatment");
          // The column promo_995_20_min_walk_treatment is read into promo99520MinWalkTreatment,
          // the reverse of the binding in the adapters.
          final int _cursorIndexOfPromo99520MinWalkTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_995_20_min_walk_treatment");
          final int _cursorIndexOfRebookPastWalkers = CursorUtil.getColumnIndexOrThrow(_cursor, "rebook_past_walkers");
          final int _cursorIndexOfRecurringOnboardingExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring_onboarding_excluded");
          final int _cursorIndexOfRecurringTileControl = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring_tile_control");
          final int _cursorIndexOfRecurringTileExperimentalRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring_tile_experimental_recurring");
          final int _cursorIndexOfRecurringTileExperimentalWeekly = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring_tile_experimental_weekly");
          final int _cursorIndexOfRecurringTileExperimentalWeeklyV2 = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring_tile_experimental_weekly_v2");
          final int _cursorIndexOfRecurringTileExperimentalWorkday = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring_tile_experimental_workday");
          final int _cursorIndexOfReducedRecurringAutoApproveDelayTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "reduced_recurring_auto_approve_delay_treatment");
          final int _cursorIndexOfServiceFeeTestNewUsersTest2 = CursorUtil.getColumnIndexOrThrow(_cursor, "service_fee_test_new_users_test_2");
          final int _cursorIndexOfShowPastWalkers = CursorUtil.getColumnIndexOrThrow(_cursor, "show_past_walkers");
          final int _cursorIndexOfSimpleScheduleHomeScreenTreatmentPending = CursorUtil.getColumnIndexOrThrow(_cursor, "simple_schedule_home_screen_treatment_pending");
          final int _cursorIndexOfSuggestedRecurringWalkTimesLabelTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "suggested_recurring_walk_times_label_treatment");
          final int _cursorIndexOfSuggestedRecurringWalkTimesModalTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "suggested_recurring_walk_times_modal_treatment");
          final int _cursorIndexOfTargetedFtuFullFareTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "targeted_ftu_full_fare_treatment");
          final int _cursorIndexOfTargetedStuFullFareTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "targeted_stu_full_fare_treatment");
          final int _cursorIndexOfTrustedWalkerSmartModuleCartoonFunctional = CursorUtil.getColumnIndexOrThrow(_cursor, "trusted_walker_smart_module_cartoon_functional");
          final int _cursorIndexOfTrustedWalkerSmartModulePhotosFunctional = CursorUtil.getColumnIndexOrThrow(_cursor, "trusted_walker_smart_module_photos_functional");
          final int _cursorIndexOfUjetOwnerTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "ujet_owner_treatment");
          final int _cursorIndexOfWagStoriesExistingUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "wag_stories_existing_users");
          final int _cursorIndexOfWagStoriesNewUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "wag_stories_new_users");
          final int _cursorIndexOfWagmojiForCurrentCustomersNoInviteFunctional = CursorUtil.getColumnIndexOrThrow(_cursor, "wagmoji_for_current_customers_no_invite_functional");
          final int _cursorIndexOfWagmojiForCurrentCustomersThreeInviteFunctional = CursorUtil.getColumnIndexOrThrow(_cursor, "wagmoji_for_current_customers_three_invite_functional");
          final int _cursorIndexOfWalkDistanceCohort = CursorUtil.getColumnIndexOrThrow(_cursor, "walk_distance_cohort");
          final int _cursorIndexOfWalkerBadgesOwnerTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "walker_badges_owner_treatment");
          final int _cursorIndexOfNewScheduleDupeEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "new_schedule_dupe_endpoint");
          final int _cursorIndexOfWagTagOrderTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "wag_tag_order_treatment");
          final int _cursorIndexOfWagTagPortalTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "wag_tag_portal_treatment");
          final int _cursorIndexOfWagTagManagePlanTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "wag_tag_manage_plan_treatment");
          final int _cursorIndexOfWalkPriceQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "walk_price_query");
          // booking_pretipping_owner_v1 is read into bookingPreTippingOwnerV1, matching where the
          // adapters wrote it.
          final int _cursorIndexOfBookingPreTippingOwnerV1 = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_pretipping_owner_v1");
          final int _cursorIndexOfPremiumWeeklyWalksTreatmentV1 = CursorUtil.getColumnIndexOrThrow(_cursor, "premium_weekly_walks_treatment_v1");
          final int _cursorIndexOfJwtAuthentication = CursorUtil.getColumnIndexOrThrow(_cursor, "jwt_authentication");
          final int _cursorIndexOfSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "success");
          // fill_predictor_v1 is read into fillPredictor and post_walk_v2 is read into
          // postWalkUiUpdate. These pairings must match the adapters, or a flag will be read from
          // a different column than it was written to.
          final int _cursorIndexOfFillPredictor = CursorUtil.getColumnIndexOrThrow(_cursor, "fill_predictor_v1");
          final int _cursorIndexOfPostWalkUiUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "post_walk_v2");
          final int _cursorIndexOfMyScheduleList = CursorUtil.getColumnIndexOrThrow(_cursor, "my_schedule_list");
          final int _cursorIndexOfBrazeContentCards = CursorUtil.getColumnIndexOrThrow(_cursor, "braze_content_cards");
          final int _cursorIndexOfPostWalkV3 = CursorUtil.getColumnIndexOrThrow(_cursor, "post_walk_v3");
          // Sized to the row count ahead of time. With no matching rows the list is empty, never
          // null, and the Flowable still emits it.
          final List<BackEndFeatureFlagsResponse> _result = new ArrayList<BackEndFeatureFlagsResponse>(_cursor.getCount());
          // One response object per row. Several rows for one user id would each produce a
          // separate list entry.
          while(_cursor.moveToNext()) {
            final BackEndFeatureFlagsResponse _item;
            _item = new BackEndFeatureFlagsResponse();
            // The user id is read with getInt, the type the adapters bound it from, so ids in int
            // range come back unchanged.
            _item.userId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfApplePayTreatment);
            // Any non-zero integer reads as true: 1 gives true, 0 gives false, and a stored 2
            // would also give true. This reverses the 1/0 encoding in bind().
            _item.applePayTreatment = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAutoCreditShortWalkTreatment);
            _item.autoCreditShortWalkTreatment = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfBellaOwnerSupportNumberTreatment);
            _item.bellaOwnerSupportNumberTreatment = _tmp_2 != 0;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfBoardingAndSittingV2CancellationFeeTreatment);
            _item.boardingAndSittingV2CancellationFeeTreatment = _tmp_3 != 0;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfBoardingAndSittingV2Treatment);
            _item.boardingAndSittingV2Treatment = _tmp_4 != 0;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfCanAccessSupportFlow);
            _item.canAccessSupportFlow = _tmp_5 != 0;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfCheckForSkipCc);
            _item.checkForSkipCc = _tmp_6 != 0;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfCreditCardScan20PercentUsers);
            _item.creditCardScan20PercentUsers = _tmp_7 != 0;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfCreditScreenDisplayModularTreatment);
            _item.creditScreenDisplayModularTreatment = _tmp_8 != 0;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfFlashSaleTest);
            _item.flashSaleTest = _tmp_9 != 0;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfFocusedAppRatings);
            _item.focusedAppRatings = _tmp_10 != 0;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfFreeWalkPopupToScheduleTreatment);
            _item.freeWalkPopupToScheduleTreatment = _tmp_11 != 0;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfGiveWalkGetWalkFunctional);
            _item.giveWalkGetWalkFunctional = _tmp_12 != 0;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfHideFreeWalkButtonHomeScreen);
            _item.hideFreeWalkButtonHomeScreen = _tmp_13 != 0;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsServiceable20MinuteEconomyWalk);
            // is_serviceable_20_minute_economy_walk comes back through the same non-zero test as
            // every other flag.
            _item.isServiceable20MinuteEconomyWalk = _tmp_14 != 0;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfLockboxPricing);
            _item.lockboxPricing = _tmp_15 != 0;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfLoveFreeWalksTreatment);
            _item.loveFreeWalksTreatment = _tmp_16 != 0;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfMediaGallery);
            _item.mediaGallery = _tmp_17 != 0;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfModuleBuyCreditsTreatment);
            _item.moduleBuyCreditsTreatment = _tmp_18 != 0;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfModuleHolidaySaleTreatment);
            _item.moduleHolidaySaleTreatment = _tmp_19 != 0;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfModuleSeasonalCreditSaleTreatment);
            _item.moduleSeasonalCreditSaleTreatment = _tmp_20 != 0;
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(_cursorIndexOfOwnerCanEditMultipleDogs);
            _item.ownerCanEditMultipleDogs = _tmp_21 != 0;
            final int _tmp_22;
            _tmp_22 = _cursor.getInt(_cursorIndexOfOwnerWindowRequestTreatment);
            _item.ownerWindowRequestTreatment = _tmp_22 != 0;
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfPeriodicPackageTreatment);
            _item.periodicPackageTreatment = _tmp_23 != 0;
            final int _tmp_24;
            _tmp_24 = _cursor.getInt(_cursorIndexOfPremiumExistingUsersTreatment);
            _item.premiumExistingUsersTreatment = _tmp_24 != 0;
            final int _tmp_25;
            _tmp_25 = _cursor.getInt(_cursorIndexOfPremiumNewUsersTreatment);
            _item.premiumNewUsersTreatment = _tmp_25 != 0;
            final int _tmp_26;
            _tmp_26 = _cursor.getInt(_cursorIndexOfPromo99520MinWalkTreatment);
            // A stored 0 in promo_995_20_min_walk_treatment gives false for
            // promo99520MinWalkTreatment.
            _item.promo99520MinWalkTreatment = _tmp_26 != 0;
            final int _tmp_27;
            _tmp_27 = _cursor.getInt(_cursorIndexOfRebookPastWalkers);
            _item.rebookPastWalkers = _tmp_27 != 0;
            final int _tmp_28;
            _tmp_28 = _cursor.getInt(_cursorIndexOfRecurringOnboardingExcluded);
            _item.recurringOnboardingExcluded = _tmp_28 != 0;
            final int _tmp_29;
            _tmp_29 = _cursor.getInt(_cursorIndexOfRecurringTileControl);
            _item.recurringTileControl = _tmp_29 != 0;
            final int _tmp_30;
            _tmp_30 = _cursor.getInt(_cursorIndexOfRecurringTileExperimentalRecurring);
            _item.recurringTileExperimentalRecurring = _tmp_30 != 0;
            final int _tmp_31;
            _tmp_31 = _cursor.getInt(_cursorIndexOfRecurringTileExperimentalWeekly);
            _item.recurringTileExperimentalWeekly = _tmp_31 != 0;
            final int _tmp_32;
            _tmp_32 = _cursor.getInt(_cursorIndexOfRecurringTileExperimentalWeeklyV2);
            _item.recurringTileExperimentalWeeklyV2 = _tmp_32 != 0;
            final int _tmp_33;
            _tmp_33 = _cursor.getInt(_cursorIndexOfRecurringTileExperimentalWorkday);
            _item.recurringTileExperimentalWorkday = _tmp_33 != 0;
            final int _tmp_34;
            _tmp_34 = _cursor.getInt(_cursorIndexOfReducedRecurringAutoApproveDelayTreatment);
            _item.reducedRecurringAutoApproveDelayTreatment = _tmp_34 != 0;
            final int _tmp_35;
            _tmp_35 = _cursor.getInt(_cursorIndexOfServiceFeeTestNewUsersTest2);
            _item.serviceFeeTestNewUsersTest2 = _tmp_35 != 0;
            final int _tmp_36;
            _tmp_36 = _cursor.getInt(_cursorIndexOfShowPastWalkers);
            _item.showPastWalkers = _tmp_36 != 0;
            final int _tmp_37;
            _tmp_37 = _cursor.getInt(_cursorIndexOfSimpleScheduleHomeScreenTreatmentPending);
            _item.simpleScheduleHomeScreenTreatmentPending = _tmp_37 != 0;
            final int _tmp_38;
            _tmp_38 = _cursor.getInt(_cursorIndexOfSuggestedRecurringWalkTimesLabelTreatment);
            _item.suggestedRecurringWalkTimesLabelTreatment = _tmp_38 != 0;
            final int _tmp_39;
            _tmp_39 = _cursor.getInt(_cursorIndexOfSuggestedRecurringWalkTimesModalTreatment);
            _item.suggestedRecurringWalkTimesModalTreatment = _tmp_39 != 0;
            final int _tmp_40;
            _tmp_40 = _cursor.getInt(_cursorIndexOfTargetedFtuFullFareTreatment);
            _item.targetedFtuFullFareTreatment = _tmp_40 != 0;
            final int _tmp_41;
            _tmp_41 = _cursor.getInt(_cursorIndexOfTargetedStuFullFareTreatment);
            _item.targetedStuFullFareTreatment = _tmp_41 != 0;
            final int _tmp_42;
            _tmp_42 = _cursor.getInt(_cursorIndexOfTrustedWalkerSmartModuleCartoonFunctional);
            _item.trustedWalkerSmartModuleCartoonFunctional = _tmp_42 != 0;
            final int _tmp_43;
            _tmp_43 = _cursor.getInt(_cursorIndexOfTrustedWalkerSmartModulePhotosFunctional);
            _item.trustedWalkerSmartModulePhotosFunctional = _tmp_43 != 0;
            final int _tmp_44;
            _tmp_44 = _cursor.getInt(_cursorIndexOfUjetOwnerTreatment);
            _item.ujetOwnerTreatment = _tmp_44 != 0;
            final int _tmp_45;
            _tmp_45 = _cursor.getInt(_cursorIndexOfWagStoriesExistingUsers);
            _item.wagStoriesExistingUsers = _tmp_45 != 0;
            final int _tmp_46;
            _tmp_46 = _cursor.getInt(_cursorIndexOfWagStoriesNewUsers);
            _item.wagStoriesNewUsers = _tmp_46 != 0;
            final int _tmp_47;
            _tmp_47 = _cursor.getInt(_cursorIndexOfWagmojiForCurrentCustomersNoInviteFunctional);
            _item.wagmojiForCurrentCustomersNoInviteFunctional = _tmp_47 != 0;
            final int _tmp_48;
            _tmp_48 = _cursor.getInt(_cursorIndexOfWagmojiForCurrentCustomersThreeInviteFunctional);
            _item.wagmojiForCurrentCustomersThreeInviteFunctional = _tmp_48 != 0;
            final int _tmp_49;
            _tmp_49 = _cursor.getInt(_cursorIndexOfWalkDistanceCohort);
            _item.walkDistanceCohort = _tmp_49 != 0;
            final int _tmp_50;
            _tmp_50 = _cursor.getInt(_cursorIndexOfWalkerBadgesOwnerTreatment);
            _item.walkerBadgesOwnerTreatment = _tmp_50 != 0;
            final int _tmp_51;
            _tmp_51 = _cursor.getInt(_cursorIndexOfNewScheduleDupeEndpoint);
            // The snake_case field new_schedule_dupe_endpoint is filled from the column of the
            // same name.
            _item.new_schedule_dupe_endpoint = _tmp_51 != 0;
            final int _tmp_52;
            _tmp_52 = _cursor.getInt(_cursorIndexOfWagTagOrderTreatment);
            _item.wagTagOrderTreatment = _tmp_52 != 0;
            final int _tmp_53;
            _tmp_53 = _cursor.getInt(_cursorIndexOfWagTagPortalTreatment);
            _item.wagTagPortalTreatment = _tmp_53 != 0;
            final int _tmp_54;
            _tmp_54 = _cursor.getInt(_cursorIndexOfWagTagManagePlanTreatment);
            _item.wagTagManagePlanTreatment = _tmp_54 != 0;
            final int _tmp_55;
            _tmp_55 = _cursor.getInt(_cursorIndexOfWalkPriceQuery);
            _item.walkPriceQuery = _tmp_55 != 0;
            final int _tmp_56;
            _tmp_56 = _cursor.getInt(_cursorIndexOfBookingPreTippingOwnerV1);
            _item.bookingPreTippingOwnerV1 = _tmp_56 != 0;
            final int _tmp_57;
            _tmp_57 = _cursor.getInt(_cursorIndexOfPremiumWeeklyWalksTreatmentV1);
            _item.premiumWeeklyWalksTreatmentV1 = _tmp_57 != 0;
            final int _tmp_58;
            _tmp_58 = _cursor.getInt(_cursorIndexOfJwtAuthentication);
            _item.jwtAuthentication = _tmp_58 != 0;
            final int _tmp_59;
            _tmp_59 = _cursor.getInt(_cursorIndexOfSuccess);
            _item.success = _tmp_59 != 0;
            final int _tmp_60;
            _tmp_60 = _cursor.getInt(_cursorIndexOfFillPredictor);
            // fillPredictor is filled from the value read at the fill_predictor_v1 column index.
            _item.fillPredictor = _tmp_60 != 0;
            final int _tmp_61;
            _tmp_61 = _cursor.getInt(_cursorIndexOfPostWalkUiUpdate);
            // postWalkUiUpdate is filled from post_walk_v2, so a change to post_walk_v3 does not
            // affect it.
            _item.postWalkUiUpdate = _tmp_61 != 0;
            final int _tmp_62;
            _tmp_62 = _cursor.getInt(_cursorIndexOfMyScheduleList);
            _item.myScheduleList = _tmp_62 != 0;
            final int _tmp_63;
            _tmp_63 = _cursor.getInt(_cursorIndexOfBrazeContentCards);
            _item.brazeContentCards = _tmp_63 != 0;
            final int _tmp_64;
            _tmp_64 = _cursor.getInt(_cursorIndexOfPostWalkV3);
            _item.postWalkV3 = _tmp_64 != 0;
            _result.add(_item);
          }
          // Each run builds a new list and new response objects, so a later emission never changes
          // items a subscriber already received.
          return _result;
        } finally {
          // The cursor is closed after every run, but the query object is kept, because the
          // Flowable runs this callable again on each table change.
          _cursor.close();
        }
      }

      // Releases the pooled query when the callable is garbage-collected, which happens only after
      // the Flowable no longer holds it. Until then the query and its bound user id stay out of
      // the pool.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot read of the user's rows: each subscription runs the query once, and later table
  // changes trigger no new emission.
  @Override
  public Single<List<BackEndFeatureFlagsResponse>> getFeatureFlagsByUserIdOnSingle(
      final int userId) {
    final String _sql = "SELECT * from back_end_feature_flags_table WHERE user_id = ?";
    // The query is acquired and bound when this method is called, not at subscribe time, and it is
    // kept until finalize() below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // createSingle runs the callable on subscribe. It does not watch the table, which is why no
    // table names are passed here, unlike the Flowable read.
    return RxRoom.createSingle(new Callable<List<BackEndFeatureFlagsResponse>>() {
      @Override
      @Nullable
      public List<BackEndFeatureFlagsResponse> call() throws Exception {
        // Same cursor call as the Flowable read: not copied and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // If a column is missing from the table, the Single fails with the exception raised
          // here.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfApplePayTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "apple_pay_treatment");
          final int _cursorIndexOfAutoCreditShortWalkTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_credit_short_walk_treatment");
          final int _cursorIndexOfBellaOwnerSupportNumberTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "bella_owner_support_number_treatment");
          final int _cursorIndexOfBoardingAndSittingV2CancellationFeeTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "boarding_and_sitting_v2_cancellation_fee_treatment");
          final int _cursorIndexOfBoardingAndSittingV2Treatment = CursorUtil.getColumnIndexOrThrow(_cursor, "boarding_and_sitting_v2_treatment");
          final int _cursorIndexOfCanAccessSupportFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "can_access_support_flow");
          final int _cursorIndexOfCheckForSkipCc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_for_skip_cc");
          final int _cursorIndexOfCreditCardScan20PercentUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_card_scan_20_percent_users");
          final int _cursorIndexOfCreditScreenDisplayModularTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_screen_display_modular_treatment");
          final int _cursorIndexOfFlashSaleTest = CursorUtil.getColumnIndexOrThrow(_cursor, "flash_sale_test");
          final int _cursorIndexOfFocusedAppRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "focused_app_ratings");
          final int _cursorIndexOfFreeWalkPopupToScheduleTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "free_walk_popup_to_schedule_treatment");
          final int _cursorIndexOfGiveWalkGetWalkFunctional = CursorUtil.getColumnIndexOrThrow(_cursor, "give_walk_get_walk_functional");
          final int _cursorIndexOfHideFreeWalkButtonHomeScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "hide_free_walk_button_home_screen");
          final int _cursorIndexOfIsServiceable20MinuteEconomyWalk = CursorUtil.getColumnIndexOrThrow(_cursor, "is_serviceable_20_minute_economy_walk");
          final int _cursorIndexOfLockboxPricing = CursorUtil.getColumnIndexOrThrow(_cursor, "lockbox_pricing");
          final int _cursorIndexOfLoveFreeWalksTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "love_free_walks_treatment");
          final int _cursorIndexOfMediaGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "media_gallery");
          final int _cursorIndexOfModuleBuyCreditsTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "module_buy_credits_treatment");
          final int _cursorIndexOfModuleHolidaySaleTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "module_holiday_sale_treatment");
          final int _cursorIndexOfModuleSeasonalCreditSaleTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "module_seasonal_credit_sale_treatment");
          final int _cursorIndexOfOwnerCanEditMultipleDogs = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_can_edit_multiple_dogs");
          final int _cursorIndexOfOwnerWindowRequestTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_window_request_treatment");
          final int _cursorIndexOfPeriodicPackageTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "periodic_package_treatment");
          final int _cursorIndexOfPremiumExistingUsersTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "premium_existing_users_treatment");
          final int _cursorIndexOfPremiumNewUsersTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "premium_new_users_treatment");
          // promo_995_20_min_walk_treatment maps to promo99520MinWalkTreatment, the same pairing
          // the Flowable read uses.
          final int _cursorIndexOfPromo99520MinWalkTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_995_20_min_walk_treatment");
          final int _cursorIndexOfRebookPastWalkers = CursorUtil.getColumnIndexOrThrow(_cursor, "rebook_past_walkers");
          final int _cursorIndexOfRecurringOnboardingExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring_onboarding_excluded");
          final int _cursorIndexOfRecurringTileControl = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring_tile_control");
          final int _cursorIndexOfRecurringTileExperimentalRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring_tile_experimental_recurring");
          final int _cursorIndexOfRecurringTileExperimentalWeekly = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring_tile_experimental_weekly");
          final int _cursorIndexOfRecurringTileExperimentalWeeklyV2 = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring_tile_experimental_weekly_v2");
          final int _cursorIndexOfRecurringTileExperimentalWorkday = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring_tile_experimental_workday");
          final int _cursorIndexOfReducedRecurringAutoApproveDelayTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "reduced_recurring_auto_approve_delay_treatment");
          final int _cursorIndexOfServiceFeeTestNewUsersTest2 = CursorUtil.getColumnIndexOrThrow(_cursor, "service_fee_test_new_users_test_2");
          final int _cursorIndexOfShowPastWalkers = CursorUtil.getColumnIndexOrThrow(_cursor, "show_past_walkers");
          final int _cursorIndexOfSimpleScheduleHomeScreenTreatmentPending = CursorUtil.getColumnIndexOrThrow(_cursor, "simple_schedule_home_screen_treatment_pending");
          final int _cursorIndexOfSuggestedRecurringWalkTimesLabelTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "suggested_recurring_walk_times_label_treatment");
          final int _cursorIndexOfSuggestedRecurringWalkTimesModalTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "suggested_recurring_walk_times_modal_treatment");
          final int _cursorIndexOfTargetedFtuFullFareTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "targeted_ftu_full_fare_treatment");
          final int _cursorIndexOfTargetedStuFullFareTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "targeted_stu_full_fare_treatment");
          final int _cursorIndexOfTrustedWalkerSmartModuleCartoonFunctional = CursorUtil.getColumnIndexOrThrow(_cursor, "trusted_walker_smart_module_cartoon_functional");
          final int _cursorIndexOfTrustedWalkerSmartModulePhotosFunctional = CursorUtil.getColumnIndexOrThrow(_cursor, "trusted_walker_smart_module_photos_functional");
          final int _cursorIndexOfUjetOwnerTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "ujet_owner_treatment");
          final int _cursorIndexOfWagStoriesExistingUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "wag_stories_existing_users");
          final int _cursorIndexOfWagStoriesNewUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "wag_stories_new_users");
          final int _cursorIndexOfWagmojiForCurrentCustomersNoInviteFunctional = CursorUtil.getColumnIndexOrThrow(_cursor, "wagmoji_for_current_customers_no_invite_functional");
          final int _cursorIndexOfWagmojiForCurrentCustomersThreeInviteFunctional = CursorUtil.getColumnIndexOrThrow(_cursor, "wagmoji_for_current_customers_three_invite_functional");
          final int _cursorIndexOfWalkDistanceCohort = CursorUtil.getColumnIndexOrThrow(_cursor, "walk_distance_cohort");
          final int _cursorIndexOfWalkerBadgesOwnerTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "walker_badges_owner_treatment");
          final int _cursorIndexOfNewScheduleDupeEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "new_schedule_dupe_endpoint");
          final int _cursorIndexOfWagTagOrderTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "wag_tag_order_treatment");
          final int _cursorIndexOfWagTagPortalTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "wag_tag_portal_treatment");
          final int _cursorIndexOfWagTagManagePlanTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "wag_tag_manage_plan_treatment");
          final int _cursorIndexOfWalkPriceQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "walk_price_query");
          final int _cursorIndexOfBookingPreTippingOwnerV1 = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_pretipping_owner_v1");
          final int _cursorIndexOfPremiumWeeklyWalksTreatmentV1 = CursorUtil.getColumnIndexOrThrow(_cursor, "premium_weekly_walks_treatment_v1");
          final int _cursorIndexOfJwtAuthentication = CursorUtil.getColumnIndexOrThrow(_cursor, "jwt_authentication");
          final int _cursorIndexOfSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "success");
          // fill_predictor_v1 and post_walk_v2, on the next line, are read into fillPredictor and
          // postWalkUiUpdate, as in the other two reads.
          final int _cursorIndexOfFillPredictor = CursorUtil.getColumnIndexOrThrow(_cursor, "fill_predictor_v1");
          final int _cursorIndexOfPostWalkUiUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "post_walk_v2");
          final int _cursorIndexOfMyScheduleList = CursorUtil.getColumnIndexOrThrow(_cursor, "my_schedule_list");
          final int _cursorIndexOfBrazeContentCards = CursorUtil.getColumnIndexOrThrow(_cursor, "braze_content_cards");
          final int _cursorIndexOfPostWalkV3 = CursorUtil.getColumnIndexOrThrow(_cursor, "post_walk_v3");
          // Presized like the Flowable read. No rows gives an empty list, so the Single succeeds
          // with an empty list rather than failing.
          final List<BackEndFeatureFlagsResponse> _result = new ArrayList<BackEndFeatureFlagsResponse>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BackEndFeatureFlagsResponse _item;
            _item = new BackEndFeatureFlagsResponse();
            // getInt for the user id, matching the bindLong of an int value at write time.
            _item.userId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfApplePayTreatment);
            // Non-zero test: the stored 1 becomes true and the stored 0 becomes false.
            _item.applePayTreatment = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAutoCreditShortWalkTreatment);
            _item.autoCreditShortWalkTreatment = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfBellaOwnerSupportNumberTreatment);
            _item.bellaOwnerSupportNumberTreatment = _tmp_2 != 0;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfBoardingAndSittingV2CancellationFeeTreatment);
            _item.boardingAndSittingV2CancellationFeeTreatment = _tmp_3 != 0;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfBoardingAndSittingV2Treatment);
            _item.boardingAndSittingV2Treatment = _tmp_4 != 0;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfCanAccessSupportFlow);
            _item.canAccessSupportFlow = _tmp_5 != 0;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfCheckForSkipCc);
            _item.checkForSkipCc = _tmp_6 != 0;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfCreditCardScan20PercentUsers);
            _item.creditCardScan20PercentUsers = _tmp_7 != 0;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfCreditScreenDisplayModularTreatment);
            _item.creditScreenDisplayModularTreatment = _tmp_8 != 0;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfFlashSaleTest);
            _item.flashSaleTest = _tmp_9 != 0;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfFocusedAppRatings);
            _item.focusedAppRatings = _tmp_10 != 0;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfFreeWalkPopupToScheduleTreatment);
            _item.freeWalkPopupToScheduleTreatment = _tmp_11 != 0;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfGiveWalkGetWalkFunctional);
            _item.giveWalkGetWalkFunctional = _tmp_12 != 0;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfHideFreeWalkButtonHomeScreen);
            _item.hideFreeWalkButtonHomeScreen = _tmp_13 != 0;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsServiceable20MinuteEconomyWalk);
            _item.isServiceable20MinuteEconomyWalk = _tmp_14 != 0;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfLockboxPricing);
            _item.lockboxPricing = _tmp_15 != 0;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfLoveFreeWalksTreatment);
            _item.loveFreeWalksTreatment = _tmp_16 != 0;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfMediaGallery);
            _item.mediaGallery = _tmp_17 != 0;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfModuleBuyCreditsTreatment);
            _item.moduleBuyCreditsTreatment = _tmp_18 != 0;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfModuleHolidaySaleTreatment);
            _item.moduleHolidaySaleTreatment = _tmp_19 != 0;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfModuleSeasonalCreditSaleTreatment);
            _item.moduleSeasonalCreditSaleTreatment = _tmp_20 != 0;
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(_cursorIndexOfOwnerCanEditMultipleDogs);
            _item.ownerCanEditMultipleDogs = _tmp_21 != 0;
            final int _tmp_22;
            _tmp_22 = _cursor.getInt(_cursorIndexOfOwnerWindowRequestTreatment);
            _item.ownerWindowRequestTreatment = _tmp_22 != 0;
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfPeriodicPackageTreatment);
            _item.periodicPackageTreatment = _tmp_23 != 0;
            final int _tmp_24;
            _tmp_24 = _cursor.getInt(_cursorIndexOfPremiumExistingUsersTreatment);
            _item.premiumExistingUsersTreatment = _tmp_24 != 0;
            final int _tmp_25;
            _tmp_25 = _cursor.getInt(_cursorIndexOfPremiumNewUsersTreatment);
            _item.premiumNewUsersTreatment = _tmp_25 != 0;
            final int _tmp_26;
            _tmp_26 = _cursor.getInt(_cursorIndexOfPromo99520MinWalkTreatment);
            _item.promo99520MinWalkTreatment = _tmp_26 != 0;
            final int _tmp_27;
            _tmp_27 = _cursor.getInt(_cursorIndexOfRebookPastWalkers);
            _item.rebookPastWalkers = _tmp_27 != 0;
            final int _tmp_28;
            _tmp_28 = _cursor.getInt(_cursorIndexOfRecurringOnboardingExcluded);
            _item.recurringOnboardingExcluded = _tmp_28 != 0;
            final int _tmp_29;
            _tmp_29 = _cursor.getInt(_cursorIndexOfRecurringTileControl);
            _item.recurringTileControl = _tmp_29 != 0;
            final int _tmp_30;
            _tmp_30 = _cursor.getInt(_cursorIndexOfRecurringTileExperimentalRecurring);
            _item.recurringTileExperimentalRecurring = _tmp_30 != 0;
            final int _tmp_31;
            _tmp_31 = _cursor.getInt(_cursorIndexOfRecurringTileExperimentalWeekly);
            _item.recurringTileExperimentalWeekly = _tmp_31 != 0;
            final int _tmp_32;
            _tmp_32 = _cursor.getInt(_cursorIndexOfRecurringTileExperimentalWeeklyV2);
            _item.recurringTileExperimentalWeeklyV2 = _tmp_32 != 0;
            final int _tmp_33;
            _tmp_33 = _cursor.getInt(_cursorIndexOfRecurringTileExperimentalWorkday);
            _item.recurringTileExperimentalWorkday = _tmp_33 != 0;
            final int _tmp_34;
            _tmp_34 = _cursor.getInt(_cursorIndexOfReducedRecurringAutoApproveDelayTreatment);
            _item.reducedRecurringAutoApproveDelayTreatment = _tmp_34 != 0;
            final int _tmp_35;
            _tmp_35 = _cursor.getInt(_cursorIndexOfServiceFeeTestNewUsersTest2);
            _item.serviceFeeTestNewUsersTest2 = _tmp_35 != 0;
            final int _tmp_36;
            _tmp_36 = _cursor.getInt(_cursorIndexOfShowPastWalkers);
            _item.showPastWalkers = _tmp_36 != 0;
            final int _tmp_37;
            _tmp_37 = _cursor.getInt(_cursorIndexOfSimpleScheduleHomeScreenTreatmentPending);
            _item.simpleScheduleHomeScreenTreatmentPending = _tmp_37 != 0;
            final int _tmp_38;
            _tmp_38 = _cursor.getInt(_cursorIndexOfSuggestedRecurringWalkTimesLabelTreatment);
            _item.suggestedRecurringWalkTimesLabelTreatment = _tmp_38 != 0;
            final int _tmp_39;
            _tmp_39 = _cursor.getInt(_cursorIndexOfSuggestedRecurringWalkTimesModalTreatment);
            _item.suggestedRecurringWalkTimesModalTreatment = _tmp_39 != 0;
            final int _tmp_40;
            _tmp_40 = _cursor.getInt(_cursorIndexOfTargetedFtuFullFareTreatment);
            _item.targetedFtuFullFareTreatment = _tmp_40 != 0;
            final int _tmp_41;
            _tmp_41 = _cursor.getInt(_cursorIndexOfTargetedStuFullFareTreatment);
            _item.targetedStuFullFareTreatment = _tmp_41 != 0;
            final int _tmp_42;
            _tmp_42 = _cursor.getInt(_cursorIndexOfTrustedWalkerSmartModuleCartoonFunctional);
            _item.trustedWalkerSmartModuleCartoonFunctional = _tmp_42 != 0;
            final int _tmp_43;
            _tmp_43 = _cursor.getInt(_cursorIndexOfTrustedWalkerSmartModulePhotosFunctional);
            _item.trustedWalkerSmartModulePhotosFunctional = _tmp_43 != 0;
            final int _tmp_44;
            _tmp_44 = _cursor.getInt(_cursorIndexOfUjetOwnerTreatment);
            _item.ujetOwnerTreatment = _tmp_44 != 0;
            final int _tmp_45;
            _tmp_45 = _cursor.getInt(_cursorIndexOfWagStoriesExistingUsers);
            _item.wagStoriesExistingUsers = _tmp_45 != 0;
            final int _tmp_46;
            _tmp_46 = _cursor.getInt(_cursorIndexOfWagStoriesNewUsers);
            _item.wagStoriesNewUsers = _tmp_46 != 0;
            final int _tmp_47;
            _tmp_47 = _cursor.getInt(_cursorIndexOfWagmojiForCurrentCustomersNoInviteFunctional);
            _item.wagmojiForCurrentCustomersNoInviteFunctional = _tmp_47 != 0;
            final int _tmp_48;
            _tmp_48 = _cursor.getInt(_cursorIndexOfWagmojiForCurrentCustomersThreeInviteFunctional);
            _item.wagmojiForCurrentCustomersThreeInviteFunctional = _tmp_48 != 0;
            final int _tmp_49;
            _tmp_49 = _cursor.getInt(_cursorIndexOfWalkDistanceCohort);
            _item.walkDistanceCohort = _tmp_49 != 0;
            final int _tmp_50;
            _tmp_50 = _cursor.getInt(_cursorIndexOfWalkerBadgesOwnerTreatment);
            _item.walkerBadgesOwnerTreatment = _tmp_50 != 0;
            final int _tmp_51;
            _tmp_51 = _cursor.getInt(_cursorIndexOfNewScheduleDupeEndpoint);
            // The snake_case field is filled from new_schedule_dupe_endpoint.
            _item.new_schedule_dupe_endpoint = _tmp_51 != 0;
            final int _tmp_52;
            _tmp_52 = _cursor.getInt(_cursorIndexOfWagTagOrderTreatment);
            _item.wagTagOrderTreatment = _tmp_52 != 0;
            final int _tmp_53;
            _tmp_53 = _cursor.getInt(_cursorIndexOfWagTagPortalTreatment);
            _item.wagTagPortalTreatment = _tmp_53 != 0;
            final int _tmp_54;
            _tmp_54 = _cursor.getInt(_cursorIndexOfWagTagManagePlanTreatment);
            _item.wagTagManagePlanTreatment = _tmp_54 != 0;
            final int _tmp_55;
            _tmp_55 = _cursor.getInt(_cursorIndexOfWalkPriceQuery);
            _item.walkPriceQuery = _tmp_55 != 0;
            final int _tmp_56;
            _tmp_56 = _cursor.getInt(_cursorIndexOfBookingPreTippingOwnerV1);
            _item.bookingPreTippingOwnerV1 = _tmp_56 != 0;
            final int _tmp_57;
            _tmp_57 = _cursor.getInt(_cursorIndexOfPremiumWeeklyWalksTreatmentV1);
            _item.premiumWeeklyWalksTreatmentV1 = _tmp_57 != 0;
            final int _tmp_58;
            _tmp_58 = _cursor.getInt(_cursorIndexOfJwtAuthentication);
            _item.jwtAuthentication = _tmp_58 != 0;
            final int _tmp_59;
            _tmp_59 = _cursor.getInt(_cursorIndexOfSuccess);
            _item.success = _tmp_59 != 0;
            final int _tmp_60;
            _tmp_60 = _cursor.getInt(_cursorIndexOfFillPredictor);
            _item.fillPredictor = _tmp_60 != 0;
            final int _tmp_61;
            _tmp_61 = _cursor.getInt(_cursorIndexOfPostWalkUiUpdate);
            _item.postWalkUiUpdate = _tmp_61 != 0;
            final int _tmp_62;
            _tmp_62 = _cursor.getInt(_cursorIndexOfMyScheduleList);
            _item.myScheduleList = _tmp_62 != 0;
            final int _tmp_63;
            _tmp_63 = _cursor.getInt(_cursorIndexOfBrazeContentCards);
            _item.brazeContentCards = _tmp_63 != 0;
            final int _tmp_64;
            _tmp_64 = _cursor.getInt(_cursorIndexOfPostWalkV3);
            // post_walk_v3 is the last flag read; it is bound at index 66 in both adapters.
            _item.postWalkV3 = _tmp_64 != 0;
            _result.add(_item);
          }
          // Always a list, never null; with no rows it is empty.
          return _result;
        } finally {
          // The cursor is closed on every path, including when a column lookup throws.
          _cursor.close();
        }
      }

      // As in the Flowable read, the pooled query is released only when this callable is
      // collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read on the caller's thread. It returns the same list the Rx reads build, but
  // releases its query before returning.
  @Override
  public List<BackEndFeatureFlagsResponse> getFeatureFlagsByUserIdStatic(final int userId) {
    final String _sql = "SELECT * from back_end_feature_flags_table WHERE user_id = ?";
    // The query is used once here, so it goes back to the pool in the finally block below, not
    // through finalize().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // The guard runs after binding; if it throws, the query is not released, because the try
    // starts only after the cursor is opened.
    __db.assertNotSuspendingTransaction();
    // Runs the query at once on the calling thread, with no copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A column lookup failure throws out of this method, after the finally block has closed the
      // cursor and released the query.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfApplePayTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "apple_pay_treatment");
      final int _cursorIndexOfAutoCreditShortWalkTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_credit_short_walk_treatment");
      final int _cursorIndexOfBellaOwnerSupportNumberTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "bella_owner_support_number_treatment");
      final int _cursorIndexOfBoardingAndSittingV2CancellationFeeTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "boarding_and_sitting_v2_cancellation_fee_treatment");
      final int _cursorIndexOfBoardingAndSittingV2Treatment = CursorUtil.getColumnIndexOrThrow(_cursor, "boarding_and_sitting_v2_treatment");
      final int _cursorIndexOfCanAccessSupportFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "can_access_support_flow");
      final int _cursorIndexOfCheckForSkipCc = CursorUtil.getColumnIndexOrThrow(_cursor, "check_for_skip_cc");
      final int _cursorIndexOfCreditCardScan20PercentUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_card_scan_20_percent_users");
      final int _cursorIndexOfCreditScreenDisplayModularTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_screen_display_modular_treatment");
      final int _cursorIndexOfFlashSaleTest = CursorUtil.getColumnIndexOrThrow(_cursor, "flash_sale_test");
      final int _cursorIndexOfFocusedAppRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "focused_app_ratings");
      final int _cursorIndexOfFreeWalkPopupToScheduleTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "free_walk_popup_to_schedule_treatment");
      final int _cursorIndexOfGiveWalkGetWalkFunctional = CursorUtil.getColumnIndexOrThrow(_cursor, "give_walk_get_walk_functional");
      final int _cursorIndexOfHideFreeWalkButtonHomeScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "hide_free_walk_button_home_screen");
      final int _cursorIndexOfIsServiceable20MinuteEconomyWalk = CursorUtil.getColumnIndexOrThrow(_cursor, "is_serviceable_20_minute_economy_walk");
      final int _cursorIndexOfLockboxPricing = CursorUtil.getColumnIndexOrThrow(_cursor, "lockbox_pricing");
      final int _cursorIndexOfLoveFreeWalksTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "love_free_walks_treatment");
      final int _cursorIndexOfMediaGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "media_gallery");
      final int _cursorIndexOfModuleBuyCreditsTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "module_buy_credits_treatment");
      final int _cursorIndexOfModuleHolidaySaleTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "module_holiday_sale_treatment");
      final int _cursorIndexOfModuleSeasonalCreditSaleTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "module_seasonal_credit_sale_treatment");
      final int _cursorIndexOfOwnerCanEditMultipleDogs = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_can_edit_multiple_dogs");
      final int _cursorIndexOfOwnerWindowRequestTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_window_request_treatment");
      final int _cursorIndexOfPeriodicPackageTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "periodic_package_treatment");
      final int _cursorIndexOfPremiumExistingUsersTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "premium_existing_users_treatment");
      final int _cursorIndexOfPremiumNewUsersTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "premium_new_users_treatment");
      // promo_995_20_min_walk_treatment again feeds promo99520MinWalkTreatment.
      final int _cursorIndexOfPromo99520MinWalkTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_995_20_min_walk_treatment");
      final int _cursorIndexOfRebookPastWalkers = CursorUtil.getColumnIndexOrThrow(_cursor, "rebook_past_walkers");
      final int _cursorIndexOfRecurringOnboardingExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring_onboarding_excluded");
      final int _cursorIndexOfRecurringTileControl = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring_tile_control");
      final int _cursorIndexOfRecurringTileExperimentalRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring_tile_experimental_recurring");
      final int _cursorIndexOfRecurringTileExperimentalWeekly = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring_tile_experimental_weekly");
      final int _cursorIndexOfRecurringTileExperimentalWeeklyV2 = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring_tile_experimental_weekly_v2");
      final int _cursorIndexOfRecurringTileExperimentalWorkday = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring_tile_experimental_workday");
      final int _cursorIndexOfReducedRecurringAutoApproveDelayTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "reduced_recurring_auto_approve_delay_treatment");
      final int _cursorIndexOfServiceFeeTestNewUsersTest2 = CursorUtil.getColumnIndexOrThrow(_cursor, "service_fee_test_new_users_test_2");
      final int _cursorIndexOfShowPastWalkers = CursorUtil.getColumnIndexOrThrow(_cursor, "show_past_walkers");
      final int _cursorIndexOfSimpleScheduleHomeScreenTreatmentPending = CursorUtil.getColumnIndexOrThrow(_cursor, "simple_schedule_home_screen_treatment_pending");
      final int _cursorIndexOfSuggestedRecurringWalkTimesLabelTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "suggested_recurring_walk_times_label_treatment");
      final int _cursorIndexOfSuggestedRecurringWalkTimesModalTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "suggested_recurring_walk_times_modal_treatment");
      final int _cursorIndexOfTargetedFtuFullFareTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "targeted_ftu_full_fare_treatment");
      final int _cursorIndexOfTargetedStuFullFareTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "targeted_stu_full_fare_treatment");
      final int _cursorIndexOfTrustedWalkerSmartModuleCartoonFunctional = CursorUtil.getColumnIndexOrThrow(_cursor, "trusted_walker_smart_module_cartoon_functional");
      final int _cursorIndexOfTrustedWalkerSmartModulePhotosFunctional = CursorUtil.getColumnIndexOrThrow(_cursor, "trusted_walker_smart_module_photos_functional");
      final int _cursorIndexOfUjetOwnerTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "ujet_owner_treatment");
      final int _cursorIndexOfWagStoriesExistingUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "wag_stories_existing_users");
      final int _cursorIndexOfWagStoriesNewUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "wag_stories_new_users");
      final int _cursorIndexOfWagmojiForCurrentCustomersNoInviteFunctional = CursorUtil.getColumnIndexOrThrow(_cursor, "wagmoji_for_current_customers_no_invite_functional");
      final int _cursorIndexOfWagmojiForCurrentCustomersThreeInviteFunctional = CursorUtil.getColumnIndexOrThrow(_cursor, "wagmoji_for_current_customers_three_invite_functional");
      final int _cursorIndexOfWalkDistanceCohort = CursorUtil.getColumnIndexOrThrow(_cursor, "walk_distance_cohort");
      final int _cursorIndexOfWalkerBadgesOwnerTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "walker_badges_owner_treatment");
      final int _cursorIndexOfNewScheduleDupeEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "new_schedule_dupe_endpoint");
      final int _cursorIndexOfWagTagOrderTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "wag_tag_order_treatment");
      final int _cursorIndexOfWagTagPortalTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "wag_tag_portal_treatment");
      final int _cursorIndexOfWagTagManagePlanTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "wag_tag_manage_plan_treatment");
      final int _cursorIndexOfWalkPriceQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "walk_price_query");
      final int _cursorIndexOfBookingPreTippingOwnerV1 = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_pretipping_owner_v1");
      final int _cursorIndexOfPremiumWeeklyWalksTreatmentV1 = CursorUtil.getColumnIndexOrThrow(_cursor, "premium_weekly_walks_treatment_v1");
      final int _cursorIndexOfJwtAuthentication = CursorUtil.getColumnIndexOrThrow(_cursor, "jwt_authentication");
      final int _cursorIndexOfSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "success");
      // fill_predictor_v1 feeds fillPredictor here too, and post_walk_v2 on the next line feeds
      // postWalkUiUpdate.
      final int _cursorIndexOfFillPredictor = CursorUtil.getColumnIndexOrThrow(_cursor, "fill_predictor_v1");
      final int _cursorIndexOfPostWalkUiUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "post_walk_v2");
      final int _cursorIndexOfMyScheduleList = CursorUtil.getColumnIndexOrThrow(_cursor, "my_schedule_list");
      final int _cursorIndexOfBrazeContentCards = CursorUtil.getColumnIndexOrThrow(_cursor, "braze_content_cards");
      final int _cursorIndexOfPostWalkV3 = CursorUtil.getColumnIndexOrThrow(_cursor, "post_walk_v3");
      // Presized to the row count. An empty result gives an empty list, so callers can test
      // isEmpty() without a null check.
      final List<BackEndFeatureFlagsResponse> _result = new ArrayList<BackEndFeatureFlagsResponse>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BackEndFeatureFlagsResponse _item;
        _item = new BackEndFeatureFlagsResponse();
        _item.userId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfApplePayTreatment);
        // Non-zero reads as true, the same rule as in the Rx reads.
        _item.applePayTreatment = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAutoCreditShortWalkTreatment);
        _item.autoCreditShortWalkTreatment = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBellaOwnerSupportNumberTreatment);
        _item.bellaOwnerSupportNumberTreatment = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfBoardingAndSittingV2CancellationFeeTreatment);
        _item.boardingAndSittingV2CancellationFeeTreatment = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfBoardingAndSittingV2Treatment);
        _item.boardingAndSittingV2Treatment = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfCanAccessSupportFlow);
        _item.canAccessSupportFlow = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfCheckForSkipCc);
        _item.checkForSkipCc = _tmp_6 != 0;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfCreditCardScan20PercentUsers);
        _item.creditCardScan20PercentUsers = _tmp_7 != 0;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfCreditScreenDisplayModularTreatment);
        _item.creditScreenDisplayModularTreatment = _tmp_8 != 0;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfFlashSaleTest);
        _item.flashSaleTest = _tmp_9 != 0;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfFocusedAppRatings);
        _item.focusedAppRatings = _tmp_10 != 0;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfFreeWalkPopupToScheduleTreatment);
        _item.freeWalkPopupToScheduleTreatment = _tmp_11 != 0;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfGiveWalkGetWalkFunctional);
        _item.giveWalkGetWalkFunctional = _tmp_12 != 0;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfHideFreeWalkButtonHomeScreen);
        _item.hideFreeWalkButtonHomeScreen = _tmp_13 != 0;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIsServiceable20MinuteEconomyWalk);
        _item.isServiceable20MinuteEconomyWalk = _tmp_14 != 0;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfLockboxPricing);
        _item.lockboxPricing = _tmp_15 != 0;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfLoveFreeWalksTreatment);
        _item.loveFreeWalksTreatment = _tmp_16 != 0;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfMediaGallery);
        _item.mediaGallery = _tmp_17 != 0;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfModuleBuyCreditsTreatment);
        _item.moduleBuyCreditsTreatment = _tmp_18 != 0;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfModuleHolidaySaleTreatment);
        _item.moduleHolidaySaleTreatment = _tmp_19 != 0;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfModuleSeasonalCreditSaleTreatment);
        _item.moduleSeasonalCreditSaleTreatment = _tmp_20 != 0;
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfOwnerCanEditMultipleDogs);
        _item.ownerCanEditMultipleDogs = _tmp_21 != 0;
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfOwnerWindowRequestTreatment);
        _item.ownerWindowRequestTreatment = _tmp_22 != 0;
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfPeriodicPackageTreatment);
        _item.periodicPackageTreatment = _tmp_23 != 0;
        final int _tmp_24;
        _tmp_24 = _cursor.getInt(_cursorIndexOfPremiumExistingUsersTreatment);
        _item.premiumExistingUsersTreatment = _tmp_24 != 0;
        final int _tmp_25;
        _tmp_25 = _cursor.getInt(_cursorIndexOfPremiumNewUsersTreatment);
        _item.premiumNewUsersTreatment = _tmp_25 != 0;
        final int _tmp_26;
        _tmp_26 = _cursor.getInt(_cursorIndexOfPromo99520MinWalkTreatment);
        _item.promo99520MinWalkTreatment = _tmp_26 != 0;
        final int _tmp_27;
        _tmp_27 = _cursor.getInt(_cursorIndexOfRebookPastWalkers);
        _item.rebookPastWalkers = _tmp_27 != 0;
        final int _tmp_28;
        _tmp_28 = _cursor.getInt(_cursorIndexOfRecurringOnboardingExcluded);
        _item.recurringOnboardingExcluded = _tmp_28 != 0;
        final int _tmp_29;
        _tmp_29 = _cursor.getInt(_cursorIndexOfRecurringTileControl);
        _item.recurringTileControl = _tmp_29 != 0;
        final int _tmp_30;
        _tmp_30 = _cursor.getInt(_cursorIndexOfRecurringTileExperimentalRecurring);
        _item.recurringTileExperimentalRecurring = _tmp_30 != 0;
        final int _tmp_31;
        _tmp_31 = _cursor.getInt(_cursorIndexOfRecurringTileExperimentalWeekly);
        _item.recurringTileExperimentalWeekly = _tmp_31 != 0;
        final int _tmp_32;
        _tmp_32 = _cursor.getInt(_cursorIndexOfRecurringTileExperimentalWeeklyV2);
        _item.recurringTileExperimentalWeeklyV2 = _tmp_32 != 0;
        final int _tmp_33;
        _tmp_33 = _cursor.getInt(_cursorIndexOfRecurringTileExperimentalWorkday);
        _item.recurringTileExperimentalWorkday = _tmp_33 != 0;
        final int _tmp_34;
        _tmp_34 = _cursor.getInt(_cursorIndexOfReducedRecurringAutoApproveDelayTreatment);
        _item.reducedRecurringAutoApproveDelayTreatment = _tmp_34 != 0;
        final int _tmp_35;
        _tmp_35 = _cursor.getInt(_cursorIndexOfServiceFeeTestNewUsersTest2);
        _item.serviceFeeTestNewUsersTest2 = _tmp_35 != 0;
        final int _tmp_36;
        _tmp_36 = _cursor.getInt(_cursorIndexOfShowPastWalkers);
        _item.showPastWalkers = _tmp_36 != 0;
        final int _tmp_37;
        _tmp_37 = _cursor.getInt(_cursorIndexOfSimpleScheduleHomeScreenTreatmentPending);
        _item.simpleScheduleHomeScreenTreatmentPending = _tmp_37 != 0;
        final int _tmp_38;
        _tmp_38 = _cursor.getInt(_cursorIndexOfSuggestedRecurringWalkTimesLabelTreatment);
        _item.suggestedRecurringWalkTimesLabelTreatment = _tmp_38 != 0;
        final int _tmp_39;
        _tmp_39 = _cursor.getInt(_cursorIndexOfSuggestedRecurringWalkTimesModalTreatment);
        _item.suggestedRecurringWalkTimesModalTreatment = _tmp_39 != 0;
        final int _tmp_40;
        _tmp_40 = _cursor.getInt(_cursorIndexOfTargetedFtuFullFareTreatment);
        _item.targetedFtuFullFareTreatment = _tmp_40 != 0;
        final int _tmp_41;
        _tmp_41 = _cursor.getInt(_cursorIndexOfTargetedStuFullFareTreatment);
        _item.targetedStuFullFareTreatment = _tmp_41 != 0;
        final int _tmp_42;
        _tmp_42 = _cursor.getInt(_cursorIndexOfTrustedWalkerSmartModuleCartoonFunctional);
        _item.trustedWalkerSmartModuleCartoonFunctional = _tmp_42 != 0;
        final int _tmp_43;
        _tmp_43 = _cursor.getInt(_cursorIndexOfTrustedWalkerSmartModulePhotosFunctional);
        _item.trustedWalkerSmartModulePhotosFunctional = _tmp_43 != 0;
        final int _tmp_44;
        _tmp_44 = _cursor.getInt(_cursorIndexOfUjetOwnerTreatment);
        _item.ujetOwnerTreatment = _tmp_44 != 0;
        final int _tmp_45;
        _tmp_45 = _cursor.getInt(_cursorIndexOfWagStoriesExistingUsers);
        _item.wagStoriesExistingUsers = _tmp_45 != 0;
        final int _tmp_46;
        _tmp_46 = _cursor.getInt(_cursorIndexOfWagStoriesNewUsers);
        _item.wagStoriesNewUsers = _tmp_46 != 0;
        final int _tmp_47;
        _tmp_47 = _cursor.getInt(_cursorIndexOfWagmojiForCurrentCustomersNoInviteFunctional);
        _item.wagmojiForCurrentCustomersNoInviteFunctional = _tmp_47 != 0;
        final int _tmp_48;
        _tmp_48 = _cursor.getInt(_cursorIndexOfWagmojiForCurrentCustomersThreeInviteFunctional);
        _item.wagmojiForCurrentCustomersThreeInviteFunctional = _tmp_48 != 0;
        final int _tmp_49;
        _tmp_49 = _cursor.getInt(_cursorIndexOfWalkDistanceCohort);
        _item.walkDistanceCohort = _tmp_49 != 0;
        final int _tmp_50;
        _tmp_50 = _cursor.getInt(_cursorIndexOfWalkerBadgesOwnerTreatment);
        _item.walkerBadgesOwnerTreatment = _tmp_50 != 0;
        final int _tmp_51;
        _tmp_51 = _cursor.getInt(_cursorIndexOfNewScheduleDupeEndpoint);
        // new_schedule_dupe_endpoint is read straight into the field of the same name.
        _item.new_schedule_dupe_endpoint = _tmp_51 != 0;
        final int _tmp_52;
        _tmp_52 = _cursor.getInt(_cursorIndexOfWagTagOrderTreatment);
        _item.wagTagOrderTreatment = _tmp_52 != 0;
        final int _tmp_53;
        _tmp_53 = _cursor.getInt(_cursorIndexOfWagTagPortalTreatment);
        _item.wagTagPortalTreatment = _tmp_53 != 0;
        final int _tmp_54;
        _tmp_54 = _cursor.getInt(_cursorIndexOfWagTagManagePlanTreatment);
        _item.wagTagManagePlanTreatment = _tmp_54 != 0;
        final int _tmp_55;
        _tmp_55 = _cursor.getInt(_cursorIndexOfWalkPriceQuery);
        _item.walkPriceQuery = _tmp_55 != 0;
        final int _tmp_56;
        _tmp_56 = _cursor.getInt(_cursorIndexOfBookingPreTippingOwnerV1);
        _item.bookingPreTippingOwnerV1 = _tmp_56 != 0;
        final int _tmp_57;
        _tmp_57 = _cursor.getInt(_cursorIndexOfPremiumWeeklyWalksTreatmentV1);
        _item.premiumWeeklyWalksTreatmentV1 = _tmp_57 != 0;
        final int _tmp_58;
        _tmp_58 = _cursor.getInt(_cursorIndexOfJwtAuthentication);
        _item.jwtAuthentication = _tmp_58 != 0;
        final int _tmp_59;
        _tmp_59 = _cursor.getInt(_cursorIndexOfSuccess);
        _item.success = _tmp_59 != 0;
        final int _tmp_60;
        _tmp_60 = _cursor.getInt(_cursorIndexOfFillPredictor);
        _item.fillPredictor = _tmp_60 != 0;
        final int _tmp_61;
        _tmp_61 = _cursor.getInt(_cursorIndexOfPostWalkUiUpdate);
        _item.postWalkUiUpdate = _tmp_61 != 0;
        final int _tmp_62;
        _tmp_62 = _cursor.getInt(_cursorIndexOfMyScheduleList);
        _item.myScheduleList = _tmp_62 != 0;
        final int _tmp_63;
        _tmp_63 = _cursor.getInt(_cursorIndexOfBrazeContentCards);
        _item.brazeContentCards = _tmp_63 != 0;
        final int _tmp_64;
        _tmp_64 = _cursor.getInt(_cursorIndexOfPostWalkV3);
        _item.postWalkV3 = _tmp_64 != 0;
        _result.add(_item);
      }
      // The list is returned before the finally block runs, so the cursor is closed and the query
      // released as the method exits.
      return _result;
    } finally {
      _cursor.close();
      // The query is released after the cursor closes, returning it to Room's pool for reuse.
      _statement.release();
    }
  }

  // Counts all rows in the table, for every user together, on the calling thread.
  @Override
  public int getCountBEFeatureFlags() {
    // count(*) with no GROUP BY always yields exactly one result row, so LIMIT 1 does not change
    // the number. With three stored rows the result is 3; with an empty table it is 0.
    final String _sql = "SELECT count(*) FROM back_end_feature_flags_table LIMIT 1";
    // Zero argument slots, because this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The fallback to 0 applies only if the cursor has no first row. The single count row
      // normally makes this branch read the count.
      if (_cursor.moveToFirst()) {
        // Index 0 is the only column, count(*). A count above the int range would not fit getInt,
        // but one row per write keeps counts small in practice.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally, as in the static read, so the query returns to the pool even if
      // reading the cursor throws.
      _statement.release();
    }
  }

  // Returns an empty list because no type converters are involved: every value is an int, or a
  // boolean carried as an int through bindLong and getInt.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
