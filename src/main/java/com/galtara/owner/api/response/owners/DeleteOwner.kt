/*
 * Common sealed type for owner-deletion outcomes, letting callers branch on them with when.
 */
package com.galtara.owner.api.response.owners

sealed interface DeleteOwner
