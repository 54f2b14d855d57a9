/*
 * Shows a list of hourly start times in a dialog and reports the chosen slot to the hosting
 * context. The host must implement TimeSelectionListener, which onAttach checks. The adapter calls
 * back onTimeSelected, which keeps the latest slot, and the confirm or back button passes it to
 * the listener before closing. View fields are bound in onCreateView and released in
 * onDestroyView, and the listener is held only between onAttach and onDetach.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.timeselector;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanvaria.wagandroid554504.util.Analytics;
import app.common.core.ui.base.dialog.BaseDialogFragment;
import com.lanvaria.wagandroid554504.util.DateUtil;
import com.lanvaria.wagandroid554504.adapters.TimeSelectorAdapter;
import com.lanvaria.wagandroid554504.model.TimeSlot;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.adapters.TimeSelectorViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class TimeSelectionDialogFragment extends BaseDialogFragment implements TimeSelectorViewHolder.OnTimeSelectedListener {
    public Unbinder unbinder;
    public TimeSelectionListener listener;
    @BindView(R.id.time_slots_recycler_view)
    public RecyclerView timePickerRecyclerView;
    @BindView(R.id.confirm_button)
    public Button confirmButton;
    @BindView(R.id.back_arrow_image_button)
    public ImageButton backImageButton;

    /**
     * Holds the current choice; onViewCreated replaces it with the first label, so confirming
     * without any tap still sends a slot.
     */
    public TimeSlot timeSlot = new TimeSlot();

    public interface TimeSelectionListener {
        void onConfirm(TimeSlot timeSlot);
        void onExit();
    }

    /**
     * Builds labels from today's date at 06:00:00.000, stepping one hour per label. The 17 labels
     * run from 06:00 through 22:00 (6 + 16). The text format comes from DateUtil.getDisplayedTime.
     */
    public List<String> createTimeSlotLabels() {
        List<String> timeSlots = new ArrayList<>();
        Calendar calendar = new GregorianCalendar();
        calendar.set(Calendar.HOUR_OF_DAY, 6); // Start time
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        for (int i = 0; i < 17; i++) {
            timeSlots.add(DateUtil.getDisplayedTime(calendar.getTime()));
            calendar.add(Calendar.HOUR_OF_DAY, 1); // 1 hour bins
        }
        return timeSlots;
    }

    @Override
    public void onTimeSelected(TimeSlot timeSlot) {
        this.timeSlot = timeSlot;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that doesn't implement the interface raises ClassCastException here and is
            // reported through the helper below.
            listener = (TimeSelectionListener) context;
        } catch (ClassCastException e) {
            Analytics.throwMissingImplementation(context, TimeSelectionListener.class);
            // guards against the helper returning
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_half_off, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passing this as the adapter's first argument lets tapped rows report back through
        // onTimeSelected.
        TimeSelectorAdapter adapter = new TimeSelectorAdapter(this, createTimeSlotLabels());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        timePickerRecyclerView.setLayoutManager(linearLayoutManager);
        timePickerRecyclerView.setAdapter(adapter);
        // Builds the label list a second time just to take its first entry, the 06:00 slot, as the
        // default.
        timeSlot = new TimeSlot(createTimeSlotLabels().get(0), true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned in onCreateView, so this relies on that method having run for this
        // view.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @OnClick(R.id.confirm_button)
    public void onConfirmClicked() {
        // The host is notified before dismiss. listener is null after onDetach, so this expects
        // the dialog to be attached.
        listener.onConfirm(timeSlot);
        dismiss();
    }

    @OnClick(R.id.back_arrow_image_button)
    public void onExitClicked() {
        listener.onExit();
        dismiss();
    }

}
