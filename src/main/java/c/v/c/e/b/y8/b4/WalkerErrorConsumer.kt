package c.v.c.e.b.y8.b4

import com.galtara.owner.ui.activity.booking.quickchoice.PetParentMatchCaregiverActivity
import com.lanvaria.wagandroid554504.R
import io.reactivex.functions.Consumer
import timber.log.Timber

/** A failed caregiver lookup closes the progress dialog and asks the owner to retry. */
class WalkerErrorConsumer(private val activity: PetParentMatchCaregiverActivity) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
        // Dismissed first, so the progress dialog does not stay over the error alert.
        activity.dismissProgressDialog()
        activity.showErrorAlertDialog(activity.getString(R.string.ruh_roh_label), activity.getString(R.string.error_retry))
    }
}
