/*
 * Holds a success flag, first walk id, walk type id and recurrence flag; property names are the
 * JSON keys themselves.
 */
package com.galtara.owner.api.response.quickchoice

data class PickWalkerForOwnerChoiceResponse(
    val success: Boolean,
    val first_walk_id: Int,
    val walk_type_id: Int,
    val is_recurring: Boolean
)
