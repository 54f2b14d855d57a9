/*
 * Holds a user's premium subscription state as one Room row: the subscription and renewal flags,
 * the dates, and the services available with and without premium.
 */
package com.galtara.owner.api.response

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every instance built without a userId gets the primary key "1", so all such instances share one
 * row; Room needs a type converter to store the two lists.
 */
@Entity(tableName = "wag_premium_subscribe_details_table")
data class WagPremiumDataInfo(
    @PrimaryKey
    var userId: String = "1",
    var isSubscribed: Boolean = false,

    var canSubscribe: Boolean = false,
    var willAutoRenew: Boolean = false,
    var nextInvoiceDate: String? = null,
    var endDate: String? = null,

    var servicesWithPremium: List<WagPremiumServicesItem>? = null,

    var servicesWithoutPremium: List<WagPremiumServicesItem>? = null,
    var term: String? = null,

    var uuid: String? = null

)
