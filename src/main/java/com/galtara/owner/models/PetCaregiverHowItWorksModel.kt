/*
 * Holds a drawable resource id, a title and a description as one immutable value with data-class
 * equality.
 */
package com.galtara.owner.models

import androidx.annotation.DrawableRes

data class PetCaregiverHowItWorksModel(
    @DrawableRes val icon: Int,
    val title: String,
    val description: String
)
