/*
 * Request body for adding a Google Pay method; Moshi maps each property to its snake_case JSON
 * name.
 */
package com.galtara.payments.api.request

import com.squareup.moshi.Json

class AddGooglePayMethodRequest {
    @Json(name = "stripe_token")
    var stripeToken: String? = null

    @Json(name = "is_default")
    var isDefault: Boolean = false

    @Json(name = "tokenization_method")
    var tokenizationMethod: String? = null
}
