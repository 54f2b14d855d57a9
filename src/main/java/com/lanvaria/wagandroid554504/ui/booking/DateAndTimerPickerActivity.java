/*
 * Runs a two-step booking picker: a date fragment first, then a time fragment chosen by the
 * service type and the three-hour flag from the launching intent. It returns the chosen date, the
 * time and a flag as RESULT_OK extras. Every fragment goes through showFragment, which keeps at
 * most one entry on the back stack, so the tagged fragment found there tells which step is
 * showing. The floating action button moves forward: on the date step it checks the date and swaps
 * in a time picker, and on the time step it rejects past times and finishes. Back from the time
 * step returns to the date step, and back from the date step cancels.
 */
package com.lanvaria.wagandroid554504.ui.booking;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvaria.wagandroid554504.Injector;
import com.lanvaria.wagandroid554504.util.Analytics;
import com.lanvaria.wagandroid554504.util.DateUtil;
import com.galtara.owner.ui.fragment.TimerPickerFlexibleSpecificFragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.util.ActionBarUtils;
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity;
import com.lanvaria.wagandroid554504.ui.fragments.calendar.DatePickerFragment;
import com.lanvaria.wagandroid554504.ui.fragments.calendar.TimePickerFragment;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.response.WagServiceType;

import java.util.Date;

import javax.inject.Inject;

public class DateAndTimerPickerActivity extends BaseActivity {

	@Inject
	public ApiClient apiClient;

	@BindView(R.id.fragment_container)
	public LinearLayout fragmentContainer;
	@BindView(R.id.fab)
	public FloatingActionButton floatingActionButton;

	public ActionBarUtils.ToolbarViewHolder toolbarViewHolder;
	public boolean should3HrWithSpecificTime;
	public boolean shouldDisableToday;

	public int wagServiceType = 0;

	/**
	 * The current step is popped before the new fragment is added with addToBackStack. This keeps
	 * the stack at one entry and removes the previous fragment from the container. A failed pop is
	 * only logged, and the new fragment is still added.
	 */
	public final void showFragment(final Fragment fragment, final String tag) {
		FragmentManager fragmentManager = getSupportFragmentManager();
		if (fragmentManager.getBackStackEntryCount() > 0) {
			try {
				fragmentManager.popBackStackImmediate();
			} catch (Exception exception) {
				timber.log.Timber.e(exception);
			}
		}

		fragmentManager.beginTransaction().add(R.id.fragment_container, fragment, tag)
			.addToBackStack(null).commit();
	}

	@Override
	public void onBackPressed() {
		if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
			// The date picker is the first step, so back here cancels the whole picker instead of
			// returning to an earlier step.
			if (getSupportFragmentManager().findFragmentByTag("DatePickerFragment") != null) {
				getSupportFragmentManager().popBackStackImmediate();

				setResult(Activity.RESULT_CANCELED);
				finish();
			} else {
				// On the time step, back restores the date step's title and FAB look (the back
				// drawable turned 180 degrees) and shows a fresh date picker, so the date chosen
				// before is dropped.
				toolbarViewHolder.setTitle(getString(R.string.choose_date));
				floatingActionButton.setImageDrawable(
					getResources().getDrawable(R.drawable.white_bubbly_back_button)
				);
				floatingActionButton.setRotation(180);

				showFragment(
					DatePickerFragment.newInstance(shouldDisableToday, 1),
					"DatePickerFragment"
				);
			}
		} else {
			setResult(Activity.RESULT_CANCELED);
			super.onBackPressed();
		}
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Injector.obtain().applicationComponent().inject(this);
		setContentView(R.layout.date_and_time_picker_actvity);
		ButterKnife.bind(this, getWindow().getDecorView());

		// Each extra has a default, so the activity also starts from an intent that carries none
		// of them.
		if (getIntent() != null) {
			should3HrWithSpecificTime = getIntent().getBooleanExtra(
				"SHOULD_DISPLAY_3HR_WITH_SPECIFIC_TIME", false
			);
			wagServiceType   = getIntent().getIntExtra("ARG_WAG_SERVICE_TYPE", 0);
			shouldDisableToday = getIntent().getBooleanExtra(
				"ARG_SHOULD_DISABLE_TODAY", false
			);
		}

		// set up toolbar
		toolbarViewHolder = Analytics.setupToolbarWithTitle(this, getString(R.string.choose_date));

