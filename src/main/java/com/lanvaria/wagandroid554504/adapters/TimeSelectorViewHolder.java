/*
 * Row holder for a selectable time slot. ButterKnife binds the hour CheckedTextView, and a click
 * on it marks the holder selected and passes its current timeSlot to the OnTimeSelectedListener.
 * setSelected switches the hour between white-on-green and black-on-white and writes the same flag
 * to both the slot and the view's checked state. timeSlot must be assigned before the first click
 * or setSelected call.
 */
package com.lanvaria.wagandroid554504.adapters;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvaria.wagandroid554504.model.TimeSlot;

import com.lanvaria.wagandroid554504.R;

public class TimeSelectorViewHolder extends RecyclerView.ViewHolder {

    public OnTimeSelectedListener listener;
    @BindView(R.id.schedule_boarding_hour)
    public CheckedTextView hour;
    /**
     * Set from outside; the constructor leaves it null.
     */
    public TimeSlot timeSlot;

    public TimeSelectorViewHolder(View itemView, OnTimeSelectedListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
        // Selection is applied before the listener runs, so the listener receives a slot whose
        // selected flag is already true; this handler never deselects other rows.
        hour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimeSelectorViewHolder.this.setSelected(true);
                TimeSelectorViewHolder.this.listener.onTimeSelected(timeSlot);
            }
        });
    }

    public interface OnTimeSelectedListener {
        void onTimeSelected(TimeSlot timeSlot);
    }

    public void setSelected(boolean selected) {
        if (!selected) {
            hour.setBackgroundColor(hour.getContext().getResources().getColor(R.color.background_white));
            hour.setTextColor(hour.getContext().getResources().getColor(R.color.font_black));
        } else {
            hour.setBackgroundColor(hour.getContext().getResources().getColor(R.color.background_green));
            hour.setTextColor(hour.getContext().getResources().getColor(R.color.font_white));
        }
        // The model flag and the checked state are written together, so they are equal after every
        // call.
        timeSlot.selected = selected;
        hour.setChecked(selected);
    }
}
