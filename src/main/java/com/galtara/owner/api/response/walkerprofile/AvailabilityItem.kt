/*
 * Describes availability for one date; Gson fills each field from the JSON key named in its
 * SerializedName annotation.
 */
package com.galtara.owner.api.response.walkerprofile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AvailabilityItem(

	@SerializedName("date")
	val date: String? = null,

	@SerializedName("walkerServiceStatus")
	val walkerServiceStatus: String? = null,

	@SerializedName("available")
	val available: Boolean? = null
):Serializable
