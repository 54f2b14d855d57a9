/*
 * Handles errors for the last-schedule lookup by logging the throwable, then hiding both the
 * inline progress bar and the activity's progress dialog.
 */
package com.galtara.owner.ui.activity.booking

import android.widget.ProgressBar
import com.lanvaria.wagandroid554504.util.gone
import timber.log.Timber

class BaseBookingActivityGetLastScheduleInfoAndUpdateUIDisposableClosure2(private val progressBarView: ProgressBar, private val activity: BaseBookingActivity) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        Timber.e(throwable)

        progressBarView.gone()
        activity.dismissProgressDialog()
    }
}
