/*
 * Exposes the UTM source held by WagEventsManager as a top-level function.
 */
package com.lanvaria.wagandroid554504.ui.view.calendar.utils

import com.lanvaria.wagandroid554504.managers.WagEventsManager

/*
* Gets the Utm Source
*/
fun getUtmSource(): String {
    return WagEventsManager.utmSource
}
