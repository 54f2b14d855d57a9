/*
 * A smart module that adds no fields of its own and only logs itself through Timber when it is
 * created.
 */
package com.lanvaria.wagandroid554504.ui.home.model

import timber.log.Timber

class DropInServiceModule(
    id: Int,
    name: String,
    type: String,
    weight: Int,
    enabled: Boolean,
    sticky: Boolean
) : SmartModule(id, name, type, weight, enabled, sticky) {
    init {
        Timber.i("$this")
    }
}
