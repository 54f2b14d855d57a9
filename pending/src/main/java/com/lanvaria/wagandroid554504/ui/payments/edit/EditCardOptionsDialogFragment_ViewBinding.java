/*
 * Binds an EditCardOptionsDialogFragment to its layout. It sets the fragment's carat view and
 * carat offset and routes taps on the make-default, delete and cancel buttons to the matching
 * fragment handlers through debounced listeners. The three button fields hold the views only so
 * unbind can clear their listeners. unbind throws if called a second time.
 */
package com.lanvaria.wagandroid554504.ui.payments.edit;

import android.view.View;

import butterknife.Unbinder;

import com.lanvaria.wagandroid554504.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditCardOptionsDialogFragment_ViewBinding implements Unbinder {
  public EditCardOptionsDialogFragment target;

  public View makeDefaultButton;

  public View deleteCardButton;

  public View cancelButton;

  public EditCardOptionsDialogFragment_ViewBinding(final EditCardOptionsDialogFragment target,
      View source) {
    this.target = target;

    // The carat is stored as a plain View, so no cast or type check is made.
    target.carat = Utils.findRequiredView(source, R.id.carat, "field 'carat'");

    View view;
    view = Utils.findRequiredView(source, R.id.makeDefaultButton, "method 'onMakeDefaultClicked'");
    makeDefaultButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onMakeDefaultClicked();
      }
    });

    view = Utils.findRequiredView(source, R.id.deleteCardButton, "method 'onDeleteCardClicked'");
    deleteCardButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onDeleteCardClicked();
      }
    });

    view = Utils.findRequiredView(source, R.id.cancelButton, "method 'onCancelClicked'");
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onCancelClicked();
      }
    });

    // This is a pixel size taken from spacing_medium, and unbind leaves it set.
    target.caratOffset = source.getContext().getResources().getDimensionPixelSize(R.dimen.spacing_medium);
  }

  @Override
  public void unbind() {
    EditCardOptionsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carat = null;

    // Listeners are cleared before the references are dropped, so later taps no longer call into
    // the fragment.
    makeDefaultButton.setOnClickListener(null);
    makeDefaultButton = null;
    deleteCardButton.setOnClickListener(null);
    deleteCardButton = null;
    cancelButton.setOnClickListener(null);
    cancelButton = null;
  }
}
