/*
 * Request body carrying an id and token, with the device type and user role preset to fixed
 * defaults.
 */
package com.galtara.owner.api.request

class LegacyTokenRequest {

    var id: Int? = null
    var token: String? = null
    var deviceType: String? = "android"
    var userRoleType: String? = "owner"
}
