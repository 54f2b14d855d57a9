/*
 * Wraps one non-null Boolean; it has no Gson annotations and is not Serializable.
 */
package com.galtara.owner.api.response.serviceextension

data class ServiceExtensionOptOutStatus(
    val value: Boolean,
)
