/*
 * Logs an Intent's extras as comma-joined key: value pairs through Timber; absent extras log null.
 */
package com.lanvaria.wagandroid554504.util

import android.content.Intent

import timber.log.Timber

fun Intent.printData() {
    val data = this.extras?.keySet()?.joinToString { key ->
        "$key: ${this.extras?.get(key)}"
    }
    Timber.i("Intent data: $data")
}
