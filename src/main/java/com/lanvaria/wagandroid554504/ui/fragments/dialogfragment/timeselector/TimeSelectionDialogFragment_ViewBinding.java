/*
 * Connects a TimeSelectionDialogFragment to its layout. It stores the recycler view, confirm
 * button and back button on the fragment and sends their clicks to onConfirmClicked and
 * onExitClicked. unbind clears those fields and both click listeners, and may run once per
 * binding.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.timeselector;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanvaria.wagandroid554504.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TimeSelectionDialogFragment_ViewBinding implements Unbinder {
  public TimeSelectionDialogFragment target;

  /**
   * confirmView and backView keep the clicked views so unbind can remove their listeners after the
   * fragment's fields are nulled.
   */
  public View confirmView;

  public View backView;

  public TimeSelectionDialogFragment_ViewBinding(final TimeSelectionDialogFragment target,
      View source) {
    this.target = target;

    target.timePickerRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.time_slots_recycler_view, "field 'timePickerRecyclerView'"), R.id.time_slots_recycler_view, "field 'timePickerRecyclerView'", RecyclerView.class);
    View view;
    // A missing or mistyped button stops construction with an error naming both the field and the
    // handler.
    view = Utils.findRequiredView(source, R.id.confirm_button, "field 'confirmButton' and method 'onConfirmClicked'");
    target.confirmButton = Utils.castView(view, R.id.confirm_button, "field 'confirmButton'", Button.class);
    confirmView = view;
    // Debounced, so a rapid second tap is ignored instead of confirming twice; the listener holds
    // target until unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_arrow_image_button, "field 'backImageButton' and method 'onExitClicked'");
    target.backImageButton = Utils.castView(view, R.id.back_arrow_image_button, "field 'backImageButton'", ImageButton.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TimeSelectionDialogFragment target = this.target;
    // target becomes null on the first unbind, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timePickerRecyclerView = null;
    target.confirmButton = null;
    target.backImageButton = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
