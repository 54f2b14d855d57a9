/*
 * Shows a pet insurance takeover screen and posts a Segment event when it opens and another when
 * the user accepts or declines. onCreate injects dependencies, inflates the view binding and gets
 * the events manager. It then has syncUI set up the toolbar and both click listeners, and only
 * after that sends the presented event. Order now reports opted_in true and then shows an alert
 * whose button closes the screen. No thanks and back both report opted_in false and close the
 * screen at once.
 */
package com.galtara.owner.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityWagPackageTestTakeOverBinding
import com.lanvaria.wagandroid554504.managers.WagEventsManager
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.util.Dialogs
import java.util.HashMap

/**
 * Pet insurance takeover screen; reports to Segment whether the user opted in.
 */
class WagPackageTestTakeOverActivity : BaseActivity()
{
	/**
	 * Assigned in onCreate before the first sendSegmentEvent call, so events must not be posted
	 * earlier.
	 */
	private lateinit var wagEventsManager: WagEventsManager
	private lateinit var binding: ActivityWagPackageTestTakeOverBinding

	companion object
	{
		private const val PET_INSURANCE = "pet_insurance"
		private const val TAKEOVER_PRESENTED = "Takeover Presented"
		private const val TAKEOVER_ENGAGED = "Takeover Engaged"

		@JvmStatic
		fun createIntent(context: Context): Intent
		{
			return Intent(context, WagPackageTestTakeOverActivity::class.java)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?)
	{
		// Injection runs before super.onCreate, so injected members are already set while the base
		// class initialises.
		Injector.obtain().applicationComponent().inject(this)
		super.onCreate(savedInstanceState)

		binding = ActivityWagPackageTestTakeOverBinding.inflate(layoutInflater)
		val view = binding.root
		setContentView(view)

		wagEventsManager = ViewModelProviders.of(this).get(WagEventsManager::class.java)

		syncUI()
		sendSegmentEvent(TAKEOVER_PRESENTED)
	}

	private fun syncUI()
	{
		// The title is empty, and the toolbar gets no elevation and a transparent background.
		val activity = ActionBarUtils.setupWithToolbarLegacy(this, "", binding.toolbar.root)
		activity.toolbar.elevation = 0F
		activity.toolbar.setBackgroundColor(ContextCompat.getColor(this, com.galtara.payments.R.color.transparent))

		supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white_light)

		orderNowButtonClickListener()
		noThanksTextViewClickListener()
	}

	/**
	 * Back counts as declining, just like the no thanks link.
	 */
	override fun onBackPressed()
	{
		sendSegmentEvent(TAKEOVER_ENGAGED, false)
		finish()
	}

	private fun sendQuoteEmailedInfoPopUp()
	{
		// The screen stays open until the alert's button runs finish, after the opted-in event has
		// already been posted.
		Dialogs.alert(this,
			"",
			getString(R.string.get_quote_emailed_sent_pop_up_msg),
			false,
			{ dialogInterface, _ ->
				dialogInterface?.dismiss()
				finish()
			})
	}

	/**
	 * For example, (TAKEOVER_ENGAGED, true) posts {name: pet_insurance, opted_in: true}; with no
	 * second argument only name is sent.
	 */
	private fun sendSegmentEvent(eventString: String, takeOverDetail: Boolean? = null)
	{
		val data = HashMap<String, Any>()
		data["name"] = PET_INSURANCE
		// "opted_in" is only reported when a choice was made
		if (takeOverDetail != null)
		{
			data["opted_in"] = takeOverDetail
		}

		wagEventsManager.postSegmentEvent(eventString, data)
	}

	private fun noThanksTextViewClickListener()
	{
		binding.noThanksTextView.setOnClickListener {
			sendSegmentEvent(TAKEOVER_ENGAGED, false)
			finish()
		}
	}

	private fun orderNowButtonClickListener()
	{
		binding.orderNowButton.setOnClickListener {
			sendSegmentEvent(TAKEOVER_ENGAGED, true)
			sendQuoteEmailedInfoPopUp()
		}
	}
}
