/*
 * Shows a fixed list of four how-it-works entries for trainers under a white toolbar and closes
 * when its button is tapped. onCreate inflates the binding and sets up the toolbar, then syncUI
 * fills the recycler view and wires the button; the binding must be assigned before syncUI reads
 * it.
 */
package com.galtara.owner.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityMeetLocalTrainersHowItWorksBinding
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.galtara.owner.adapters.PetCaregiverHowItWorksAdapter
import com.galtara.owner.models.PetCaregiverHowItWorksModel

class MeetLocalTrainersHowItWorksActivity : BaseActivity() {

    companion object {
        /**
         * JvmStatic so Java callers can call it on the class; the intent carries no extras.
         */
        @JvmStatic
        fun createIntent(activity: Activity) = Intent(activity, MeetLocalTrainersHowItWorksActivity::class.java)
    }

    private lateinit var binding: ActivityMeetLocalTrainersHowItWorksBinding

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActivityMeetLocalTrainersHowItWorksBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // The helper's result exposes the toolbar, whose background is set to background_white
        // right after setup.
        ActionBarUtils.setupWithToolbarLegacy(this, getString(R.string.how_it_works_page_title), binding.toolbarInclude.root)
            .toolbar.setBackgroundColor(ContextCompat.getColor(this,R.color.background_white))

        syncUI()
    }

    private fun syncUI() {
        // Strings are resolved here and entries show in insertion order: save favorites, meet and
        // greet, continue lessons, book directly.
        val adapterList = arrayListOf<PetCaregiverHowItWorksModel>()

        adapterList.add(PetCaregiverHowItWorksModel(R.drawable.ic_save_favorite_trainer, getString(R.string.save_favorites), getString(R.string.save_favorites_description)))
        adapterList.add(PetCaregiverHowItWorksModel(R.drawable.ic_meet_n_greet_trainer, getString(R.string.meet_n_greet), getString(R.string.meet_n_greet_description)))
        adapterList.add(PetCaregiverHowItWorksModel(R.drawable.ic_continue_lessons_training, getString(R.string.continue_lessons), getString(R.string.continue_lessons_description)))
        adapterList.add(PetCaregiverHowItWorksModel(R.drawable.ic_book_directly, getString(R.string.book_directly), getString(R.string.book_directly_description)))

        val adapter = PetCaregiverHowItWorksAdapter(adapterList)
        binding.howItWorksRecyclerView.adapter = adapter

        onGotItButtonClickListener()
    }

    private fun onGotItButtonClickListener() {
        binding.gotItButton.setOnClickListener {
            // Only closes the screen; nothing is returned to the caller.
            finish()
        }
    }
}
