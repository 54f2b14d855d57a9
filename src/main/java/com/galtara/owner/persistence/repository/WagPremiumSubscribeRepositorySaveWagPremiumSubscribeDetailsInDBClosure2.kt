/*
 * Defines a function object that takes a Long, which it ignores, and writes an info log that
 * includes the captured premium data.
 */
package com.galtara.owner.persistence.repository

import com.galtara.owner.api.response.WagPremiumDataInfo

import timber.log.Timber

/**
 * Callback for logging when premium data is inserted.
 */
internal class WagPremiumSubscribeRepositorySaveWagPremiumSubscribeDetailsInDBClosure2(private val dataInfo: WagPremiumDataInfo) : (Long) -> Unit {
    override fun invoke(insertedId: Long) {
        Timber.i("Successfully inserted $dataInfo into DB")
    }
}
