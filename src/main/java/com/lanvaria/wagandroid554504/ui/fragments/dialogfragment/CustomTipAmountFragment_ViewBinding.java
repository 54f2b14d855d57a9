/*
 * Binds the three display views and the set button of a CustomTipAmountFragment into its typed
 * fields, and routes set-button clicks to onSetTipClicked through a debouncing listener. Only the
 * button's view is also kept here, because it is the only view that needs its listener removed
 * later. unbind clears the four fragment fields, detaches that listener and refuses to run a
 * second time.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanvaria.wagandroid554504.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CustomTipAmountFragment_ViewBinding implements Unbinder {
    public CustomTipAmountFragment target;

    public View setTipButtonView;

    public CustomTipAmountFragment_ViewBinding(final CustomTipAmountFragment target, View source) {
        this.target = target;

        View view;
        // Each field is looked up as a required view and then checked against its declared widget
        // type, so a missing or mistyped id fails when the binding is created.
        target.customAmountEditText = Utils.castView(
                Utils.findRequiredView(source, R.id.custom_amount_edit_text, "field 'customAmountEditText'"), R.id.custom_amount_edit_text, "field 'customAmountEditText'", EditText.class);
        target.walkPriceTextView = Utils.castView(
                Utils.findRequiredView(source, R.id.walk_value_text_view, "field 'walkPriceTextView'"), R.id.walk_value_text_view, "field 'walkPriceTextView'", TextView.class);
        target.valueMaxTextView = Utils.castView(
                Utils.findRequiredView(source, R.id.value_max_text_view, "field 'valueMaxTextView'"), R.id.value_max_text_view, "field 'valueMaxTextView'", TextView.class);
        // The set button is stored twice, as a typed field on the fragment and as a plain View
        // kept here for unbind.
        view = Utils.findRequiredView(source, R.id.set_tip_button, "field 'setTipButton' and method 'onSetTipClicked'");
        target.setTipButton = Utils.castView(view, R.id.set_tip_button, "field 'setTipButton'", Button.class);
        setTipButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler takes no argument, unlike the view-taking handlers in the other
                // dialogs.
                target.onSetTipClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CustomTipAmountFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields means any later use of these views in the fragment's text
        // watcher will fail instead of acting on a destroyed layout.
        target.customAmountEditText = null;
        target.walkPriceTextView = null;
        target.valueMaxTextView = null;
        target.setTipButton = null;

        // The button is the only view here with a click listener, so it is the only one that needs
        // detaching.
        setTipButtonView.setOnClickListener(null);
        setTipButtonView = null;
    }
}
