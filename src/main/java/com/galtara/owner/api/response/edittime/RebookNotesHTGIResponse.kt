/*
 * Wraps the reply's top-level data object as Data, null when that key is missing.
 */
package com.galtara.owner.api.response.edittime

import com.squareup.moshi.Json

data class RebookNotesHTGIResponse(
    @Json(name = "data")
    val data: Data? = null
)
