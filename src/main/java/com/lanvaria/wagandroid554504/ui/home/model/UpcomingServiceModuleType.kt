/*
 * Maps the two upcoming-service module type strings from the backend to enum constants, through a
 * companion built from a map keyed by type.
 */
package com.lanvaria.wagandroid554504.ui.home.model

import com.galtara.commons.util.EnumCompanion

enum class UpcomingServiceModuleType(val type: String) {
    UpcomingServicesNoneModule("UpcomingServicesNoneModule"),
    UpcomingServicesModule("UpcomingServicesModule");

    companion object : EnumCompanion<String, UpcomingServiceModuleType>(values().associateBy { it.type })
}
