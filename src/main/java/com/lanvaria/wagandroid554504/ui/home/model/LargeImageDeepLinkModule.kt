/*
 * A smart module that shows a large image and opens a call-to-action URI, with an optional page
 * title.
 */
package com.lanvaria.wagandroid554504.ui.home.model

import timber.log.Timber

class LargeImageDeepLinkModule(
    id: Int,
    name: String,
    type: String,
    weight: Int,
    enabled: Boolean,
    sticky: Boolean,
    val imageUrl: String,
    val ctaUri: String,
    val pageTitle: String?
) : SmartModule(id, name, type, weight, enabled, sticky) {
    init {
        Timber.i("$this")
    }

    /**
     * Only the image and CTA URIs are printed; the inherited fields and pageTitle are left out.
     */
    override fun toString(): String =
        "LargeImageDeepLinkModule(imageUrl='$imageUrl', ctaUri='$ctaUri')"
}
