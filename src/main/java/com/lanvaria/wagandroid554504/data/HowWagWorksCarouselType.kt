/*
 * Lists the carousel page kinds, in declaration order, that HowWagWorksCarouselItem.type can take.
 */
package com.lanvaria.wagandroid554504.data

enum class HowWagWorksCarouselType {
    CHOOSE_A_SERVICE,
    FIND_A_CAREGIVER,
    HOME_ACCESS,
    DURING_YOUR_SERVICE,
    REBOOKING_FAV_CAREGIVERS
}
