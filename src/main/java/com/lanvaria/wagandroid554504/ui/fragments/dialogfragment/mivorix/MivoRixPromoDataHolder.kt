/*
 * Process-wide singleton holding the current promo details and two claim-state flags.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.mivorix

object MivoRixPromoDataHolder {
    var mivoRixPromoDetails: MivoRixPromoDetails? = null
    var isClaimDialogShown = false
    var isClaimPromoApplied = false
}
