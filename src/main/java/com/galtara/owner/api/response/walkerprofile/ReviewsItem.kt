/*
 * Holds one review from a walker profile payload, mapping snake_case JSON keys onto nullable
 * properties through Moshi annotations on the backing fields; every property defaults to null, so
 * an absent key leaves its value null.
 */
package com.galtara.owner.api.response.walkerprofile

import com.squareup.moshi.Json
import java.io.Serializable

data class ReviewsItem(

	@field:Json(name="name")
	val name: String? = null,

	@field:Json(name="rating")
	val rating: Int? = null,

	@field:Json(name="comment")
	val comment: String? = null,

    @field:Json(name="type")
	val type: String? = null,

	@field:Json(name="picture")
	val picture: String? = null,

	@field:Json(name="dog_id")
	val dogId: Int? = null,

	@field:Json(name="timestamp")
	val timestamp: String? = null,

	@field:Json(name="caregiver_response")
	val caregiverResponse: String? = null,

	@field:Json(name="caregiver_response_date")
	val caregiverResponseDate: String? = null
) : Serializable {
	/**
	 * Spells out all nine properties in constructor order, in the same shape as the generated
	 * data-class string.
	 */
	override fun toString(): String {
		return "ReviewsItem(name=$name, rating=$rating, comment=$comment, type=$type, picture=$picture, dogId=$dogId, timestamp=$timestamp, caregiverResponse=$caregiverResponse, caregiverResponseDate=$caregiverResponseDate)"
	}
}
