/*
 * Describes a service type for display, with separate drawables for active and inactive states and
 * text for name, duration and price.
 */
package com.galtara.owner.models

import androidx.annotation.DrawableRes
import com.galtara.owner.api.response.WagServiceType

/**
 * isActive and hasEstimatedPriceRange are var, so an instance can change in place after it is
 * made. Both start false, and duration and priceRangeInfo may be null.
 */
data class ServiceTypeInfoModel(
    val serviceType: WagServiceType,
    @DrawableRes val activeIcon: Int,
    @DrawableRes val inActiveIcon: Int,
    val name: String,
    val duration: String?,
    val estTotalPriceInfo: String,
    val priceRangeInfo: String? = null,
    var hasEstimatedPriceRange: Boolean = false,
    var isActive: Boolean = false
)
