/*
 * Holds zip, city, state and coordinates parsed by Gson; latitude and longitude are typed Any, so
 * callers must check their runtime type.
 */
package com.galtara.owner.api.response.walkerprofile

import com.google.gson.annotations.SerializedName

data class Location(

	@SerializedName("zip")
	val zip: String? = null,

	@SerializedName("city")
	val city: String? = null,

	@SerializedName("latitude")
	val latitude: Any? = null,

	@SerializedName("state")
	val state: String? = null,

	@SerializedName("longitude")
	val longitude: Any? = null
)
