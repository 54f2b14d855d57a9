/*
 * Gson request body describing an uploaded video: the bucket and key where the video and its
 * thumbnail are stored, its duration, a map position with a pin type, and the walk it belongs to.
 */
package com.galtara.owner.api.response.mediaupload

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers can fill in only what they have; default Gson settings
 * leave null fields out of the JSON.
 */
data class PostVideoDataRequest(

    @SerializedName("video_duration") var videoDuration: Int? = null,
    @SerializedName("video_bucket") var videoBucket: String? = null,
    @SerializedName("video_key") var videoKey: String? = null,
    @SerializedName("video_thumbnail_bucket") var videoThumbnailBucket: String? = null,
    @SerializedName("latitude") var latitude: Double? = null,
    @SerializedName("pin_type") var pinType: String? = null,
    @SerializedName("walk_id") var walkId: Int? = null,
    @SerializedName("longitude") var longitude: Double? = null,
    @SerializedName("video_thumbnail_key") var videoThumbnailKey: String? = null,


)
