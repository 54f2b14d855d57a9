package com.lanvaria.wagandroid554504.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.lanvaria.wagandroid554504.databinding.ActivityScheduleFilterBinding

/**
 * Lets the owner pick which schedule statuses to show; Done returns the three switches to the
 * schedule screen as CONFIRMED/REQUESTED/DECLINED_FILTER_ENABLED extras.
 */
class ScheduleFilterActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun onViewClick(activity: ScheduleFilterActivity, view: View) = activity.returnFilters()

        @JvmStatic
        fun onFirstFilterChecked(activity: ScheduleFilterActivity, button: CompoundButton, isChecked: Boolean) {
            activity.confirmed = isChecked
        }

        @JvmStatic
        fun onSecondFilterChecked(activity: ScheduleFilterActivity, button: CompoundButton, isChecked: Boolean) {
            activity.requested = isChecked
        }

        @JvmStatic
        fun onThirdFilterChecked(activity: ScheduleFilterActivity, button: CompoundButton, isChecked: Boolean) {
            activity.declined = isChecked
        }
    }

    lateinit var binding: ActivityScheduleFilterBinding
    var confirmed = false
    var requested = false
    var declined = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScheduleFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.confirmedSwitch.setOnCheckedChangeListener(CheckedChangeListener(this, 0))
        binding.requestedSwitch.setOnCheckedChangeListener(CheckedChangeListener(this, 1))
        binding.declinedSwitch.setOnCheckedChangeListener(CheckedChangeListener(this, 2))
        binding.scheduleFilterDoneTextView.setOnClickListener(BaseActivityClickListener(this, 5))
    }

    fun returnFilters() {
        setResult(RESULT_OK, Intent()
            .putExtra("CONFIRMED_FILTER_ENABLED", confirmed)
            .putExtra("REQUESTED_FILTER_ENABLED", requested)
            .putExtra("DECLINED_FILTER_ENABLED", declined))
        finish()
    }
}
