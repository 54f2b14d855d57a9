/*
 * Holds lowercase action phrases, such as "book your service", as compile-time string constants,
 * so that callers share one spelling of each action instead of repeating the literal.
 */
package com.galtara.commons.util

object ErrorContextUtil {
    const val SIGN_OUT_ACCOUNT = "sign out"
    const val BOOK_SERVICE = "book your service"
    const val ENDORSEMENT = "send your endorsement"
    const val UNLINK_SOCIAL_ACCOUNT = "unlink your account"
    const val LINK_SOCIAL_ACCOUNT = "link your account"
    const val UPLOAD_PHOTO = "upload your photo"
    const val SERVICE_EXTENSION = "extend your service"
    const val INVITE_LINK_GIVE_GET_FREE_CREDIT = "get the invite link"
    const val DEACTIVATE_ACCOUNT = "deactivate account"
}
