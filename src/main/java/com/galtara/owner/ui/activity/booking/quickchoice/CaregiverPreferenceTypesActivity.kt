/*
 * Lets the user choose how a caregiver is picked for a booking, as one of three fill strategies.
 * onCreate inflates the layout and calls syncUI, which shows or hides the option cards by service
 * type, sets the quick-match text, preselects the card for the stored strategy and then attaches
 * click listeners. Each card click runs a toggle method that checks its own box, clears the other
 * two and recolours the card strokes. Save maps the checked box to a FillStrategy, writes it to
 * both BookingOptions and PersistentDataManager, and finishes with RESULT_OK.
 */
package com.galtara.owner.ui.activity.booking.quickchoice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityCaregiverPreferenceTypeBinding
import com.lanvaria.wagandroid554504.managers.PersistentDataManager
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.ui.booking.BookingOptions
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.commons.util.getSpannedText
import com.galtara.owner.ui.util.CaregiverPreferenceUtils
import com.galtara.owner.util.FillStrategy

import javax.inject.Inject

class CaregiverPreferenceTypesActivity : BaseActivity() {
    private lateinit var binding: ActivityCaregiverPreferenceTypeBinding

    /**
     * Read for the service type and usePreferred flag when building the screen, and given the
     * chosen strategy on save.
     */
    @Inject
    lateinit var bookingOptions: BookingOptions

