/*
 * Pairs a service type with a drawable icon and two strings, for a service selection choice.
 */
package com.galtara.owner.models

import androidx.annotation.DrawableRes
import com.galtara.owner.api.response.WagServiceType

data class ServiceSelectionModel(
    val wagServiceType: WagServiceType,
    @DrawableRes val iconRes: Int,
    val title: String,
    val subTitle: String
)
