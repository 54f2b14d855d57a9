/*
 * View holder subclass with no fields, whose protected constructor passes null as the item view.
 */
package com.lanvaria.wagandroid554504.adapters;

import androidx.recyclerview.widget.RecyclerView;

public class WalkerReviewsAdapter$WalkerReviewsViewHolder extends RecyclerView.ViewHolder {

    protected WalkerReviewsAdapter$WalkerReviewsViewHolder() {
        super(null);
    }
}
