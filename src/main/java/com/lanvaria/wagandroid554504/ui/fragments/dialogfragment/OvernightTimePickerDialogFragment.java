/*
 * Dialog that lists boarding hours in a vertical RecyclerView and reports the chosen slot,
 * together with whether it is a start or an end time, to the host activity. onAttach takes the
 * activity as the listener, and onCreateView binds the views and builds the adapter with this
 * fragment as its selection callback. It then reads the is_start argument to set the title and
 * warning, and reports the first slot at once as the default. The adapter's selections only update
 * selectedTime; the confirm button sends that slot to the host and closes the dialog. onDetach
 * releases the listener.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanvaria.wagandroid554504.adapters.TimeSelectorAdapter;
import com.lanvaria.wagandroid554504.model.TimeSlot;
import app.common.core.ui.base.dialog.BaseDialogFragment;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.adapters.TimeSelectorViewHolder;

import java.util.Arrays;

public class OvernightTimePickerDialogFragment extends BaseDialogFragment implements TimeSelectorViewHolder.OnTimeSelectedListener {

    public interface OnOvernightTimeSelectedListener {
        void onOvernightTimeSelected(TimeSlot timeSlot, boolean isStart);
    }

    @BindView(R.id.schedule_boarding_title_text_view)
    public TextView scheduleOvernightTitle;
    @BindView(R.id.schedule_boarding_warning_text_view)
    public TextView scheduleWarning;
    @BindView(R.id.confirm_button)
    public Button scheduleButton;
    @BindView(R.id.boarding_time_picker_recycler_view)
    public RecyclerView recyclerView;


    public OnOvernightTimeSelectedListener listener; //Primary listener
    /**
     * Holds an empty TimeSlot until onCreateView replaces it with the first slot.
     */
    public TimeSlot selectedTime = new TimeSlot(); //The selected time slot
    public boolean isStart; //Is this a start of overnight boarding time
    public Unbinder unbinder; //ButterKnife view binding

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // A host that does not implement the interface makes the cast fail, and attaching then
            // stops with an error naming the context. Only the activity is checked here, not a
            // parent fragment.
            listener = (OnOvernightTimeSelectedListener) context;
        } catch (ClassCastException e) {
            throw new RuntimeException(context + " must implement " + OnOvernightTimeSelectedListener.class.getSimpleName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.dialog_fragment_boarding_time_picker, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // The fragment passes itself as the listener, so row selections come back through
        // onTimeSelected.
        TimeSelectorAdapter adapter = new TimeSelectorAdapter(this,
                Arrays.asList(getResources().getStringArray(R.array.boarding_hours)),
                Arrays.asList(getResources().getStringArray(R.array.boarding_start_hours)),
                Arrays.asList(getResources().getStringArray(R.array.boarding_end_hours)));


        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        //Check if this is start/end boarding picker
        final Bundle args = getArguments();
        if (args != null) {
            // getBoolean returns false when the key is absent, so a dialog without arguments acts
            // as the end-time picker.
            isStart = args.getBoolean("is_start");
        }
        if (isStart) {
            // INVISIBLE hides the warning but keeps its space, so the layout does not shift
            // between the start and end variants.
            scheduleWarning.setVisibility(View.INVISIBLE);
            scheduleOvernightTitle.setText(R.string.select_start_time);
        } else {
            scheduleWarning.setVisibility(View.VISIBLE);
            scheduleOvernightTitle.setText(R.string.select_end_time);
        }

        //Set the default selected overnight boarding time to the first time slot
        TimeSlot timeSlot = new TimeSlot(Arrays.asList(getResources().getStringArray(R.array.boarding_hours)).get(0),
                Arrays.asList(getResources().getStringArray(R.array.boarding_start_hours)).get(0),
                Arrays.asList(getResources().getStringArray(R.array.boarding_end_hours)).get(0),
                true);
        // The host is notified as soon as the view is built, before any user input, so it holds a
        // value even if the dialog is closed without confirming. This relies on onAttach having
        // set listener.
        listener.onOvernightTimeSelected(timeSlot, isStart);
        selectedTime = timeSlot;

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onTimeSelected(TimeSlot timeSlot) {
        // This only records the choice; the host hears about it when confirm is clicked.
        selectedTime = timeSlot;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // After detach the fragment no longer holds a reference to the activity.
        this.listener = null;
    }

    @OnClick(R.id.confirm_button)
    public void onViewClicked(View view) {
        //Confirm time and dismiss
        if (view.getId() == R.id.confirm_button) {
            listener.onOvernightTimeSelected(selectedTime, isStart);
            dismiss();
        }
    }
}
