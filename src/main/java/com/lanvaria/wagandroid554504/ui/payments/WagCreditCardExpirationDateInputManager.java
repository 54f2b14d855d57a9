/*
 * Watches an expiry-date field as the user types. One or two digits are padded and given a
 * trailing slash, and a deleted slash trims the month. A full entry is checked with Stripe's card
 * expiry validation. An empty field, or the field losing focus, sets or clears the error shown on
 * it.
 */
package com.lanvaria.wagandroid554504.ui.payments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.lanvaria.wagandroid554504.R;
import com.stripe.android.model.Card;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import timber.log.Timber;

/**
 * Formats and validates a credit card expiration date typed as MM/yy.
 */
@Deprecated
public final class WagCreditCardExpirationDateInputManager implements TextWatcher,
		View.OnFocusChangeListener {

	private EditText mEditText;
/**
 * Set when the watcher appends the slash, so a later two-character text means the user deleted
 * that slash.
 */
boolean isSlash=false;
	public WagCreditCardExpirationDateInputManager(EditText editText) {
		mEditText = editText;
	}

	@Override
	public void afterTextChanged(Editable editable) {


		if (editable.toString().trim().isEmpty()) {
			isSlash = false;
			mEditText.setError(mEditText.getContext()
					.getString(R.string.error_empty));
		} else if (editable.toString().trim().length() > 4) {
			// Full MM/yy entered: validate it as a two-digit year in the 2000s
			String date[]  = editable.toString().trim().split("/");
			if(date.length==2) {
				int month = Integer.parseInt(date[0]);
				// Two-digit years map to 2000–2099, so 03/27 becomes month 3 of 2027.
				Integer year = 2000 + Integer.parseInt(date[1]);
				final Card card = Card.create("", month, year, "");
				if (!card.validateExpiryDate()) {
					mEditText.setError(mEditText.getContext().getString(R.string
							.error_expiration_date));
				}

			}

		} else {
			try {
				formatCardExpirationDate(editable);

			} catch (NumberFormatException e) {
				// A non-digit in a short entry, such as 1a, makes parseInt throw, and the whole
				// text is cleared.
				editable.clear();
				Timber.i(e, "Error formatting expiration date");
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int start, int count,
								  int after) {
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		if (!hasFocus) {
			// Takes over whichever view lost focus, so later formatting acts on that field.
			mEditText = (EditText) view;
			if (mEditText.getText().toString().trim().isEmpty()) {
				mEditText.setError(mEditText.getContext()
						.getString(R.string.error_empty));
			} else {
				mEditText.setError(null);
			}
		}
	}




	private void formatCardExpirationDate(Editable string) {
		String date = string.toString();
		// Complete texts parse and are left alone. Only a ParseException, as for 1 or 12 with no
		// slash, leads to the branches below.
		DateFormat format = new SimpleDateFormat("MM/yy", Locale.US);
		Calendar calendar = Calendar.getInstance();

		try {
			calendar.setTime(format.parse(date));
		} catch (ParseException e) {
			// Incomplete date: insert or remove the slash and pad the month as the user types
			if (string.length() == 2 && isSlash ) {
				isSlash = false;
				// Example: deleting the slash from 05/ leaves 05, which is cut to 0 so the user
				// retypes the second digit.
				if (Integer.parseInt(date) <= 12) {

					mEditText.setText(mEditText.getText().toString().substring(0,1));
					mEditText.setSelection(mEditText.getText().toString().length());
				} else {
					string.clear();
					mEditText.setText("");
					mEditText.setSelection(mEditText.getText().toString().length());
					mEditText.setError(mEditText.getContext()
							.getString(R.string.error_expiration_date));
				}
			} else if (string.length() == 2 && !isSlash ) {
				int month = Integer.parseInt(date);
				// 07 becomes 07/ and 13 is cleared; 00 also passes the 12 test and gets a slash.
				if (month <= 12) {
					isSlash = true;
					mEditText.setText(mEditText.getText().toString() + "/");
					mEditText.setSelection(mEditText.getText().toString().length());

				} else if (month > 12) {
					mEditText.setText("");
					mEditText.setSelection(mEditText.getText().toString().length());
					string.clear();
				}
			}else if (string.length() ==1 ){
				int month = Integer.parseInt(date);
				// Digits 2 to 9 are padded, so 5 becomes 05/; 0 and 1 wait for a second digit.
				if(month>1&&month<12) {
					isSlash = true;
					mEditText.setText( "0" +mEditText.getText().toString() + "/");
					mEditText.setSelection(mEditText.getText().toString().length());
				}
			}
			mEditText.getText().toString();

		}
	}


}
