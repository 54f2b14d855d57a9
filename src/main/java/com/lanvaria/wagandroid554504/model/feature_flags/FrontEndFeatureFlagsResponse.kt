/*
 * Describes the front-end feature flags as one object that Moshi reads from JSON and Room stores
 * as a table row; each Boolean uses the same snake_case name as its JSON key and its column.
 */
package com.lanvaria.wagandroid554504.model.feature_flags

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.squareup.moshi.Json

@Entity(tableName = FrontEndFeatureFlagsResponse.TABLE_NAME)
data class FrontEndFeatureFlagsResponse (
    @PrimaryKey @Transient @ColumnInfo(name = "application_id") var applicationId: String = "com.lanvaria.wagandroid554504",
    @Json(name = "sitting_boarding") @ColumnInfo(name = "sitting_boarding") val sittingBoarding : Boolean,
    @Json(name = "twenty_minute_walk") @ColumnInfo(name = "twenty_minute_walk") val twentyMinuteWalk : Boolean,
    @Json(name = "edit_walks") @ColumnInfo(name = "edit_walks") val editWalks : Boolean,
    @Json(name = "rebooking") @ColumnInfo(name = "rebooking") val rebooking : Boolean,
    @Json(name = "referred_by") @ColumnInfo(name = "referred_by") val referredBy : Boolean,
    @Json(name = "deep_links") @ColumnInfo(name = "deep_links") val deepLinks : Boolean,
    @Json(name = "smart_modules") @ColumnInfo(name = "smart_modules") val smartModules : Boolean,
    @Json(name = "feature_flag_ui") @ColumnInfo(name = "feature_flag_ui") val featureFlagUi : Boolean,
    @Json(name = "second_walk_half_off") @ColumnInfo(name = "second_walk_half_off") val secondWalkHalfOff : Boolean,
    @Json(name = "current_walk_videos") @ColumnInfo(name = "current_walk_videos") val currentWalkVideos : Boolean,
    @Json(name = "lockbox_photo_upload") @ColumnInfo(name = "lockbox_photo_upload") val lockBoxPhotoUpload : Boolean,
    @Json(name = "braze_content_cards") @ColumnInfo(name = "braze_content_cards") var brazeContentCards : Boolean
) {
    companion object {
        const val TABLE_NAME = "front_end_feature_flags_table"
    }
}
