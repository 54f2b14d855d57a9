/*
 * Binds the negative-review screen. It assigns the activity's feedback EditText field and routes
 * debounced taps on the submit button to the activity's handler. unbind reverses both steps and
 * throws if it is called twice.
 */
package com.lanvaria.wagandroid554504.ui.home;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.wagandroid554504.R;

public class NegativeReviewActivity_ViewBinding implements Unbinder {
    public NegativeReviewActivity target;
    public View submitReviewButton;

    public NegativeReviewActivity_ViewBinding(final NegativeReviewActivity target, View source) {
        this.target = target;

        View view;
        // castView throws if the view under this id is not an EditText, so a layout change
        // surfaces while binding instead of as a ClassCastException later.
        target.whatWentWrongEditText = Utils.castView(Utils.findRequiredView(source, R.id.went_wrong_editText, "field 'whatWentWrongEditText'"), R.id.went_wrong_editText, "field 'whatWentWrongEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.submit_review_button, "method 'onSubmitButtonClicked'");
        submitReviewButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitButtonClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy keeps the activity reachable after the field is nulled, so its EditText
        // field can still be cleared below.
        NegativeReviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.whatWentWrongEditText = null;

        submitReviewButton.setOnClickListener(null);
        submitReviewButton = null;
    }
}
