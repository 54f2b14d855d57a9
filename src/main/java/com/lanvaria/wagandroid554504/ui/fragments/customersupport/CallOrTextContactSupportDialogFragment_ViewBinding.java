/*
 * Binds the dialog's header layout and wires the call and text buttons to onCallClicked and
 * onTextClicked through debouncing click listeners. The two button views are kept in fields so
 * unbind can detach their listeners. unbind can run only once.
 */
package com.lanvaria.wagandroid554504.ui.fragments.customersupport;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.wagandroid554504.R;

public class CallOrTextContactSupportDialogFragment_ViewBinding implements Unbinder {
    public CallOrTextContactSupportDialogFragment target;

    public View callSupportView;
    public View textSupportView;

    public CallOrTextContactSupportDialogFragment_ViewBinding(final CallOrTextContactSupportDialogFragment target, View source) {
        this.target = target;

        target.customerServiceHeaderLayout = Utils.castView(Utils.findRequiredView(source, R.id.customer_service_header_layout, "field 'customerServiceHeaderLayout'"), R.id.customer_service_header_layout, "field 'customerServiceHeaderLayout'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.call_support_button, "method 'onCallClicked'");
        callSupportView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread runs the
        // re-enable it posts after a click, so a fast double tap does not call onCallClicked
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onCallClicked();
            }
        });
        // The text button gets the same debounced wiring, routed to onTextClicked.
        view = Utils.findRequiredView(source, R.id.text_support_button, "method 'onTextClicked'");
        textSupportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onTextClicked();
            }
        });

    }

    @Override
    public void unbind() {
        CallOrTextContactSupportDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.customerServiceHeaderLayout = null;

        // Removing the listeners stops later taps from reaching a fragment whose bound fields are
        // now null.
        callSupportView.setOnClickListener(null);
        callSupportView = null;
        textSupportView.setOnClickListener(null);
        textSupportView = null;

    }
}
