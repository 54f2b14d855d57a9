package com.lanvaria.wagandroid554504.ui.fragments.calendar.walkerprofile;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.wagandroid554504.databinding.CustomTimeRangeItemBinding;
import com.lanvaria.wagandroid554504.ui.fragments.calendar.TimeRangeWindowsController;

import java.util.ArrayList;
import java.util.Date;

/**
 * One row per slot of the time picker; null slots are the blank padding rows. Labels follow
 * TimeRangeWindowsController: a start-end window, or the start alone in 30-minute single mode.
 */
public class TimeRangeWindowAdapter extends RecyclerView.Adapter<TimeRangeWindowAdapter.ViewHolder> {
    private final ArrayList<Date> timeWindows;
    private final boolean shouldUse30MinSingle;
    private final boolean shouldUse3HoursDiff;
    private final Date selectedDate;

    public TimeRangeWindowAdapter(ArrayList<Date> timeWindows, boolean shouldUse30MinSingle, boolean shouldUse3HoursDiff, Date selectedDate) {
        this.timeWindows = timeWindows;
        this.shouldUse30MinSingle = shouldUse30MinSingle;
        this.shouldUse3HoursDiff = shouldUse3HoursDiff;
        // A null selected date falls back to the moment the adapter is built.
        this.selectedDate = selectedDate != null ? selectedDate : new Date();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(CustomTimeRangeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Date slot = timeWindows.get(position);
        // A null slot is a blank padding row and gets no label.
        holder.binding.text.setText(slot == null ? "" : label(slot));
    }

    @Override
    public int getItemCount() {
        return timeWindows.size();
    }

    private String label(Date slot) {
        String start = TimeRangeWindowsController.parseTimeWithDetail(selectedDate, slot);
        if (shouldUse30MinSingle) {
            return start;
        }
        // Cloned because the setters below change the Date in place, and the slot in the list must
        // stay as it is.
        Date end = (Date) slot.clone();
        if (shouldUse3HoursDiff) {
            // Three-hour mode drops the minutes: 9:30 ends at 12:00. Date rolls hours past 23, so
            // 22:00 ends at 1:00.
            end.setMinutes(0);
            end.setHours(slot.getHours() + 3);
        } else if (slot.getMinutes() == 0) {
            end.setMinutes(30);
        } else {
            // Any other minute ends at the next full hour: 9:30 and 9:15 both end at 10:00.
            end.setMinutes(0);
            end.setHours(slot.getHours() + 1);
        }
        return start.concat("-").concat(TimeRangeWindowsController.parseTimeWithDetail(selectedDate, end));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final CustomTimeRangeItemBinding binding;

        ViewHolder(CustomTimeRangeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
