/*
 * Lets the owner build a custom drop-in schedule on top of the shared walk/drop-in custom-service
 * screen. createIntent stores the caller's context in a weak reference on the base class and packs
 * the service type and an optional rebook walker into extras. initialSetupCustomServiceLayout
 * reads those extras back, sets up the base schedule options, and sets the drop-in title and
 * prompt. When the review screen returns RESULT_OK, this screen passes RESULT_OK on to its own
 * caller and closes.
 */
package com.galtara.owner.ui.activity.booking.dropin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.model.Walker
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.ui.activity.booking.BaseWalkDropInCreateCustomServiceActivity
import com.galtara.owner.ui.activity.booking.BaseServiceConfirmationActivity.Companion.REVIEW_AND_SUBMIT_SERVICE_BOOKING_REQUEST_CODE
import java.lang.ref.WeakReference

class BookCustomDropInServiceActivity : BaseWalkDropInCreateCustomServiceActivity() {

    override fun callReviewAndSubmitActivity() {
        // The review screen's result comes back to onActivityResult under this same request code.
        startActivityForResult(ReviewAndSubmitDropInBookingActivity.createIntent(this), REVIEW_AND_SUBMIT_SERVICE_BOOKING_REQUEST_CODE)
    }

    override fun initialSetupCustomServiceLayout(intent: Intent) {
        // This is a hard cast, so a missing or wrongly typed service-type extra throws here.
        // createIntent always supplies this extra.
        val serviceType = intent.getSerializableExtra("com.galtara.owner.ui.activity.booking.EXTRA_SERVICE_TYPE") as WagServiceType
        // The safe cast gives null when the extra is absent or is not a Walker, and null means no
        // rebook walker.
        val rebookWalker = intent.getParcelableExtra<Parcelable>("com.galtara.owner.ui.activity.booking.EXTRA_REBOOK_WALKER") as? Walker
        setupCustomScheduleBookingOptions(serviceType, rebookWalker)
        ActionBarUtils.setupWithToolbarLegacy(this, getString(R.string.create_drop_in_schedule_label),
            binding.toolbar.root)
        binding.whenDoWeNeedWalkTextView.text = getString(R.string.when_do_you_need_drop_in_s)
        postSegmentEvent(serviceType)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a confirmed review ends this screen, and forwarding RESULT_OK lets the selection
        // screen that launched it close too. Any other result goes to the base class.
        if (requestCode == REVIEW_AND_SUBMIT_SERVICE_BOOKING_REQUEST_CODE
            && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {

        /**
         * Creates an intent to start create a custom drop in schedule
         */
        @JvmStatic
        fun createIntent(context: Context, serviceType: WagServiceType, rebookWalker: Walker? = null): Intent {
            // The extra keys below must match the ones read back in
            // initialSetupCustomServiceLayout.
            BaseWalkDropInCreateCustomServiceActivity.context = WeakReference(context)
            return Intent(context, BookCustomDropInServiceActivity::class.java)
                .putExtra("com.galtara.owner.ui.activity.booking.EXTRA_SERVICE_TYPE", serviceType)
                .putExtra("com.galtara.owner.ui.activity.booking.EXTRA_REBOOK_WALKER", rebookWalker)
        }
    }
}
