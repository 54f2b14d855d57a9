/*
 * Moshi maps the JSON keys full_text, display_order and id onto these nullable fields, each
 * defaulting to null.
 */
package com.galtara.owner.api.response

import com.squareup.moshi.Json

data class ReasonsItem(

    @Json(name = "full_text")
	val fullText: String? = null,

    @Json(name = "display_order")
	val displayOrder: Int? = null,

    @Json(name = "id")
	val id: Int? = null
)
