/*
 * Deletion outcome carrying the owner uuid and status; identitySession may be null.
 */
package com.galtara.owner.api.response.owners

data class DeleteOwnersResponse(
    val uuid: String,
    val status: String,
    val identitySession: IdentitySession?

):DeleteOwner
