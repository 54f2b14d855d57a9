/*
 * Pairs the dog notes with a list of answered questions.
 */
package com.galtara.owner.api.request

import com.galtara.owner.api.response.overnight.Question

/**
 * Both fields are non-null, unlike the other requests here.
 */
data class OvernightPreferenceValidateRequest(val dog_notes: String, val questions: List<Question>)
