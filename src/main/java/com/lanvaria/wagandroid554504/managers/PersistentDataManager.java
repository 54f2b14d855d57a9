/*
 * Stores session, device, feature-flag, analytics, dialog, filter and in-progress-service state in
 * one SharedPreferences, and reads it back with a default chosen per key. Writes go through
 * apply(), so the in-memory values change at once and reach disk later, and a getter may run right
 * after its setter. Lists of ids are kept as Gson JSON strings and changed by reading, modifying
 * and writing them back. The home take-over keys are written and removed as a group. Defaults
 * differ by key (empty string, -1, 0, false, true or null), so a value must be read with the
 * getter that matches how it was written.
 */
package com.lanvaria.wagandroid554504.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.galtara.owner.api.response.WellnessQuotesResponse;
import com.galtara.owner.util.FillStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/** Typed access to the app's "user_data" preferences; every value is read back under the key it was written with. */
public class PersistentDataManager {

    /**
     * HOME_KEYS must list every key that setHomeTakeOverData writes. resetHomeToDefault removes
     * only the keys named here, so a key added to the setter but not here would outlive a reset.
     */
    private static final String HOME_TAKE_OVER = "home_take_over", ACTIVE_SERVICE_TYPE = "active_service_type";
    private static final String[] HOME_KEYS = {HOME_TAKE_OVER, ACTIVE_SERVICE_TYPE, "home_take_over_walk_id",
            "home_take_over_walker_name", "home_take_over_walker_phone", "home_take_over_walker_avatar",
            "home_take_over_walker_id", "home_take_over_chat_enabled", "home_take_over_extension_duration"};

    /**
     * Supplied by the caller; every read and write goes to this one instance.
     */
    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    public PersistentDataManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    // Generic access
    public String getString(String key) { return prefs.getString(key, ""); }
    /**
     * setString(key, null) removes the key, as putString with null does, so getString then returns
     * an empty string rather than null.
     */
    public void setString(String key, String value) { prefs.edit().putString(key, value).apply(); }
    /**
     * A missing int reads as -1, so a stored -1 can't be told from no value; getters that need 0
     * call prefs.getInt themselves.
     */
    public int getInt(String key) { return prefs.getInt(key, -1); }
    public void setInt(String key, int value) { prefs.edit().putInt(key, value).apply(); }
    public boolean getBoolean(String key) { return prefs.getBoolean(key, false); }
    public void setBoolean(String key, boolean value) { prefs.edit().putBoolean(key, value).apply(); }
    private long getLong(String key) { return prefs.getLong(key, 0L); }
    private void setLong(String key, long value) { prefs.edit().putLong(key, value).apply(); }
    /**
     * Removes every key in the file, session tokens included, not just the keys named in this
     * class.
     */
    public void clear() { prefs.edit().clear().apply(); }

