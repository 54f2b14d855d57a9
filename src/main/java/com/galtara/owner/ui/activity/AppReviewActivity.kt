/*
 * Asks the user whether to rate the app, through two text views. Yes records in persistent data
 * that a store rating was given, opens the app's store listing and closes this screen. No opens
 * the feedback screen for a result. When that screen returns RESULT_OK under REQUEST_CODE, this
 * screen finishes as well, so both paths end by leaving the prompt.
 */
package com.galtara.owner.ui.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityAppReviewBinding
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity

class AppReviewActivity : BaseActivity() {

  private lateinit var binding: ActivityAppReviewBinding

  companion object {
    @JvmStatic
    fun createIntent(context: Context): Intent {
      return Intent(context, AppReviewActivity::class.java)
    }

    private const val REQUEST_CODE = 101
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    when {
      // Any other result, such as the user backing out of the feedback screen, leaves this prompt
      // open so they can still choose.
      requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK -> finish()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The binding must exist before syncUI, because the toolbar setup and both click listeners
    // read views from it.
    binding = ActivityAppReviewBinding.inflate(layoutInflater)
    setContentView(binding.root)
    syncUI()
  }

  private fun syncUI() {
    // Sets up the toolbar with an empty title, a transparent background, no elevation and a close
    // icon as the up indicator.
    ActionBarUtils.setupWithToolbarLegacy(this, "", binding.toolbar.root).apply {
      toolbar.setBackgroundColor(Color.TRANSPARENT)
      toolbar.elevation = 0f
      supportActionBar?.apply {
        setHomeAsUpIndicator(R.drawable.ic_close_white_light)
      }
    }

    yesTextViewClickListener()
    noTextViewClickListener()
  }

  private fun yesTextViewClickListener() {
    binding.yesTextView.setOnClickListener {
      openWagGooglePlayStore()
      finish()
    }
  }

  private fun noTextViewClickListener() {
    binding.noTextView.setOnClickListener {
      startActivityForResult(AppReviewFeedbackActivity.createIntent(this), REQUEST_CODE)
    }
  }

  private fun openWagGooglePlayStore() {
    // The flag is written before any store screen is launched.
    mPersistentDataManager.setHasAlreadyGivenPlayStoreRating(true)
    val appPackageName = application.packageName
    try {
      startActivity(Intent(Intent.ACTION_VIEW,
          Uri.parse("market://details?id=$appPackageName")))
    } catch (anfe: ActivityNotFoundException) {
      startActivity(Intent(Intent.ACTION_VIEW,
          Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")))
    }
  }
}
