/*
 * Maps premium plan kinds to plan-type strings, and builds the companion from a map keyed by each
 * plan type.
 */
package com.galtara.owner.util

import com.galtara.commons.util.EnumCompanion

enum class PremiumAvailablePlan(val planType: String) {

    MONTHLY("month"),
    YEARLY("year"),
    LIFETIME("lifetime");

    companion object : EnumCompanion<String, PremiumAvailablePlan>(
        values().associateBy(PremiumAvailablePlan::planType))
}
