/*
 * Shows a caregiver profile for a quick-choice schedule. It reads the schedule id from the
 * launching intent, fetches the walker for that schedule off the main thread, and passes loading,
 * success and error handling to consumers built around this activity. A successful result for
 * request 5001 closes it with RESULT_OK.
 */
package com.galtara.owner.ui.activity.booking.quickchoice

import android.content.Intent
import android.os.Bundle
import c.v.c.e.b.y8.b4.ShowLoadingConsumer
import c.v.c.e.b.y8.b4.WalkerSuccessConsumer
import c.v.c.e.b.y8.b4.WalkerErrorConsumer
import com.lanvaria.wagandroid554504.ui.activity.PetParentMatchWalkerProfileActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PetParentMatchCaregiverActivity : PetParentMatchWalkerProfileActivity() {

    companion object {
        const val DEFAULT_SCHEDULE_ID = 0
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        // A missing extra and a null intent both leave the schedule id at 0.
        scheduleId = intent?.getIntExtra("ARG_SCHEDULE_ID", 0) ?: 0

        // The request runs on the io scheduler, and its result or error is delivered on the main
        // thread; the loading consumer fires at subscription, before any result arrives.
        val disposable = apiClient.getWalkerForQuickChoiceSchedule(scheduleId ?: 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ShowLoadingConsumer(this))
                .subscribe(WalkerSuccessConsumer(this), WalkerErrorConsumer(this))
        addDisposable(disposable)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result for request 5001 passes RESULT_OK back to the caller and closes this
        // screen; any other result goes to the parent's handling.
        if (requestCode == 5001 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
