/*
 * Implements the Room database declared by WagOwnerDatabase as a fixed schema of thirteen SQLite
 * tables, and hands out one lazily built DAO per accessor. When the file is first opened,
 * RoomOpenHelper calls createAllTables and stores the identity hash in room_master_table. When the
 * stored version differs, it runs the supplied migrations (or, if allowed, the destructive path
 * through dropAllTables) and uses onValidateSchema to check each live table against the layout
 * expected here. The same thirteen table names appear in createAllTables, dropAllTables,
 * clearAllTables, the invalidation tracker and the validation code, and these lists have to stay
 * in step. Each execSQL call goes through New Relic's SQLiteInstrumentation when the handle is a
 * framework SQLiteDatabase, and through SupportSQLiteDatabase.execSQL otherwise.
 */
package com.galtara.owner.persistence;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.galtara.owner.persistence.featureFlag.BackEndFeatureFlagsDao;
import com.galtara.owner.persistence.featureFlag.BackEndFeatureFlagsDao_Impl;
import com.galtara.owner.persistence.featureFlag.FrontEndFeatureFlagsDao;
import com.galtara.owner.persistence.featureFlag.FrontEndFeatureFlagsDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Instrumented
public final class WagOwnerDatabase_Impl extends WagOwnerDatabase {
  /**
   * Null until backEndFeatureFlagsDao() first runs, then holds that single instance for the life
   * of this database object. volatile makes the write done under the lock visible to threads
   * reading on the unlocked fast path, so they cannot observe a reference to a partly constructed
   * DAO.
   */
  private volatile BackEndFeatureFlagsDao _backEndFeatureFlagsDao;

  /**
   * Filled once by branchWorkDao() under the same volatile publication rule. BranchWorkDao_Impl is
   * also consulted statically by getRequiredTypeConverters, which needs no instance.
   */
  private volatile BranchWorkDao _branchWorkDao;

  /**
   * Filled once by frontEndFeatureFlagsDao(); assigned only inside that accessor's synchronized
   * block.
   */
  private volatile FrontEndFeatureFlagsDao _frontEndFeatureFlagsDao;

  /**
   * Filled once by nextServiceDao(); stays null if that accessor is never called.
   */
  private volatile NextServiceDao _nextServiceDao;

  /**
   * Filled once by petDao(); the cached object is returned to every later caller.
   */
  private volatile PetDao _petDao;

  /**
   * Filled once by preferredWalkerDao(); read without locking once set.
   */
  private volatile PreferredWalkerDao _preferredWalkerDao;

  /**
   * Backs premiumBenefitsDao(). The accessor name is plural while the field and type are singular,
   * so search by type when tracing where this DAO is used.
   */
  private volatile PremiumBenefitDao _premiumBenefitDao;

  /**
   * Filled once by premiumSubscriptionDao(); same lazy, single-instance rule as the other DAO
   * fields.
   */
  private volatile PremiumSubscriptionDao _premiumSubscriptionDao;

  /**
   * Filled once by scheduleServicesEstimatePriceDao(); written only while holding the database's
   * monitor.
   */
  private volatile ScheduleServicesEstimatePriceDao _scheduleServicesEstimatePriceDao;

  /**
   * Filled once by trainingTypeInfoDao().
   */
  private volatile TrainingTypeInfoDao _trainingTypeInfoDao;

  /**
   * Filled once by wagPremiumSubscribeDao().
   */
  private volatile WagPremiumSubscribeDao _wagPremiumSubscribeDao;

  /**
   * Filled once by walkPriceEstimateDao(), the last of the twelve cached DAO references.
   */
  private volatile WalkPriceEstimateDao _walkPriceEstimateDao;