    private List<Integer> getIntList(String key) {
        String json = prefs.getString(key, null);
        // A missing key and the JSON text null both end as a fresh empty list. Gson builds an
        // ArrayList, so callers can add and remove before writing the list back with setIntList.
        List<Integer> list = json == null ? null : gson.fromJson(json, new TypeToken<List<Integer>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }
    private void setIntList(String key, List<Integer> list) { setString(key, gson.toJson(list)); }

    // Wellness quote, kept as JSON; null clears it
    public WellnessQuotesResponse getHasWellnessQuote() {
        String json = prefs.getString("has_wellness_quote", null);
        // Each call parses the stored JSON into a new object.
        return json == null ? null : gson.fromJson(json, WellnessQuotesResponse.class);
    }
    /**
     * The null case relies on putString removing a key that is given null.
     */
    public void setHasWellnessQuote(WellnessQuotesResponse quote) { setString("has_wellness_quote", quote == null ? null : gson.toJson(quote)); }

    // Session
    public String getRoleId() { return getString("role_id"); }
    public void setRoleId(String roleId) { setString("role_id", roleId); }
    /**
     * Tokens and their expiration are plain strings; a signed-out state reads as an empty string,
     * not null.
     */
    public String getAccessToken() { return getString("access_token"); }
    public void setAccessToken(String token) { setString("access_token", token); }
    public String getRefreshToken() { return getString("refresh_token"); }
    public void setRefreshToken(String token) { setString("refresh_token", token); }
    public String getAccessTokenExpiration() { return getString("access_token_expiration"); }
    public void setAccessTokenExpiration(String expiration) { setString("access_token_expiration", expiration); }
    public String getGoogleToken() { return getString("google_token"); }
    public void setGoogleToken(String token) { setString("google_token", token); }
    public boolean isSocialAccountNeedsLinking() { return getBoolean("social_account_needs_linking"); }
    public void setSocialAccountNeedsLinking(boolean value) { setBoolean("social_account_needs_linking", value); }
    public void setIsLoggedInFromFbOrG(boolean value) { setBoolean("logged_in_from_fb_or_g", value); }
    public boolean getTermsAndConditionsAccepted() { return getBoolean("terms_and_conditions_accepted"); }
    public void setTermsAndConditionsAccepted(boolean value) { setBoolean("terms_and_conditions_accepted", value); }
    public boolean hasOpenHomeScreenFromLoginOrSignup() { return getBoolean("open_home_screen_from_login_or_signup"); }
    /**
     * Returns the same value as hasOpenHomeScreenFromLoginOrSignup, under a getter-style name.
     */
    public boolean getOpenHomeScreenFromLoginOrSignup() { return hasOpenHomeScreenFromLoginOrSignup(); }
    public void setOpenHomeScreenFromLoginOrSignup(boolean value) { setBoolean("open_home_screen_from_login_or_signup", value); }

    // Device and app
    public String getAaid() { return getString("aaid"); }
    public String getPushNotificationToken() { return getString("push_notification_token"); }
    public void savePushNotificationToken(String token) { setString("push_notification_token", token); }
    public void refreshFcmToken(boolean value) { setBoolean("refresh_fcm_token", value); }

    public String getAppVersion(Context context) {
        PackageInfo info = packageInfo(context);
        // Returns an empty string when the package can't be looked up or has no versionName.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public long getAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // getLongVersionCode needs API 28; older devices get 0, as with no package info.
        return info == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P ? 0L : info.getLongVersionCode();
    }

    /**
     * Looks up this app's own package with no flags. Any exception, such as a missing package,
     * gives null, and both callers fall back on it.
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    // Feature flags and remote switches
    public long getFeatureFlagsFetchTime() { return getLong("feature_flags_fetch_time"); }
    /**
     * getFeatureFlagsFetchTime reads 0 until a fetch time is saved; the unit is whatever the
     * caller stores.
     */
    public void saveFeatureFlagsFetchTime(long time) { setLong("feature_flags_fetch_time", time); }
    public boolean getShouldUpdateFFFromBE() { return getBoolean("should_update_ff_from_be"); }
    public void saveShouldUpdateFFFromBE(boolean value) { setBoolean("should_update_ff_from_be", value); }
    public boolean getHaveCheckedForceUpgrade() { return getBoolean("have_checked_force_upgrade"); }
    public void setHaveCheckedForceUpgrade(boolean value) { setBoolean("have_checked_force_upgrade", value); }
    public boolean getExtole() { return getBoolean("extole"); }
    public void setExtole(boolean value) { setBoolean("extole", value); }
    public boolean getReportCardUpsell() { return getBoolean("report_card_upsell"); }
    public void setReportCardUpsell(boolean value) { setBoolean("report_card_upsell", value); }
    public boolean getLiveWalkContentCards() { return getBoolean("live_walk_content_cards"); }
    public void setLiveWalkContentCards(boolean value) { setBoolean("live_walk_content_cards", value); }
    public boolean getLiveWalkPremiumUpsell() { return getBoolean("live_walk_premium_upsell"); }
    public void setLiveWalkPremiumUpsell(boolean value) { setBoolean("live_walk_premium_upsell", value); }
    public boolean getWalkerReviewReplies() { return getBoolean("walker_review_replies"); }
    public void setWalkerReviewReplies(boolean value) { setBoolean("walker_review_replies", value); }
    public boolean getWagWellness() { return getBoolean("wag_wellness"); }
    public void setWagWellness(boolean value) { setBoolean("wag_wellness", value); }

    // Analytics and attribution
    public boolean isSegmentAnalyticsEnabled() { return prefs.getBoolean("segment_analytics_enabled", true); }
    /**
     * isSegmentAnalyticsEnabled defaults to true, so analytics stay on until false is saved here.
     */
    public void saveSegmentAnalyticsStatus(boolean enabled) { setBoolean("segment_analytics_enabled", enabled); }
    public String getSavedSegmentProfile() { return getString("segment_profile"); }
    public void saveSegmentProfile(String profile) { setString("segment_profile", profile); }
    public String getBrazeUserId() { return getString("braze_user_id"); }
    public void saveBrazeUserId(String id) { setString("braze_user_id", id); }
    /**
     * Unlike getString, these three return null when unset.
     */
    public String getSegmentSource() { return prefs.getString("segment_source", null); }
    public String getSegmentMedium() { return prefs.getString("segment_medium", null); }
    public String getSegmentName() { return prefs.getString("segment_name", null); }

    public void setSegmentParams(String source, String medium, String name) {
        // One editor writes all three, so they change together; a null argument removes its key.
        prefs.edit().putString("segment_source", source).putString("segment_medium", medium).putString("segment_name", name).apply();
    }

    public void clearSegmentParams() {
        // Removes the three keys in one edit; the getters then read null again.
        prefs.edit().remove("segment_source").remove("segment_medium").remove("segment_name").apply();
    }

    public String getBranchReferralData() { return getString("branch_referral_data"); }
    public void setBranchReferralData(String json) { setString("branch_referral_data", json); }
    public String getBranchTriggersData() { return getString("branch_triggers_data"); }
    public void setBranchTriggersData(String json) { setString("branch_triggers_data", json); }
    /**
     * One key per walk: walk 42 uses branch_service_initiated_42, which reads false until it is
     * set.
     */
    public boolean getBranchServiceInitiatedForWalk(int walkId) { return getBoolean("branch_service_initiated_" + walkId); }
    public void setBranchServiceInitiatedForWalk(int walkId, boolean value) { setBoolean("branch_service_initiated_" + walkId, value); }
    /**
     * Deletes that walk's key, so its getter reads false again.
     */
    public void removeBranchServiceInitiatedForWalk(int walkId) { prefs.edit().remove("branch_service_initiated_" + walkId).apply(); }
    public void setTrustedContactPopupFlow(String flow) { setString("trusted_contact_popup_flow", flow); }

    // Ratings and dialogs
    public boolean hasAlreadyGivenPlayStoreRating() { return getBoolean("given_play_store_rating"); }
    public void setHasAlreadyGivenPlayStoreRating(boolean value) { setBoolean("given_play_store_rating", value); }
    public boolean hasAlreadyGivenPlayStoreRatingAfter1Service() { return getBoolean("given_play_store_rating_after_1_service"); }
    public void setHasAlreadyGivenPlayStoreRatingAfter1Service(boolean value) { setBoolean("given_play_store_rating_after_1_service", value); }
    public long getLastInAppReviewRequest() { return getLong("last_in_app_review_request"); }
    /**
     * Stores the current time in epoch milliseconds; getLastInAppReviewRequest reads 0 before the
     * first call.
     */
    public void setLastInAppReviewRequest() { setLong("last_in_app_review_request", System.currentTimeMillis()); }
    /**
     * Counts default to 0 here, not the -1 of getInt.
     */
    public int getTotalWalkCompletedCount() { return prefs.getInt("total_walk_completed_count", 0); }
    public void setTotalWalkCompletedCount(int count) { setInt("total_walk_completed_count", count); }
    /** The walks counted towards the trusted-contact dialog are the completed walks counted above. */
    public int getTCDialogDisplayedCountAfterWalk() { return getTotalWalkCompletedCount(); }
    public boolean isTCDialogDisplayedAlready() { return getBoolean("tc_dialog_displayed_already"); }
    public void setTCDialogDisplayedAlready(boolean value) { setBoolean("tc_dialog_displayed_already", value); }
    public int getWalkCompletedRating5StarCount() { return prefs.getInt("walk_completed_rating_5_star_count", 0); }
    public void setWalkCompletedRating5StarCount(int count) { setInt("walk_completed_rating_5_star_count", count); }
    /**
     * True when either flag is set; only the image flag has a setter in this class.
     */
    public boolean getHasSeenPhotoUpload() { return getBoolean("has_seen_photo_upload") || getHasSeenImageUpload(); }
    public boolean getHasSeenImageUpload() { return getBoolean("has_seen_image_upload"); }
    public void setHasSeenImageUpload(boolean value) { setBoolean("has_seen_image_upload", value); }
    public void saveFindMyAnswerVetDisplayedDisclaimer(boolean value) { setBoolean("find_my_answer_vet_displayed_disclaimer", value); }
    /**
     * Defaults to true, so the first chat client call sees true until false is stored.
     */
    public boolean isChatClientCalledFirstTime() { return prefs.getBoolean("chat_client_called_first_time", true); }
    public void setChatClientCalledFirstTime(boolean value) { setBoolean("chat_client_called_first_time", value); }

    // Account data
    public int getCreditDollars() { return prefs.getInt("credit_dollars", 0); }
    public void setCreditDollars(int dollars) { setInt("credit_dollars", dollars); }
    public int getPremiumSavings() { return prefs.getInt("premium_savings", 0); }
    public void setPremiumSavings(int savings) { setInt("premium_savings", savings); }
    /**
     * Null when unset, unlike getString's empty string.
     */
    public String getDogsList() { return prefs.getString("dogs_list", null); }
    public void setDogsList(String json) { setString("dogs_list", json); }
    public FillStrategy getFillStrategy() { return FillStrategy.Companion.getFillStrategyBySlug(prefs.getString("fill_strategy", null)); }
    /**
     * The strategy is stored by its slug. A null strategy removes the key, and
     * getFillStrategyBySlug is then passed null.
     */
    public void setFillStrategy(FillStrategy strategy) { setString("fill_strategy", strategy == null ? null : strategy.getSlug()); }

    // Browse and book filters (prices in cents)
    public String getBrowseAndBookServiceFilterServiceType() { return prefs.getString("browse_and_book_service_type", "all"); }
    /**
     * When nothing was saved, the service-type getter defaults to all and the id getter below
     * returns -1 through getInt.
     */
    public void setBrowseAndBookServiceFilterServiceType(String type) { setString("browse_and_book_service_type", type); }
    public int getBrowseAndBookServiceFilterId() { return getInt("browse_and_book_service_id"); }
    public void setBrowseAndBookServiceFilterId(int id) { setInt("browse_and_book_service_id", id); }
    /**
     * The distance is kept as a float and truncated on read, so 7.9 reads as 7; it reads 10 when
     * unset.
     */
    public int getBrowseAndBookDistanceFilter() { return (int) prefs.getFloat("browse_and_book_distance", 10f); }
    public void setBrowseAndBookDistanceFilter(float distance) { prefs.edit().putFloat("browse_and_book_distance", distance).apply(); }
    /**
     * The int overload widens to float, so both setters share one key and one type.
     */
    public void setBrowseAndBookDistanceFilter(int distance) { setBrowseAndBookDistanceFilter((float) distance); }
    /**
     * The defaults are 100 and 15000 cents, that is 1.00 and 150.00.
     */
    public int getBrowseAndBookPriceMinFilter() { return prefs.getInt("browse_and_book_price_min", 100); }
    public void setBrowseAndBookPriceMinFilter(int cents) { setInt("browse_and_book_price_min", cents); }
    public int getBrowseAndBookPriceMaxFilter() { return prefs.getInt("browse_and_book_price_max", 15000); }
    public void setBrowseAndBookPriceMaxFilter(int cents) { setInt("browse_and_book_price_max", cents); }

    // Rebook requests and schedules waiting for confirmation
    public List<Integer> getRebookRequestId() { return getIntList("rebook_request_ids"); }

    public void setRebookRequestId(int id) {
        List<Integer> ids = getRebookRequestId();
        // Adds the id only when it is absent, so the list keeps insertion order without
        // duplicates: [3, 7] plus 7 stays [3, 7], and plus 9 becomes [3, 7, 9].
        if (!ids.contains(id)) ids.add(id);
        setIntList("rebook_request_ids", ids);
    }

    public void clearRebookRequest(int id) {
        List<Integer> ids = getRebookRequestId();
        // Integer.valueOf selects List.remove(Object), which removes the value, not an index. On
        // [3, 7], clearing 7 leaves [3], where remove(7) by index would throw.
        ids.remove(Integer.valueOf(id));
        setIntList("rebook_request_ids", ids);
    }

    /** The schedule id at position index, or Integer.MIN_VALUE when there is none. */
    public int getScheduleId(int index) {
        List<Integer> ids = getIntList("schedule_id");
        // With [11, 22], index 1 gives 22, while index 2 or -1 gives Integer.MIN_VALUE.
        return index >= 0 && index < ids.size() ? ids.get(index) : Integer.MIN_VALUE;
    }

    public void saveScheduleId(int id) {
        List<Integer> ids = getIntList("schedule_id");
        // The same no-duplicate append as setRebookRequestId, under the schedule_id key.
        if (!ids.contains(id)) ids.add(id);
        setIntList("schedule_id", ids);
    }

    public void removeScheduleId(String id) {
        List<Integer> ids = getIntList("schedule_id");
        try {
            // Integer.valueOf(String) parses the id and yields an Integer, so the value is
            // removed: "22" on [11, 22] leaves [11]. An id that doesn't parse, null included,
            // returns before anything is written.
            ids.remove(Integer.valueOf(id));
        } catch (NumberFormatException ignored) {
            return;
        }
        setIntList("schedule_id", ids);
    }

    // Home take-over of a service in progress
    public boolean isHomeTakeOverActive() { return getBoolean(HOME_TAKE_OVER); }

    public void setHomeTakeOverData(int serviceType, int walkId, String walkerName, String walkerPhone, String walkerAvatar,
                                    int walkerId, boolean chatEnabled, int extensionDuration) {
        // All nine keys go into one editor with the active flag set to true, so
        // isHomeTakeOverActive and the walk details change together.
        prefs.edit().putBoolean(HOME_TAKE_OVER, true).putInt(ACTIVE_SERVICE_TYPE, serviceType)
                .putInt("home_take_over_walk_id", walkId).putString("home_take_over_walker_name", walkerName)
                .putString("home_take_over_walker_phone", walkerPhone).putString("home_take_over_walker_avatar", walkerAvatar)
                .putInt("home_take_over_walker_id", walkerId).putBoolean("home_take_over_chat_enabled", chatEnabled)
                .putInt("home_take_over_extension_duration", extensionDuration).apply();
    }

    public void resetHomeToDefault() {
        SharedPreferences.Editor editor = prefs.edit();
        // Removing the flag makes isHomeTakeOverActive read false again.
        for (String key : HOME_KEYS) editor.remove(key);
        editor.apply();
    }
}
