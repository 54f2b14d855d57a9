/*
 * Immutable response pairing questionnaire headings and slug with its Question list and one
 * DogNotes block.
 */
package com.galtara.owner.api.response.overnight

data class OvernightPreferenceResponse(
    val title: String,
    val questions_title: String,
    val sitting_questionnaire_slug: String,
    val questions: List<Question>,
    val dog_notes: DogNotes
)
