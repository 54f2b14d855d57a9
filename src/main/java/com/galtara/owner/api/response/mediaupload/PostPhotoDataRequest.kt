/*
 * Mutable bucket and key pair without SerializedName, so Gson uses the snake_case property names.
 */
package com.galtara.owner.api.response.mediaupload

data class PostPhotoDataRequest(
    var file_bucket: String? = null,
    var file_key: String? = null


)
