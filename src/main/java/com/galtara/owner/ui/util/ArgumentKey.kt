/*
 * String keys for passing deep-link, push-notification, Quick Choice and walker values; the sender
 * and the reader must use the same constant to match.
 */
package com.galtara.owner.ui.util

object ArgumentKey {

    const val DEEP_LINK = "deep-link"
    const val DEEPLINK_PROMO_CODE = "promoCode"

    const val PUSH_NOTIFICATION_INTENT = "PUSH_NOTIFICATION_INTENT"
    const val REQUEST_FROM_PUSH_NOTIFICATION = "REQUEST_FROM_PUSH_NOTIFICATION"

    // Quick Choice parameter keys
    const val QUICK_CHOICE_SERVICE_ID = "QUICK_CHOICE_SERVICE_ID"
    const val QUICK_CHOICE_SCHEDULE_ID = "QUICK_CHOICE_SCHEDULE_ID"
    const val DEEPLINK_WALKER_ID = "DEEPLINK_WALKER_ID"
}
