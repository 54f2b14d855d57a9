/*
 * Shows a vertical, snapping list of start times for one day and reports which time sits in the
 * center. newInstance packs the day and mode flags into arguments, onCreateView reads them and
 * sets up the header, and onViewCreated builds the slot list with getTimeWindows, attaches a
 * LinearSnapHelper and adapter, and keeps the snapped row marked selected. Callers read the result
 * through getDatePicked and getTimePicked, and getTimePicked reads the live RecyclerView, so it
 * gives a time only while the view exists.
 */
package com.lanvaria.wagandroid554504.ui.fragments.calendar;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.databinding.FragmentTimePickerBinding;
import com.lanvaria.wagandroid554504.ui.fragments.BaseFragment;
import com.lanvaria.wagandroid554504.ui.fragments.calendar.walkerprofile.TimeRangeWindowAdapter;
import com.lanvaria.wagandroid554504.util.DateUtil;
import com.galtara.owner.api.response.WagServiceType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class TimePickerFragment extends BaseFragment {
    private static final String ARG_WAG_SERVICE_TYPE_VALUE = "ARG_WAG_SERVICE_TYPE_VALUE";
    private static final String BUNDLE_SELECTED_DATE = "BUNDLE_SELECTED_DATE";
    private static final String BUNDLE_SHOULD_USE_HALF_HOUR = "BUNDLE_SHOULD_USE_HALF_HOUR";
    private static final String ARG_SHOULD_USE_30_MIN_SINGLE = "ARG_SHOULD_USE_30_MIN_SINGLE";
    private static final String ARG_SHOULD_USE_3_HOUR_DIFF = "ARG_SHOULD_USE_3_HOUR_DIFF";
    /**
     * Matches the two null padding entries that getTimeWindows adds at each end of the list.
     */
    private static final int NUMBER_OF_EMPTY_VIEWS_ON_ADAPTER = 2;
    public static final String TAG = "TimePickerFragment";

    private String mTimeSelectedString = "";
    private TimeRangeWindowAdapter timeRangeWindowAdapter;
    private LinearSnapHelper snapHelper;
    /**
     * Step flags read from arguments: half hour or 30-min single gives 30-minute steps, 3-hours
     * diff gives 3-hour steps, otherwise slots are hourly; the half-hour flags are checked first.
     */
    private boolean shouldUseHalfHour;
    private boolean shouldUse30MinSingle;
    private boolean shouldUse3HoursDiff;
    /**
     * Service type value; any training type changes the slot count and start hour, and in-home
     * training also changes the header text.
     */
    private int wagServiceTypeValue = 0;

    private FragmentTimePickerBinding binding;
    /**
     * Day the user picked; it drives the header and is passed to the adapter, while the slot Dates
     * themselves are built from today's calendar date.
     */
    public Date selectedDate;

    @NonNull
    public static Fragment newInstance(@NonNull Date selectedDate) {
        return newInstance(selectedDate, false, false, false, 0);
    }

    @NonNull
    public static Fragment newInstance(Date selectedDate, boolean shouldUseHalfHour) {
        return newInstance(selectedDate, shouldUseHalfHour, false, false, 0);
    }

    @NonNull
    public static Fragment newInstance(Date selectedDate, boolean shouldUseHalfHour, boolean shouldUse30MinSingle, boolean shouldUse3HourDiff) {
        return newInstance(selectedDate, shouldUseHalfHour, shouldUse30MinSingle, shouldUse3HourDiff, 0);
    }

    /**
     * Stores everything in the arguments bundle so it is restored with the fragment; the shorter
     * overloads pass false for omitted flags and 0 for the service type.
     */
    @NonNull
    public static Fragment newInstance(Date selectedDate, boolean shouldUseHalfHour, boolean shouldUse30MinSingle, boolean shouldUse3HourDiff, int wagServiceTypeValue) {

        Fragment fragment = new TimePickerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_SELECTED_DATE, selectedDate);
        bundle.putSerializable(BUNDLE_SHOULD_USE_HALF_HOUR, shouldUseHalfHour);
        bundle.putSerializable(ARG_SHOULD_USE_30_MIN_SINGLE, shouldUse30MinSingle);
        bundle.putSerializable(ARG_SHOULD_USE_3_HOUR_DIFF, shouldUse3HourDiff);
        bundle.putSerializable(ARG_WAG_SERVICE_TYPE_VALUE, wagServiceTypeValue);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Called from a posted runnable after first layout. findSnapView can return null when nothing
     * is laid out, in which case nothing is selected.
     */
    private void selectCenteredTimeSlot() {
        if (binding == null) {
            return;
        }
        View centerView = snapHelper.findSnapView(binding.timeSlotsRecyclerView.getLayoutManager());
        if (centerView != null) {
            centerView.setSelected(true);
        }
    }

    public Date getDatePicked() {
        return selectedDate;
    }

    @Nullable
    public Date getTimePicked() {
        // Maps the snapped child's adapter position straight into a freshly rebuilt getTimeWindows
        // list, which lines up because the adapter was built from the same list shape; a padding
        // position yields null. Returns null before onViewCreated or when no child is laid out.
        if (snapHelper != null) {
            RecyclerView.LayoutManager layoutManager = binding.timeSlotsRecyclerView.getLayoutManager();
            View topView = snapHelper.findSnapView(layoutManager);
            if (topView != null) {
                int topPosition = binding.timeSlotsRecyclerView.getLayoutManager().getPosition(topView);
                final ArrayList<Date> timeWindows = getTimeWindows();
                return timeWindows.get(topPosition);
            }
        }

        return null;
    }

    public ArrayList<Date> getTimeWindows() {
        // Slot count by mode, with training checked first: training gives 26; half hour or 30-min
        // single gives 34 (6:00 to 22:30); 3-hours diff gives 5 (6:00, 9:00, 12:00, 15:00, 18:00);
        // otherwise 17 (6:00 to 22:00).
        boolean isTrainingSessionStartTime = WagServiceType.getWagServiceType(wagServiceTypeValue).isTraining();
        int hoursInDay = isTrainingSessionStartTime ? 26 : (shouldUseHalfHour || shouldUse30MinSingle ? 34 : (shouldUse3HoursDiff ? 5 : 17));
        final Calendar c = new GregorianCalendar();
        // Training starts at 8:00 and the others at 6:00, but the step still follows the flags, so
        // hourly training runs 26 hours past 8:00 into the next day.
        if (isTrainingSessionStartTime) {
            c.set(Calendar.HOUR_OF_DAY, 8);
        } else {
            c.set(Calendar.HOUR_OF_DAY, 6);
        }
        // Zeroing the smaller fields makes every slot an exact boundary, so position lookups
        // return clean times.
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        final ArrayList<Date> timeWindows = new ArrayList<>();
        // Initial empty views needed to allow the RV to scroll to min time
        timeWindows.add(null);
        timeWindows.add(null);
        final Date currentDate = new Date();
        currentDate.setMinutes(0);
        for (int i = 0; i < hoursInDay; i++) {
            Date hourOfDay = c.getTime();
            if (hourOfDay != null) {
                timeWindows.add(hourOfDay);
            }

            // Same precedence as the count above, so a list with both half-hour and 3-hour flags
            // set steps by 30 minutes across 34 slots.
            if (shouldUseHalfHour || shouldUse30MinSingle) {
                c.add(Calendar.MINUTE, 30);
            } else if (shouldUse3HoursDiff) {
                c.add(Calendar.HOUR_OF_DAY, 3);
            } else {
                c.add(Calendar.HOUR_OF_DAY, 1);
            }
        }
        // We need the 2 null elements at the end of the list as well, to allow scrolling to the max value
        // DO NOT REMOVE
        timeWindows.add(null);
        timeWindows.add(null);
        // Default size is 2 + 17 + 2 = 21 entries, with real slots at indices 2 to 18.
        return timeWindows;
    }

    public boolean is3HoursDiffTimeSelected() {
        return shouldUse3HoursDiff;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentTimePickerBinding.inflate(inflater, container, false);

        // Values were stored with putSerializable as boxed Integer and Boolean, which getInt and
        // getBoolean read back; getArguments must be non-null, so the fragment has to come from
        // newInstance.
        wagServiceTypeValue = getArguments().getInt(ARG_WAG_SERVICE_TYPE_VALUE, 0);
        selectedDate = (Date) getArguments().getSerializable(BUNDLE_SELECTED_DATE);
        shouldUseHalfHour = getArguments().getBoolean(BUNDLE_SHOULD_USE_HALF_HOUR, false);
        shouldUse30MinSingle = getArguments().getBoolean(ARG_SHOULD_USE_30_MIN_SINGLE, false);
        shouldUse3HoursDiff = getArguments().getBoolean(ARG_SHOULD_USE_3_HOUR_DIFF, false);

        binding.dateTextView.setText(DateUtil.getFullDayOfWeekWithDate(selectedDate));

        // Vertical gradient for gradientLayout: opaque white at top and bottom, fully transparent
        // in the middle.
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.parseColor("#ffffffff"), Color.parseColor("#00000000"), Color.parseColor("#ffffffff")});
        binding.gradientLayout.setBackground(gd);

        // Only in-home training gets the training label, although getTimeWindows applies the 8:00
        // start to every training type; the 30-min single and 3-hour modes hide both header texts.
        if (wagServiceTypeValue == WagServiceType.IN_HOME_TRAINING.getValue()) {
            binding.dateTextView.setVisibility(View.VISIBLE);
            binding.subtitleTextView.setVisibility(View.VISIBLE);
            binding.subtitleTextView.setText(R.string.training_start_time_label);
        } else if (shouldUse30MinSingle || shouldUse3HoursDiff) {
            binding.dateTextView.setVisibility(View.GONE);
            binding.subtitleTextView.setVisibility(View.GONE);
        } else {
            binding.dateTextView.setVisibility(View.VISIBLE);
            binding.subtitleTextView.setVisibility(View.VISIBLE);
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // selectCenteredTimeSlot checks for this null, while getTimePicked dereferences the
        // binding without a check.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh snap helper is made for each view; a layout manager set from the layout file is
        // kept, otherwise a vertical LinearLayoutManager is installed.
        snapHelper = new LinearSnapHelper();
        if (binding.timeSlotsRecyclerView.getLayoutManager() == null) {
            LinearLayoutManager linearLayout = new LinearLayoutManager(this.getContext(),
                    RecyclerView.VERTICAL, false);
            binding.timeSlotsRecyclerView.setLayoutManager(linearLayout);
        }
        final ArrayList<Date> timeWindows = getTimeWindows();
        // The adapter receives the same list shape that getTimePicked rebuilds, so one adapter
        // position indexes both lists the same way.
        timeRangeWindowAdapter = new TimeRangeWindowAdapter(timeWindows, shouldUse30MinSingle, shouldUse3HoursDiff, selectedDate);
        snapHelper.attachToRecyclerView(binding.timeSlotsRecyclerView);
        binding.timeSlotsRecyclerView.setAdapter(timeRangeWindowAdapter);

        binding.timeSlotsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                View current = getView();
                // getView is null once the view is destroyed, so this check stops before the
                // cleared binding is dereferenced.
                if (current == null || binding.timeSlotsRecyclerView == null) {
                    return;
                }

                // Some variables to make the code less verbose
                RecyclerView.LayoutManager manager = binding.timeSlotsRecyclerView.getLayoutManager();
                // If no snap view is found, the loop below clears the selection on every child.
                View centerView = snapHelper.findSnapView(manager);

                // Marks the snapped child as selected and every other child as not selected
                for (int i = 0; i < manager.getChildCount(); i++) {
                    View view = manager.getChildAt(i);
                    if (view == centerView) {
                        view.setSelected(true);
                    } else {
                        view.setSelected(false);
                    }
                }
            }
        });

        // At this point the list has no laid-out children, so selection waits on the message queue
        // until after layout.
        binding.timeSlotsRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                selectCenteredTimeSlot();
            }
        });
    }
}
