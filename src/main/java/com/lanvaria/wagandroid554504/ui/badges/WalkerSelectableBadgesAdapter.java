/*
 * A RecyclerView adapter for choosing walker badges. The constructor wraps each incoming
 * WalkerBadge in a SelectableBadge that starts unselected, and those wrappers hold all the
 * selection state. Each holder gets this adapter as its click listener: the holder toggles the
 * wrapper, then onItemClick here applies the single-select rule when multi-select is off, redraws
 * the rows and passes the badge on to the outer listener. getSelectableBadgeList() reads the
 * selection back as the labels of the selected badges, in list order.
 */
package com.lanvaria.wagandroid554504.ui.badges;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.lanvaria.wagandroid554504.GlideApp;
import com.lanvaria.wagandroid554504.databinding.LayoutWalkerBadgesItemBinding;
import com.lanvaria.wagandroid554504.di.modules.DispatchingConsumer;
import com.galtara.owner.api.response.WalkerBadge;

import java.util.ArrayList;
import java.util.List;

public class WalkerSelectableBadgesAdapter extends RecyclerView.Adapter<WalkerSelectableBadgesViewHolder> implements WalkerSelectableBadgesViewHolder.OnItemClickListener {
    /**
     * Boxed value; onItemClick unboxes it, so a null given to the constructor throws a
     * NullPointerException on the first click.
     */
    private final Boolean allowMultiSelect;
    private final WalkerSelectableBadgesViewHolder.OnItemClickListener clickListener;
    private final Context context;
    /**
     * Filled only in the constructor and never resized afterwards, so row positions stay in step
     * with the input list.
     */
    private final List<SelectableBadge> selectableBadgeList = new ArrayList<>();

    public WalkerSelectableBadgesAdapter(@NonNull WalkerSelectableBadgesViewHolder.OnItemClickListener onItemClickListener, @NonNull List<WalkerBadge> list, @NonNull Context context, Boolean isMultiSelect) {
        this.clickListener = onItemClickListener;
        this.context = context;
        this.allowMultiSelect = isMultiSelect;
        // Wraps the badges in their input order, so position i here is position i of the list
        // passed in; an empty list gives an adapter with no rows.
        for (int i = 0; i < list.size(); i++) {
            this.selectableBadgeList.add(new SelectableBadge(false, list.get(i)));
        }
    }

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
        return this.selectableBadgeList.size();
    }

    public List<String> getSelectableBadgeList() {
        // A fresh list is built on every call, so the caller can keep or change it without
        // affecting the adapter. For example, badges A, B and C with only C selected give a list
        // holding just C's label.
        ArrayList<String> list = new ArrayList<>();
        this.selectableBadgeList.forEach(new DispatchingConsumer(list, 4));
        return list;
    }

    // Entry point used by the forEach consumer in getSelectableBadgeList().
    public static void collectSelectedLabel(List list, SelectableBadge selectableBadge) {
        addIfSelected(list, selectableBadge);
    }

    /**
     * Unselected badges are skipped, so when nothing is selected the result is an empty list.
     */
    private static void addIfSelected(List list, SelectableBadge selectableBadge) {
        if (selectableBadge.isSelected()) {
            list.add(selectableBadge.getBadge().getLabel());
        }
    }

    @Override
    @NonNull
    public WalkerSelectableBadgesViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The adapter itself, not the outer listener, is handed to the holder so that the
        // selection rules in onItemClick run before the outer listener is told.
        return new WalkerSelectableBadgesViewHolder(LayoutWalkerBadgesItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), this, this.context, this.allowMultiSelect);
    }

    @Override
    public void onBindViewHolder(@NonNull WalkerSelectableBadgesViewHolder walkerSelectableBadgesViewHolder, int position) {
        SelectableBadge selectableBadge = this.selectableBadgeList.get(position);
        // The holder must hold this wrapper before setChecked below, because setChecked writes the
        // selected flag back into it.
        walkerSelectableBadgesViewHolder.setSelectableBadge(selectableBadge);
        GlideApp.with(walkerSelectableBadgesViewHolder.walkerBadgesImageView.getContext()).load(selectableBadge.getBadge().getAsset()).apply(new RequestOptions().circleCrop()).centerCrop().into(walkerSelectableBadgesViewHolder.walkerBadgesImageView);
        walkerSelectableBadgesViewHolder.badgeLabel.setText(selectableBadge.getBadge().getLabel());
        // setChecked then sets the checkmark, label weight and image size from the wrapper's flag,
        // which also resets whatever a recycled holder last showed.
        walkerSelectableBadgesViewHolder.walkerBadgesCheckmarkImageView.setVisibility(View.GONE);
        walkerSelectableBadgesViewHolder.setChecked(selectableBadge.isSelected());
    }

    @Override
    public void onItemClick(SelectableBadge selectableBadge) {
        // Rows are matched with equals on the WalkerBadge. With multi-select off and A selected,
        // clicking B (which the holder has just selected) clears A and keeps B set. Clicking the
        // already selected B instead leaves B deselected and changes no other row, since both
        // branches require the clicked badge to be selected.
        if (!this.allowMultiSelect.booleanValue()) {
            for (SelectableBadge item : this.selectableBadgeList) {
                if (!item.getBadge().equals(selectableBadge.getBadge()) && selectableBadge.isSelected()) {
                    item.setSelected(false);
                } else if (item.getBadge().equals(selectableBadge.getBadge()) && selectableBadge.isSelected()) {
                    item.setSelected(true);
                }
            }
        }
        // Every row is redrawn because a single-select change can clear any other row; this also
        // rebinds the clicked row from its wrapper.
        notifyDataSetChanged();
        // The outer listener is called only after the wrappers and views are updated, so it sees
        // the final selection.
        this.clickListener.onItemClick(selectableBadge);
    }
}
