/*
 * Holds two device token strings for a request body.
 */
package com.galtara.owner.api.request

import com.squareup.moshi.Json

/**
 * Both keys are named explicitly, and either token may be null.
 */
data class FCMDeviceTokenRequest(@Json(name = "android_device_token") var android_device_token: String? = null, @Json(name = "device_token") var device_token: String? = null)
