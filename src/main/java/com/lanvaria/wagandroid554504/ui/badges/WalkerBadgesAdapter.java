/*
 * A RecyclerView adapter that shows a read-only list of walker badge profiles. onCreateViewHolder
 * inflates one item binding per holder, and onBindViewHolder hands the profile at each position to
 * the holder's bind(), which loads the badge image with Glide, sets the label and shows or hides
 * the quantity. The adapter stores the caller's list reference as is rather than copying it.
 */
package com.lanvaria.wagandroid554504.ui.badges;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.wagandroid554504.GlideApp;
import com.lanvaria.wagandroid554504.databinding.LayoutWalkerBadgesProfileItemBinding;
import com.galtara.owner.api.response.WalkerBadgeProfile;

import java.util.List;

public class WalkerBadgesAdapter extends RecyclerView.Adapter<WalkerBadgesAdapter.WalkerBadgesViewHolder> {
    private final List<WalkerBadgeProfile> badgeList;

    public static class WalkerBadgesViewHolder extends RecyclerView.ViewHolder {
        public TextView badgeLabel;
        public TextView badgeCount;
        public ImageView walkerBadgesImageView;

        /**
         * Caches the three views from the binding so bind() needs no view lookups per item.
         */
        public WalkerBadgesViewHolder(LayoutWalkerBadgesProfileItemBinding binding) {
            super(binding.getRoot());
            this.walkerBadgesImageView = binding.walkerBadgesImageView;
            this.badgeLabel = binding.badgeLabel;
            this.badgeCount = binding.badgeQuantityTextView;
        }

        public void bind(WalkerBadgeProfile profile) {
            // into() on a recycled image view replaces any earlier Glide request for that view, so
            // a slow load for an old item cannot land on a new one.
            GlideApp.with(this.walkerBadgesImageView.getContext()).load(profile.asset).into(this.walkerBadgesImageView);
            this.badgeLabel.setText(profile.label);
            // The count is shown only for two or more; a count of 0 or 1 hides it.
            if (profile.count > 1) {
                this.badgeCount.setVisibility(View.VISIBLE);
                this.badgeCount.setText(String.valueOf(profile.count));
                return;
            }
            // Resetting to GONE is needed because holders are recycled: a row that last showed a
            // count of 3 would otherwise keep showing it for a badge with a count of 1.
            this.badgeCount.setVisibility(View.GONE);
        }
    }

    public WalkerBadgesAdapter(@NonNull List<WalkerBadgeProfile> list) {
        this.badgeList = list;
    }

    /**
     * This override and the next only defer to RecyclerView's defaults, which give no stable ids
     * and a single view type.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        List<WalkerBadgeProfile> list = this.badgeList;
        // A null list yields 0 items.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    @NonNull
    public WalkerBadgesViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        return new WalkerBadgesViewHolder(LayoutWalkerBadgesProfileItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WalkerBadgesViewHolder walkerBadgesViewHolder, int position) {
        walkerBadgesViewHolder.bind(this.badgeList.get(position));
    }
}
