/*
 * Holds an identity and token; with no @Json names, JSON keys must match the property names.
 */
package com.galtara.owner.api.response.chat

data class ChatTokenResponse(

    val identity: String? = null,
    val token: String? = null
)
