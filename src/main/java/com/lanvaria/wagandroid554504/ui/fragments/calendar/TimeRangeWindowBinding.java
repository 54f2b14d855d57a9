/*
 * Epoxy model for one time-range row, which writes its label into the holder's text view. Both
 * bind overloads cast the holder to ViewHolder, call the superclass bind, then set the text.
 * ViewHolder fills textView when Epoxy hands it the row's view.
 */
package com.lanvaria.wagandroid554504.ui.fragments.calendar;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanvaria.wagandroid554504.R;

public abstract class TimeRangeWindowBinding extends EpoxyModelWithHolder {
    public String label;

    @Override
    public void bind(Object holder) {
        // Throws ClassCastException if Epoxy passes any holder other than this ViewHolder.
        ViewHolder typedHolder = (ViewHolder) holder;
        super.bind(typedHolder);
        // A null label shows an empty row, which is how the blank padding models in the controller
        // appear.
        typedHolder.textView.setText(label);
    }

    @Override
    public void bind(EpoxyHolder holder) {
        ViewHolder typedHolder = (ViewHolder) holder;
        super.bind(typedHolder);
        typedHolder.textView.setText(label);
    }

    public static class ViewHolder extends EpoxyHolder {
        @BindView(R.id.text) public TextView textView;

        @Override
        public void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
