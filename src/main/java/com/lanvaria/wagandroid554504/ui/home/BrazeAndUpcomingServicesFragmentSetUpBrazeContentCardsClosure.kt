/*
 * Forwards a clicked card's uri and item to the receiver. The receiver must be a
 * BrazeAndUpcomingServicesFragment, or the cast throws.
 */
package com.lanvaria.wagandroid554504.ui.home

import android.net.Uri

internal class BrazeAndUpcomingServicesFragmentSetUpBrazeContentCardsClosure(private val receiver: Any?) :
    Function2<Uri?, Any?, Unit> {


    override fun invoke(uri: Uri?, cardItem: Any?) {
        (receiver as BrazeAndUpcomingServicesFragment).contentCardClick(uri, cardItem)
    }
}
