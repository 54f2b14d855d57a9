/*
 * Carries a nullable list of name strings that starts out empty.
 */
package com.galtara.owner.api.response

class PartnerNames {
    var values: List<String>? = emptyList()
}
