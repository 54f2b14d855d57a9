/*
 * Dialog in which the user types a custom tip between 0 and the walk price times a multiplier, and
 * which hands the accepted amount to a host listener. onAttach finds that listener on the host
 * activity or the parent fragment, and onCreateView inflates the layout and binds the views.
 * onActivityCreated then reads the price and multiplier arguments, shows the price and the
 * maximum, and installs a text watcher. On each edit the watcher reformats the text as "$" plus
 * cents, checks it against the limit, recolors the limit message and enables the set button only
 * for a valid amount. The set button reports the value and dismisses the dialog.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.common.core.ui.base.dialog.BaseDialogFragment;

import com.lanvaria.wagandroid554504.R;

public class CustomTipAmountFragment extends BaseDialogFragment {
    /**
     * Serves as the lower bound of 0 in isValidAmount.
     */
    public static final int DEFAULT_INDEX = 0;

    public interface OnTipAmountListener {
        void onTipAmountSelected(float amount);
    }

    @BindView(R.id.custom_amount_edit_text)
    public EditText customAmountEditText;
    @BindView(R.id.walk_value_text_view)
    public TextView walkPriceTextView;
    @BindView(R.id.value_max_text_view)
    public TextView valueMaxTextView;
    @BindView(R.id.set_tip_button)
    public Button setTipButton;

    /**
     * Assigned in onAttach and called only from onSetTipClicked.
     */
    public OnTipAmountListener tipListener;
    public Unbinder unbinder;

    /**
     * Both -1 values mean that no arguments were read. If they stay at -1, the maximum in
     * isValidAmount is (-1) * (-1) = 1.0 and the price labels are left unset.
     */
    public float walkPrice = -1f; // Sentinel Value
    public int customTipMultiplier = -1;

    /**
     * Returns false for an empty string, and otherwise parses the text with Float.valueOf, which
     * throws on text that is not a number. For example, with walkPrice 20 and multiplier 2 the
     * bound is 40.0, so "12.50" passes and "40.01" fails.
     */
    public final boolean isValidAmount(final String amount) {
        if (!amount.isEmpty()) {
            //CHECK TO SEE THAT THE AMOUNT ENTERED IS BETWEEN 0 and the WALK PRICE * CUSTOM TIP MULTIPLIER
            final Float f = Float.valueOf(amount);

            return f >= (DEFAULT_INDEX)
                   && f <= (Float.valueOf(String.valueOf(walkPrice * customTipMultiplier)));
        }
        return false;
    }

    /**
     * Drops the first character whatever it is, so "$1.25" gives "1.25". An empty string makes
     * substring throw, which is why callers only pass text that starts with "$".
     */
    public final String stripDollarSign(final String amount) {
        return amount.substring(1);
    }

    @Override
    @SuppressLint("StringFormatInvalid")
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Bundle arguments = getArguments();
        if (arguments != null) {
            // A Bundle returns 0 for an absent key. Arguments without these keys therefore give a
            // price and multiplier of 0 and a maximum of 0.
            walkPrice = arguments.getFloat("walk_price");
            customTipMultiplier = arguments.getInt("custom_tip_multiplier");
        }
        // The button stays disabled until the watcher finds a valid amount.
        setTipButton.setEnabled(false);

        if (walkPrice != -1f && customTipMultiplier != -1) {
            // A price of 20 shows as "$20.00". With a multiplier of 2 the limit message is built
            // from "$40.00".
            walkPriceTextView.setText(String.format("$%.2f", walkPrice));
            valueMaxTextView.setText(
                    getString(R.string.tip_amount_must_be, String.format("$%.2f", walkPrice * customTipMultiplier)));
        }

        customAmountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text already shaped like "$digits", with optional two decimals, is left alone.
                // Anything else is rebuilt with the digits read as cents:
                // typing 1, 2, 5 gives "$0.01", "$0.12", "$1.25".
                if (!editable.toString().matches("^\\$(\\d+)(\\.\\d{2})?$")) {
                    // Only the digits are kept. After typing 1, 2, 5 the text "$0.125" becomes
                    // "0125", and a backspace from "$1.25" leaves "$1.2", which becomes "12".
                    String userInput = "" + editable.toString().replaceAll("[^\\d]", "");
                    StringBuilder cashAmountBuilder = new StringBuilder(userInput);

                    // Leading zeros are removed only while more than three digits remain, so
                    // "0125" becomes "125" and there is always one digit left before the decimal
                    // point.
                    while (cashAmountBuilder.length() > 3 && cashAmountBuilder.charAt(0) == '0') {
                        cashAmountBuilder.deleteCharAt(0);
                    }
                    // Short input is padded to three digits: "12" becomes "012" and "1" becomes
                    // "001".
                    while (cashAmountBuilder.length() < 3) {
                        cashAmountBuilder.insert(0, '0');
                    }
                    // The point goes before the last two digits: "125" becomes "1.25" and "012"
                    // becomes "0.12".
                    cashAmountBuilder.insert(cashAmountBuilder.length() - 2, '.');

                    // The watcher is removed while the text is replaced, because setText would
                    // otherwise call afterTextChanged again from inside itself. It is added back
                    // after the cursor is placed.
                    customAmountEditText.removeTextChangedListener(this);
                    customAmountEditText.setText(cashAmountBuilder.toString());
                    // This second call leaves "$" plus the digits as the final content, so the
                    // text now matches the pattern above and the next pass does not rebuild it.
                    customAmountEditText.setTextKeepState("$" + cashAmountBuilder.toString());
                    // The cursor goes to the end; the + 1 counts the "$" prefix.
                    Selection.setSelection(customAmountEditText.getText(),
                                           cashAmountBuilder.toString().length() + 1);
                    customAmountEditText.addTextChangedListener(this);
                }

                // The text always starts with "$" at this point, so stripping it is safe. Every
                // edit recolors the limit message, and an amount that fails the check also shakes
                // it.
                if (isValidAmount(stripDollarSign(customAmountEditText.getText().toString()))) {
                    valueMaxTextView.setTextColor(getResources().getColor(R.color.font_gray));
                } else {
                    valueMaxTextView.setTextColor(getResources().getColor(R.color.font_red));
                    Animation shakeAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.vibrate);
                    valueMaxTextView.startAnimation(shakeAnimation);
                }

                // The same check decides whether the button is enabled, so the button is only
                // usable while the amount is within range.
                setTipButton.setEnabled(isValidAmount(stripDollarSign(customAmountEditText.getText().toString())));
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        // A null context returns early, before super.onAttach and before any listener is found.
        if (context == null) {
            return;
        }

        super.onAttach(context);

        // The host activity is checked first and the parent fragment second. If neither implements
        // the interface, attaching fails.
        if (context instanceof OnTipAmountListener) {
            tipListener = (OnTipAmountListener) context;
        } else if (getParentFragment() instanceof OnTipAmountListener) {
            tipListener = (OnTipAmountListener) getParentFragment();
        } else {
            throw new RuntimeException(context.getClass().getCanonicalName() + " or "
                    + getParentFragment().getClass().getCanonicalName() + " must implement "
                    + OnTipAmountListener.class.getCanonicalName());
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.dialog_fragment_custom_tip_amount, container, false);

        // The Unbinder is kept so that onDestroyView can clear the views bound here.
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // unbind sets the bound view fields to null, so the views must not be used after this
        // call.
        unbinder.unbind();
    }

    @OnClick(R.id.set_tip_button)
    public void onSetTipClicked() {
        // The empty check comes first so that stripDollarSign never sees an empty string. For
        // "$12.50" the listener receives 12.5 and the dialog closes; an invalid amount does
        // nothing and leaves the dialog open.
        if (!customAmountEditText.getText().toString().isEmpty()
            && isValidAmount(stripDollarSign(customAmountEditText.getText().toString()))) {
            tipListener.onTipAmountSelected(Float.valueOf(stripDollarSign(customAmountEditText.getText().toString())));
            dismiss();
        }
    }
}
