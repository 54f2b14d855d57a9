/*
 * Holds a nullable list of compliment strings as one request body.
 */
package com.galtara.owner.api.request

data class BadgesRequest(
    val compliments:List<String>?
)