		// show date picker fragment
		showFragment(
			DatePickerFragment.newInstance(shouldDisableToday, 1),
			"DatePickerFragment"
		);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@OnClick
	public void onFABClicked(final View view) {
		final FragmentManager fragmentManager = getSupportFragmentManager();
		final Date theDate;
		final Date theTime;
		// This local shadows the field of the same name: the field chooses the time picker, and
		// the local holds the flag sent back in the result.
		final boolean should3HrWithSpecificTime;
		final DatePickerFragment datePickerFragment
			= (DatePickerFragment) fragmentManager.findFragmentByTag("DatePickerFragment");

		// With an empty back stack only the icon changes; the date step at the end still runs if a
		// date picker is found by tag.
		if (fragmentManager.getBackStackEntryCount() == 0) {
			floatingActionButton.setImageDrawable(
				getResources().getDrawable(R.drawable.white_bubbly_back_button)
			);
			floatingActionButton.setRotation(180);
		} else if (fragmentManager.getBackStackEntryCount() == 1) {

			if (datePickerFragment != null) {
				final Date selectedDate = datePickerFragment.getSelectedDate();

				// if the date is today and we're disabling it, don't allow this to go on.
				if (selectedDate != null) {
					final Date today = new Date();

					// Returning here leaves the date picker showing and skips the step switch at
					// the end, so the user must choose another day.
					if (shouldDisableToday && DateUtil.isSameDay(today, selectedDate)) {
						return;
					}
				}

				// date picker is shown, so switch the button to the next-step icon.
				floatingActionButton.setImageDrawable(
					getResources().getDrawable(R.drawable.ic_check_next)
				);
				floatingActionButton.setRotation(0);
			} else {
				// time picker might be showing, so let's check which time picker we should get.
				if (wagServiceType == WagServiceType.IN_HOME_TRAINING.getValue() ||
					wagServiceType == WagServiceType.DIGITAL_TRAINING.getValue())
				{
					// Training service types use the plain time picker and return false for the
					// three-hour flag.
					final TimePickerFragment fragment =
						(TimePickerFragment) fragmentManager.findFragmentByTag("TimePickerFragment");

					theDate = fragment.selectedDate;
					theTime = fragment.getTimePicked();
					should3HrWithSpecificTime = false;
				} else if (this.should3HrWithSpecificTime) {
					final TimerPickerFlexibleSpecificFragment timePickerFragments =
						(TimerPickerFlexibleSpecificFragment) fragmentManager.findFragmentByTag(
							"TimerPickerFlexibleSpecificFragment"
						);

					theDate = timePickerFragments.getSelectedDate();
					theTime = timePickerFragments.getTimePicked();
					should3HrWithSpecificTime = timePickerFragments.is3HoursDiffTimeSelected();
				} else {
					final TimePickerFragment fragment =
						(TimePickerFragment) fragmentManager.findFragmentByTag("TimePickerFragment");

					theDate = fragment.selectedDate;
					theTime = fragment.getTimePicked();
					should3HrWithSpecificTime = false;
				}

				final Date now = new Date();

				// A time earlier than now on today's date is rejected, comparing hours first. At
				// 14:30, a pick of 13:50 fails here and a pick of 14:15 falls through to the
				// minute check below. A pick of 14:30 passes both, since equal minutes are
				// allowed.
				if (theTime != null && DateUtil.isSameDay(now, theDate) && now.getHours() > theTime.getHours()) {
					Analytics.showAlert(
							this,
							getString(R.string.schedule_error),
							getString(R.string.error_date_and_time_future)
					);
					return;
				}
				if (theTime != null && DateUtil.isSameDay(now, theDate) && now.getHours() == theTime.getHours() && now.getMinutes() > theTime.getMinutes()) {
					Analytics.showAlert(
							this,
							getString(R.string.schedule_error),
							getString(R.string.error_date_and_time_future)
					);
					return;
				}

				// Any other day that is before now is in the past; today itself is judged only by
				// the time checks above.
				if (!DateUtil.isSameDay(now, theDate) && theDate.before(now)) {
					Analytics.showAlert(
							this,
							getString(R.string.schedule_error),
							getString(R.string.error_date_and_time_future)
					);
					return;
				}

				// A null time is only logged, and the time picker stays on screen with no result
				// set.
				if (theTime != null) {
					Intent intent = new Intent();
					intent.putExtra(
							"DATE_PICKED",
							DateUtil.getApiCallDate(theDate)
					);

					intent.putExtra(
							"TIME_PICKED",
							DateUtil.getApiCallTime(theTime)
					);

					intent.putExtra(
						"SHOULD_DISPLAY_3HR_WITH_SPECIFIC_TIME",
						should3HrWithSpecificTime
					);

					setResult(Activity.RESULT_OK, intent);
					finish();
				} else {
					timber.log.Timber.e("selected time is null.");
				}
			}
		}

		// After a click on the date step, the date picker is still on the back stack, so this
		// block swaps it for the time picker. On the time step, showFragment has already popped
		// the date picker, so findFragmentByTag returned null and this block is skipped.
		if (datePickerFragment != null) {
			final Date selectedDate = datePickerFragment.getSelectedDate();

			if (selectedDate != null) {
				// update toolbar to specify that user already selected the date.
				toolbarViewHolder.setTitle(
						getString(R.string.select_time_label)
				);

				if (wagServiceType == WagServiceType.IN_HOME_TRAINING.getValue() || wagServiceType == WagServiceType.DIGITAL_TRAINING.getValue()) {
					showFragment(
							TimePickerFragment.newInstance(selectedDate, false, true, false, wagServiceType),
							"TimePickerFragment"
					);
				} else if (this.should3HrWithSpecificTime) {
					// The flexible picker receives its date and display options through arguments
					// rather than a factory method.
					Fragment timePickerFrag = new TimerPickerFlexibleSpecificFragment();

					Bundle bundleArgs = new Bundle();
					bundleArgs.putSerializable("ARG_SELECTED_DATE", selectedDate);
					bundleArgs.putBoolean("ARG_SHOULD_DISPLAY_FLEXIBLE_TIME", true);
					bundleArgs.putBoolean("ARG_SHOULD_DISPLAY_ONLY_FLEXIBLE_TIME", false);
					bundleArgs.putInt("ARG_BOTTOM_TEXT", R.string.all_walks_will_start_at_the_same_time);

					timePickerFrag.setArguments(bundleArgs);
					showFragment(
							timePickerFrag,
							"TimerPickerFlexibleSpecificFragment"
					);
				} else {
					showFragment(
							TimePickerFragment.newInstance(selectedDate, true, false, false, 0),
							"TimePickerFragment"
					);
				}
			} else {
				timber.log.Timber.e("selected date is null.");
			}
		}
	}
}
