/*
 * Binds the promo-code screen's views with ButterKnife. The constructor finds the promo text field
 * and the apply button in the given view tree and stores the field on the activity. Taps on the
 * button go to the activity's handlePromoButtonClick. unbind clears the field and detaches the
 * click listener.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.wagandroid554504.R;

public class ApplyPromoCodeActivity_ViewBinding implements Unbinder {
    public ApplyPromoCodeActivity activity;
    public View applyPromoCodeButton;

    /**
     * Each description string is the label ButterKnife puts in its exception if the view is
     * missing or is of the wrong type. The button is kept in this object only so unbind can remove
     * its listener.
     */
    public ApplyPromoCodeActivity_ViewBinding(final ApplyPromoCodeActivity activity, View view) {
        this.activity = activity;
        activity.mApplyPromoEditText = Utils.castView(Utils.findRequiredView(view, R.id.apply_promo_code_edittext, "field 'mApplyPromoEditText'"), R.id.apply_promo_code_edittext, "field 'mApplyPromoEditText'", EditText.class);
        View button = Utils.findRequiredView(view, R.id.apply_promo_code_button, "method 'onViewClicked'");
        this.applyPromoCodeButton = button;
        button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.handlePromoButtonClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ApplyPromoCodeActivity activity = this.activity;
        // Clearing activity first means a second unbind call throws instead of touching views that
        // were already cleared.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.mApplyPromoEditText = null;
        this.applyPromoCodeButton.setOnClickListener(null);
        this.applyPromoCodeButton = null;
    }
}
