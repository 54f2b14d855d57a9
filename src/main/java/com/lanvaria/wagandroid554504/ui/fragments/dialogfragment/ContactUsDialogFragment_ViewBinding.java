/*
 * Attaches ContactUsDialogFragment's support button and close text to views in the source layout,
 * and routes clicks on both to onViewClicked with the clicked view. unbind nulls both fields, then
 * removes the listeners through references kept in this binding. A second unbind throws.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.wagandroid554504.R;

public class ContactUsDialogFragment_ViewBinding implements Unbinder {
  public ContactUsDialogFragment target;

  public View contactSupportView;

  public View closeView;

  public ContactUsDialogFragment_ViewBinding(final ContactUsDialogFragment target, View source) {
    this.target = target;

    View view;
    // A missing contact_support_button throws, and the message names both the field and the click
    // method that need the view.
    view = Utils.findRequiredView(source, R.id.contact_support_button, "field 'mContactSupportButton' and method 'onViewClicked'");
    target.mContactSupportButton = Utils.castView(view, R.id.contact_support_button, "field 'mContactSupportButton'", Button.class);
    contactSupportView = view;
    // The clicked view is forwarded so that the one shared handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_textview, "field 'mCloseTextview' and method 'onViewClicked'");
    target.mCloseTextview = Utils.castView(view, R.id.close_textview, "field 'mCloseTextview'", TextView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContactUsDialogFragment target = this.target;
    // Since target is nulled at the start of the first unbind, calling unbind again lands here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mContactSupportButton = null;
    target.mCloseTextview = null;

    // These stored views are the only handles left once the fragment's fields are null, so
    // listener removal must go through them.
    contactSupportView.setOnClickListener(null);
    contactSupportView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
