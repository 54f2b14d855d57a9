/*
 * Shows a full-screen, title-less dialog with the credits layout and binds its list and subtotal
 * text views through ButterKnife. It closes when the dismiss button is tapped. Bindings are made
 * when the dialog is built and released in onDestroyView. _nr_setTrace stores a New Relic trace
 * for that agent's instrumentation.
 */
package com.lanvaria.wagandroid554504.ui.payments;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanvaria.wagandroid554504.R;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

@Instrumented
public class WagCreditsInfoDialog extends DialogFragment implements TraceFieldInterface {

    @BindView(R.id.listview)
    public ListView list;
    @BindView(R.id.credits_dialog_credits_expiring_subtotal_textview)
    public TextView expiringSubtotal;
    @BindView(R.id.credits_dialog_package_subtotal_label)
    public TextView subtotalLabel;
    @BindView(R.id.credits_dialog_package_subtotal_textview)
    public TextView subtotal;
    @BindView(R.id.credits_dialog_total_textview)
    public TextView total;

    public Unbinder unbinder;

    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_wag_credits);
        // Binding targets the dialog's decor view because the dialog supplies its own content
        // view. The returned Unbinder must be kept for onDestroyView.
        unbinder = ButterKnife.bind(this, dialog.getWindow().getDecorView());
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, so they must not be used after this point.
        unbinder.unbind();
    }

    @OnClick(R.id.credits_dialog_dismiss_button)
    public void onDismissClicked() {
        dismiss();
    }

    @OnClick(R.id.credits_dialog_contact_support_button)
    public void onContactSupportClicked() {
    }
}
