/*
 * Acts as the profile hub for one dog, filled from the starting Intent's extras: image, name,
 * breed, a summary line and the report-lost button label. When the extras hold a
 * "WAG_TAG_SERIAL_NUMBER", each row opens its screen with that same serial. Without it, those rows
 * get no click listeners. Finally it fetches the dog by id, replaces the name and breed, and hides
 * the manage-plan row if that fetch fails. When extras are present, they must hold a DogV2 under
 * "dog_id", because the cast there is non-null.
 */
package com.lanvaria.wagandroid554504.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.util.setImageCircular as loadIconFromUrl
import com.lanvaria.wagandroid554504.managers.WagUserManager
import com.galtara.commons.util.ActionBarUtils
import com.galtara.owner.api.response.DogV2
import com.galtara.owner.data.repository.WagTagRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import android.widget.ImageView
import android.widget.TextView

import javax.inject.Inject

class WagTagProfileDogActivity : BaseActivity() {

    @Inject
    lateinit var wagTagRepository: WagTagRepository
    @Inject
    lateinit var wagUserManager: WagUserManager

    /**
     * Shows or hides the manage-plan row and its divider together.
     */
    fun setManagePlanVisible(shouldShow: Boolean) {
        findViewById<View>(R.id.wagTagProfileManagePlan).visibility = if (shouldShow) View.VISIBLE else View.GONE
        findViewById<View>(R.id.wagTagProfileManagePlanDivider).visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.obtain().applicationComponent().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wag_tag_profile_dog)
        var serialNumber: String? = null
        // The custom view is shown and the default title is hidden, with the up arrow enabled; a
        // missing action bar only logs a warning.
        ActionBarUtils.setupWithToolbar(this).setTitle(getString(R.string.wagTagProfileDogActivity))
        supportActionBar.let {
            if (it == null) {
                timber.log.Timber.w("No supportActionBar")
            } else {
                it.setDisplayShowCustomEnabled(true)
                it.setDisplayShowTitleEnabled(false)
                it.setDisplayHomeAsUpEnabled(true)
                it.setDisplayShowHomeEnabled(false)
            }
        }
        // These defaults hold when extras are absent: no complete plan, and no dog id, so the
        // final fetch is skipped.
        var hasCompletePlan = false
        var dogId: Int? = null
        // With null extras this whole block is skipped, so serialNumber stays null and the row
        // listeners below are not set.
        this.intent?.extras.let { extras ->
            if (extras != null) {
                // A missing or non-DogV2 value under "dog_id" makes this cast throw.
                val dog = extras.getSerializable("dog_id") as DogV2
                dogId = dog.id
                loadIconFromUrl(
                    findViewById<ImageView>(R.id.wagTagProfileDogImage),
                    R.mipmap.ic_wagtag_health_info_placeholder_low_res,
                    dog.image_url
                )
                //                complete plan data
                hasCompletePlan = extras.getBoolean("HAS_COMPLETE_PLAN")
                serialNumber = extras.getString("WAG_TAG_SERIAL_NUMBER")
                findViewById<TextView>(R.id.wagTagProfileDogName).text = extras.getString("DOG_NAME")
                findViewById<TextView>(R.id.wagTagProfileDogBreed).text = extras.getString("DOG_BREED")
                // Joins age, neutered status and sex with " • ", skipping values that valueOrEmpty
                // blanks. For example, age "3 yrs", a neutered value equal to the unknown string,
                // and sex "Male" give "3 yrs • Male".
                findViewById<TextView>(R.id.wagTagProfileDogData).text = kotlin.run {
                    var sb = valueOrEmpty(this, extras.getString("DOG_AGE"))
                    val dogNeutered = valueOrEmpty(this, extras.getString("DOG_NEUTERED"))
                    val dogSex = valueOrEmpty(this, extras.getString("DOG_SEX"))

                    if (sb.isNotEmpty()) {
                        sb
                    }
                    if (dogNeutered.isNotEmpty()) {
                        // The separator is added only when something already precedes it.
                        sb += if (sb.isNotEmpty()) " \u2022 $dogNeutered" else dogNeutered
                    }
                    if (dogSex.isNotEmpty()) {
                        sb += if (sb.isNotEmpty()) " \u2022 $dogSex" else dogSex
                    }
                    sb
                }
                // Passes the whole DogV2 from the extras to the dog info screen.
                findViewById<View>(R.id.wagTagProfileDogInfo).setOnClickListener {
                    WagTagProfileDogInfoActivity.startWithDog(this, dog)
                }
            }
        }
// only do this once all serial number has been gathered
        serialNumber.let { serial ->
            if (serial != null) {

                // Every row below opens its screen with the same serial captured from the extras.
                findViewById<View>(R.id.wagTagProfileDogHealth).setOnClickListener {
                    startActivity(Intent(this, com.galtara.owner.ui.activity.DogHealthActivity::class.java).putExtra("WAG_TAG_SERIAL_NUMBER", serial))
                }
                findViewById<View>(R.id.wagTagProfileOwnerInfo).setOnClickListener {
                    startActivity(
                        Intent(this, WagTagOwnerInfoActivity::class.java)
                            .putExtra("WAG_TAG_SERIAL_NUMBER", serial)
                    )
                }
                findViewById<View>(R.id.wagTagProfileRecoveryNotes).setOnClickListener {
                    startActivity(Intent(this, WagTagRecoveryNotesActivity::class.java).putExtra("WAG_TAG_SERIAL_NUMBER", serial))
                }
                findViewById<View>(R.id.wagTagProfileBackUpContacts).setOnClickListener {
                    startActivity(Intent(this, com.galtara.owner.ui.activity.BackupContactActivity::class.java).putExtra("WAG_TAG_SERIAL_NUMBER", serial))
                }
                findViewById<View>(R.id.wagTagProfileManagePlan).setOnClickListener {
                    ManageWagTagPlanActivity.startWithSerial(this, serial)
                }
                findViewById<TextView>(R.id.wagTagProfileReportLostDogButton).setOnClickListener {
                    ReportLostDogActivity.start(this, serial)
                }
                // HAS_COMPLETE_PLAN defaults to false when absent, which picks the basic button
                // label.
                if (hasCompletePlan) {
                    findViewById<TextView>(R.id.wagTagProfileReportLostDogButton).setText(R.string.wagTagProfileReportLostDogButton)
                } else {
                    findViewById<TextView>(R.id.wagTagProfileReportLostDogButton).setText(R.string.wagTagProfileReportLostDogBasicButton)
                }
            }
        }

        setVersionText(findViewById<TextView>(R.id.version_with_BE_url_textView))

        // Name and breed from the extras are shown first and then replaced by the fetched dog; on
        // failure the manage-plan row is hidden. Without a dog id in the extras nothing is fetched.
        addDisposable(
            dogRepository.getDog(
                dogId ?: return
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The fetched name and breed name overwrite the values shown from the extras.
                    findViewById<TextView>(R.id.wagTagProfileDogName).text = it.name
                    findViewById<TextView>(R.id.wagTagProfileDogBreed).text = it.breed.name
                }, {
                    // A failed fetch hides the manage-plan row and its divider; the name and breed
                    // from the extras stay.
                    setManagePlanVisible(false)
                })
        )

    }

    companion object {
        /**
         * Returns "" for null, empty, or text equal to the localized unknown string, and returns
         * the item unchanged otherwise; the activity is passed in to resolve that string.
         */
        fun valueOrEmpty(wagTagProfileDogActivity: WagTagProfileDogActivity, item: String?): String =
            if (wagTagProfileDogActivity.getString(R.string.unknown) == item || item.isNullOrEmpty()) "" else item
    }
}
