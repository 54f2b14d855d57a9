package com.lanvaria.wagandroid554504.ui.payments.list

/**
 * Listener for the Subscribe and Manage Subscribe actions.
 */
interface WagPremiumSubscribeListener {
    /**
     * Called for the Subscribe action
     */
    fun onSubscribe()
    /**
     * Called for the Manage Subscribe action
     */
    fun onManageSubscribe()
}
