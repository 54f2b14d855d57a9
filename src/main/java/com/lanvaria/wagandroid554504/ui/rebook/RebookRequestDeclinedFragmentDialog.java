package com.lanvaria.wagandroid554504.ui.rebook;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.ui.rebook.model.RebookDeclinedOptions;

/** Lets the owner choose how a declined rebook request goes on; the host activity gets the choice. */
public class RebookRequestDeclinedFragmentDialog extends DialogFragment {

    public interface RebookDeclinedOptionSelected {
        void onOptionSelected(int walkId, RebookDeclinedOptions options);
    }

    private final RebookDeclinedOptions options = new RebookDeclinedOptions();

    /**
     * Arguments go in the bundle so they survive the fragment being recreated.
     */
    public static RebookRequestDeclinedFragmentDialog newInstance(int rebookRequestId, String walkerName, String date) {
        RebookRequestDeclinedFragmentDialog dialog = new RebookRequestDeclinedFragmentDialog();
        Bundle args = new Bundle();
        args.putInt("rebook_request_id", rebookRequestId);
        args.putString("walker_name", walkerName);
        args.putString("date", date);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_rebook_declined, container, false);
        // requireArguments throws unless the dialog was built through newInstance.
        options.setRebookRequestId(requireArguments().getInt("rebook_request_id"));
        ((TextView) view.findViewById(R.id.rebook_request_title)).setText(requireArguments().getString("walker_name"));
        ((TextView) view.findViewById(R.id.rebook_request_date)).setText(requireArguments().getString("date"));
        // Each box gets a listener together with its index in this array.
        int[] boxes = {R.id.cancel_request_checkbox, R.id.try_best_available_checkbox, R.id.try_preferred_checkbox};
        for (int i = 0; i < boxes.length; i++) {
            ((CheckBox) view.findViewById(boxes[i])).setOnCheckedChangeListener(new RebookDeclinedCheckListener(this, i));
        }
        view.findViewById(R.id.confirm_button).setOnClickListener(v -> onViewClicked(this, v));
        return view;
    }

    /**
     * The boxes are not exclusive, so any combination can be set. Unchecking clears that option.
     */
    public static void onOptionCheckedChanged(RebookRequestDeclinedFragmentDialog dialog, CompoundButton button, boolean isChecked) {
        int id = button.getId();
        if (id == R.id.cancel_request_checkbox) {
            dialog.options.setShouldCancelRequest(isChecked);
        } else if (id == R.id.try_best_available_checkbox) {
            dialog.options.setShouldUseBestAvailable(isChecked);
        } else if (id == R.id.try_preferred_checkbox) {
            dialog.options.setShouldUsePreferredWalkers(isChecked);
        }
    }

    public static void onViewClicked(RebookRequestDeclinedFragmentDialog dialog, View view) {
        // If the host activity does not implement RebookDeclinedOptionSelected, confirm does
        // nothing and the dialog stays open.
        if (view.getId() == R.id.confirm_button && dialog.getActivity() instanceof RebookDeclinedOptionSelected) {
            ((RebookDeclinedOptionSelected) dialog.getActivity()).onOptionSelected(dialog.options.getRebookRequestId(), dialog.options);
            dialog.dismiss();
        }
    }
}
