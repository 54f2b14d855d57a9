/*
 * Renders a fixed list of support topics, one row per string resource. Each row's text gets a
 * SupportTextClickListener built from the holder, the listener given at construction, and that
 * row's string id.
 */
package com.lanvaria.wagandroid554504.ui.fragments.customersupport;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.app.base.ui.screens.support.SupportTextClickListener;

import com.lanvaria.wagandroid554504.R;

/**
 * Contact Support Adapter
 */

public class ContactSupportAdapter extends RecyclerView.Adapter<ContactSupportAdapter.ContactSupportViewHolder> {

    /**
     * Array order is display order: onBindViewHolder uses the position as an index here, so with
     * four ids the positions run from 0 to 3.
     */
    public int[] titleResIds = {   R.string.cancelling_a_walk,
            R.string.booking_specific_walker,
            R.string.adjust_scheduled_walk,
            R.string.other
    };

    public ContactSupportViewHolder.Listener listener;

    public ContactSupportAdapter(ContactSupportViewHolder.Listener listener) {
        this.listener = listener;
    }

    @Override
    public ContactSupportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_support_row, parent, false);
        return new ContactSupportViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ContactSupportViewHolder holder, int position) {
        holder.bindView(titleResIds[position], listener);
    }

    @Override
    public int getItemCount() {
        // A null array yields zero rows instead of an exception.
        return titleResIds != null ? titleResIds.length : 0;
    }

    public static class ContactSupportViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.support_category_text)
        public TextView supportText;

        public ContactSupportViewHolder(View view) {
            super(view);
            // supportText is bound once per holder, and bindView depends on it already being set.
            ButterKnife.bind(this, view);
        }

        public interface Listener {}

        /**
         * Runs again each time the holder is recycled, so the new click listener replaces the one
         * made for the previous title.
         */
        void bindView(int titleResId, Listener listener) {
            supportText.setText(titleResId);
            supportText.setOnClickListener(new SupportTextClickListener(this, listener, titleResId));
        }

    }
}
