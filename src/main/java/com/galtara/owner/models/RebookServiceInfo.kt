/*
 * Holds the data for one entry shown by RebookServicesAdapter, with a service type, title,
 * optional icon, name texts and an optional specialty service item.
 */
package com.galtara.owner.models

import androidx.annotation.DrawableRes
import com.galtara.owner.adapters.RebookServicesAdapter
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.specialtyservices.home.SpecialtyCustomServiceItems

/**
 * Every field has a default, so callers set only what an entry needs. With none set, the type is
 * UNKNOWN, the icon and specialty item are null, the texts are empty and the view type is DETAILS.
 */
data class RebookServiceInfo(
    val wagServiceType: WagServiceType = WagServiceType.UNKNOWN,
    val title: String = "",
    @DrawableRes val serviceIcon: Int? = null,
    val serviceName: String = "",
    val serviceNameDesc: String = "",
    val specialtyServiceItem: SpecialtyCustomServiceItems? = null,
    val viewType: RebookServicesAdapter.ViewType = RebookServicesAdapter.ViewType.DETAILS
)
