/*
 * Hosts either a date picker or a time picker fragment in one container, chosen by the
 * ARG_SHOULD_DISPLAY_DATE_PICKER extra. The toolbar title matches the picker shown, and the done
 * button is handled by DoneButtonClickListener. Back closes the screen with a canceled result.
 */
package com.galtara.owner.ui.activity

import android.os.Bundle
import android.widget.Button

import app.core.common.Analytics
import app.owner.main.ui.activity.DoneButtonClickListener
import app.owner.main.ui.fragment.TimePickerFragments

import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.ui.fragments.calendar.DatePickerFragment

import java.util.Date

class DateTimePickerForV2RecurringScheduleActivity : BaseActivity() {

  override fun onCreate(savedInstance: Bundle?) {
    super.onCreate(savedInstance)
    setContentView(R.layout.date_and_time_picker_for_v2_recurring_actvity)

    // A missing extras bundle or a missing flag both give false, so the time picker is the
    // default.
    val shouldDisplayDatePicker = intent?.extras?.getBoolean("ARG_SHOULD_DISPLAY_DATE_PICKER", false) ?: false

    var actionBarTitle = getString(R.string.choose_start_time)
    if (shouldDisplayDatePicker) {
      actionBarTitle = getString(R.string.choose_start_date)
      // Start off with date picker
      if (savedInstance == null) openDatePicker()
    } else {
      // Start off with time picker
      if (savedInstance == null) openTimePicker()
    }

    // Setup the action bar with title
    Analytics.setupToolbar(this, actionBarTitle)
    // Done button click listener
    findViewById<Button>(R.id.doneButton)!!.setOnClickListener(DoneButtonClickListener(this))
  }

  private fun openDatePicker() {
    val dateFragments = DatePickerFragment.newInstance()
    supportFragmentManager.beginTransaction().apply {
      replace(R.id.fragmentContainer, dateFragments, "DatePickerFragment")
      commit()
    }
  }

  private fun openTimePicker() {
    // The time picker starts from the ARG_SELECTED_DATE extra, or from the current date when that
    // extra is absent or not a Date.
    val selectedDate = intent?.extras?.getSerializable("ARG_SELECTED_DATE") as? Date ?: Date()
    // Time picker
    val timePickerFragment = TimePickerFragments.newInstance(selectedDate, true,
            false, R.string.all_walks_will_start_at_the_same_time)
    supportFragmentManager.beginTransaction().apply {
      replace(R.id.fragmentContainer, timePickerFragment, "TimerPickerFlexibleSpecificFragment")
      commit()
    }
  }

  /**
   * Finishes with result 0, the same value as Activity.RESULT_CANCELED, without calling
   * super.onBackPressed.
   */
  override fun onBackPressed() {
    setResult(RESULT_CODE_CANCELED)
    finish()
  }

  companion object {

    const val RESULT_CODE_CANCELED = 0
  }
}
