package c.v.c.e.b.y8.b4

import com.galtara.owner.api.response.quickchoice.QuickChoiceWalkerResponse
import com.galtara.owner.ui.activity.booking.quickchoice.PetParentMatchCaregiverActivity
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.ui.activity.PetParentMatchWalkerProfileActivity

/** Opens the profiles of the matched caregivers (request 5001), starting with the first; no match shows an error. */
class WalkerSuccessConsumer(private val activity: PetParentMatchCaregiverActivity) : io.reactivex.functions.Consumer<QuickChoiceWalkerResponse> {
    override fun accept(response: QuickChoiceWalkerResponse) {
        activity.dismissProgressDialog()
        // A null walker list counts as empty and leads to the no-longer-available error.
        val walkers = response.walkers.orEmpty()
        if (walkers.isEmpty()) {
            activity.showErrorAlertDialog(activity.getString(R.string.ruh_roh_label), activity.getString(R.string.sorry_caregiver_no_longer_available))
            return
        }
        // The full list is passed along with the first walker's id, and a missing schedule id is
        // sent as 0.
        activity.startActivityForResult(
            PetParentMatchWalkerProfileActivity.createIntent(activity, walkers[0].walkerIdAsInt.toString(), walkers, activity.scheduleId ?: 0), 5001
        )
    }
}