  /**
   * Returns the single BackEndFeatureFlagsDao for this database, building it on first use with
   * double-checked locking. Trace: two threads call while the field is null. Both miss the fast
   * check, and one enters the monitor and constructs the DAO. The other then enters, finds the
   * field set on the re-check and returns the same object. Later calls return from the first check
   * without locking.
   */
  @Override
  public BackEndFeatureFlagsDao backEndFeatureFlagsDao() {
    // Unlocked fast path. After the first build every call ends here, so steady-state access costs
    // one volatile read.
    if (_backEndFeatureFlagsDao != null) {
      return _backEndFeatureFlagsDao;
    } else {
      // Locks on the database object itself, the same monitor that every DAO accessor in this
      // class uses. First-time construction of different DAOs is therefore serialized too.
      synchronized(this) {
        // This second null check keeps construction single. A thread that waited on the monitor
        // while another built the DAO sees the field already set and skips building a duplicate.
        if(_backEndFeatureFlagsDao == null) {
          // The DAO receives this database, through which it runs its statements. The field is
          // assigned only here, so the instance is never replaced, and any state it holds lives as
          // long as the database object.
          _backEndFeatureFlagsDao = new BackEndFeatureFlagsDao_Impl(this);
        }
        return _backEndFeatureFlagsDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern as backEndFeatureFlagsDao: an unlocked read first, then a
   * locked re-check and a build on the first call.
   */
  @Override
  public BranchWorkDao branchWorkDao() {
    if (_branchWorkDao != null) {
      return _branchWorkDao;
    } else {
      synchronized(this) {
        if(_branchWorkDao == null) {
          _branchWorkDao = new BranchWorkDao_Impl(this);
        }
        return _branchWorkDao;
      }
    }
  }

  /**
   * Empties all thirteen entity tables in one transaction, then compacts the file. Only rows are
   * removed; the tables, their layout and room_master_table remain, so the next open validates
   * without any migration. If any DELETE throws, setTransactionSuccessful is skipped and
   * endTransaction rolls every delete back. The finally block still checkpoints and may vacuum,
   * and the original exception then reaches the caller.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries. The
    // deletes, the checkpoint and VACUUM below can take a long time on a large file.
    super.assertNotMainThread();
    // Asking for the writable handle opens the file if it is not open yet, running creation or
    // migration first. A database that was never opened is therefore built before being emptied.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is begun on the RoomDatabase rather than on _db, so Room's invalidation
      // tracker is involved. When the transaction ends, observers of these tables are told that
      // the tables changed and re-run to see them empty.
      super.beginTransaction();
      // The cast through Object lets the compiler accept an instanceof test between the
      // SupportSQLiteDatabase interface and the framework SQLiteDatabase class. A framework handle
      // goes through New Relic's SQLiteInstrumentation wrapper; anything else runs the statement
      // directly. Both branches carry the same SQL, so an edit to one string has to be copied to
      // its twin, here and in every pair below.
      if ((Object) _db instanceof SQLiteDatabase) {
        // Every ForeignKey set in onValidateSchema is empty, so no table references another and
        // the order of these DELETEs imposes no constraint.
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `back_end_feature_flags_table`");
      } else {
        _db.execSQL("DELETE FROM `back_end_feature_flags_table`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `front_end_feature_flags_table`");
      } else {
        _db.execSQL("DELETE FROM `front_end_feature_flags_table`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `preferred_walkers_pagination_details_table`");
      } else {
        _db.execSQL("DELETE FROM `preferred_walkers_pagination_details_table`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `preferred_walker_details_table`");
      } else {
        _db.execSQL("DELETE FROM `preferred_walker_details_table`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `walk_price_estimate_table`");
      } else {
        _db.execSQL("DELETE FROM `walk_price_estimate_table`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `wag_premium_subscribe_details_table`");
      } else {
        _db.execSQL("DELETE FROM `wag_premium_subscribe_details_table`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `training_type_info_table`");
      } else {
        _db.execSQL("DELETE FROM `training_type_info_table`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `signup_and_fwe_template_table`");
      } else {
        _db.execSQL("DELETE FROM `signup_and_fwe_template_table`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `estimate_price_available_service_table`");
      } else {
        _db.execSQL("DELETE FROM `estimate_price_available_service_table`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `premium_benefits_table`");
      } else {
        _db.execSQL("DELETE FROM `premium_benefits_table`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `premium_benefits_subscription_table`");
      } else {
        _db.execSQL("DELETE FROM `premium_benefits_subscription_table`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `next_service_table`");
      } else {
        _db.execSQL("DELETE FROM `next_service_table`");
      }
      // The last of the thirteen deletes. This list, the tracker's table list and createAllTables
      // name the same tables; a table left out here would keep its rows after a clear.
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `pets_table`");
      } else {
        _db.execSQL("DELETE FROM `pets_table`");
      }
      // Marks the transaction for commit and is reached only when all thirteen deletes succeeded.
      // Without it, endTransaction rolls back silently and the rows stay with no error raised.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction, committing or rolling back as decided above. If an outer transaction
      // is already open on this thread, this closes only the nested level, and the outer one
      // decides the outcome.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so compaction is skipped while an enclosing
      // transaction is still open. The rows are still deleted; only the file is not shrunk.
      if (!_db.inTransaction()) {
        if ((Object) _db instanceof SQLiteDatabase) {
          // VACUUM rewrites the database file to drop the pages freed by the deletes, shrinking it
          // on disk. While it runs it can need free space of up to about twice the file's size.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "VACUUM");
        } else {
          _db.execSQL("VACUUM");
        }
      }
    }
  }

  /**
   * Builds the tracker that Room uses to tell observing queries, such as LiveData or Flow results,
   * that a table has changed. Tracking works by table name, so the thirteen names passed here must
   * match the names in createAllTables exactly, and a table missing from this list cannot be
   * observed.
   */
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Empty, because no table is an FTS table backed by a separate content table, so there is no
    // shadow-table name to map.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty, because the schema defines no views, so no view has to be expanded into the tables it
    // reads.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // room_master_table is left out, so writing the identity hash does not wake any observer.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "back_end_feature_flags_table","front_end_feature_flags_table","preferred_walkers_pagination_details_table","preferred_walker_details_table","walk_price_estimate_table","wag_premium_subscribe_details_table","training_type_info_table","signup_and_fwe_template_table","estimate_price_available_service_table","premium_benefits_table","premium_benefits_subscription_table","next_service_table","pets_table");
  }

  /**
   * Builds the open helper that owns the SQLite connection. The anonymous Delegate supplies the
   * hooks RoomOpenHelper calls while opening. A new file gets createAllTables and onCreate. A
   * version change gets onPreMigrate, the migrations or the destructive path, onValidateSchema and
   * onPostMigrate. onOpen runs once a connection is ready. The returned helper opens nothing by
   * itself; the file is created or upgraded on the first getWritableDatabase or
   * getReadableDatabase call.
   */
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 68 is the schema version. Any change to a table, column, type, nullability or key here
    // requires raising it and supplying a Migration; otherwise the version stays equal while
    // validation or the identity hash mismatches on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(68) {
      // Runs on a fresh database, and again after dropAllTables on the destructive path. IF NOT
      // EXISTS passes over a table that is already present instead of failing, but that table
      // keeps its old layout, which validation later checks. Each column declared here has to
      // agree with its TableInfo entry in onValidateSchema on name, type affinity, nullability and
      // key position; otherwise a database built by this very method would fail its own
      // validation.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        if ((Object) _db instanceof SQLiteDatabase) {
          // One row per user_id, which as the sole INTEGER key also serves as the rowid. The 65
          // flag columns are INTEGER NOT NULL with no default, so an insert that binds null to any
          // flag fails with a constraint error. A migration that adds a flag through ALTER TABLE
          // must give it a non-null DEFAULT, as SQLite requires for a NOT NULL column added that
          // way.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"CREATE TABLE IF NOT EXISTS `back_end_feature_flags_table` (`user_id` INTEGER NOT NULL, `apple_pay_treatment` INTEGER NOT NULL, `auto_credit_short_walk_treatment` INTEGER NOT NULL, `bella_owner_support_number_treatment` INTEGER NOT NULL, `boarding_and_sitting_v2_cancellation_fee_treatment` INTEGER NOT NULL, `boarding_and_sitting_v2_treatment` INTEGER NOT NULL, `can_access_support_flow` INTEGER NOT NULL, `check_for_skip_cc` INTEGER NOT NULL, `credit_card_scan_20_percent_users` INTEGER NOT NULL, `credit_screen_display_modular_treatment` INTEGER NOT NULL, `flash_sale_test` INTEGER NOT NULL, `focused_app_ratings` INTEGER NOT NULL, `free_walk_popup_to_schedule_treatment` INTEGER NOT NULL, `give_walk_get_walk_functional` INTEGER NOT NULL, `hide_free_walk_button_home_screen` INTEGER NOT NULL, `is_serviceable_20_minute_economy_walk` INTEGER NOT NULL, `lockbox_pricing` INTEGER NOT NULL, `love_free_walks_treatment` INTEGER NOT NULL, `media_gallery` INTEGER NOT NULL, `module_buy_credits_treatment` INTEGER NOT NULL, `module_holiday_sale_treatment` INTEGER NOT NULL, `module_seasonal_credit_sale_treatment` INTEGER NOT NULL, `owner_can_edit_multiple_dogs` INTEGER NOT NULL, `owner_window_request_treatment` INTEGER NOT NULL, `periodic_package_treatment` INTEGER NOT NULL, `premium_existing_users_treatment` INTEGER NOT NULL, `premium_new_users_treatment` INTEGER NOT NULL, `promo_995_20_min_walk_treatment` INTEGER NOT NULL, `rebook_past_walkers` INTEGER NOT NULL, `recurring_onboarding_excluded` INTEGER NOT NULL, `recurring_tile_control` INTEGER NOT NULL, `recurring_tile_experimental_recurring` INTEGER NOT NULL, `recurring_tile_experimental_weekly` INTEGER NOT NULL, `recurring_tile_experimental_weekly_v2` INTEGER NOT NULL, `recurring_tile_experimental_workday` INTEGER NOT NULL, `reduced_recurring_auto_approve_delay_treatment` INTEGER NOT NULL, `service_fee_test_new_users_test_2` INTEGER NOT NULL, `show_past_walkers` INTEGER NOT NULL, `simple_schedule_home_screen_treatment_pending` INTEGER NOT NULL, `suggested_recurring_walk_times_label_treatment` INTEGER NOT NULL, `suggested_recurring_walk_times_modal_treatment` INTEGER NOT NULL, `targeted_ftu_full_fare_treatment` INTEGER NOT NULL, `targeted_stu_full_fare_treatment` INTEGER NOT NULL, `trusted_walker_smart_module_cartoon_functional` INTEGER NOT NULL, `trusted_walker_smart_module_photos_functional` INTEGER NOT NULL, `ujet_owner_treatment` INTEGER NOT NULL, `wag_stories_existing_users` INTEGER NOT NULL, `wag_stories_new_users` INTEGER NOT NULL, `wagmoji_for_current_customers_no_invite_functional` INTEGER NOT NULL, `wagmoji_for_current_customers_three_invite_functional` INTEGER NOT NULL, `walk_distance_cohort` INTEGER NOT NULL, `walker_badges_owner_treatment` INTEGER NOT NULL, `new_schedule_dupe_endpoint` INTEGER NOT NULL, `wag_tag_order_treatment` INTEGER NOT NULL, `wag_tag_portal_treatment` INTEGER NOT NULL, `wag_tag_manage_plan_treatment` INTEGER NOT NULL, `walk_price_query` INTEGER NOT NULL, `booking_pretipping_owner_v1` INTEGER NOT NULL, `premium_weekly_walks_treatment_v1` INTEGER NOT NULL, `jwt_authentication` INTEGER NOT NULL, `success` INTEGER NOT NULL, `fill_predictor_v1` INTEGER NOT NULL, `post_walk_v2` INTEGER NOT NULL, `my_schedule_list` INTEGER NOT NULL, `braze_content_cards` INTEGER NOT NULL, `post_walk_v3` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `back_end_feature_flags_table` (`user_id` INTEGER NOT NULL, `apple_pay_treatment` INTEGER NOT NULL, `auto_credit_short_walk_treatment` INTEGER NOT NULL, `bella_owner_support_number_treatment` INTEGER NOT NULL, `boarding_and_sitting_v2_cancellation_fee_treatment` INTEGER NOT NULL, `boarding_and_sitting_v2_treatment` INTEGER NOT NULL, `can_access_support_flow` INTEGER NOT NULL, `check_for_skip_cc` INTEGER NOT NULL, `credit_card_scan_20_percent_users` INTEGER NOT NULL, `credit_screen_display_modular_treatment` INTEGER NOT NULL, `flash_sale_test` INTEGER NOT NULL, `focused_app_ratings` INTEGER NOT NULL, `free_walk_popup_to_schedule_treatment` INTEGER NOT NULL, `give_walk_get_walk_functional` INTEGER NOT NULL, `hide_free_walk_button_home_screen` INTEGER NOT NULL, `is_serviceable_20_minute_economy_walk` INTEGER NOT NULL, `lockbox_pricing` INTEGER NOT NULL, `love_free_walks_treatment` INTEGER NOT NULL, `media_gallery` INTEGER NOT NULL, `module_buy_credits_treatment` INTEGER NOT NULL, `module_holiday_sale_treatment` INTEGER NOT NULL, `module_seasonal_credit_sale_treatment` INTEGER NOT NULL, `owner_can_edit_multiple_dogs` INTEGER NOT NULL, `owner_window_request_treatment` INTEGER NOT NULL, `periodic_package_treatment` INTEGER NOT NULL, `premium_existing_users_treatment` INTEGER NOT NULL, `premium_new_users_treatment` INTEGER NOT NULL, `promo_995_20_min_walk_treatment` INTEGER NOT NULL, `rebook_past_walkers` INTEGER NOT NULL, `recurring_onboarding_excluded` INTEGER NOT NULL, `recurring_tile_control` INTEGER NOT NULL, `recurring_tile_experimental_recurring` INTEGER NOT NULL, `recurring_tile_experimental_weekly` INTEGER NOT NULL, `recurring_tile_experimental_weekly_v2` INTEGER NOT NULL, `recurring_tile_experimental_workday` INTEGER NOT NULL, `reduced_recurring_auto_approve_delay_treatment` INTEGER NOT NULL, `service_fee_test_new_users_test_2` INTEGER NOT NULL, `show_past_walkers` INTEGER NOT NULL, `simple_schedule_home_screen_treatment_pending` INTEGER NOT NULL, `suggested_recurring_walk_times_label_treatment` INTEGER NOT NULL, `suggested_recurring_walk_times_modal_treatment` INTEGER NOT NULL, `targeted_ftu_full_fare_treatment` INTEGER NOT NULL, `targeted_stu_full_fare_treatment` INTEGER NOT NULL, `trusted_walker_smart_module_cartoon_functional` INTEGER NOT NULL, `trusted_walker_smart_module_photos_functional` INTEGER NOT NULL, `ujet_owner_treatment` INTEGER NOT NULL, `wag_stories_existing_users` INTEGER NOT NULL, `wag_stories_new_users` INTEGER NOT NULL, `wagmoji_for_current_customers_no_invite_functional` INTEGER NOT NULL, `wagmoji_for_current_customers_three_invite_functional` INTEGER NOT NULL, `walk_distance_cohort` INTEGER NOT NULL, `walker_badges_owner_treatment` INTEGER NOT NULL, `new_schedule_dupe_endpoint` INTEGER NOT NULL, `wag_tag_order_treatment` INTEGER NOT NULL, `wag_tag_portal_treatment` INTEGER NOT NULL, `wag_tag_manage_plan_treatment` INTEGER NOT NULL, `walk_price_query` INTEGER NOT NULL, `booking_pretipping_owner_v1` INTEGER NOT NULL, `premium_weekly_walks_treatment_v1` INTEGER NOT NULL, `jwt_authentication` INTEGER NOT NULL, `success` INTEGER NOT NULL, `fill_predictor_v1` INTEGER NOT NULL, `post_walk_v2` INTEGER NOT NULL, `my_schedule_list` INTEGER NOT NULL, `braze_content_cards` INTEGER NOT NULL, `post_walk_v3` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
        }
        // One row per application_id text rather than per user. Every flag is NOT NULL, as in the
        // back-end table. One flag name appears in both tables, but as two separate columns with
        // no link between them.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"CREATE TABLE IF NOT EXISTS `front_end_feature_flags_table` (`application_id` TEXT NOT NULL, `sitting_boarding` INTEGER NOT NULL, `twenty_minute_walk` INTEGER NOT NULL, `edit_walks` INTEGER NOT NULL, `rebooking` INTEGER NOT NULL, `referred_by` INTEGER NOT NULL, `deep_links` INTEGER NOT NULL, `smart_modules` INTEGER NOT NULL, `feature_flag_ui` INTEGER NOT NULL, `second_walk_half_off` INTEGER NOT NULL, `current_walk_videos` INTEGER NOT NULL, `lockbox_photo_upload` INTEGER NOT NULL, `braze_content_cards` INTEGER NOT NULL, PRIMARY KEY(`application_id`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `front_end_feature_flags_table` (`application_id` TEXT NOT NULL, `sitting_boarding` INTEGER NOT NULL, `twenty_minute_walk` INTEGER NOT NULL, `edit_walks` INTEGER NOT NULL, `rebooking` INTEGER NOT NULL, `referred_by` INTEGER NOT NULL, `deep_links` INTEGER NOT NULL, `smart_modules` INTEGER NOT NULL, `feature_flag_ui` INTEGER NOT NULL, `second_walk_half_off` INTEGER NOT NULL, `current_walk_videos` INTEGER NOT NULL, `lockbox_photo_upload` INTEGER NOT NULL, `braze_content_cards` INTEGER NOT NULL, PRIMARY KEY(`application_id`))");
        }
        // Every column, the key included, is nullable. Because userId is the only key column and
        // is declared INTEGER, SQLite makes it the rowid alias, so a row inserted with a null
        // userId gets a newly generated integer rather than a null key. from and to are SQL
        // keywords that work as column names only because they are quoted, and any hand-written
        // query on this table must quote them too.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"CREATE TABLE IF NOT EXISTS `preferred_walkers_pagination_details_table` (`userId` INTEGER, `currentPage` INTEGER, `firstPageUrl` TEXT, `from` INTEGER, `lastPage` INTEGER, `lastPageUrl` TEXT, `nextPageUrl` TEXT, `path` TEXT, `perPage` INTEGER, `prevPageUrl` TEXT, `to` INTEGER, `total` INTEGER, PRIMARY KEY(`userId`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `preferred_walkers_pagination_details_table` (`userId` INTEGER, `currentPage` INTEGER, `firstPageUrl` TEXT, `from` INTEGER, `lastPage` INTEGER, `lastPageUrl` TEXT, `nextPageUrl` TEXT, `path` TEXT, `perPage` INTEGER, `prevPageUrl` TEXT, `to` INTEGER, `total` INTEGER, PRIMARY KEY(`userId`))");
        }
        // Keyed by the text id. Apart from the key, only is_trainer, nums_of_training and
        // can_rebook_for_in_home_training are NOT NULL. Coordinates appear in several columns of
        // different types: current_latitude, current_longitude and the current_location_ pair are
        // REAL, while latitude and longitude are TEXT.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"CREATE TABLE IF NOT EXISTS `preferred_walker_details_table` (`id` TEXT NOT NULL, `walker_id` TEXT, `userId` TEXT, `first_name` TEXT, `last_name` TEXT, `phone` TEXT, `email` TEXT, `created_at` TEXT, `updated_at` TEXT, `picture` TEXT, `bio` TEXT, `is_approved` INTEGER, `video` TEXT, `device_token` TEXT, `is_deleted` INTEGER, `thumb` TEXT, `current_latitude` REAL, `current_longitude` REAL, `current_location_last_update` INTEGER, `is_express_walker` INTEGER, `notes` TEXT, `gender` TEXT, `app_version` TEXT, `device` TEXT, `timezone` TEXT, `os_version` TEXT, `is_bonus_pay` INTEGER, `walk_completed_count` TEXT, `last_walk_completed` TEXT, `address` TEXT, `cropped_picture` TEXT, `rating` REAL, `no_ratings` INTEGER, `is_preferred_walker` INTEGER, `num_walks_completed_for_owner` INTEGER, `latitude` TEXT, `longitude` TEXT, `is_trainer` INTEGER NOT NULL, `nums_of_training` INTEGER NOT NULL, `can_rebook_for_in_home_training` INTEGER NOT NULL, `promoCode` TEXT, `profileLink` TEXT, `pivot_ownerId` TEXT, `pivot_walkerId` TEXT, `current_location_walkerId` INTEGER, `current_location_location` TEXT, `current_location_createdAt` TEXT, `current_location_updatedAt` TEXT, `current_location_latitude` REAL, `current_location_longitude` REAL, `service_status_description` TEXT, `service_status_icon` TEXT, `service_status_color` TEXT, PRIMARY KEY(`id`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `preferred_walker_details_table` (`id` TEXT NOT NULL, `walker_id` TEXT, `userId` TEXT, `first_name` TEXT, `last_name` TEXT, `phone` TEXT, `email` TEXT, `created_at` TEXT, `updated_at` TEXT, `picture` TEXT, `bio` TEXT, `is_approved` INTEGER, `video` TEXT, `device_token` TEXT, `is_deleted` INTEGER, `thumb` TEXT, `current_latitude` REAL, `current_longitude` REAL, `current_location_last_update` INTEGER, `is_express_walker` INTEGER, `notes` TEXT, `gender` TEXT, `app_version` TEXT, `device` TEXT, `timezone` TEXT, `os_version` TEXT, `is_bonus_pay` INTEGER, `walk_completed_count` TEXT, `last_walk_completed` TEXT, `address` TEXT, `cropped_picture` TEXT, `rating` REAL, `no_ratings` INTEGER, `is_preferred_walker` INTEGER, `num_walks_completed_for_owner` INTEGER, `latitude` TEXT, `longitude` TEXT, `is_trainer` INTEGER NOT NULL, `nums_of_training` INTEGER NOT NULL, `can_rebook_for_in_home_training` INTEGER NOT NULL, `promoCode` TEXT, `profileLink` TEXT, `pivot_ownerId` TEXT, `pivot_walkerId` TEXT, `current_location_walkerId` INTEGER, `current_location_location` TEXT, `current_location_createdAt` TEXT, `current_location_updatedAt` TEXT, `current_location_latitude` REAL, `current_location_longitude` REAL, `service_status_description` TEXT, `service_status_icon` TEXT, `service_status_color` TEXT, PRIMARY KEY(`id`))");
        }
        // One row per userId, an INTEGER NOT NULL key that also aliases the rowid. The message and
        // the four estimate columns are nullable TEXT, so each estimate value is stored as a
        // string.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"CREATE TABLE IF NOT EXISTS `walk_price_estimate_table` (`userId` INTEGER NOT NULL, `message` TEXT, `data_walk_type_estimates_walk_dog_count` TEXT, `data_walk_type_estimates_deluxe_walk_dog_count` TEXT, `data_walk_type_estimates_walk_20min_dog_count` TEXT, `data_walk_type_estimates_meet_and_greet_plus_walk_dog_count` TEXT, PRIMARY KEY(`userId`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `walk_price_estimate_table` (`userId` INTEGER NOT NULL, `message` TEXT, `data_walk_type_estimates_walk_dog_count` TEXT, `data_walk_type_estimates_deluxe_walk_dog_count` TEXT, `data_walk_type_estimates_walk_20min_dog_count` TEXT, `data_walk_type_estimates_meet_and_greet_plus_walk_dog_count` TEXT, PRIMARY KEY(`userId`))");
        }
        // Keyed by a TEXT userId. Here the user key is declared TEXT, while
        // walk_price_estimate_table declares its userId INTEGER. isSubscribed, canSubscribe and
        // willAutoRenew are NOT NULL integers; the dates, the two services columns, term and uuid
        // are nullable text.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"CREATE TABLE IF NOT EXISTS `wag_premium_subscribe_details_table` (`userId` TEXT NOT NULL, `isSubscribed` INTEGER NOT NULL, `canSubscribe` INTEGER NOT NULL, `willAutoRenew` INTEGER NOT NULL, `nextInvoiceDate` TEXT, `endDate` TEXT, `servicesWithPremium` TEXT, `servicesWithoutPremium` TEXT, `term` TEXT, `uuid` TEXT, PRIMARY KEY(`userId`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `wag_premium_subscribe_details_table` (`userId` TEXT NOT NULL, `isSubscribed` INTEGER NOT NULL, `canSubscribe` INTEGER NOT NULL, `willAutoRenew` INTEGER NOT NULL, `nextInvoiceDate` TEXT, `endDate` TEXT, `servicesWithPremium` TEXT, `servicesWithoutPremium` TEXT, `term` TEXT, `uuid` TEXT, PRIMARY KEY(`userId`))");
        }
        // Keyed by an INTEGER NOT NULL id that aliases the rowid. Every descriptive field is
        // nullable; price and additionalDog are TEXT, while length, minTimes and maxTimes are
        // INTEGER.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"CREATE TABLE IF NOT EXISTS `training_type_info_table` (`id` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, `price` TEXT, `length` INTEGER, `additionalDog` TEXT, `minTimes` INTEGER, `maxTimes` INTEGER, `description` TEXT, PRIMARY KEY(`id`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `training_type_info_table` (`id` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, `price` TEXT, `length` INTEGER, `additionalDog` TEXT, `minTimes` INTEGER, `maxTimes` INTEGER, `description` TEXT, PRIMARY KEY(`id`))");
        }
        // Keyed by campaign text. The names beginning with $ stay quoted, because SQLite reads an
        // unquoted $name as a named bind parameter, so every query touching these columns has to
        // keep the backticks. The id column here is an ordinary nullable text column, not the key.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"CREATE TABLE IF NOT EXISTS `signup_and_fwe_template_table` (`campaign` TEXT NOT NULL, `$ogImageURL` TEXT, `applicantEmail` TEXT, `applicantName` TEXT, `headLineText` TEXT, `promoCode` TEXT, `walkerId` TEXT, `walkerName` TEXT, `$twitterSite` TEXT, `branchSplashScreen` TEXT, `fweButtonCtaTextColor` TEXT, `fweHeadlineText` TEXT, `customFweFullscreen` TEXT, `marketing` INTEGER, `id` TEXT, `signupCtaDeeplink` TEXT, `dlwag` TEXT, `fweDeclineTextColor` TEXT, `$marketingTitle` TEXT, `creationSource` INTEGER, `fweImageUrl` TEXT, `$twitterCard` TEXT, `$ogType` TEXT, `$twitterTitle` TEXT, `fweDeclineCopy` TEXT, `$ogAppId` TEXT, `url` TEXT, `fweButtonCta` TEXT, `fweButtonColor` TEXT, `$customSmsText` TEXT, `$oneTimeUse` INTEGER, `$canonicalUrl` TEXT, `$twitterDescription` TEXT, `signup_image` TEXT, `walkerImageUrl` TEXT, `fweHeadlineTextColor` TEXT, `splashTitleTextColor` TEXT, `utmSource` TEXT, `utmMedium` TEXT, `utmTerm` TEXT, `utmContent` TEXT, `gclid` TEXT, `adGroup` TEXT, `adCreative` TEXT, `adid` TEXT, PRIMARY KEY(`campaign`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `signup_and_fwe_template_table` (`campaign` TEXT NOT NULL, `$ogImageURL` TEXT, `applicantEmail` TEXT, `applicantName` TEXT, `headLineText` TEXT, `promoCode` TEXT, `walkerId` TEXT, `walkerName` TEXT, `$twitterSite` TEXT, `branchSplashScreen` TEXT, `fweButtonCtaTextColor` TEXT, `fweHeadlineText` TEXT, `customFweFullscreen` TEXT, `marketing` INTEGER, `id` TEXT, `signupCtaDeeplink` TEXT, `dlwag` TEXT, `fweDeclineTextColor` TEXT, `$marketingTitle` TEXT, `creationSource` INTEGER, `fweImageUrl` TEXT, `$twitterCard` TEXT, `$ogType` TEXT, `$twitterTitle` TEXT, `fweDeclineCopy` TEXT, `$ogAppId` TEXT, `url` TEXT, `fweButtonCta` TEXT, `fweButtonColor` TEXT, `$customSmsText` TEXT, `$oneTimeUse` INTEGER, `$canonicalUrl` TEXT, `$twitterDescription` TEXT, `signup_image` TEXT, `walkerImageUrl` TEXT, `fweHeadlineTextColor` TEXT, `splashTitleTextColor` TEXT, `utmSource` TEXT, `utmMedium` TEXT, `utmTerm` TEXT, `utmContent` TEXT, `gclid` TEXT, `adGroup` TEXT, `adCreative` TEXT, `adid` TEXT, PRIMARY KEY(`campaign`))");
        }
        // The key spans thirteen NOT NULL request fields, so a row stands for one exact request.
        // Two requests that differ only in dogCount, say 1 and 2, are stored as separate rows,
        // while a second insert with all thirteen values equal collides with the first. The other
        // sixteen columns carry the result and are nullable; the min and max expected prices are
        // integer cents, while price is TEXT.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"CREATE TABLE IF NOT EXISTS `estimate_price_available_service_table` (`walkTypeId` INTEGER NOT NULL, `dogCount` INTEGER NOT NULL, `dayCount` INTEGER NOT NULL, `scheduleRecurringTypeId` INTEGER NOT NULL, `start_date` TEXT NOT NULL, `start_time` TEXT NOT NULL, `end_date` TEXT NOT NULL, `end_time` TEXT NOT NULL, `has_pickup_and_dropoff` INTEGER NOT NULL, `walkerId` INTEGER NOT NULL, `include_promo_codes` INTEGER NOT NULL, `overnight_stay_required` INTEGER NOT NULL, `fill_strategy` INTEGER NOT NULL, `uuid` TEXT, `name` TEXT, `description` TEXT, `price` TEXT, `hasEstimatedPriceRange` INTEGER, `estimatedPriceRangeId` INTEGER, `minExpectedPriceBeforeDiscountInCents` INTEGER, `maxExpectedPriceBeforeDiscountInCents` INTEGER, `recurringUpcharge` TEXT, `lineItems` TEXT, `suggestedTips` TEXT, `credits` INTEGER, `fee` INTEGER, `currency` TEXT, `slug` TEXT, `policy` TEXT, PRIMARY KEY(`walkTypeId`, `dogCount`, `dayCount`, `scheduleRecurringTypeId`, `start_date`, `start_time`, `end_date`, `end_time`, `has_pickup_and_dropoff`, `walkerId`, `include_promo_codes`, `overnight_stay_required`, `fill_strategy`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `estimate_price_available_service_table` (`walkTypeId` INTEGER NOT NULL, `dogCount` INTEGER NOT NULL, `dayCount` INTEGER NOT NULL, `scheduleRecurringTypeId` INTEGER NOT NULL, `start_date` TEXT NOT NULL, `start_time` TEXT NOT NULL, `end_date` TEXT NOT NULL, `end_time` TEXT NOT NULL, `has_pickup_and_dropoff` INTEGER NOT NULL, `walkerId` INTEGER NOT NULL, `include_promo_codes` INTEGER NOT NULL, `overnight_stay_required` INTEGER NOT NULL, `fill_strategy` INTEGER NOT NULL, `uuid` TEXT, `name` TEXT, `description` TEXT, `price` TEXT, `hasEstimatedPriceRange` INTEGER, `estimatedPriceRangeId` INTEGER, `minExpectedPriceBeforeDiscountInCents` INTEGER, `maxExpectedPriceBeforeDiscountInCents` INTEGER, `recurringUpcharge` TEXT, `lineItems` TEXT, `suggestedTips` TEXT, `credits` INTEGER, `fee` INTEGER, `currency` TEXT, `slug` TEXT, `policy` TEXT, PRIMARY KEY(`walkTypeId`, `dogCount`, `dayCount`, `scheduleRecurringTypeId`, `start_date`, `start_time`, `end_date`, `end_time`, `has_pickup_and_dropoff`, `walkerId`, `include_promo_codes`, `overnight_stay_required`, `fill_strategy`))");
        }
        // Keyed by uuid text. priority is the one other NOT NULL column, so an insert must supply
        // it even when every display field is null.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"CREATE TABLE IF NOT EXISTS `premium_benefits_table` (`uuid` TEXT NOT NULL, `priority` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, `description` TEXT, `imageUrl` TEXT, `benefitTitle` TEXT, `benefitValue` TEXT, `benefitType` TEXT, PRIMARY KEY(`uuid`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `premium_benefits_table` (`uuid` TEXT NOT NULL, `priority` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, `description` TEXT, `imageUrl` TEXT, `benefitTitle` TEXT, `benefitValue` TEXT, `benefitType` TEXT, PRIMARY KEY(`uuid`))");
        }
        // The key is ownerId although it is declared eighth; a key's position is independent of
        // column order. hasBenefits is the only other NOT NULL column. The prices, promo amounts
        // and percentages are INTEGER, and dates are TEXT.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"CREATE TABLE IF NOT EXISTS `premium_benefits_subscription_table` (`hasBenefits` INTEGER NOT NULL, `startDate` TEXT, `endDate` TEXT, `premiumCancellationPromoPercentage` INTEGER, `premiumCancellationPromoAmount` INTEGER, `isRenewing` INTEGER, `canEnableRenewal` INTEGER, `ownerId` TEXT NOT NULL, `originalPrice` INTEGER, `price` INTEGER, `subtitle` TEXT, `oneTimeOffer` INTEGER, `term` TEXT, `billingTitle` TEXT, `title` TEXT, `uuid` TEXT, `disclaimer` TEXT, `percentDiscount` INTEGER, PRIMARY KEY(`ownerId`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `premium_benefits_subscription_table` (`hasBenefits` INTEGER NOT NULL, `startDate` TEXT, `endDate` TEXT, `premiumCancellationPromoPercentage` INTEGER, `premiumCancellationPromoAmount` INTEGER, `isRenewing` INTEGER, `canEnableRenewal` INTEGER, `ownerId` TEXT NOT NULL, `originalPrice` INTEGER, `price` INTEGER, `subtitle` TEXT, `oneTimeOffer` INTEGER, `term` TEXT, `billingTitle` TEXT, `title` TEXT, `uuid` TEXT, `disclaimer` TEXT, `percentDiscount` INTEGER, PRIMARY KEY(`ownerId`))");
        }
        // Keyed by an INTEGER NOT NULL id. group is an SQL keyword and must stay quoted in any
        // query. owner_id is TEXT here, while walker_id, walk_type_id, booking_request_id and
        // first_walk_id are INTEGER.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"CREATE TABLE IF NOT EXISTS `next_service_table` (`id` INTEGER NOT NULL, `owner_id` TEXT, `name` TEXT, `type` TEXT, `group` TEXT, `enabled` INTEGER, `sticky` INTEGER, `title_left` TEXT, `title_right` TEXT, `title` TEXT, `subtitle` TEXT, `icon` TEXT, `walk_type_id` INTEGER, `walk_is_recurring` INTEGER, `walker_id` INTEGER, `walker_is_preferred` INTEGER, `cta_title` TEXT, `deeplink` TEXT, `head_title` TEXT, `background_color` TEXT, `booking_request_id` INTEGER, `first_walk_id` INTEGER, PRIMARY KEY(`id`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `next_service_table` (`id` INTEGER NOT NULL, `owner_id` TEXT, `name` TEXT, `type` TEXT, `group` TEXT, `enabled` INTEGER, `sticky` INTEGER, `title_left` TEXT, `title_right` TEXT, `title` TEXT, `subtitle` TEXT, `icon` TEXT, `walk_type_id` INTEGER, `walk_is_recurring` INTEGER, `walker_id` INTEGER, `walker_is_preferred` INTEGER, `cta_title` TEXT, `deeplink` TEXT, `head_title` TEXT, `background_color` TEXT, `booking_request_id` INTEGER, `first_walk_id` INTEGER, PRIMARY KEY(`id`))");
        }
        // All fifteen columns are nullable. id is the sole INTEGER key and so aliases the rowid,
        // meaning a pet inserted with a null id receives a generated integer. Gender, sterility,
        // size and type each have two columns, such as petGender and gender, and the two are
        // stored independently.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"CREATE TABLE IF NOT EXISTS `pets_table` (`id` INTEGER, `uuid` TEXT, `name` TEXT, `imageUrl` TEXT, `breed` TEXT, `petType` TEXT, `birthday` TEXT, `petGender` TEXT, `petSterile` TEXT, `petSize` TEXT, `notes` TEXT, `gender` TEXT, `sterile` TEXT, `size` TEXT, `type` TEXT, PRIMARY KEY(`id`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `pets_table` (`id` INTEGER, `uuid` TEXT, `name` TEXT, `imageUrl` TEXT, `breed` TEXT, `petType` TEXT, `birthday` TEXT, `petGender` TEXT, `petSterile` TEXT, `petSize` TEXT, `notes` TEXT, `gender` TEXT, `sterile` TEXT, `size` TEXT, `type` TEXT, PRIMARY KEY(`id`))");
        }
        // Room's bookkeeping table. It is not named in clearAllTables, dropAllTables or the
        // invalidation tracker, so clearing leaves it intact and writes to it notify no observer.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        // Writes the schema identity hash. INSERT OR REPLACE overwrites the fixed-id row instead
        // of failing when createAllTables runs again after a destructive reset. This literal
        // equals the first hash string passed to RoomOpenHelper at the end of createOpenHelper,
        // and the two must change together. On open, RoomOpenHelper compares the stored value with
        // that string and the second one, and refuses a file that matches neither.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fe339350cea9c4d2c3bb9b8322d82545')");
        } else {
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fe339350cea9c4d2c3bb9b8322d82545')");
        }
      }

      // Runs when no migration path covers the version change and the builder allowed destructive
      // fallback. It drops the thirteen entity tables, createAllTables then rebuilds them empty,
      // and every stored row is lost. IF EXISTS keeps it from failing when a table is absent.
      // room_master_table is not dropped; its row is rewritten when the tables are recreated.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DROP TABLE IF EXISTS `back_end_feature_flags_table`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `back_end_feature_flags_table`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DROP TABLE IF EXISTS `front_end_feature_flags_table`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `front_end_feature_flags_table`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DROP TABLE IF EXISTS `preferred_walkers_pagination_details_table`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `preferred_walkers_pagination_details_table`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DROP TABLE IF EXISTS `preferred_walker_details_table`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `preferred_walker_details_table`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DROP TABLE IF EXISTS `walk_price_estimate_table`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `walk_price_estimate_table`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DROP TABLE IF EXISTS `wag_premium_subscribe_details_table`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `wag_premium_subscribe_details_table`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DROP TABLE IF EXISTS `training_type_info_table`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `training_type_info_table`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DROP TABLE IF EXISTS `signup_and_fwe_template_table`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `signup_and_fwe_template_table`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DROP TABLE IF EXISTS `estimate_price_available_service_table`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `estimate_price_available_service_table`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DROP TABLE IF EXISTS `premium_benefits_table`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `premium_benefits_table`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DROP TABLE IF EXISTS `premium_benefits_subscription_table`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `premium_benefits_subscription_table`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DROP TABLE IF EXISTS `next_service_table`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `next_service_table`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DROP TABLE IF EXISTS `pets_table`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `pets_table`");
        }
        // mCallbacks holds the RoomDatabase.Callback objects registered on the builder and is null
        // when none were added. Callbacks hear of the destructive migration after every drop has
        // run, so the tables are already gone and have not yet been recreated.
        if (mCallbacks != null) {
          // The size is read once, then callbacks are invoked by index in registration order.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file and forwards the event to each builder
      // Callback in registration order. Callbacks therefore find every table already created and
      // empty.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs once the connection is open and any creation or migration has finished.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        // Stores the open handle in RoomDatabase's mDatabase before anything else. Code reached
        // from the tracker setup or from callbacks that checks whether the database is open then
        // finds it set.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection. It runs before the user callbacks,
        // so changes those callbacks make can already be tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before the migration steps. DBUtil.dropFtsSyncTriggers removes the triggers Room
      // keeps to synchronise FTS tables with their content tables, so a migration that rewrites
      // tables is not blocked by them. The empty shadow-table map shows no FTS table exists in
      // this schema.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because no FTS synchronisation triggers need recreating after a migration here.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase _db) {
        // The initial capacity equals the column count, 66, and serves only as a sizing hint. The
        // map is keyed by name, so the order of these put calls has no effect on equality; only
        // the set of names and each column's attributes matter.
        final HashMap<String, TableInfo.Column> _columnsBackEndFeatureFlagsTable = new HashMap<String, TableInfo.Column>(66);
        // The arguments are the name, declared type, notNull flag, primary-key position (0 means
        // not in the key), default value (null means no default is expected, as in the CREATE
        // statement) and origin. The declared type is reduced to a SQLite affinity before
        // comparison, so a live column declared INT would still match the expected INTEGER here.
        _columnsBackEndFeatureFlagsTable.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull true with key position 0 marks a required column that is not part of the key.
        // Every flag entry below follows this shape.
        _columnsBackEndFeatureFlagsTable.put("apple_pay_treatment", new TableInfo.Column("apple_pay_treatment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("auto_credit_short_walk_treatment", new TableInfo.Column("auto_credit_short_walk_treatment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("bella_owner_support_number_treatment", new TableInfo.Column("bella_owner_support_number_treatment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("boarding_and_sitting_v2_cancellation_fee_treatment", new TableInfo.Column("boarding_and_sitting_v2_cancellation_fee_treatment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("boarding_and_sitting_v2_treatment", new TableInfo.Column("boarding_and_sitting_v2_treatment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("can_access_support_flow", new TableInfo.Column("can_access_support_flow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("check_for_skip_cc", new TableInfo.Column("check_for_skip_cc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("credit_card_scan_20_percent_users", new TableInfo.Column("credit_card_scan_20_percent_users", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("credit_screen_display_modular_treatment", new TableInfo.Column("credit_screen_display_modular_treatment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("flash_sale_test", new TableInfo.Column("flash_sale_test", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("focused_app_ratings", new TableInfo.Column("focused_app_ratings", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("free_walk_popup_to_schedule_treatment", new TableInfo.Column("free_walk_popup_to_schedule_treatment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("give_walk_get_walk_functional", new TableInfo.Column("give_walk_get_walk_functional", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("hide_free_walk_button_home_screen", new TableInfo.Column("hide_free_walk_button_home_screen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("is_serviceable_20_minute_economy_walk", new TableInfo.Column("is_serviceable_20_minute_economy_walk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("lockbox_pricing", new TableInfo.Column("lockbox_pricing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("love_free_walks_treatment", new TableInfo.Column("love_free_walks_treatment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("media_gallery", new TableInfo.Column("media_gallery", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("module_buy_credits_treatment", new TableInfo.Column("module_buy_credits_treatment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("module_holiday_sale_treatment", new TableInfo.Column("module_holiday_sale_treatment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("module_seasonal_credit_sale_treatment", new TableInfo.Column("module_seasonal_credit_sale_treatment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("owner_can_edit_multiple_dogs", new TableInfo.Column("owner_can_edit_multiple_dogs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("owner_window_request_treatment", new TableInfo.Column("owner_window_request_treatment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("periodic_package_treatment", new TableInfo.Column("periodic_package_treatment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("premium_existing_users_treatment", new TableInfo.Column("premium_existing_users_treatment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("premium_new_users_treatment", new TableInfo.Column("premium_new_users_treatment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("promo_995_20_min_walk_treatment", new TableInfo.Column("promo_995_20_min_walk_treatment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("rebook_past_walkers", new TableInfo.Column("rebook_past_walkers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("recurring_onboarding_excluded", new TableInfo.Column("recurring_onboarding_excluded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("recurring_tile_control", new TableInfo.Column("recurring_tile_control", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("recurring_tile_experimental_recurring", new TableInfo.Column("recurring_tile_experimental_recurring", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("recurring_tile_experimental_weekly", new TableInfo.Column("recurring_tile_experimental_weekly", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("recurring_tile_experimental_weekly_v2", new TableInfo.Column("recurring_tile_experimental_weekly_v2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("recurring_tile_experimental_workday", new TableInfo.Column("recurring_tile_experimental_workday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("reduced_recurring_auto_approve_delay_treatment", new TableInfo.Column("reduced_recurring_auto_approve_delay_treatment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("service_fee_test_new_users_test_2", new TableInfo.Column("service_fee_test_new_users_test_2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("show_past_walkers", new TableInfo.Column("show_past_walkers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("simple_schedule_home_screen_treatment_pending", new TableInfo.Column("simple_schedule_home_screen_treatment_pending", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("suggested_recurring_walk_times_label_treatment", new TableInfo.Column("suggested_recurring_walk_times_label_treatment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("suggested_recurring_walk_times_modal_treatment", new TableInfo.Column("suggested_recurring_walk_times_modal_treatment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("targeted_ftu_full_fare_treatment", new TableInfo.Column("targeted_ftu_full_fare_treatment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("targeted_stu_full_fare_treatment", new TableInfo.Column("targeted_stu_full_fare_treatment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("trusted_walker_smart_module_cartoon_functional", new TableInfo.Column("trusted_walker_smart_module_cartoon_functional", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("trusted_walker_smart_module_photos_functional", new TableInfo.Column("trusted_walker_smart_module_photos_functional", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("ujet_owner_treatment", new TableInfo.Column("ujet_owner_treatment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("wag_stories_existing_users", new TableInfo.Column("wag_stories_existing_users", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("wag_stories_new_users", new TableInfo.Column("wag_stories_new_users", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("wagmoji_for_current_customers_no_invite_functional", new TableInfo.Column("wagmoji_for_current_customers_no_invite_functional", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("wagmoji_for_current_customers_three_invite_functional", new TableInfo.Column("wagmoji_for_current_customers_three_invite_functional", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("walk_distance_cohort", new TableInfo.Column("walk_distance_cohort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("walker_badges_owner_treatment", new TableInfo.Column("walker_badges_owner_treatment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("new_schedule_dupe_endpoint", new TableInfo.Column("new_schedule_dupe_endpoint", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("wag_tag_order_treatment", new TableInfo.Column("wag_tag_order_treatment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("wag_tag_portal_treatment", new TableInfo.Column("wag_tag_portal_treatment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("wag_tag_manage_plan_treatment", new TableInfo.Column("wag_tag_manage_plan_treatment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("walk_price_query", new TableInfo.Column("walk_price_query", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("booking_pretipping_owner_v1", new TableInfo.Column("booking_pretipping_owner_v1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("premium_weekly_walks_treatment_v1", new TableInfo.Column("premium_weekly_walks_treatment_v1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("jwt_authentication", new TableInfo.Column("jwt_authentication", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("success", new TableInfo.Column("success", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("fill_predictor_v1", new TableInfo.Column("fill_predictor_v1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("post_walk_v2", new TableInfo.Column("post_walk_v2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("my_schedule_list", new TableInfo.Column("my_schedule_list", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("braze_content_cards", new TableInfo.Column("braze_content_cards", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackEndFeatureFlagsTable.put("post_walk_v3", new TableInfo.Column("post_walk_v3", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the table declares no foreign keys and no indices. A live
        // table that had gained either one would fail the comparison, since TableInfo.read fills
        // in both sets.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBackEndFeatureFlagsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBackEndFeatureFlagsTable = new HashSet<TableInfo.Index>(0);
        // The expected description. Its name must equal the CREATE TABLE name, because read looks
        // the live table up by that string.
        final TableInfo _infoBackEndFeatureFlagsTable = new TableInfo("back_end_feature_flags_table", _columnsBackEndFeatureFlagsTable, _foreignKeysBackEndFeatureFlagsTable, _indicesBackEndFeatureFlagsTable);
        // Reads the actual table from the open file. A table that does not exist comes back with
        // no columns, so it differs from the expectation and is reported with an empty Found
        // section.
        final TableInfo _existingBackEndFeatureFlagsTable = TableInfo.read(_db, "back_end_feature_flags_table");
        // TableInfo.equals compares the name, columns, foreign keys and indices. A single
        // differing attribute, such as one column's nullability, fails the whole table.
        if (!_infoBackEndFeatureFlagsTable.equals(_existingBackEndFeatureFlagsTable)) {
          // The message gives the table, then the entity class in parentheses, then both layouts,
          // so the differing column can be found by comparing the Expected and Found dumps.
          return new RoomOpenHelper.ValidationResult(false, "back_end_feature_flags_table(com.galtara.owner.api.response.BackEndFeatureFlagsResponse).\n"
                  + " Expected:\n" + _infoBackEndFeatureFlagsTable + "\n"
                  + " Found:\n" + _existingBackEndFeatureFlagsTable);
        }
        // Thirteen columns, keyed by application_id, which is TEXT and NOT NULL, unlike the
        // integer user_id of the back-end flag table.
        final HashMap<String, TableInfo.Column> _columnsFrontEndFeatureFlagsTable = new HashMap<String, TableInfo.Column>(13);
        _columnsFrontEndFeatureFlagsTable.put("application_id", new TableInfo.Column("application_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrontEndFeatureFlagsTable.put("sitting_boarding", new TableInfo.Column("sitting_boarding", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrontEndFeatureFlagsTable.put("twenty_minute_walk", new TableInfo.Column("twenty_minute_walk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrontEndFeatureFlagsTable.put("edit_walks", new TableInfo.Column("edit_walks", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrontEndFeatureFlagsTable.put("rebooking", new TableInfo.Column("rebooking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrontEndFeatureFlagsTable.put("referred_by", new TableInfo.Column("referred_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrontEndFeatureFlagsTable.put("deep_links", new TableInfo.Column("deep_links", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrontEndFeatureFlagsTable.put("smart_modules", new TableInfo.Column("smart_modules", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrontEndFeatureFlagsTable.put("feature_flag_ui", new TableInfo.Column("feature_flag_ui", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrontEndFeatureFlagsTable.put("second_walk_half_off", new TableInfo.Column("second_walk_half_off", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrontEndFeatureFlagsTable.put("current_walk_videos", new TableInfo.Column("current_walk_videos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrontEndFeatureFlagsTable.put("lockbox_photo_upload", new TableInfo.Column("lockbox_photo_upload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrontEndFeatureFlagsTable.put("braze_content_cards", new TableInfo.Column("braze_content_cards", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFrontEndFeatureFlagsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFrontEndFeatureFlagsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFrontEndFeatureFlagsTable = new TableInfo("front_end_feature_flags_table", _columnsFrontEndFeatureFlagsTable, _foreignKeysFrontEndFeatureFlagsTable, _indicesFrontEndFeatureFlagsTable);
        final TableInfo _existingFrontEndFeatureFlagsTable = TableInfo.read(_db, "front_end_feature_flags_table");
        if (!_infoFrontEndFeatureFlagsTable.equals(_existingFrontEndFeatureFlagsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "front_end_feature_flags_table(com.lanvaria.wagandroid554504.model.feature_flags.FrontEndFeatureFlagsResponse).\n"
                  + " Expected:\n" + _infoFrontEndFeatureFlagsTable + "\n"
                  + " Found:\n" + _existingFrontEndFeatureFlagsTable);
        }
        // All twelve pagination columns are expected to be nullable, the key included. A migration
        // that declared any of them NOT NULL would fail this check.
        final HashMap<String, TableInfo.Column> _columnsPreferredWalkersPaginationDetailsTable = new HashMap<String, TableInfo.Column>(12);
        // notNull false with key position 1, matching the CREATE statement, where the INTEGER key
        // carries no NOT NULL.
        _columnsPreferredWalkersPaginationDetailsTable.put("userId", new TableInfo.Column("userId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkersPaginationDetailsTable.put("currentPage", new TableInfo.Column("currentPage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkersPaginationDetailsTable.put("firstPageUrl", new TableInfo.Column("firstPageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // from and to are plain map keys and TableInfo names here. Quoting matters only in SQL
        // text, not in these comparisons.
        _columnsPreferredWalkersPaginationDetailsTable.put("from", new TableInfo.Column("from", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkersPaginationDetailsTable.put("lastPage", new TableInfo.Column("lastPage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkersPaginationDetailsTable.put("lastPageUrl", new TableInfo.Column("lastPageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkersPaginationDetailsTable.put("nextPageUrl", new TableInfo.Column("nextPageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkersPaginationDetailsTable.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkersPaginationDetailsTable.put("perPage", new TableInfo.Column("perPage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkersPaginationDetailsTable.put("prevPageUrl", new TableInfo.Column("prevPageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkersPaginationDetailsTable.put("to", new TableInfo.Column("to", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkersPaginationDetailsTable.put("total", new TableInfo.Column("total", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPreferredWalkersPaginationDetailsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPreferredWalkersPaginationDetailsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPreferredWalkersPaginationDetailsTable = new TableInfo("preferred_walkers_pagination_details_table", _columnsPreferredWalkersPaginationDetailsTable, _foreignKeysPreferredWalkersPaginationDetailsTable, _indicesPreferredWalkersPaginationDetailsTable);
        final TableInfo _existingPreferredWalkersPaginationDetailsTable = TableInfo.read(_db, "preferred_walkers_pagination_details_table");
        if (!_infoPreferredWalkersPaginationDetailsTable.equals(_existingPreferredWalkersPaginationDetailsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "preferred_walkers_pagination_details_table(com.galtara.owner.api.response.PreferredWalkersResponse.Data).\n"
                  + " Expected:\n" + _infoPreferredWalkersPaginationDetailsTable + "\n"
                  + " Found:\n" + _existingPreferredWalkersPaginationDetailsTable);
        }
        // Fifty-three columns. Besides the id key, only is_trainer, nums_of_training and
        // can_rebook_for_in_home_training are expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPreferredWalkerDetailsTable = new HashMap<String, TableInfo.Column>(53);
        _columnsPreferredWalkerDetailsTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("walker_id", new TableInfo.Column("walker_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("bio", new TableInfo.Column("bio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("is_approved", new TableInfo.Column("is_approved", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("video", new TableInfo.Column("video", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("device_token", new TableInfo.Column("device_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("current_latitude", new TableInfo.Column("current_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("current_longitude", new TableInfo.Column("current_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("current_location_last_update", new TableInfo.Column("current_location_last_update", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("is_express_walker", new TableInfo.Column("is_express_walker", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("app_version", new TableInfo.Column("app_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("device", new TableInfo.Column("device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("os_version", new TableInfo.Column("os_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("is_bonus_pay", new TableInfo.Column("is_bonus_pay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("walk_completed_count", new TableInfo.Column("walk_completed_count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("last_walk_completed", new TableInfo.Column("last_walk_completed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("cropped_picture", new TableInfo.Column("cropped_picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("rating", new TableInfo.Column("rating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("no_ratings", new TableInfo.Column("no_ratings", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("is_preferred_walker", new TableInfo.Column("is_preferred_walker", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("num_walks_completed_for_owner", new TableInfo.Column("num_walks_completed_for_owner", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The first of the three NOT NULL columns outside the key; a live table where it is
        // nullable fails validation.
        _columnsPreferredWalkerDetailsTable.put("is_trainer", new TableInfo.Column("is_trainer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("nums_of_training", new TableInfo.Column("nums_of_training", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("can_rebook_for_in_home_training", new TableInfo.Column("can_rebook_for_in_home_training", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("promoCode", new TableInfo.Column("promoCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("profileLink", new TableInfo.Column("profileLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("pivot_ownerId", new TableInfo.Column("pivot_ownerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("pivot_walkerId", new TableInfo.Column("pivot_walkerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("current_location_walkerId", new TableInfo.Column("current_location_walkerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("current_location_location", new TableInfo.Column("current_location_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("current_location_createdAt", new TableInfo.Column("current_location_createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("current_location_updatedAt", new TableInfo.Column("current_location_updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("current_location_latitude", new TableInfo.Column("current_location_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("current_location_longitude", new TableInfo.Column("current_location_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("service_status_description", new TableInfo.Column("service_status_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("service_status_icon", new TableInfo.Column("service_status_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredWalkerDetailsTable.put("service_status_color", new TableInfo.Column("service_status_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPreferredWalkerDetailsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPreferredWalkerDetailsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPreferredWalkerDetailsTable = new TableInfo("preferred_walker_details_table", _columnsPreferredWalkerDetailsTable, _foreignKeysPreferredWalkerDetailsTable, _indicesPreferredWalkerDetailsTable);
        final TableInfo _existingPreferredWalkerDetailsTable = TableInfo.read(_db, "preferred_walker_details_table");
        if (!_infoPreferredWalkerDetailsTable.equals(_existingPreferredWalkerDetailsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "preferred_walker_details_table(com.galtara.owner.api.response.Walker).\n"
                  + " Expected:\n" + _infoPreferredWalkerDetailsTable + "\n"
                  + " Found:\n" + _existingPreferredWalkerDetailsTable);
        }
        // Six columns, with userId as an INTEGER NOT NULL key and the other five as nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsWalkPriceEstimateTable = new HashMap<String, TableInfo.Column>(6);
        _columnsWalkPriceEstimateTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalkPriceEstimateTable.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalkPriceEstimateTable.put("data_walk_type_estimates_walk_dog_count", new TableInfo.Column("data_walk_type_estimates_walk_dog_count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalkPriceEstimateTable.put("data_walk_type_estimates_deluxe_walk_dog_count", new TableInfo.Column("data_walk_type_estimates_deluxe_walk_dog_count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalkPriceEstimateTable.put("data_walk_type_estimates_walk_20min_dog_count", new TableInfo.Column("data_walk_type_estimates_walk_20min_dog_count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalkPriceEstimateTable.put("data_walk_type_estimates_meet_and_greet_plus_walk_dog_count", new TableInfo.Column("data_walk_type_estimates_meet_and_greet_plus_walk_dog_count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWalkPriceEstimateTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWalkPriceEstimateTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWalkPriceEstimateTable = new TableInfo("walk_price_estimate_table", _columnsWalkPriceEstimateTable, _foreignKeysWalkPriceEstimateTable, _indicesWalkPriceEstimateTable);
        final TableInfo _existingWalkPriceEstimateTable = TableInfo.read(_db, "walk_price_estimate_table");
        if (!_infoWalkPriceEstimateTable.equals(_existingWalkPriceEstimateTable)) {
          return new RoomOpenHelper.ValidationResult(false, "walk_price_estimate_table(com.galtara.owner.api.response.WalkPriceEstimateResponse).\n"
                  + " Expected:\n" + _infoWalkPriceEstimateTable + "\n"
                  + " Found:\n" + _existingWalkPriceEstimateTable);
        }
        // Ten columns keyed by a TEXT userId; the three NOT NULL integers follow the key.
        final HashMap<String, TableInfo.Column> _columnsWagPremiumSubscribeDetailsTable = new HashMap<String, TableInfo.Column>(10);
        _columnsWagPremiumSubscribeDetailsTable.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWagPremiumSubscribeDetailsTable.put("isSubscribed", new TableInfo.Column("isSubscribed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWagPremiumSubscribeDetailsTable.put("canSubscribe", new TableInfo.Column("canSubscribe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWagPremiumSubscribeDetailsTable.put("willAutoRenew", new TableInfo.Column("willAutoRenew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWagPremiumSubscribeDetailsTable.put("nextInvoiceDate", new TableInfo.Column("nextInvoiceDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWagPremiumSubscribeDetailsTable.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWagPremiumSubscribeDetailsTable.put("servicesWithPremium", new TableInfo.Column("servicesWithPremium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWagPremiumSubscribeDetailsTable.put("servicesWithoutPremium", new TableInfo.Column("servicesWithoutPremium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWagPremiumSubscribeDetailsTable.put("term", new TableInfo.Column("term", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWagPremiumSubscribeDetailsTable.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWagPremiumSubscribeDetailsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWagPremiumSubscribeDetailsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWagPremiumSubscribeDetailsTable = new TableInfo("wag_premium_subscribe_details_table", _columnsWagPremiumSubscribeDetailsTable, _foreignKeysWagPremiumSubscribeDetailsTable, _indicesWagPremiumSubscribeDetailsTable);
        final TableInfo _existingWagPremiumSubscribeDetailsTable = TableInfo.read(_db, "wag_premium_subscribe_details_table");
        if (!_infoWagPremiumSubscribeDetailsTable.equals(_existingWagPremiumSubscribeDetailsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "wag_premium_subscribe_details_table(com.galtara.owner.api.response.WagPremiumDataInfo).\n"
                  + " Expected:\n" + _infoWagPremiumSubscribeDetailsTable + "\n"
                  + " Found:\n" + _existingWagPremiumSubscribeDetailsTable);
        }
        // Nine columns, and only id is NOT NULL, holding key position 1.
        final HashMap<String, TableInfo.Column> _columnsTrainingTypeInfoTable = new HashMap<String, TableInfo.Column>(9);
        _columnsTrainingTypeInfoTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingTypeInfoTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingTypeInfoTable.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingTypeInfoTable.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingTypeInfoTable.put("length", new TableInfo.Column("length", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingTypeInfoTable.put("additionalDog", new TableInfo.Column("additionalDog", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingTypeInfoTable.put("minTimes", new TableInfo.Column("minTimes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingTypeInfoTable.put("maxTimes", new TableInfo.Column("maxTimes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingTypeInfoTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrainingTypeInfoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrainingTypeInfoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrainingTypeInfoTable = new TableInfo("training_type_info_table", _columnsTrainingTypeInfoTable, _foreignKeysTrainingTypeInfoTable, _indicesTrainingTypeInfoTable);
        final TableInfo _existingTrainingTypeInfoTable = TableInfo.read(_db, "training_type_info_table");
        if (!_infoTrainingTypeInfoTable.equals(_existingTrainingTypeInfoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "training_type_info_table(com.galtara.owner.api.response.TrainingTypeInfoResponse.Training).\n"
                  + " Expected:\n" + _infoTrainingTypeInfoTable + "\n"
                  + " Found:\n" + _existingTrainingTypeInfoTable);
        }
        // Forty-five columns keyed by campaign. The $-prefixed names carry no backticks here
        // because TableInfo compares plain strings, not SQL text.
        final HashMap<String, TableInfo.Column> _columnsSignupAndFweTemplateTable = new HashMap<String, TableInfo.Column>(45);
        _columnsSignupAndFweTemplateTable.put("campaign", new TableInfo.Column("campaign", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("$ogImageURL", new TableInfo.Column("$ogImageURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("applicantEmail", new TableInfo.Column("applicantEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("applicantName", new TableInfo.Column("applicantName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("headLineText", new TableInfo.Column("headLineText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("promoCode", new TableInfo.Column("promoCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("walkerId", new TableInfo.Column("walkerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("walkerName", new TableInfo.Column("walkerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("$twitterSite", new TableInfo.Column("$twitterSite", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("branchSplashScreen", new TableInfo.Column("branchSplashScreen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("fweButtonCtaTextColor", new TableInfo.Column("fweButtonCtaTextColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("fweHeadlineText", new TableInfo.Column("fweHeadlineText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("customFweFullscreen", new TableInfo.Column("customFweFullscreen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("marketing", new TableInfo.Column("marketing", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("signupCtaDeeplink", new TableInfo.Column("signupCtaDeeplink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("dlwag", new TableInfo.Column("dlwag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("fweDeclineTextColor", new TableInfo.Column("fweDeclineTextColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("$marketingTitle", new TableInfo.Column("$marketingTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("creationSource", new TableInfo.Column("creationSource", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("fweImageUrl", new TableInfo.Column("fweImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("$twitterCard", new TableInfo.Column("$twitterCard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("$ogType", new TableInfo.Column("$ogType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("$twitterTitle", new TableInfo.Column("$twitterTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("fweDeclineCopy", new TableInfo.Column("fweDeclineCopy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("$ogAppId", new TableInfo.Column("$ogAppId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("fweButtonCta", new TableInfo.Column("fweButtonCta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("fweButtonColor", new TableInfo.Column("fweButtonColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("$customSmsText", new TableInfo.Column("$customSmsText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("$oneTimeUse", new TableInfo.Column("$oneTimeUse", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("$canonicalUrl", new TableInfo.Column("$canonicalUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("$twitterDescription", new TableInfo.Column("$twitterDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("signup_image", new TableInfo.Column("signup_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("walkerImageUrl", new TableInfo.Column("walkerImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("fweHeadlineTextColor", new TableInfo.Column("fweHeadlineTextColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("splashTitleTextColor", new TableInfo.Column("splashTitleTextColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("utmSource", new TableInfo.Column("utmSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("utmMedium", new TableInfo.Column("utmMedium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("utmTerm", new TableInfo.Column("utmTerm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("utmContent", new TableInfo.Column("utmContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("gclid", new TableInfo.Column("gclid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("adGroup", new TableInfo.Column("adGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("adCreative", new TableInfo.Column("adCreative", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignupAndFweTemplateTable.put("adid", new TableInfo.Column("adid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSignupAndFweTemplateTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSignupAndFweTemplateTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSignupAndFweTemplateTable = new TableInfo("signup_and_fwe_template_table", _columnsSignupAndFweTemplateTable, _foreignKeysSignupAndFweTemplateTable, _indicesSignupAndFweTemplateTable);
        final TableInfo _existingSignupAndFweTemplateTable = TableInfo.read(_db, "signup_and_fwe_template_table");
        if (!_infoSignupAndFweTemplateTable.equals(_existingSignupAndFweTemplateTable)) {
          return new RoomOpenHelper.ValidationResult(false, "signup_and_fwe_template_table(com.lanvaria.wagandroid554504.model.SignUpAndFWETemplateResponse).\n"
                  + " Expected:\n" + _infoSignupAndFweTemplateTable + "\n"
                  + " Found:\n" + _existingSignupAndFweTemplateTable);
        }
        // Twenty-nine columns: the thirteen key columns, all NOT NULL, followed by sixteen
        // nullable result columns with key position 0.
        final HashMap<String, TableInfo.Column> _columnsEstimatePriceAvailableServiceTable = new HashMap<String, TableInfo.Column>(29);
        // Key positions 1 to 13 must follow the same order as the PRIMARY KEY clause in
        // createAllTables. Two columns with their positions swapped compare as unequal and fail
        // validation.
        _columnsEstimatePriceAvailableServiceTable.put("walkTypeId", new TableInfo.Column("walkTypeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimatePriceAvailableServiceTable.put("dogCount", new TableInfo.Column("dogCount", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimatePriceAvailableServiceTable.put("dayCount", new TableInfo.Column("dayCount", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimatePriceAvailableServiceTable.put("scheduleRecurringTypeId", new TableInfo.Column("scheduleRecurringTypeId", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimatePriceAvailableServiceTable.put("start_date", new TableInfo.Column("start_date", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimatePriceAvailableServiceTable.put("start_time", new TableInfo.Column("start_time", "TEXT", true, 6, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimatePriceAvailableServiceTable.put("end_date", new TableInfo.Column("end_date", "TEXT", true, 7, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimatePriceAvailableServiceTable.put("end_time", new TableInfo.Column("end_time", "TEXT", true, 8, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimatePriceAvailableServiceTable.put("has_pickup_and_dropoff", new TableInfo.Column("has_pickup_and_dropoff", "INTEGER", true, 9, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimatePriceAvailableServiceTable.put("walkerId", new TableInfo.Column("walkerId", "INTEGER", true, 10, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimatePriceAvailableServiceTable.put("include_promo_codes", new TableInfo.Column("include_promo_codes", "INTEGER", true, 11, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimatePriceAvailableServiceTable.put("overnight_stay_required", new TableInfo.Column("overnight_stay_required", "INTEGER", true, 12, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimatePriceAvailableServiceTable.put("fill_strategy", new TableInfo.Column("fill_strategy", "INTEGER", true, 13, null, TableInfo.CREATED_FROM_ENTITY));
        // From here on, key position 0 marks columns outside the composite key, and all of them
        // are nullable.
        _columnsEstimatePriceAvailableServiceTable.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimatePriceAvailableServiceTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimatePriceAvailableServiceTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimatePriceAvailableServiceTable.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimatePriceAvailableServiceTable.put("hasEstimatedPriceRange", new TableInfo.Column("hasEstimatedPriceRange", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimatePriceAvailableServiceTable.put("estimatedPriceRangeId", new TableInfo.Column("estimatedPriceRangeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimatePriceAvailableServiceTable.put("minExpectedPriceBeforeDiscountInCents", new TableInfo.Column("minExpectedPriceBeforeDiscountInCents", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimatePriceAvailableServiceTable.put("maxExpectedPriceBeforeDiscountInCents", new TableInfo.Column("maxExpectedPriceBeforeDiscountInCents", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimatePriceAvailableServiceTable.put("recurringUpcharge", new TableInfo.Column("recurringUpcharge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimatePriceAvailableServiceTable.put("lineItems", new TableInfo.Column("lineItems", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimatePriceAvailableServiceTable.put("suggestedTips", new TableInfo.Column("suggestedTips", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimatePriceAvailableServiceTable.put("credits", new TableInfo.Column("credits", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimatePriceAvailableServiceTable.put("fee", new TableInfo.Column("fee", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimatePriceAvailableServiceTable.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimatePriceAvailableServiceTable.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimatePriceAvailableServiceTable.put("policy", new TableInfo.Column("policy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEstimatePriceAvailableServiceTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEstimatePriceAvailableServiceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEstimatePriceAvailableServiceTable = new TableInfo("estimate_price_available_service_table", _columnsEstimatePriceAvailableServiceTable, _foreignKeysEstimatePriceAvailableServiceTable, _indicesEstimatePriceAvailableServiceTable);
        final TableInfo _existingEstimatePriceAvailableServiceTable = TableInfo.read(_db, "estimate_price_available_service_table");
        if (!_infoEstimatePriceAvailableServiceTable.equals(_existingEstimatePriceAvailableServiceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "estimate_price_available_service_table(com.galtara.owner.api.response.EstimatePriceAvailableService).\n"
                  + " Expected:\n" + _infoEstimatePriceAvailableServiceTable + "\n"
                  + " Found:\n" + _existingEstimatePriceAvailableServiceTable);
        }
        // Nine columns keyed by uuid; priority is the second NOT NULL column.
        final HashMap<String, TableInfo.Column> _columnsPremiumBenefitsTable = new HashMap<String, TableInfo.Column>(9);
        _columnsPremiumBenefitsTable.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumBenefitsTable.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumBenefitsTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumBenefitsTable.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumBenefitsTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumBenefitsTable.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumBenefitsTable.put("benefitTitle", new TableInfo.Column("benefitTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumBenefitsTable.put("benefitValue", new TableInfo.Column("benefitValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumBenefitsTable.put("benefitType", new TableInfo.Column("benefitType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPremiumBenefitsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPremiumBenefitsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPremiumBenefitsTable = new TableInfo("premium_benefits_table", _columnsPremiumBenefitsTable, _foreignKeysPremiumBenefitsTable, _indicesPremiumBenefitsTable);
        final TableInfo _existingPremiumBenefitsTable = TableInfo.read(_db, "premium_benefits_table");
        if (!_infoPremiumBenefitsTable.equals(_existingPremiumBenefitsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "premium_benefits_table(com.lanvaria.wagandroid554504.model.PremiumBenefit).\n"
                  + " Expected:\n" + _infoPremiumBenefitsTable + "\n"
                  + " Found:\n" + _existingPremiumBenefitsTable);
        }
        // Eighteen columns. The key column ownerId sits partway down the list, which does not
        // matter because columns are compared by name.
        final HashMap<String, TableInfo.Column> _columnsPremiumBenefitsSubscriptionTable = new HashMap<String, TableInfo.Column>(18);
        // hasBenefits is NOT NULL but sits outside the key, at position 0, even though it is
        // declared first.
        _columnsPremiumBenefitsSubscriptionTable.put("hasBenefits", new TableInfo.Column("hasBenefits", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumBenefitsSubscriptionTable.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumBenefitsSubscriptionTable.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumBenefitsSubscriptionTable.put("premiumCancellationPromoPercentage", new TableInfo.Column("premiumCancellationPromoPercentage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumBenefitsSubscriptionTable.put("premiumCancellationPromoAmount", new TableInfo.Column("premiumCancellationPromoAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumBenefitsSubscriptionTable.put("isRenewing", new TableInfo.Column("isRenewing", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumBenefitsSubscriptionTable.put("canEnableRenewal", new TableInfo.Column("canEnableRenewal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ownerId holds key position 1 and is NOT NULL, matching PRIMARY KEY(`ownerId`) in the
        // CREATE statement.
        _columnsPremiumBenefitsSubscriptionTable.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumBenefitsSubscriptionTable.put("originalPrice", new TableInfo.Column("originalPrice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumBenefitsSubscriptionTable.put("price", new TableInfo.Column("price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumBenefitsSubscriptionTable.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumBenefitsSubscriptionTable.put("oneTimeOffer", new TableInfo.Column("oneTimeOffer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumBenefitsSubscriptionTable.put("term", new TableInfo.Column("term", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumBenefitsSubscriptionTable.put("billingTitle", new TableInfo.Column("billingTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumBenefitsSubscriptionTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumBenefitsSubscriptionTable.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumBenefitsSubscriptionTable.put("disclaimer", new TableInfo.Column("disclaimer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumBenefitsSubscriptionTable.put("percentDiscount", new TableInfo.Column("percentDiscount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPremiumBenefitsSubscriptionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPremiumBenefitsSubscriptionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPremiumBenefitsSubscriptionTable = new TableInfo("premium_benefits_subscription_table", _columnsPremiumBenefitsSubscriptionTable, _foreignKeysPremiumBenefitsSubscriptionTable, _indicesPremiumBenefitsSubscriptionTable);
        final TableInfo _existingPremiumBenefitsSubscriptionTable = TableInfo.read(_db, "premium_benefits_subscription_table");
        if (!_infoPremiumBenefitsSubscriptionTable.equals(_existingPremiumBenefitsSubscriptionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "premium_benefits_subscription_table(com.lanvaria.wagandroid554504.model.PremiumSubscription).\n"
                  + " Expected:\n" + _infoPremiumBenefitsSubscriptionTable + "\n"
                  + " Found:\n" + _existingPremiumBenefitsSubscriptionTable);
        }
        // Twenty-two columns; only the id key is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsNextServiceTable = new HashMap<String, TableInfo.Column>(22);
        _columnsNextServiceTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNextServiceTable.put("owner_id", new TableInfo.Column("owner_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNextServiceTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNextServiceTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNextServiceTable.put("group", new TableInfo.Column("group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNextServiceTable.put("enabled", new TableInfo.Column("enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNextServiceTable.put("sticky", new TableInfo.Column("sticky", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNextServiceTable.put("title_left", new TableInfo.Column("title_left", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNextServiceTable.put("title_right", new TableInfo.Column("title_right", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNextServiceTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNextServiceTable.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNextServiceTable.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNextServiceTable.put("walk_type_id", new TableInfo.Column("walk_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNextServiceTable.put("walk_is_recurring", new TableInfo.Column("walk_is_recurring", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNextServiceTable.put("walker_id", new TableInfo.Column("walker_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNextServiceTable.put("walker_is_preferred", new TableInfo.Column("walker_is_preferred", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNextServiceTable.put("cta_title", new TableInfo.Column("cta_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNextServiceTable.put("deeplink", new TableInfo.Column("deeplink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNextServiceTable.put("head_title", new TableInfo.Column("head_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNextServiceTable.put("background_color", new TableInfo.Column("background_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNextServiceTable.put("booking_request_id", new TableInfo.Column("booking_request_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNextServiceTable.put("first_walk_id", new TableInfo.Column("first_walk_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNextServiceTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNextServiceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNextServiceTable = new TableInfo("next_service_table", _columnsNextServiceTable, _foreignKeysNextServiceTable, _indicesNextServiceTable);
        final TableInfo _existingNextServiceTable = TableInfo.read(_db, "next_service_table");
        if (!_infoNextServiceTable.equals(_existingNextServiceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "next_service_table(com.lanvaria.wagandroid554504.model.NextService).\n"
                  + " Expected:\n" + _infoNextServiceTable + "\n"
                  + " Found:\n" + _existingNextServiceTable);
        }
        // Fifteen columns, none of them NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPetsTable = new HashMap<String, TableInfo.Column>(15);
        // notNull false with key position 1, matching the nullable INTEGER key that SQLite treats
        // as the rowid alias.
        _columnsPetsTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetsTable.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetsTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetsTable.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetsTable.put("breed", new TableInfo.Column("breed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetsTable.put("petType", new TableInfo.Column("petType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetsTable.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetsTable.put("petGender", new TableInfo.Column("petGender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetsTable.put("petSterile", new TableInfo.Column("petSterile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetsTable.put("petSize", new TableInfo.Column("petSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetsTable.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetsTable.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetsTable.put("sterile", new TableInfo.Column("sterile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetsTable.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetsTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPetsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPetsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPetsTable = new TableInfo("pets_table", _columnsPetsTable, _foreignKeysPetsTable, _indicesPetsTable);
        final TableInfo _existingPetsTable = TableInfo.read(_db, "pets_table");
        if (!_infoPetsTable.equals(_existingPetsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "pets_table(com.galtara.owner.api.response.services.Pet).\n"
                  + " Expected:\n" + _infoPetsTable + "\n"
                  + " Found:\n" + _existingPetsTable);
        }
        // Reached only when all thirteen tables matched; no message is needed on success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "fe339350cea9c4d2c3bb9b8322d82545", "0ec1c8e5bfd4ac732c9c915764a25af8");
    // config.name is the file name chosen on the builder, and a null name makes the helper use an
    // in-memory database that is discarded when closed. The callback is the RoomOpenHelper built
    // above, which routes the helper's create, upgrade, downgrade and open events into the
    // delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so a different SQLite implementation can
    // be plugged in there without changes to this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lazily returns the single FrontEndFeatureFlagsDao, built under the shared monitor; callers on
   * any thread receive the same instance.
   */
  @Override
  public FrontEndFeatureFlagsDao frontEndFeatureFlagsDao() {
    if (_frontEndFeatureFlagsDao != null) {
      return _frontEndFeatureFlagsDao;
    } else {
      synchronized(this) {
        if(_frontEndFeatureFlagsDao == null) {
          _frontEndFeatureFlagsDao = new FrontEndFeatureFlagsDao_Impl(this);
        }
        return _frontEndFeatureFlagsDao;
      }
    }
  }

  /**
   * Returns an empty list because no auto-migrations are declared, and the specs map goes unused.
   * Every version step therefore has to come from Migration objects given to the builder, or from
   * destructive fallback if enabled; otherwise Room throws when opening a file at an older
   * version.
   */
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  /**
   * An empty set: with no auto-migrations, there are no AutoMigrationSpec classes the builder must
   * receive.
   */
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  /**
   * Maps each DAO interface to the type-converter classes its implementation needs. Room reads
   * this at initialization and checks it against converter instances added to the builder, failing
   * when a converter marked as provided is missing. All twelve DAO types returned by this class's
   * accessors have an entry.
   */
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each list comes from a static method on the implementation class, so no DAO instance is
    // created while building this map.
    _typeConvertersMap.put(BackEndFeatureFlagsDao.class, BackEndFeatureFlagsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FrontEndFeatureFlagsDao.class, FrontEndFeatureFlagsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WalkPriceEstimateDao.class, WalkPriceEstimateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PreferredWalkerDao.class, PreferredWalkerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WagPremiumSubscribeDao.class, WagPremiumSubscribeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrainingTypeInfoDao.class, TrainingTypeInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BranchWorkDao.class, BranchWorkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScheduleServicesEstimatePriceDao.class, ScheduleServicesEstimatePriceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PremiumBenefitDao.class, PremiumBenefitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PremiumSubscriptionDao.class, PremiumSubscriptionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NextServiceDao.class, NextServiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PetDao.class, PetDao_Impl.getRequiredConverters());
    // A new map is built on every call; its lists are whatever each implementation class returned.
    return _typeConvertersMap;
  }

  /**
   * Returns the single NextServiceDao. The monitor is held only while the instance is first built,
   * not during any query the DAO later runs.
   */
  @Override
  public NextServiceDao nextServiceDao() {
    if (_nextServiceDao != null) {
      return _nextServiceDao;
    } else {
      synchronized(this) {
        if(_nextServiceDao == null) {
          _nextServiceDao = new NextServiceDao_Impl(this);
        }
        return _nextServiceDao;
      }
    }
  }

  /**
   * Returns the single PetDao, created on first request with this database passed to its
   * constructor.
   */
  @Override
  public PetDao petDao() {
    if (_petDao != null) {
      return _petDao;
    } else {
      synchronized(this) {
        if(_petDao == null) {
          _petDao = new PetDao_Impl(this);
        }
        return _petDao;
      }
    }
  }

  /**
   * PreferredWalkerDao accessor. Once the field is set, the synchronized block is never entered
   * again for this DAO.
   */
  @Override
  public PreferredWalkerDao preferredWalkerDao() {
    if (_preferredWalkerDao != null) {
      return _preferredWalkerDao;
    } else {
      synchronized(this) {
        if(_preferredWalkerDao == null) {
          _preferredWalkerDao = new PreferredWalkerDao_Impl(this);
        }
        return _preferredWalkerDao;
      }
    }
  }

  @Override
  public PremiumBenefitDao premiumBenefitsDao() {
    if (_premiumBenefitDao != null) {
      return _premiumBenefitDao;
    } else {
      synchronized(this) {
        if(_premiumBenefitDao == null) {
          _premiumBenefitDao = new PremiumBenefitDao_Impl(this);
        }
        return _premiumBenefitDao;
      }
    }
  }

  /**
   * PremiumSubscriptionDao accessor. Returning from inside the synchronized block hands back the
   * value read while holding the lock.
   */
  @Override
  public PremiumSubscriptionDao premiumSubscriptionDao() {
    if (_premiumSubscriptionDao != null) {
      return _premiumSubscriptionDao;
    } else {
      synchronized(this) {
        if(_premiumSubscriptionDao == null) {
          _premiumSubscriptionDao = new PremiumSubscriptionDao_Impl(this);
        }
        return _premiumSubscriptionDao;
      }
    }
  }

  /**
   * ScheduleServicesEstimatePriceDao accessor, built lazily like the others; its implementation
   * class also feeds getRequiredTypeConverters.
   */
  @Override
  public ScheduleServicesEstimatePriceDao scheduleServicesEstimatePriceDao() {
    if (_scheduleServicesEstimatePriceDao != null) {
      return _scheduleServicesEstimatePriceDao;
    } else {
      synchronized(this) {
        if(_scheduleServicesEstimatePriceDao == null) {
          _scheduleServicesEstimatePriceDao = new ScheduleServicesEstimatePriceDao_Impl(this);
        }
        return _scheduleServicesEstimatePriceDao;
      }
    }
  }

  /**
   * TrainingTypeInfoDao accessor. A racing second caller blocks briefly on the shared monitor,
   * then returns the instance the first caller built.
   */
  @Override
  public TrainingTypeInfoDao trainingTypeInfoDao() {
    if (_trainingTypeInfoDao != null) {
      return _trainingTypeInfoDao;
    } else {
      synchronized(this) {
        if(_trainingTypeInfoDao == null) {
          _trainingTypeInfoDao = new TrainingTypeInfoDao_Impl(this);
        }
        return _trainingTypeInfoDao;
      }
    }
  }

  /**
   * WagPremiumSubscribeDao accessor, using the same double-checked pattern with a re-check under
   * the lock.
   */
  @Override
  public WagPremiumSubscribeDao wagPremiumSubscribeDao() {
    if (_wagPremiumSubscribeDao != null) {
      return _wagPremiumSubscribeDao;
    } else {
      synchronized(this) {
        if(_wagPremiumSubscribeDao == null) {
          _wagPremiumSubscribeDao = new WagPremiumSubscribeDao_Impl(this);
        }
        return _wagPremiumSubscribeDao;
      }
    }
  }

  /**
   * WalkPriceEstimateDao accessor, the last of twelve that share this double-checked pattern; a
   * change to the locking rule has to be repeated in all twelve.
   */
  @Override
  public WalkPriceEstimateDao walkPriceEstimateDao() {
    if (_walkPriceEstimateDao != null) {
      return _walkPriceEstimateDao;
    } else {
      synchronized(this) {
        if(_walkPriceEstimateDao == null) {
          _walkPriceEstimateDao = new WalkPriceEstimateDao_Impl(this);
        }
        return _walkPriceEstimateDao;
      }
    }
  }
}
