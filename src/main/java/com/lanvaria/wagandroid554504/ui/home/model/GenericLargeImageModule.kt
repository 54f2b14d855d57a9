/*
 * A smart module for a large image with a coloured footer that carries start and end text, an
 * image URL, a call-to-action URI and an optional page title.
 */
package com.lanvaria.wagandroid554504.ui.home.model

import timber.log.Timber

class GenericLargeImageModule(
    id: Int,
    name: String,
    type: String,
    weight: Int,
    enabled: Boolean,
    sticky: Boolean,

    val backgroundColor: Int,
    val footerStartText: String,
    val footerEndText: String,
    val footerBackgroundColor: Int,
    val footerForegroundColor: Int,
    val imageUrl: String,
    val ctaUri: String,
    val pageTitle: String?
) : SmartModule(id, name, type, weight, enabled, sticky) {
    /**
     * This runs after the subclass properties are set, so the logged text comes from the toString
     * override below.
     */
    init {
        Timber.i("$this")
    }

    /**
     * Leaves out the inherited SmartModule fields and pageTitle, so those never show up in log
     * output.
     */
    override fun toString(): String =
        "GenericLargeImageModule(backgroundColor=$backgroundColor, footerStartText='$footerStartText', " +
            "footerEndText='$footerEndText', footerBackgroundColor=$footerBackgroundColor, " +
            "footerForegroundColor=$footerForegroundColor, imageUrl='$imageUrl', ctaUri='$ctaUri')"
}
