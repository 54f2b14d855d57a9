/*
 * Offers a field-less request object, with one shared instance kept in the companion.
 */
package com.galtara.owner.api.request

class EmptyRequest {
    companion object {
        val instance = EmptyRequest()
    }
}
