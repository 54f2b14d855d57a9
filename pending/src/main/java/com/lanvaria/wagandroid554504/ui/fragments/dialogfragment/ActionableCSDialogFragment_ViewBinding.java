/*
 * Binds an ActionableCSDialogFragment's pug image, two buttons and no-thanks text to views found
 * in a source layout. Clicks on the three clickable views all go to the fragment's one
 * onViewClicked handler, which receives the clicked view so it can tell them apart. The
 * constructor does every lookup and listener hookup at once, and unbind reverses it. Each
 * clickable view is also kept in a field of this binding, so its listener can still be removed
 * after the fragment's own field has been nulled.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.wagandroid554504.R;

public class ActionableCSDialogFragment_ViewBinding implements Unbinder {
  public ActionableCSDialogFragment target;

  public View emailMeView;

  public View callMeView;

  public View noThanksView;

  public ActionableCSDialogFragment_ViewBinding(final ActionableCSDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // The image gets no listener, so it is found and cast in one step with no binding field. A
    // missing view, or one of the wrong type, throws, and the quoted description goes into the
    // error message.
    target.mPugImageView = Utils.castView(Utils.findRequiredView(source, R.id.pug_image_view, "field 'mPugImageView'"), R.id.pug_image_view, "field 'mPugImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.email_me_button, "field 'mEmailMeButton' and method 'onViewClicked'");
    target.mEmailMeButton = Utils.castView(view, R.id.email_me_button, "field 'mEmailMeButton'", Button.class);
    emailMeView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_me_button, "field 'mCallMeButton' and method 'onViewClicked'");
    target.mCallMeButton = Utils.castView(view, R.id.call_me_button, "field 'mCallMeButton'", Button.class);
    callMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_thanks_text_view, "field 'mNoThanksTextView' and method 'onViewClicked'");
    target.mNoThanksTextView = Utils.castView(view, R.id.no_thanks_text_view, "field 'mNoThanksTextView'", TextView.class);
    noThanksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActionableCSDialogFragment target = this.target;
    // A null target means unbind has already run. Because target is cleared first, a second call
    // throws here instead of clearing the fields again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mPugImageView = null;
    target.mEmailMeButton = null;
    target.mCallMeButton = null;
    target.mNoThanksTextView = null;

    // The fragment's fields were nulled just above, so listeners are removed through the view
    // references this binding kept.
    emailMeView.setOnClickListener(null);
    emailMeView = null;
    callMeView.setOnClickListener(null);
    callMeView = null;
    noThanksView.setOnClickListener(null);
    noThanksView = null;
  }
}
