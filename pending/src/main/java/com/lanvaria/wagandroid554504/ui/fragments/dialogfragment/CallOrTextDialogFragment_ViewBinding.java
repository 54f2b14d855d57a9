/*
 * Connects a CallOrTextDialogFragment's call and text buttons, its cancel text and its header
 * layout to views from a source layout. Each clickable view gets its own no-argument callback: the
 * call button goes to onCallClicked, the text button to onTextClicked and the cancel text to
 * onCancelClicked. The header layout is bound last and gets no listener. unbind clears the
 * fragment's four fields, then detaches the three listeners held in this binding's fields.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.wagandroid554504.R;

public class CallOrTextDialogFragment_ViewBinding implements Unbinder {
  public CallOrTextDialogFragment target;

  public View callView;

  public View textView;

  public View cancelView;

  public CallOrTextDialogFragment_ViewBinding(final CallOrTextDialogFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the error for a missing call_button
    // view lists every binding that depends on it.
    view = Utils.findRequiredView(source, R.id.call_button, "field 'callButton' and method 'onCallClicked'");
    target.callButton = Utils.castView(view, R.id.call_button, "field 'callButton'", Button.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because each listener already stands for exactly one
        // action.
        target.onCallClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_button, "field 'textButton' and method 'onTextClicked'");
    target.textButton = Utils.castView(view, R.id.text_button, "field 'textButton'", Button.class);
    textView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_textview, "field 'cancelTextView' and method 'onCancelClicked'");
    target.cancelTextView = Utils.castView(view, R.id.cancel_textview, "field 'cancelTextView'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    // The header layout must be a LinearLayout, or the cast fails and throws with the quoted field
    // name.
    target.customerServiceHeaderLayout = Utils.castView(Utils.findRequiredView(source, R.id.customer_service_header_layout, "field 'customerServiceHeaderLayout'"), R.id.customer_service_header_layout, "field 'customerServiceHeaderLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CallOrTextDialogFragment target = this.target;
    // target is nulled before anything else is cleared, so a repeated unbind is caught here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.callButton = null;
    target.textButton = null;
    target.cancelTextView = null;
    target.customerServiceHeaderLayout = null;

    // The three listeners are removed through the binding's own references, since the fragment's
    // fields are already null at this point.
    callView.setOnClickListener(null);
    callView = null;
    textView.setOnClickListener(null);
    textView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
