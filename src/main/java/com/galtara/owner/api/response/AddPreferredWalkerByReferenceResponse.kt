/*
 * Response holding only an optional message string.
 */
package com.galtara.owner.api.response

class AddPreferredWalkerByReferenceResponse {
    var message: String? = null
}
