package co.lorbemex.android

/** An image request as returned by the loader calls; it is the options builder itself. */
internal typealias ImageRequest = ImageRequestOptions