    /**
     * Its stored strategy decides which card starts selected, and save writes the new choice back
     * here.
     */
    @Inject
    lateinit var persistentDataManager: PersistentDataManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCaregiverPreferenceTypeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run after setContentView, because every step in syncUI goes through the binding.
        syncUI()
    }

    private fun wagMatchCardViewClickListener() {
        binding.wagMatchCardView.setOnClickListener {
            toggleWagMatchCardViewState()
        }
    }

    private fun petParentMatchCardViewClickListener() {
        binding.petParentMatchCardView.setOnClickListener {
            togglePetParentCardViewState()
        }
    }

    private fun petUsePreferredCardViewClickListener() {
        binding.usePreferredCardView.setOnClickListener {
            toggleUsePreferredCardViewState()
        }
    }

    private fun saveButtonClickListener() {
        binding.saveButton.setOnClickListener {
            // The first checked option wins; pet parent choice is the fallback
            when {
                // The order only matters if more than one box is checked; the toggle methods
                // normally leave exactly one checked.
                binding.petParentMatchCheckBox.isChecked -> {
                    bookingOptions.fillStrategy = FillStrategy.PET_PARENT_CHOICE
                    persistentDataManager.fillStrategy = FillStrategy.PET_PARENT_CHOICE
                }
                binding.usePreferedCheckBox.isChecked -> {
                    bookingOptions.fillStrategy = FillStrategy.USE_PREFERRED
                    persistentDataManager.fillStrategy = FillStrategy.USE_PREFERRED
                }
                binding.wagMatchCheckBox.isChecked -> {
                    bookingOptions.fillStrategy = FillStrategy.USE_FASTEST_AVAILABLE
                    persistentDataManager.fillStrategy = FillStrategy.USE_FASTEST_AVAILABLE
                }
                else -> {
                    bookingOptions.fillStrategy = FillStrategy.PET_PARENT_CHOICE
                    persistentDataManager.fillStrategy = FillStrategy.PET_PARENT_CHOICE
                }
            }
            // No data Intent is returned, so the caller has to read the chosen strategy from
            // BookingOptions or PersistentDataManager.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun syncUI() {

        val title = getString(R.string.caregiver_preference_label)

        ActionBarUtils.setupWithToolbarLegacy(
            this,
            title,
            binding.toolbar.root
        )

        // Must come before the when below, which reads card visibility. For example, a stored
        // USE_PREFERRED on an overnight booking finds the use-preferred card gone and falls
        // through to the pet parent choice.
        togglePreferenceByServiceType()
        toggleQuickMatchMessage()

        val current = persistentDataManager.fillStrategy

        when {
            current == FillStrategy.PET_PARENT_CHOICE &&
                binding.petParentMatchCardView.visibility == View.VISIBLE -> {
                togglePetParentCardViewState()
            }
            current == FillStrategy.USE_PREFERRED &&
                binding.usePreferredCardView.visibility == View.VISIBLE -> {
                toggleUsePreferredCardViewState()
            }
            // No visibility check here, since nothing in this class hides the wag match card.
            current == FillStrategy.USE_FASTEST_AVAILABLE -> {
                toggleWagMatchCardViewState()
            }
            else -> {
                togglePetParentCardViewState()
            }
        }

        // Listeners are attached after the preselection, which calls the toggle methods directly
        // rather than through clicks.
        wagMatchCardViewClickListener()
        petParentMatchCardViewClickListener()
        petUsePreferredCardViewClickListener()
        saveButtonClickListener()

        // The service fee text is hidden for every service type.
        binding.serviceFeeTextView.visibility = View.GONE
    }

    private fun toggleQuickMatchMessage() {
        // The overnight description goes through getSpannedText, while other service types get the
        // string as it is.
        val isOvernight = bookingOptions.getWagServiceType().isOvernight()
        if (isOvernight) {
            val formattedText = getString(R.string.wag_match_preference_description_overnights).getSpannedText()
            binding.wagQuickMatchTextView.text = formattedText
        } else {
            binding.wagQuickMatchTextView.text = getString(R.string.wag_match_preference_description)
        }
    }

    /**
     * Walk and drop-in offer both optional cards; overnight and training hide use-preferred. Any
     * other service type leaves card visibility as the layout sets it.
     */
    private fun togglePreferenceByServiceType() {
        val wagServiceType = bookingOptions.getWagServiceType()

        if (wagServiceType.isWalk()) {
            showUsePreferredCardView()
            showPetParentMatchCardView()
        } else if (wagServiceType.isOvernight()) {
            binding.usePreferredCardView.gone()
            showPetParentMatchCardView()
        } else if (wagServiceType.isDropIn()) {
            showUsePreferredCardView()
            showPetParentMatchCardView()
        } else if (wagServiceType.isTraining()) {
            binding.usePreferredCardView.gone()
            showPetParentMatchCardView()
        }
    }

    private fun showUsePreferredCardView() {
        // Even on a walk or drop-in, the use-preferred card stays hidden unless BookingOptions
        // allows it.
        if (bookingOptions.usePreferred()) {
            binding.usePreferredCardView.show()
        } else {
            binding.usePreferredCardView.gone()
        }
    }

    private fun showPetParentMatchCardView() {
        binding.petParentMatchCardView.show()
        // The message is built from the booking options and the user manager inherited from
        // BaseActivity.
        binding.petParentMatchMessage.text =
            CaregiverPreferenceUtils.getPetParentMatchMessage(bookingOptions, mWagUserManager, this)
    }

    /**
     * The selected card gets a purple stroke and the other two grey; invalidate after each stroke
     * change makes the card redraw.
     */
    private fun togglePetParentCardViewState() {
        binding.petParentMatchCheckBox.isChecked = true

        binding.wagMatchCheckBox.isChecked = false

        binding.usePreferedCheckBox.isChecked = false

        binding.petParentMatchCardView.strokeColor =
            ContextCompat.getColor(this, com.galtara.commons.R.color.wagDsmPurple1)

        binding.petParentMatchCardView.invalidate()

        binding.wagMatchCardView.strokeColor =
            ContextCompat.getColor(this, com.galtara.commons.R.color.wagDsmGrey3)

        binding.wagMatchCardView.invalidate()

        binding.usePreferredCardView.strokeColor =
            ContextCompat.getColor(this, com.galtara.commons.R.color.wagDsmGrey3)

        binding.usePreferredCardView.invalidate()
    }

    private fun toggleWagMatchCardViewState() {
        binding.wagMatchCheckBox.isChecked = true

        binding.petParentMatchCheckBox.isChecked = false

        binding.usePreferedCheckBox.isChecked = false

        // The wag match card is highlighted in green, unlike the purple used by the other two
        // cards.
        binding.wagMatchCardView.strokeColor =
            ContextCompat.getColor(this, com.galtara.commons.R.color.wagDsmGreen2)

        binding.wagMatchCardView.invalidate()

        binding.petParentMatchCardView.strokeColor =
            ContextCompat.getColor(this, com.galtara.commons.R.color.wagDsmGrey3)

        binding.petParentMatchCardView.invalidate()

        binding.usePreferredCardView.strokeColor =
            ContextCompat.getColor(this, com.galtara.commons.R.color.wagDsmGrey3)

        binding.usePreferredCardView.invalidate()
    }

    /**
     * Same pattern as the other toggles, with the use-preferred card selected and outlined in
     * purple.
     */
    private fun toggleUsePreferredCardViewState() {
        binding.usePreferedCheckBox.isChecked = true

        binding.wagMatchCheckBox.isChecked = false

        binding.petParentMatchCheckBox.isChecked = false

        binding.usePreferredCardView.strokeColor =
            ContextCompat.getColor(this, com.galtara.commons.R.color.wagDsmPurple1)

        binding.usePreferredCardView.invalidate()

        binding.wagMatchCardView.strokeColor =
            ContextCompat.getColor(this, com.galtara.commons.R.color.wagDsmGrey3)

        binding.wagMatchCardView.invalidate()

        binding.petParentMatchCardView.strokeColor =
            ContextCompat.getColor(this, com.galtara.commons.R.color.wagDsmGrey3)

        binding.petParentMatchCardView.invalidate()
    }

    companion object {
        /**
         * Request code for callers that start this screen for a result; nothing in this class
         * reads it.
         */
        const val QUICK_CHOICE_CAREGIVER_PREFERENCE_REQUEST_CODE = 501
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(
                context, CaregiverPreferenceTypesActivity::class.java)
        }
    }
}
