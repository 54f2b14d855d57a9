/*
 * Immutable holder for the dog-notes text nested in OvernightPreferenceResponse.
 */
package com.galtara.owner.api.response.overnight

data class DogNotes(
    val identifier: String,
    val placeholder: String,
    val title: String,
    val warning: String
)
