/*
 * Builds the settings screen: it shows the app version and version code, and wires rows and
 * buttons that open policy pages in custom tabs, launch other screens, send a test push, or save a
 * feature-flag refresh preference. Data flows one way, from the inherited persistent-data manager
 * and string resources into the views. Click handlers only start activities or call helpers.
 * onCreate must assign binding before any listener helper runs, because each helper reads the
 * lateinit binding.
 */
package com.galtara.owner.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivitySettingsBinding
import com.lanvaria.wagandroid554504.featureflag.FeatureFlagActivity
import com.lanvaria.wagandroid554504.push.FCMUtils
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository
import com.galtara.owner.ui.activity.social.SettingsAccountActivity
import com.galtara.owner.ui.fragment.dialogfragment.WagCommonBottomSheetDialog
import com.galtara.owner.util.CustomTabHelper
import javax.inject.Inject

/**
 * Reaches apiClient, mPersistentDataManager and mWagUserManager through BaseActivity rather than
 * holding them itself.
 */
class SettingsActivity : BaseActivity() {
    @Inject
    lateinit var featureFlagsRepository: FeatureFlagsDBRepository

    companion object {
        /**
         * Lets Java callers write SettingsActivity.createIntent(context) without going through
         * Companion.
         */
        @JvmStatic
        fun createIntent(context: Context) = Intent(context, SettingsActivity::class.java)
    }

    private lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        // Injection runs before any listener is set up, so fields injected here are filled before
        // those listeners exist.
        Injector.obtain().settingsComponent().inject(this)
        setContentView(binding.root)
        ActionBarUtils.setupWithToolbarLegacy(this, title.toString(), binding.toolbar.root)

        // Sets up both feature-flag controls: the button that opens the flag screen and the
        // refresh toggle.
        ensureFeatureFalgs()

        // The safe calls make version and versionCode nullable, and a null value is rendered as
        // the text null.
        val version = mPersistentDataManager?.getAppVersion(this)
        val versionCode = mPersistentDataManager?.getAppVersionCode(this)
        // The version is formatted into the settings_version resource and the code is appended in
        // parentheses, e.g. version 5.2 and code 120 end in " (120)".
        binding.settingsVersionTextView.text = getString(R.string.settings_version, version) + " ($versionCode)"

        pushNotificationButtonClickListener()
        textViewClickListener()
    }

    private fun ensureFeatureFalgs() {
        featureFlagButtonClickListener()
        refreshFeatureFlagsClickListener()
    }

    private fun featureFlagButtonClickListener() {
        binding.featureFlagButton.setOnClickListener {
            openFeatureFlags()
            }
    }

    private fun openFeatureFlags() {
        startActivity(Intent(this, FeatureFlagActivity::class.java))
    }

    private fun pushNotificationButtonClickListener() {
        binding.testPushNotification.setOnClickListener {
            // Kotlin's toString on a null token yields the string null, so the test call always
            // receives a non-null string.
            FCMUtils.testPushToken(apiClient,mPersistentDataManager?.pushNotificationToken.toString(),mWagUserManager)
        }
    }

    private fun refreshFeatureFlagsClickListener() {
        // The toggle is made visible on every launch before its state is restored.
        binding.refreshFeatureFlags.show()
        // The saved preference is applied before the listener is attached, so restoring it cannot
        // trigger a save.
        binding.refreshFeatureFlags.isChecked = mPersistentDataManager.shouldUpdateFFFromBE
        binding.refreshFeatureFlags.setOnCheckedChangeListener { button, isChecked ->
            saveRefreshFeatureFlagsChecked(button, isChecked)
        }
    }

    private fun saveRefreshFeatureFlagsChecked(button: CompoundButton, isChecked: Boolean) {
        // Only persist changes made by the user's own tap
        if(button.isPressed) {
            mPersistentDataManager.saveShouldUpdateFFFromBE(isChecked)
        }
    }

    /**
     * Each row gets its own listener, and every listener only navigates away from this screen.
     */
    private fun textViewClickListener(){
        accessibilityTextViewClickListener()
        binding.privacyTextView.setOnClickListener {
            openPrivacyPolicy()
        }
        binding.termsOfServiceTextView.setOnClickListener {
            openTermsOfService()
        }
        binding.communityGuidelineTextView.setOnClickListener {
            openCommunityGuidelines()
        }
        binding.homeAccessPolicyTextView.setOnClickListener {
            openHomeAccessPolicy()
        }
        binding.customerClaimPolicyTextView.setOnClickListener {
            openCustomerClaimsPolicy()
        }
        binding.account.setOnClickListener {
            openAccountSettings()
        }
        binding.submitFeedback.setOnClickListener {
            openSubmitFeedback()
        }
    }

    private fun accessibilityTextViewClickListener() {
        binding.accessibilityTextView.setOnClickListener {
            showAccessibilityDialog()
        }
    }

    private fun openPrivacyPolicy() {
        // Each policy row passes a title resource and a link resource to the same helper,
        // differing only in which pair it uses.
        CustomTabHelper.openWebPageWithLink(this,
            getString(R.string.privacy_policy), getString(R.string.privacy_police_link))

    }

    private fun openTermsOfService() {
        CustomTabHelper.openWebPageWithLink(this,
            getString(R.string.terms_of_service), getString(R.string.terms_service_link))
    }

    private fun openCommunityGuidelines() {
        CustomTabHelper.openWebPageWithLink(this,
            getString(R.string.community_guidelines), getString(R.string.community_guidelines_policy_link))
    }

    private fun showAccessibilityDialog() {
        // Uses R.string.empty as the title and styles the cancel and web buttons with separate
        // text colors and backgrounds from other modules' resources.
        WagCommonBottomSheetDialog.show(this, R.string.empty,
            R.string.accessibility_description,
            com.galtara.payments.R.string.cancel,
            R.color.font_green, com.galtara.commons.R.drawable.btn_white_bg_green_border,
            R.string.go_to_web, R.color.font_white,
            com.galtara.commons.R.drawable.btn_green,
            object : WagCommonBottomSheetDialog.ItemClickListener {
                // The cancel button takes no extra action here.
                override fun onOkOrCancelClick() {
                }

                // Only the second button opens a page, launched with this activity as the context.
                override fun onOtherButtonClick() {
                    CustomTabHelper.openWebPageWithLink(this@SettingsActivity,"",
                        "https://login-portal.example/login")
                }
            })
    }

    private fun openHomeAccessPolicy() {
        CustomTabHelper.openWebPageWithLink(this,
            getString(R.string.home_access_label), getString(R.string.home_access_link))
    }

    private fun openCustomerClaimsPolicy() {
        CustomTabHelper.openWebPageWithLink(this,
            getString(R.string.customer_claims_policy), getString(R.string.customer_claim_policy_link))
    }

    private fun openAccountSettings() {
        // Account and feedback open native screens through their createIntent factories rather
        // than web pages.
        startActivity(SettingsAccountActivity.createIntent(this))
    }

    private fun openSubmitFeedback() {
        startActivity(SubmitFeedbackActivity.createIntent(this))
    }
}
