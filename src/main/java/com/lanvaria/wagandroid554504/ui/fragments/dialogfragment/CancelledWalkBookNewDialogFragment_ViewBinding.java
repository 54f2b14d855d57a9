/*
 * Binds CancelledWalkBookNewDialogFragment's message text, book button and heading text to the
 * source layout. Clicks on the book button go to onBookNewWalkClicked, and clicks on the close
 * button go to onViewClicked. The close button has no fragment field, so only this binding's
 * closeView holds it. unbind clears the three fragment fields, removes both listeners and refuses
 * a second call.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.wagandroid554504.R;

public class CancelledWalkBookNewDialogFragment_ViewBinding implements Unbinder {
  public CancelledWalkBookNewDialogFragment target;

  public View bookNewWalkView;

  public View closeView;

  public CancelledWalkBookNewDialogFragment_ViewBinding(
      final CancelledWalkBookNewDialogFragment target, View source) {
    this.target = target;

    View view;
    // The message view gets no listener, so it is looked up and cast directly into the fragment's
    // field.
    target.cancelWalkMessage = Utils.castView(Utils.findRequiredView(source, R.id.cancel_walk_message, "field 'cancelWalkMessage'"), R.id.cancel_walk_message, "field 'cancelWalkMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.book_new_walk, "field 'bookNewWalk' and method 'onBookNewWalkClicked'");
    target.bookNewWalk = Utils.castView(view, R.id.book_new_walk, "field 'bookNewWalk'", Button.class);
    bookNewWalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookNewWalkClicked();
      }
    });
    target.cancelTitle = Utils.castView(Utils.findRequiredView(source, R.id.header_message, "field 'cancelTitle'"), R.id.header_message, "field 'cancelTitle'", TextView.class);
    // The description names only the method because no field receives this view, but a missing
    // close_btn still throws.
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CancelledWalkBookNewDialogFragment target = this.target;
    // A null target marks an earlier unbind, so a repeated call throws here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.cancelWalkMessage = null;
    target.bookNewWalk = null;
    target.cancelTitle = null;

    bookNewWalkView.setOnClickListener(null);
    bookNewWalkView = null;
    // closeView is the only reference to the close button's listener owner, so this line is where
    // that listener is released.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
