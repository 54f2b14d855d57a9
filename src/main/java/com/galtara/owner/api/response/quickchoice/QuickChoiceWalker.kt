/*
 * Holds one walker entry from a quick-choice response, read by Moshi through snake_case @Json
 * keys. Every property is a nullable val defaulting to null, so a key missing from the JSON leaves
 * it null. Nested objects such as service area, pending edits, reviews, badges and the shared
 * Rates type map the same way, and Serializable covers the whole graph only if those types allow
 * it.
 */
package com.galtara.owner.api.response.quickchoice

import com.squareup.moshi.Json
import com.galtara.owner.api.response.walkerprofile.Rates
import java.io.Serializable

class QuickChoiceWalker : Serializable {
    @Json(name = "walker_id")
    val walkerId: String? = null

    @Json(name = "id")
    val id: String? = null

    /**
     * Typed Any? so it takes whatever Moshi reads, a Double for a JSON number or a String for a
     * string; callers must check the type.
     */
    @Json(name = "distance")
    val distance: Any? = null

    @Json(name = "price_amount")
    val priceAmount: String? = null

    @Json(name = "price_description")
    val priceDescription: String? = null

    @Json(name = "service_area")
    val serviceArea: ServiceArea? = null

    @Json(name = "preferred")
    val isPreferred: Boolean? = null

    @Json(name = "first_name")
    val firstName: String? = null

    @Json(name = "last_name")
    val lastName: String? = null

    @Json(name = "phone")
    val phone: String? = null

    @Json(name = "rating")
    val rating: String? = null

    @Json(name = "no_ratings")
    val ratingCount: Int? = null

    @Json(name = "pending_edits")
    val pendingEdits: PendingEdits? = null

    @Json(name = "bio")
    val bio: String? = null

    @Json(name = "picture")
    val picture: String? = null

    @Json(name = "thumb")
    val thumb: String? = null

    @Json(name = "book_label")
    val bookLabel: String? = null

    @Json(name = "video")
    val video: String? = null

    @Json(name = "walk_completed_count")
    val walkCompletedCount: Int? = null

    @Json(name = "reviews")
    val reviews: List<Review>? = null

    @Json(name = "longitude")
    val longitude: String? = null

    @Json(name = "latitude")
    val latitude: String? = null

    @Json(name = "badges")
    val badges: Badges? = null

    @Json(name = "rates")
    val rates: Rates? = null

    // Prefers walker_id, falls back to id, and 0 when neither is present.
    val walkerIdAsInt: Int
        get() = if (walkerId.isNullOrEmpty()) {
            // If walkerId is "" and id is "42" this gives 42; a null id gives null, which the
            // elvis turns into 0. A non-numeric string makes toInt throw NumberFormatException
            // instead.
            id?.toInt()
        } else {
            walkerId.toInt()
        } ?: 0
}
