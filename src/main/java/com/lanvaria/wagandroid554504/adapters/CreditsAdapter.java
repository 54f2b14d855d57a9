/*
 * Turns a list of credit expiration records into list rows, each showing a formatted expiration
 * date and a currency amount.
 */
package com.lanvaria.wagandroid554504.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.util.DateUtil;
import com.lanvaria.wagandroid554504.util.NumberUtil;
import com.galtara.owner.api.response.TempCreditExpirations;

import java.util.Date;
import java.util.List;

public class CreditsAdapter extends ArrayAdapter<TempCreditExpirations> {

    /**
     * The same list object given to the superclass, read here by position to fill each row.
     */
    private final List<TempCreditExpirations> credits;

    public CreditsAdapter(@NonNull Context context, @NonNull List<TempCreditExpirations> itemsList) {
        super(context, R.layout.credits_list, itemsList);
        this.credits = itemsList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LayoutInflater layoutInflater = inflater;
        // A new row is inflated on every call rather than reusing convertView, so each row starts
        // from the layout's default text.
        View view = layoutInflater.inflate(R.layout.credits_list, parent, false);
        TextView representing_date_textview = (TextView) view.findViewById(R.id.credits_dialog_expiration_date_textview);
        TextView representing_amount_textview = (TextView) view.findViewById(R.id.credits_dialog_exipiring_amount_textview);
        String expirationDateLabel = credits.get(position).expiration;
        // A null or empty expiration string leaves the date text at the layout default; a
        // non-empty one is parsed and then reformatted for display.
        if (!TextUtils.isEmpty(expirationDateLabel)) {
            Date expirationDate = DateUtil.getDateFromString(expirationDateLabel);
            String formattedDateLabel = DateUtil.getDisplayDate(expirationDate);
            representing_date_textview.setText(formattedDateLabel);
        }
        // The amount string is parsed as a double before formatting, so a non-numeric value throws
        // NumberFormatException; a null amount shows an empty string.
        String amountString = credits.get(position).amount != null ? NumberUtil.toLocaleCurrency(Double.parseDouble(credits.get(position).amount), 2) : "";
        representing_amount_textview.setText(amountString);
        return view;
    }
}
