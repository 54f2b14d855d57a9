/*
 * Wires views from an EditWalkResponseTimeFragment layout into the fragment's fields and sends
 * taps on the confirm button to the fragment. unbind later clears everything again. The
 * constructor expects an inflated tree that holds every listed id. unbind may run once; after it,
 * the target reference and all bound fields are null.
 */
package com.lanvaria.wagandroid554504.ui.editwalk;

import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanvaria.wagandroid554504.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditWalkResponseTimeFragment_ViewBinding implements Unbinder {
    public EditWalkResponseTimeFragment target;
    /**
     * The confirm view is kept only here, not in the fragment, so that unbind can detach its click
     * listener.
     */
    public View confirmButton;

    public EditWalkResponseTimeFragment_ViewBinding(final EditWalkResponseTimeFragment target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws when the id is absent; the quoted description names the field in
        // that error, and castView fails the same way on a wrong view type.
        view = Utils.findRequiredView(source, R.id.cancellation_fee, "field 'cancellationFee'");
        target.cancellationFee = Utils.castView(view, R.id.cancellation_fee, "field 'cancellationFee'", TextView.class);
        view = Utils.findRequiredView(source, R.id.try_preferred_title_text, "field 'preferredTitleText'");
        target.preferredTitleText = Utils.castView(view, R.id.try_preferred_title_text, "field 'preferredTitleText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.walker_status_view, "field 'walkerStatusViewStub'");
        target.walkerStatusViewStub = Utils.castView(view, R.id.walker_status_view, "field 'walkerStatusViewStub'", ViewStub.class);
        view = Utils.findRequiredView(source, R.id.keep_as_is, "field 'keepAsIsCheckBox'");
        target.keepAsIsCheckBox = Utils.castView(view, R.id.keep_as_is, "field 'keepAsIsCheckBox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.change_new_walker_checkBox, "field 'changeNewWalkerCheckBox'");
        target.changeNewWalkerCheckBox = Utils.castView(view, R.id.change_new_walker_checkBox, "field 'changeNewWalkerCheckBox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.cancel_if_walker_checkBox, "field 'cancelIfUnavailableCheckBox'");
        target.cancelIfUnavailableCheckBox = Utils.castView(view, R.id.cancel_if_walker_checkBox, "field 'cancelIfUnavailableCheckBox'", CheckBox.class);
        // This view is looked up only for its click handler, so no fragment field receives it.
        view = Utils.findRequiredView(source, R.id.confirm_button, "method 'onConfirmationButtonClicked'");
        confirmButton = view;
        // The debouncing listener drops rapid repeat taps before onConfirmationButtonClicked runs,
        // and passes the tapped view through.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConfirmationButtonClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        EditWalkResponseTimeFragment target = this.target;
        // A null target means unbind already ran, so a second call throws rather than passing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.cancellationFee = null;
        target.preferredTitleText = null;
        target.walkerStatusViewStub = null;
        target.keepAsIsCheckBox = null;
        target.changeNewWalkerCheckBox = null;
        target.cancelIfUnavailableCheckBox = null;

        // The listener is removed before the reference is dropped, so the view no longer holds the
        // fragment through the anonymous listener.
        confirmButton.setOnClickListener(null);
        confirmButton = null;
    }
}
