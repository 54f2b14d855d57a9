/*
 * Lists a run of clock times that starts at a given hour and steps by thirty minutes or one hour,
 * and lets the user pick one. The constructor precomputes a display string and an API string for
 * each slot. onBindViewHolder shows the display string, highlights the chosen row and, when asked,
 * greys out and disables slots up to a cutoff time. A tap moves the highlight and passes both
 * strings of that slot to the TimeSelectedCallback.
 */
package com.lanvaria.wagandroid554504.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.util.DateUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class StaticValuesTimesAdapter extends RecyclerView.Adapter {
    /**
     * The row view and position currently highlighted; -1 means nothing has been chosen yet.
     */
    private LinearLayout mSelectedLayout;
    private int mSelectedLayoutPosition = -1;
    /**
     * Parallel arrays: index i holds the same slot both as a display label and as the string sent
     * to the API.
     */
    private String[] mDataset;
    private String[] mApiFormattedTimeSet;
    private int mNumberOfValues;
    private boolean mShowUnavailableTimes = false;
    private boolean mShowAllAsUnavailable = false;
    /**
     * Cutoff time: when mShowUnavailableTimes is set, slots whose time compares at or before it
     * are shown as unavailable.
     */
    private Date mShowUnavailableUpToAndIncludingThis;

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class TimesViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout mLayout;
        public TextView mTextView;
        public TextView mUnavailableTextView;
        public TimesViewHolder(LinearLayout layout, TextView textView, TextView unavailableTextView) {
            super(layout);
            this.mLayout = layout;
            this.mTextView = textView;
            this.mUnavailableTextView = unavailableTextView;
        }
    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public StaticValuesTimesAdapter(boolean showUnavailableTimes,
                                    boolean showAllAsUnavailable,
                                    Date showUnavailableUpToAndIncludingThis,
                                    TimeSelectedCallback timeSelectedCallback,
                                    int startTime,
                                    int numberOfValues,
                                    boolean isHalfHour) {
        mShowUnavailableTimes = showUnavailableTimes;
        mShowAllAsUnavailable = showAllAsUnavailable;
        mShowUnavailableUpToAndIncludingThis = showUnavailableUpToAndIncludingThis;
        mNumberOfValues = numberOfValues;
        // Starts from today at startTime o'clock, with minutes, seconds and milliseconds zeroed.
        Calendar cal = new GregorianCalendar();
        cal.set(Calendar.HOUR_OF_DAY, startTime);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        mDataset = new String[numberOfValues];
        mApiFormattedTimeSet = new String[numberOfValues];

        // Example: startTime 22 with three hourly values gives 22:00, 23:00 and 00:00 of the next
        // day, because Calendar.add carries past midnight.
        for (int index = 0; index < numberOfValues; ++index) {
            mDataset[index] = DateUtil.getDisplayedTime(cal.getTime());
            mApiFormattedTimeSet[index] = DateUtil.getApiCallTime(cal.getTime());
            if (isHalfHour) {
                cal.add(Calendar.MINUTE, 30);
            } else {
                cal.add(Calendar.HOUR_OF_DAY, 1);
            }
        }

        // The callback field is declared at the end of the class and must be set before any tap,
        // since every in-range tap calls it.
        mTimeSelectedCallback = timeSelectedCallback;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public TimesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        LinearLayout v = (LinearLayout) LayoutInflater.from(parent.getContext())
            .inflate(R.layout.custom_time_item, parent, false);

        TextView t = (TextView) v.findViewById(R.id.text);
        TextView ut = (TextView) v.findViewById(R.id.unavailable_textview);

        return new TimesViewHolder(v, t, ut);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final TimesViewHolder viewHolder = (TimesViewHolder) holder;
        final Context context = viewHolder.mLayout.getContext();
        // Defaults are reset first because a recycled holder may still carry the highlight, grey
        // text or visible label of another slot.
        viewHolder.mLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.background_white));
        viewHolder.mTextView.setTextColor(ContextCompat.getColor(context, R.color.font_gray));
        viewHolder.mUnavailableTextView.setVisibility(View.GONE);
        if (mSelectedLayoutPosition == position) {
            viewHolder.mLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.divider));
        }
        viewHolder.mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the highlight on the previously chosen row before highlighting this one.
                if (mSelectedLayout != null) {
                    mSelectedLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.background_white));
                }
                mSelectedLayout = viewHolder.mLayout;
                mSelectedLayoutPosition = position;
                mSelectedLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.divider));

                // Guards the array reads; position is the value captured by the bind that created
                // this handler.
                if (position >= 0 && position < mNumberOfValues) {
                    mTimeSelectedCallback.timeSelected(mDataset[position], mApiFormattedTimeSet[position]);
                }
            }
        });

        String value = mDataset[position];
        viewHolder.mTextView.setText(value);
        if (mShowUnavailableTimes) {
            // The display label is parsed back into a time for the comparison; if parsing gives
            // null, only mShowAllAsUnavailable can mark the slot unavailable.
            Date timeLabelDate = DateUtil.parseTimeAmpm(value);
            if (mShowAllAsUnavailable
                    || (timeLabelDate != null && mShowUnavailableUpToAndIncludingThis != null && (DateUtil.compareJustTimeInHoursBetweenDates(timeLabelDate, mShowUnavailableUpToAndIncludingThis) <= 0))) {
                viewHolder.mTextView.setTextColor(ContextCompat.getColor(context, R.color.divider));
                viewHolder.mUnavailableTextView.setVisibility(View.VISIBLE);
                // Removing the click listener makes an unavailable slot impossible to select.
                viewHolder.mLayout.setOnClickListener(null);
            } else {
                // INVISIBLE keeps the label's space in available rows, while the GONE default used
                // when mShowUnavailableTimes is off removes it.
                viewHolder.mUnavailableTextView.setVisibility(View.INVISIBLE);
            }
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mDataset.length;
    }

    public static interface TimeSelectedCallback {
        public void timeSelected(String displayedTime, String apiRequestedTime);
    }
    private TimeSelectedCallback mTimeSelectedCallback;
}
