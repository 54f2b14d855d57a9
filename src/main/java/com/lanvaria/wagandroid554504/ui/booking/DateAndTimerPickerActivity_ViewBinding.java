/*
 * Binds the fragment container and floating action button of DateAndTimerPickerActivity. It sends
 * FAB clicks to onFABClicked through ButterKnife's debouncing click listener. The FAB view is also
 * kept in its own field, so unbind can detach the listener after the activity's fields are nulled.
 */
package com.lanvaria.wagandroid554504.ui.booking;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanvaria.wagandroid554504.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DateAndTimerPickerActivity_ViewBinding implements Unbinder {
  public DateAndTimerPickerActivity target;

  public View floatingActionButtonView;

  public DateAndTimerPickerActivity_ViewBinding(final DateAndTimerPickerActivity target,
      View source) {
    this.target = target;

    View view;
    target.fragmentContainer = Utils.castView(Utils.findRequiredView(source, R.id.fragment_container, "field 'fragmentContainer'"), R.id.fragment_container, "field 'fragmentContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'floatingActionButton' and method 'onFABClicked'");
    target.floatingActionButton = Utils.castView(view, R.id.fab, "field 'floatingActionButton'", FloatingActionButton.class);
    floatingActionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFABClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DateAndTimerPickerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;
    target.floatingActionButton = null;

    // Removing the listener drops the anonymous class's reference to the activity; because target
    // is nulled first, a second unbind throws before reaching this line.
    floatingActionButtonView.setOnClickListener(null);
    floatingActionButtonView = null;
  }
}
