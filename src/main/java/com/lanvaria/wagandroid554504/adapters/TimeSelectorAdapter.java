package com.lanvaria.wagandroid554504.adapters;

import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.model.TimeSlot;

import java.util.ArrayList;
import java.util.List;

/** Single-choice list of time slots; the first slot starts selected and each pick is passed on to the listener. */
public class TimeSelectorAdapter extends RecyclerView.Adapter<TimeSelectorViewHolder>
        implements TimeSelectorViewHolder.OnTimeSelectedListener {
    private final TimeSelectorViewHolder.OnTimeSelectedListener listener;
    private final List<TimeSlot> timeSlots = new ArrayList<>();

    public TimeSelectorAdapter(TimeSelectorViewHolder.OnTimeSelectedListener listener, List<String> labels) {
        this(listener, labels, null, null);
    }

    /**
     * When given, startHours and endHours must have at least as many entries as labels. Entry i of
     * each forms slot i. Only slot 0 starts selected, and an empty labels list leaves nothing
     * selected.
     */
    public TimeSelectorAdapter(TimeSelectorViewHolder.OnTimeSelectedListener listener, List<String> labels,
                               @Nullable List<String> startHours, @Nullable List<String> endHours) {
        this.listener = listener;
        for (int i = 0; i < labels.size(); i++) {
            timeSlots.add(new TimeSlot(labels.get(i), startHours == null ? null : startHours.get(i),
                    endHours == null ? null : endHours.get(i), i == 0));
        }
    }

    @NonNull
    @Override
    public TimeSelectorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are built in code. Each one gets the same id and spacing_medium padding on all four
        // sides.
        CheckedTextView hour = new CheckedTextView(parent.getContext());
        hour.setId(R.id.schedule_boarding_hour);
        hour.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = parent.getResources().getDimensionPixelSize(R.dimen.spacing_medium);
        hour.setPadding(padding, padding, padding, padding);
        return new TimeSelectorViewHolder(hour, this);
    }

    @Override
    public void onBindViewHolder(@NonNull TimeSelectorViewHolder holder, int position) {
        TimeSlot timeSlot = timeSlots.get(position);
        holder.timeSlot = timeSlot;
        holder.hour.setText(timeSlot.label);
        holder.setSelected(timeSlot.selected);
    }

    @Override
    public int getItemCount() {
        return timeSlots.size();
    }

    /**
     * Matches by identity, so only the exact slot object from this list becomes selected. All
     * others are cleared, keeping a single selection.
     */
    @Override
    public void onTimeSelected(TimeSlot timeSlot) {
        for (TimeSlot slot : timeSlots) {
            slot.selected = slot == timeSlot;
        }
        // Both the old and the new row change, so every row is rebound.
        notifyDataSetChanged();
        // The listener runs after the adapter's own state is updated.
        listener.onTimeSelected(timeSlot);
    }
}
