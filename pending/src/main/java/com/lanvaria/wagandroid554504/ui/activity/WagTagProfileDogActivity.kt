package com.lanvaria.wagandroid554504.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.lanvaria.wagandroid554504.R
import com.galtara.app.ActivityInjector
import com.galtara.app.loadIconFromUrl
import com.galtara.app.user.WagUserManager
import com.galtara.commons.util.ActionBarUtils
import com.galtara.owner.api.response.DogV2
import com.galtara.owner.data.repository.WagTagRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_wag_tag_profile_dog.*

import javax.inject.Inject

class WagTagProfileDogActivity : BaseActivity() {

    @Inject
    lateinit var wagTagRepository: WagTagRepository
    @Inject
    lateinit var wagUserManager: WagUserManager

    /**
     * The manage-plan row and its divider are always shown or hidden together.
     */
    fun setManagePlanVisible(shouldShow: Boolean) {
        wagTagProfileManagePlan.visibility = if (shouldShow) View.VISIBLE else View.GONE
        wagTagProfileManagePlanDivider.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityInjector.component.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wag_tag_profile_dog)
        var serialNumber: String? = null
        ActionBarUtils.setupWithToolbar(this).setTitle(getString(R.string.wagTagProfileDogActivity))
        supportActionBar.let {
            if (it == null) {
                timber.log.Timber.w("No supportActionBar")
            } else {
                it.q(true)
                it.s(false)
                it.p(true)
                it.r(false)
            }
        }
        var hasCompletePlan = false
        this.intent?.extras.let { extras ->
            if (extras != null) {
                // The cast throws if extras exist but carry no DogV2 under "dog_id".
                val dog = extras.getSerializable("dog_id") as DogV2
                loadIconFromUrl(
                    wagTagProfileDogImage,
                    R.mipmap.ic_wagtag_health_info_placeholder_low_res,
                    dog.image_url
                )
                //                complete plan data
                hasCompletePlan = extras.getBoolean("HAS_COMPLETE_PLAN")
                serialNumber = extras.getString("WAG_TAG_SERIAL_NUMBER")
                wagTagProfileDogName.text = extras.getString("DOG_NAME")
                wagTagProfileDogBreed.text = extras.getString("DOG_BREED")
                // Joins age, neutered status and sex with a bullet, skipping blank or unknown
                // parts; for example age "3 years", neutered blank and sex "Male" give "3 years •
                // Male".
                wagTagProfileDogData.text = kotlin.run {
                    var sb = valueOrEmpty(this, extras.getString("DOG_AGE"))
                    val dogNeutered = valueOrEmpty(this, extras.getString("DOG_NEUTERED"))
                    val dogSex = valueOrEmpty(this, extras.getString("DOG_SEX"))

                    // This branch has no effect; sb already holds the age.
                    if (sb.isNotEmpty()) {
                        sb
                    }
                    if (dogNeutered.isNotEmpty()) {
                        sb += if (sb.isNotEmpty()) " \u2022 $dogNeutered" else dogNeutered
                    }
                    if (dogSex.isNotEmpty()) {
                        sb += if (sb.isNotEmpty()) " \u2022 $dogSex" else dogSex
                    }
                    sb
                }
                wagTagProfileDogInfo.setOnClickListener {
                    WagTagProfileDogInfoActivity.startWithDog(this, dog)
                }
            }
        }
// only do this once all serial number has been gathered
        serialNumber.let { serial ->
            if (serial != null) {

                wagTagProfileDogHealth.setOnClickListener {
                    WagTagProfileHealthInfoActivity.startWithSerial(this, serial)
                }
                wagTagProfileOwnerInfo.setOnClickListener {
                    startActivity(
                        Intent(this, WagTagOwnerInfoActivity::class.java)
                            .putExtra("WAG_TAG_SERIAL_NUMBER", serial)
                    )
                }
                wagTagProfileRecoveryNotes.setOnClickListener {
                    WagTagProfileRecoveryNotesActivity.startWithSerial(this, serial)
                }
                wagTagProfileBackUpContacts.setOnClickListener {
                    WagTagProfileBackupInfoActivity.startWithSerial(this, serial)
                }
                wagTagProfileManagePlan.setOnClickListener {
                    ManageWagTagPlanActivity.startWithSerial(this, serial)
                }
                wagTagProfileReportLostDogButton.setOnClickListener {
                    ReportLostDogActivity.start(this, serial)
                }
                // The button label depends on whether the extras flagged a complete plan.
                if (hasCompletePlan) {
                    wagTagProfileReportLostDogButton.setText(R.string.wagTagProfileReportLostDogButton)
                } else {
                    wagTagProfileReportLostDogButton.setText(R.string.wagTagProfileReportLostDogBasicButton)
                }
            }
        }

        setVersionText(version_with_BE_url_textView)

        // Name and breed from the extras are shown first and then replaced by the fetched dog; on
        // failure the manage-plan row is hidden.
        addDisposable(
            dogRepository.getDog(
                wagUserManager.user.id.toInt()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    wagTagProfileDogName.text = it.name
                    wagTagProfileDogBreed.text = it.breed.name
                }, {
                    setManagePlanVisible(false)
                })
        )

    }

    companion object {
        /**
         * Returns "" for null, empty, or the localized "unknown" string, so these never show up in
         * the joined summary.
         */
        fun valueOrEmpty(wagTagProfileDogActivity: WagTagProfileDogActivity, item: String?): String =
            if (wagTagProfileDogActivity.getString(R.string.unknown) == item || item.isNullOrEmpty()) "" else item
    }
}
