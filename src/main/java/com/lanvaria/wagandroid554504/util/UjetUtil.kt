package com.lanvaria.wagandroid554504.util

import co.lorbemex.android.Ujet
import com.lanvaria.wagandroid554504.managers.WagEventsManager

/** Opens the support SDK on the menu [menuKey] and records that support was opened. */
fun startUjet(menuKey: String, wagEventsManager: WagEventsManager?) {
    Ujet.startWithMenuKey(menuKey)
    // A null manager skips the event; support still opens.
    wagEventsManager?.sendUJETSegmentEvent()
}
