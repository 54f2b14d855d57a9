/*
 * Deletion error outcome; detail, title, type and status are non-null and have no defaults.
 */
package com.galtara.owner.api.response.owners

data class DeleteOwnerResponseError(
    val detail: String,
    val title: String,
    val type: String,
    val status:Int
):DeleteOwner
