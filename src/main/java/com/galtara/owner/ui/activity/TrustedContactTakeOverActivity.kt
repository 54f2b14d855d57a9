/*
 * Shows a screen inviting the owner to add a trusted contact, personalised with the dog name
 * passed in through createIntent. onCreate inflates the layout, sets the toolbar title, wires the
 * buttons in syncUI and then posts a "Takeover Presented" segment event. Tapping invite returns
 * RESULT_OK with the launching intent and posts "Takeover Engaged" with opted_in set to true.
 * Tapping no thanks or pressing back only finishes the screen without setting a result, so the
 * caller sees the default cancelled result.
 */
package com.galtara.owner.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityTrustedContactTakeOverBinding
import com.lanvaria.wagandroid554504.managers.WagEventsManager
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import java.util.Locale

class TrustedContactTakeOverActivity : BaseActivity() {
    private lateinit var binding: ActivityTrustedContactTakeOverBinding
    private lateinit var wagEventManager: WagEventsManager

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrustedContactTakeOverBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ActionBarUtils.setupWithToolbarLegacy(
            this,
            getString(R.string.trusted_contacts),
            binding.toolbar.root
        )
        // syncUI runs before wagEventManager is assigned below. This works because the invite
        // listener reads that field only when it is clicked, which happens after onCreate has
        // returned.
        syncUI()

        wagEventManager = ViewModelProviders.of(this).get(
            WagEventsManager::class.java
        )

        wagEventManager.postSegmentEvent(
            "Takeover Presented",
            hashMapOf<String, Any>("name" to "trusted_contacts")
        )
    }

    private fun syncUI() {
        val dogName = intent?.getStringExtra(ARG_DOG_NAME)
        binding.dogNameInfoTextView.text =
            String.format(Locale.US, getString(R.string.trusted_contact_with_dog_name), dogName)
        binding.inviteButton.setOnClickListener {
            // The launching intent itself is handed back, so the caller gets its own extras, such
            // as ARG_DOG_NAME, back together with RESULT_OK.
            setResult(Activity.RESULT_OK, intent)
            finish()
            wagEventManager.postSegmentEvent(
                "Takeover Engaged",
                hashMapOf<String, Any>(
                    "name" to "trusted_contacts",
                    "opted_in" to true
                )
            )
        }
        binding.noThanksButton.setOnClickListener {
            finish()
        }
    }

    companion object {
        const val TRUSTED_CONTACT_TAKE_OVER_REQUEST_CODE = 1501
        const val ARG_DOG_NAME = "ARG_DOG_NAME"
        const val ARG_DOG_IMAGE_URL = "ARG_DOG_IMAGE_URL"
        @JvmStatic
        fun createIntent(context: Context, dogName: String, dogImageURL: String?): Intent {
            return Intent(context, TrustedContactTakeOverActivity::class.java)
                .putExtra(ARG_DOG_NAME, dogName)
                .putExtra(ARG_DOG_IMAGE_URL, dogImageURL)
        }
    }
}
