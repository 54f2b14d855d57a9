/*
 * Holds one field entry made of an id, a title and a list of TagsItem tags. Private setters make
 * these read-only outside the class.
 */
package com.galtara.owner.api.response.walkerprofile

import com.squareup.moshi.Json

class FieldsItem {
    @field:Json(name = "id")
    var id: String? = null
        private set
    @field:Json(name = "tags")
    var tags: List<TagsItem>? = null
        private set
    @field:Json(name = "title")
    var title: String? = null
        private set

    /**
     * Prints id, title and then tags, each wrapped in single quotes.
     */
    override fun toString(): String {
        return "FieldsItem{" +
                "id = '" + id + '\''.toString() +
                ",title = '" + title + '\''.toString() +
                ",tags = '" + tags + '\''.toString() +
                "}"
    }
}
