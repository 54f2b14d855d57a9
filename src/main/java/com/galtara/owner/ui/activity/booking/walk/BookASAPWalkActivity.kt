/*
 * Runs the screen for requesting an on-demand walk. createIntent saves the caller's context weakly
 * on the base class and packs the service type. Setup reads that type back to configure booking
 * options, toolbar and label, then posts an event. Moving on opens the walk review screen for a
 * result, and an OK result closes this screen with OK.
 */
package com.galtara.owner.ui.activity.booking.walk

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.ui.activity.booking.BaseASAPBookService
import com.galtara.owner.ui.activity.booking.BaseServiceConfirmationActivity.Companion.REVIEW_AND_SUBMIT_SERVICE_BOOKING_REQUEST_CODE
import java.lang.ref.WeakReference

class BookASAPWalkActivity : BaseASAPBookService() {

  companion object {
    @JvmStatic
    fun createIntent(context: Context, serviceType: WagServiceType): Intent {
      // A shared field on BaseASAPBookService holds the context weakly, so each call replaces the
      // last one and the caller is not kept alive.
      BaseASAPBookService.context = WeakReference(context)

      return Intent(context, BookASAPWalkActivity::class.java)
          .putExtra("com.galtara.owner.ui.activity.booking.EXTRA_SERVICE_TYPE", serviceType)
          .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    }
  }

  override fun callReviewAndSubmitActivity() {
    // The request code must match the check in onActivityResult, or a successful review will not
    // close this screen.
    startActivityForResult(ReviewAndSubmitWalkBookingActivity.createIntent(this), REVIEW_AND_SUBMIT_SERVICE_BOOKING_REQUEST_CODE)
  }

  override fun initialSetupASAPServiceLayout(intent: Intent) {
    // This hard cast throws if the extra is missing, so the screen must be started through
    // createIntent.
    val wagServiceType = intent.getSerializableExtra("com.galtara.owner.ui.activity.booking.EXTRA_SERVICE_TYPE") as WagServiceType
    setupASAPBookingOptions(wagServiceType)

    ActionBarUtils.setupWithToolbarLegacy(this, getString(R.string.request_asap_walk_label), binding.toolbar.root)

    binding.requestingWalkForLabelTextView.text = getString(R.string.requesting_a_walk_for)


    postSegmentEvent(wagServiceType)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Other request codes and cancelled reviews go to the base class.
    if (requestCode == REVIEW_AND_SUBMIT_SERVICE_BOOKING_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
      setResult(Activity.RESULT_OK)
      finish()
    } else {
      super.onActivityResult(requestCode, resultCode, data)
    }
  }
}
