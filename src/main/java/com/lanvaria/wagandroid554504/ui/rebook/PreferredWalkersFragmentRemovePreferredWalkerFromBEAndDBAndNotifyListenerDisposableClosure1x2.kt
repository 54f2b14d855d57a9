/*
 * Handles the reply to a preferred-walker removal for PreferredWalkersFragment. If the reply names
 * the same walker, the fragment is flagged and removePreferredWalkerFromDBAndNotifyListener is
 * called. Otherwise the progress layout is hidden and an error dialog is shown.
 */
package com.lanvaria.wagandroid554504.ui.rebook

import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.util.gone
import com.galtara.owner.api.response.PreferredWalkerRelationResponse
import com.galtara.owner.api.response.Walker

internal class PreferredWalkersFragmentRemovePreferredWalkerFromBEAndDBAndNotifyListenerDisposableClosure1x2(
    private val walkerId: String,
    private val fragment: PreferredWalkersFragment,
    private val walker: Walker
) : (PreferredWalkerRelationResponse?) -> Unit {
    override fun invoke(response: PreferredWalkerRelationResponse?) {
        // A null reply or any null field along the chain gives null, which never equals the
        // non-null walkerId, so that case takes the error path.
        if (response?.data?.walker?.walkerId == walkerId) {
            fragment.hasWalkerRemoved = true
            fragment.removePreferredWalkerFromDBAndNotifyListener(walker = walker)
        } else {
            fragment.binding.progressBarConstraintLayoutInclude.progressBarConstraintLayout?.gone()
            fragment.showErrorAlertDialog(
                fragment.getString(R.string.ruh_roh_label),
                fragment.getString(R.string.unable_to_remove_preferred_walker_error_msg)
            )
        }
    }
}
