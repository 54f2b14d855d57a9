/*
 * Session reference nested in DeleteOwnersResponse, with uuid, status and url, all non-null.
 */
package com.galtara.owner.api.response.owners

data class IdentitySession(
    val uuid: String,
    val status: String,
    val url: String
)
