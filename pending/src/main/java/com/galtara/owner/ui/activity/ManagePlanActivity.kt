/*
 * Lets the owner see and switch the plan tied to one tag serial number. onCreate injects its
 * dependencies, reads the serial number from the intent, sets up the version text and toolbar, and
 * then loads the owner's tags to choose the plan of the matching tag. The switch button opens a
 * WagPlanDialog. A result that has planChangeRequestCode and RESULT_OK makes loadCreditCards fetch
 * the cards and finish with RESULT_OK. getPlanPrice looks up the annual price for a plan id.
 */
package com.galtara.owner.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import core.app.main.ActivityInjector
import core.app.main.Analytics
import core.app.main.managers.WagUserManager
import com.lanvaria.wagandroid554504.repository.UserRepository
import core.shared.common.ui.notes.NoteFormatter
import core.wag.owner.dialog.WagPlanDialog
import core.wag.owner.data.wagtag.WagTagRepository

import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.ui.ActionBarUtils.ToolbarViewHolder
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.galtara.owner.api.response.WagTagGeneralInformationResponse

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class ManagePlanActivity : BaseActivity(), WagPlanDialog.WagPlanDialogListener {
    companion object {
        const val initialValue = 0
        private const val INTENT_KEY_WAG_TAG_SERIAL_NUMBER = "INTENT_KEY_WAG_TAG_SERIAL_NUMBER"
        private const val INTENT_KEY_IS_FROM_DEEP_LINK = "INTENT_KEY_IS_FROM_DEEP_LINK"
    }

    @Inject
    lateinit var wagTagRepository: WagTagRepository

    @Inject
    lateinit var wagUserManager: WagUserManager

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Replaced by a new instance on every tap of the switch button.
     */
    var dialog: WagPlanDialog? = null

    /**
     * Null until the tag list arrives, then either PLUS or BASIC.
     */
    var currentPlan: PlanType? = null

    var wagTagSerialNumber: String? = null

    /**
     * Only a result with this request code and RESULT_OK leads to loadCreditCards.
     */
    val planChangeRequestCode: Int = 1337

    var isActive = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens first, so the @Inject fields are filled before super.onCreate and the
        // rest of this method run.
        ActivityInjector.instance.component.injectManagePlan(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manage_plan)

        // Extras may be absent, which leaves wagTagSerialNumber null.
        intent?.extras?.let { bundle ->
            wagTagSerialNumber = bundle.getString(INTENT_KEY_WAG_TAG_SERIAL_NUMBER)
            bundle.getBoolean(INTENT_KEY_IS_FROM_DEEP_LINK)
        }

        BaseActivity.setupVersion(findViewById<TextView>(R.id.version_with_BE_url_textView))

        val toolbarTitle = getString(R.string.managePlanActivityTitle)
        val toolbarViewHolder: ToolbarViewHolder = Analytics.setupToolbar(this, toolbarTitle)
        supportActionBar?.p(true)
        supportActionBar?.v(R.drawable.ic_arrow_back_green)

        // load current plan based on wag tag serial number
        addDisposable(
            wagTagRepository
            .getWagTags(this, wagUserManager.user.id)
            .i(b.d.k0.a.b())
            .e(AndroidSchedulers.mainThread())
            .g(
                { wagTagList ->
                    val wagTag = wagTagList.firstOrNull { it?.uniqueId == wagTagSerialNumber.orEmpty() }
                    // Any plan id other than PLUS's 2 falls back to BASIC, and so does the case
                    // where no tag matched. For example, planId 1 or a null tag gives BASIC, and
                    // planId 2 gives PLUS.
                    currentPlan = if (wagTag?.planId == PlanType.PLUS.planId) {
                        PlanType.PLUS
                    } else {
                        PlanType.BASIC
                    }
                    timber.log.Timber.v("loaded plan type -> $currentPlan")
                },
                {
                }
            ))

        // Each tap builds and shows a fresh dialog under the tag "PlanFeatureDialog".
        findViewById<Button>(R.id.switchPlanButton)!!.setOnClickListener {
            dialog = WagPlanDialog()

            dialog?.show(
                supportFragmentManager,
                "PlanFeatureDialog"
            )
        }


    }

    fun getPlanPrice(
        wagTagGeneralInfo: WagTagGeneralInformationResponse,
        currentPlanType: PlanType
    ): Float {
        // Starts from 59.95 and overwrites it for each entry whose wagtagPlan equals the plan's
        // id. With duplicates the last match wins, and with no match the 59.95 is returned. For
        // example, entries (1, 59.95) and (2, 99.0) with PLUS give 99.0.
        var newPlanPrice = 59.95f
        wagTagGeneralInfo.annualSubscriptionPrices.forEach { price ->
            if (price.wagtagPlan == currentPlanType.planId) newPlanPrice = price.price.toFloat()
        }
        return newPlanPrice
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code, or a non-OK result, only logs.
        if (requestCode == planChangeRequestCode && resultCode == Activity.RESULT_OK) {
            loadCreditCards()
        } else {
            timber.log.Timber.v("request was cancelled")
        }
    }

    /**
     * Shows an indeterminate progress dialog on subscribe. Success sets RESULT_OK with an empty
     * intent and closes the screen; failure shows a snackbar with the error code and keeps the
     * screen open.
     */
    fun loadCreditCards() {
        val d = userRepository.api.fetchCreditCards()
            .subscribeOn(b.d.k0.a.b())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showWagPageDialogIndeterminate(this, true)
            }
            .subscribe({ creditCard ->

                val result = Intent()
                setResult(Activity.RESULT_OK, result)
                finish()
            }, {
                showSnackBarWithGenericMessageAndErrorCode(it)
            })
        addDisposable(d)
    }



    /**
     * These ids are compared with the tag's planId and the price entry's wagtagPlan, so they must
     * stay in step with those numbers.
     */
    enum class PlanType(val planId: Int) {
        BASIC(1),
        PLUS(2);

        companion object
    }

    /**
     * Base UI setup here consists only of running NoteFormatter on this activity.
     */
    override fun setupBaseUi() {
        NoteFormatter.format(this)
    }
}
