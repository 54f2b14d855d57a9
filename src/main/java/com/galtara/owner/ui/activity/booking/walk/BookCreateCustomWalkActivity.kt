/*
 * Runs the screen for building a custom walk schedule. One factory covers rebooking or editing,
 * with an optional walker, rebook request and walk. The other covers a new schedule, with a
 * recurring flag and optional days. Both save the caller's context weakly on the base class. Setup
 * reads every extra, with absent ones becoming null or false, and passes them to the base setup.
 * It then sets the toolbar and label and posts an event. An OK result from the review screen
 * closes this screen with OK.
 */
package com.galtara.owner.ui.activity.booking.walk

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.model.Walker
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.galtara.owner.api.response.BookRequestDataResponse
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.Walk
import com.galtara.owner.ui.activity.booking.BaseWalkDropInCreateCustomServiceActivity
import com.galtara.owner.ui.activity.booking.BaseServiceConfirmationActivity.Companion.REVIEW_AND_SUBMIT_SERVICE_BOOKING_REQUEST_CODE
import java.lang.ref.WeakReference

class BookCreateCustomWalkActivity : BaseWalkDropInCreateCustomServiceActivity() {

  companion object {
    @JvmStatic
    fun createIntent(context: Context,
      serviceType: WagServiceType,
      rebookWalker: Walker? = null,
      editRebookRequest: BookRequestDataResponse.RebookRequestV2? = null,
      editWalk: Walk? = null
    ): Intent {
      // Each call replaces the context in the shared weak field on the base class.
      BaseWalkDropInCreateCustomServiceActivity.context = WeakReference(context)

      return Intent(context, BookCreateCustomWalkActivity::class.java)
          .putExtra("com.galtara.owner.ui.activity.booking.EXTRA_SERVICE_TYPE", serviceType)
          .putExtra("com.galtara.owner.ui.activity.booking.EXTRA_REBOOK_WALKER", rebookWalker)
          .putExtra("com.galtara.owner.ui.activity.booking.EXTRA_EDIT_REBOOK_REQUEST", editRebookRequest)
          .putExtra("com.galtara.owner.ui.activity.booking.EXTRA_EDIT_WALK_REQUEST", editWalk)
    }

    /**
     * A call with only a context and a service type resolves to the first overload. This one needs
     * the isRecurring argument.
     */
    @JvmStatic
    fun createIntent(context: Context,
      serviceType: WagServiceType,
      isRecurring: Boolean,
      days: IntArray? = null
    ): Intent {
      BaseWalkDropInCreateCustomServiceActivity.context = WeakReference(context)

      return Intent(context, BookCreateCustomWalkActivity::class.java)
          .putExtra("com.galtara.owner.ui.activity.booking.EXTRA_SERVICE_TYPE", serviceType)
          .putExtra("com.galtara.owner.ui.activity.booking.EXTRA_IS_RECURRING", isRecurring)
          .putExtra("com.galtara.owner.ui.activity.booking.EXTRA_DAYS", days)
    }
  }

  override fun callReviewAndSubmitActivity() {
    startActivityForResult(ReviewAndSubmitWalkBookingActivity.createIntent(this), REVIEW_AND_SUBMIT_SERVICE_BOOKING_REQUEST_CODE)
  }

  override fun initialSetupCustomServiceLayout(intent: Intent) {
    // The service type comes from the inherited property and is not read from the intent here,
    // unlike the other values.
    val wagServiceType = this.wagServiceType
    // Safe casts turn an absent or mismatched extra into null, so intents from either factory pass
    // setup. The walker is read as a parcelable and the other two as serializables.
    val rebookWalker = intent.getParcelableExtra("com.galtara.owner.ui.activity.booking.EXTRA_REBOOK_WALKER") as? Walker
    val editRebookRequest = intent.getSerializableExtra("com.galtara.owner.ui.activity.booking.EXTRA_EDIT_REBOOK_REQUEST") as? BookRequestDataResponse.RebookRequestV2
    val editWalk = intent.getSerializableExtra("com.galtara.owner.ui.activity.booking.EXTRA_EDIT_WALK_REQUEST") as? Walk
    // Intents from the first factory lack this flag, so it defaults to false and days is null.
    val isRecurring = intent.getBooleanExtra("com.galtara.owner.ui.activity.booking.EXTRA_IS_RECURRING", false)
    val days = intent.getIntArrayExtra("com.galtara.owner.ui.activity.booking.EXTRA_DAYS")
    setupCustomScheduleBookingOptions(
        wagServiceType, rebookWalker, editRebookRequest, editWalk, isRecurring, days)

    ActionBarUtils.setupWithToolbarLegacy(this, getString(R.string.create_walk_schedule_label), binding.toolbar.root)

    binding.whenDoWeNeedWalkTextView.text = getString(R.string.requesting_a_walk_for)

    postSegmentEvent(this.wagServiceType)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Only an OK result from the review request closes the screen. Everything else goes to the
    // base class.
    if (requestCode == REVIEW_AND_SUBMIT_SERVICE_BOOKING_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
      setResult(Activity.RESULT_OK)
      finish()
    } else {
      super.onActivityResult(requestCode, resultCode, data)
    }
  }
}
