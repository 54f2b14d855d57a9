package com.lanvaria.wagandroid554504.deeplink

/**
 * Host part of a deep link URI; must match the host the link actually carries.
 */
const val WAG_PREMIUM_DEEP_LINK_HOST = "wagpremium"

const val VET_CHAT_DEEP_LINK_HOST = "vetchat"

const val PET_INSURANCE_DEEP_LINK_HOST = "pet-insurance"
