/*
 * Maps price-tag kinds to string values, some with a colon-separated qualifier like per_night, and
 * passes a value-keyed map to the companion.
 */
package com.galtara.owner.util

import com.galtara.commons.util.EnumCompanion

enum class ServicePriceTagType(val tagValue: String) {
    BASE_PRICE("base_price"),
    BASE_PRICE_PER_NIGHT("base_price:per_night"),
    ADDITIONAL_DOG("additional_dog:per_night"),
    ADD_ON_PICKUP_DROPOFF("add_on:pickup_dropoff"),
    EXTRA_DAY_CHARGE("extra_day_charge");

    companion object : EnumCompanion<String, ServicePriceTagType>(
        values().associateBy(ServicePriceTagType::tagValue)
    )
}
