/*
 * Singleton holding a base upload address that any caller can reassign.
 */
package com.galtara.owner.api.response.mediaupload

object FileUploadUrl {
    var fileUploadUrl: String = "https://s3.us-west-1.amazonaws.com"

    /**
     * Returns the singleton itself, so every caller sees the same address.
     */
    fun instance(): FileUploadUrl {
        return this
    }
}
