/*
 * A screen that tells the owner a pet's profile is incomplete and offers to open the add/edit
 * screen for that pet. createIntent packs the pet id and name into extras, and onCreate reads them
 * back with defaults of -1 and an empty string. syncUI then fills in the message and wires both
 * buttons, each of which finishes this screen.
 */
package com.galtara.owner.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityTakeOverToCompleteDogProfileBinding
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.ui.dogmanager.AddEditDogActivity

import java.util.Locale

class TakeOverToCompleteDogProfileActivity : BaseActivity() {

    private lateinit var binding: ActivityTakeOverToCompleteDogProfileBinding

    /**
     * -1 marks an id absent from the intent and is passed on to AddEditDogActivity unchanged.
     */
    var petId: Int = -1
    var petName: String = ""

    companion object {
        private const val PET_ID = "PET_ID"
        private const val PET_NAME = "PET_NAME"

        @JvmStatic
        fun createIntent(context: Context, petId: Int, petName: String?): Intent {
            return Intent(context, TakeOverToCompleteDogProfileActivity::class.java)
                    .putExtra(PET_ID, petId)
                    .putExtra(PET_NAME, petName)
        }
    }

    /**
     * Closes the screen directly instead of calling the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTakeOverToCompleteDogProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        petId = intent?.getIntExtra(PET_ID, -1) ?: -1
        petName = intent?.getStringExtra(PET_NAME).orEmpty()

        syncUI()
    }

    private fun syncUI() {
        binding.missingDogProfileInfoTextView.apply {
            // Locale.US keeps the formatting fixed whatever the device locale is. An absent name
            // leaves an empty slot in the message.
            text = String.format(Locale.US, getString(R.string.dynamic_name_for_dog_profile_missing_msg), petName)
        }
        updateNowBtnOnClickListener()
        noThanksTextViewOnClickListener()
    }

    private fun updateNowBtnOnClickListener() {
        binding.updateNowBtn.setOnClickListener {
            startActivity(AddEditDogActivity.newInstance(this@TakeOverToCompleteDogProfileActivity, petId, AddEditDogActivity.NavigatedFrom.INCOMPLETE_DOG_PROFILE_TAKE_OVER))
            // Finishing after the launch keeps Back in the editor from returning here.
            finish()
        }
    }

    private fun noThanksTextViewOnClickListener() {
        binding.noThanksTextView.setOnClickListener {
            finish()
        }
    }
}
