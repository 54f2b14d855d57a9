/*
 * Holds one contact method's type and data, plus a nullable verification timestamp string.
 */
package com.galtara.owner.api.response.editProfile

data class ContactMethod(
    val contactMethodType: String,
    val contactMethodData: String,
    val verifiedAt: String?
)
