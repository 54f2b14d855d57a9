/*
 * Shows the ASAP drop-in request screen on top of BaseASAPBookService. createIntent packs the
 * service type into an intent, and initialSetupASAPServiceLayout reads it back to set the booking
 * options, toolbar title, prompt label and analytics event. callReviewAndSubmitActivity opens the
 * drop-in review screen for a result. When that screen returns RESULT_OK under the shared request
 * code, this screen passes OK to its own caller and closes, so a finished booking unwinds the
 * whole flow.
 */
package com.galtara.owner.ui.activity.booking.dropin

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.ui.activity.booking.BaseASAPBookService
import com.galtara.owner.ui.activity.booking.BaseServiceConfirmationActivity.Companion.REVIEW_AND_SUBMIT_SERVICE_BOOKING_REQUEST_CODE
import java.lang.ref.WeakReference

class BookASAPDropInActivity : BaseASAPBookService() {

    companion object {
        @JvmStatic
        fun createIntent(
            context: Context,
            serviceType: WagServiceType
        ) = Intent(context, BookASAPDropInActivity::class.java).apply {
            // Building the intent also stores the caller's context in a static field of the base
            // class, held weakly so the field alone does not keep the caller alive.
            BaseASAPBookService.context = WeakReference(context)
            putExtra("com.galtara.owner.ui.activity.booking.EXTRA_SERVICE_TYPE", serviceType)
            // An instance already in the task is brought to the front instead of a second one
            // being created.
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }

    }

    override fun initialSetupASAPServiceLayout(intent: Intent) {
        val wagServiceType =
            intent.getSerializableExtra("com.galtara.owner.ui.activity.booking.EXTRA_SERVICE_TYPE") as WagServiceType
        setupASAPBookingOptions(wagServiceType)
        ActionBarUtils.setupWithToolbarLegacy(
            this,
            getString(R.string.request_asap_drop_in_label),
            binding.toolbar.root
        )
        binding.requestingWalkForLabelTextView.text =
            getString(R.string.when_do_you_need_drop_in_s)
        postSegmentEvent(wagServiceType)
    }

    override fun callReviewAndSubmitActivity() {
        startActivityForResult(
            ReviewAndSubmitDropInBookingActivity.createIntent(this),
            REVIEW_AND_SUBMIT_SERVICE_BOOKING_REQUEST_CODE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results and other request codes fall through to the base class unchanged.
        if (requestCode == REVIEW_AND_SUBMIT_SERVICE_BOOKING_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

}
