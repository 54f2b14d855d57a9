/*
 * Describes one profile tag parsed by Moshi; the text properties are nullable, while isChecked is
 * a non-null Boolean that starts as false.
 */
package com.galtara.owner.api.response.walkerprofile

import com.squareup.moshi.Json

class TagsItem {
    @Json(name = "description")
    var description: String? = null
        private set

    @Json(name = "is_checked")
    var isChecked = false
        private set

    /**
     * Unlike the other properties, label keeps a public setter, so other code may overwrite it
     * after parsing.
     */
    @Json(name = "label")
    var label: String? = null

    @Json(name = "slug")
    var slug: String? = null
        private set

    @Json(name = "image")
    var image: String? = null
        private set

    override fun toString(): String {
        return "TagsItem{" +
                "description = '" + description + '\'' +
                ",is_checked = '" + isChecked + '\'' +
                ",label = '" + label + '\'' +
                ",slug = '" + slug + '\'' +
                "}"
    }
}
