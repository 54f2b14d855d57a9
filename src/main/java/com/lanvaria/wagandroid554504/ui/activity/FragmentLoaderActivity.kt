/*
 * Hosts a single fragment chosen by a DrawerActivity.FragmentEnum extra, with an optional title
 * extra. onCreate reads both extras and builds the toolbar. It then sets the back-arrow navigation
 * icon, creates the matching fragment and swaps it into the container. The options menu shows the
 * filter item only while that fragment is a ScheduleFragment. The home item is sent through the
 * back dispatcher. newInstance builds the intent with the keys that onCreate reads.
 */
package com.lanvaria.wagandroid554504.ui.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.constants.Constants
import com.lanvaria.wagandroid554504.databinding.ActivityFragmentLoaderBinding
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.fragments.LockBox3DigitFragment
import com.lanvaria.wagandroid554504.ui.fragments.LockBox4DigitFragment
import com.lanvaria.wagandroid554504.ui.fragments.ScheduleFragment
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.CustomNotificationDialogFragment
import com.lanvaria.wagandroid554504.ui.payments.list.PaymentsListFragment
import com.galtara.owner.api.response.Owner
import com.galtara.owner.ui.fragment.pastcaregivers.PastServiceListFragment
import com.galtara.owner.ui.fragment.pastcaregivers.PreferredAndPastCaregiversContainerFragment

class FragmentLoaderActivity : BaseActivity(), CustomNotificationDialogFragment.Listener {
	private lateinit var binding: ActivityFragmentLoaderBinding
	/**
	 * Set once in onCreate; onCreateOptionsMenu checks its type to decide whether the filter item
	 * is visible.
	 */
	private var currentFragment: Fragment? = null
	private var fragmentEnum: DrawerActivity.FragmentEnum? = null
	private var title: String? = null
	private var toolbarViewHolder: ActionBarUtils.WagActionBarViewHolderViewBinding? = null

	/**
	 * Dismissing a notification dialog has no effect on this screen.
	 */
	override fun onAlertDismissed(dialog: DialogInterface?, tag: String?) {
		/* no op */
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityFragmentLoaderBinding.inflate(layoutInflater)
		setContentView(binding.root)

		// Below API 33 the cast is to a non-null type, so the intent must carry the enum. On API
		// 33 and above a missing extra gives null, and the when below then loads no fragment.
		fragmentEnum = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			intent.getSerializableExtra(FRAGMENT_ENUM, DrawerActivity.FragmentEnum::class.java)
		} else {
			intent.getSerializableExtra(FRAGMENT_ENUM) as DrawerActivity.FragmentEnum
		}
		title = intent.getStringExtra(FRAGMENT_TITLE)

		// Must run before upNavigation, because the toolbar getter reads toolbarViewHolder and is
		// null until it is set here.
		toolbarViewHolder = setupToolbar()
		upNavigation()

		currentFragment = when (fragmentEnum) {
			DrawerActivity.FragmentEnum.SCHEDULE -> ScheduleFragment()
			DrawerActivity.FragmentEnum.PAYMENT -> PaymentsListFragment()
			DrawerActivity.FragmentEnum.PAST_CAREGIVERS -> PreferredAndPastCaregiversContainerFragment.newInstance(null)
			DrawerActivity.FragmentEnum.PAST_SERVICES -> PastServiceListFragment.newInstance()
			DrawerActivity.FragmentEnum.LOCKBOX -> getLockBoxFragment(mWagUserManager?.user)
			else -> null
		}

		// An unmatched or null enum leaves currentFragment null, so the container stays empty.
		currentFragment?.let { loadFragment(it) }
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		var show = false

		menuInflater.inflate(R.menu.menu_main, menu)
		menu.findItem(R.id.become_walker).isVisible = false
		menu.findItem(R.id.save).isVisible = false
		menu.findItem(R.id.edit).isVisible = false
		menu.findItem(R.id.free_credit_dollars_options_menu).isVisible = false
		if (currentFragment is ScheduleFragment) {
			show = true
		}

		menu.findItem(R.id.filter).isVisible = show
		return true
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// Any item other than home returns false and is left unhandled here.
		if (item.itemId == android.R.id.home) {
			onBackPressedDispatcher.onBackPressed()
			return true
		}

		return false
	}

	fun upNavigation() {
		toolbar?.apply {
			setNavigationIcon(R.drawable.android_flavor_green_back_arrow)
			setTitle("")
		}
	}

	private fun getLockBoxFragment(owner: Owner?): Fragment {
		// A non-null owner whose lockbox_type, as an Int, equals FOUR_DIGIT's value gets the
		// four-digit fragment. A null owner, a null type or any other value falls back to the
		// three-digit one.
		return if (owner != null && owner.lockbox_type != null && owner.lockbox_type!!.toInt() == Constants.LockboxType.FOUR_DIGIT.value) {
			LockBox4DigitFragment()
		} else {
			LockBox3DigitFragment()
		}
	}

	private val toolbar: Toolbar?
		get() = toolbarViewHolder?.toolbar

	/**
	 * Replaces whatever the container holds and tags the fragment with the title, which may be
	 * null. commitAllowingStateLoss lets the commit go through even after state is saved, but that
	 * change can then be lost on restore.
	 */
	private fun loadFragment(fragmentToLoad: Fragment) {
		supportFragmentManager
			.beginTransaction()
			.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
			.replace(R.id.fragmentContainerView, fragmentToLoad, title)
			.commitAllowingStateLoss()
	}

	/**
	 * Turns off the action bar's own home-as-up arrow and clears its indicator; the visible back
	 * arrow comes only from upNavigation.
	 */
	private fun setupToolbar(): ActionBarUtils.WagActionBarViewHolderViewBinding {
		val viewHolder = ActionBarUtils.setupWithToolbarLegacy(this, title, binding.toolbar.root)

		supportActionBar?.apply {
			setDisplayHomeAsUpEnabled(false)
			setHomeAsUpIndicator(null)
		}

		return viewHolder
	}

	companion object {
		private const val FRAGMENT_ENUM = "FRAGMENT_ENUM"
		private const val FRAGMENT_TITLE = "FRAGMENT_TITLE"

		/**
		 * The title key is written only for a non-null title. Without it, onCreate reads null and
		 * the fragment gets no tag.
		 */
		fun newInstance(context: Context, fragmentEnum: DrawerActivity.FragmentEnum, title: String?): Intent {
			val intent = Intent(context, FragmentLoaderActivity::class.java)
			val b = Bundle()
			b.putSerializable(FRAGMENT_ENUM, fragmentEnum)
			if (title != null) {
				b.putString(FRAGMENT_TITLE, title)
			}

			intent.putExtras(b)

			return intent
		}
	}
}
