/*
 * Handles a walker profile response. When the response succeeds and contains a profile, it builds
 * a Walker from the profile fields plus the captured id, preferred flag and training count, then
 * asks the fragment to navigate to rebooking for the captured service type. Any other response
 * shows an error alert on the fragment instead.
 */
package com.lanvaria.wagandroid554504.ui.home

import android.content.Context
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.model.Walker
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.walkerprofile.WalkerProfileResponse

internal class BrazeAndUpcomingServicesFragmentFetchWalkerInfoAndNavigateToRebookServiceDisposableClosure(
    private val walkerId: Int,
    private val isPreferredWalker: Boolean,
    private val fragment: BrazeAndUpcomingServicesFragment,
    private val context: Context,
    private val serviceType: WagServiceType
) : Function1<WalkerProfileResponse, Unit> {

    override fun invoke(walkerProfileResponse: WalkerProfileResponse) {
        // Success and a non-null profile are both required, so a successful response without data
        // goes to the alert branch.
        if (walkerProfileResponse.success && walkerProfileResponse.data?.profile != null) {
            val profile = walkerProfileResponse.data!!.profile!!
            // A missing training count becomes 0, and it is passed separately from
            // profile.servicesCount.
            val servicesCount = profile.serviceCountDetail.training ?: 0
            val walker = Walker.create(
                walkerId,
                profile.name,
                profile.servicesCount,
                profile.thumbnail,
                isPreferredWalker,
                profile.`is_trainer`,
                servicesCount,
                profile.can_rebook_for_in_home_training
            )
            fragment.navigateToRebookService(context, walker, serviceType)
        } else {
            fragment.showAlertDialog(
                fragment.getString(R.string.ruh_roh_label),
                fragment.getString(R.string.unable_to_fetch_walker_profile_info_error_msg)
            )
        }
    }
}
