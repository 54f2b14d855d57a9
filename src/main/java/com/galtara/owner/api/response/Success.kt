/*
 * Wraps one nullable success flag read from the JSON key success.
 */
package com.galtara.owner.api.response

import com.squareup.moshi.Json

data class Success(

	@Json(name = "success")
	val success: Boolean? = null
)
