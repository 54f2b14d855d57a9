/*
 * A RecyclerView row holder for one selectable badge: it shows the badge image, its label and a
 * checkmark, and enlarges the image by 20 pixels in each dimension while the badge is selected. On
 * a click it flips the checked state, judged from the checkmark, writes the new state into the
 * bound SelectableBadge and reports that badge to its listener, which the adapter sets to itself.
 * The image's base width and height are kept in one private SharedPreferences file; every holder
 * writes the same two keys when it is built and reads them back whenever it draws the selection.
 */
package com.lanvaria.wagandroid554504.ui.badges;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.wagandroid554504.databinding.LayoutWalkerBadgesItemBinding;
import com.galtara.owner.api.response.WalkerBadge;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;


public class WalkerSelectableBadgesViewHolder extends RecyclerView.ViewHolder {
    public ArrayList<WalkerBadge> badges = new ArrayList<>();
    public TextView badgeLabel;
    public Boolean allowMultiSelect;
    public Context context;
    public OnItemClickListener itemListener;
    /**
     * Set by the adapter in onBindViewHolder; both setChecked and the click handler dereference
     * it, so a row must be bound before either runs.
     */
    public SelectableBadge selectableBadge;
    public ImageView walkerBadgesCheckmarkImageView;
    public ImageView walkerBadgesImageView;
    // Set only by WalkerSelectableBadgesViewHolder_ViewBinding.
    public android.widget.LinearLayout wagStoryLayout;

    public interface OnItemClickListener {
        void onItemClick(@NonNull SelectableBadge selectableBadge);
    }

    public WalkerSelectableBadgesViewHolder(@NonNull LayoutWalkerBadgesItemBinding walkerBadgesItemBinding, @NonNull OnItemClickListener onItemClickListener, @NonNull Context context, @NonNull Boolean isMultiSelect) {
        super(walkerBadgesItemBinding.getRoot());
        this.walkerBadgesImageView = walkerBadgesItemBinding.walkerBadgesImageView;
        this.walkerBadgesCheckmarkImageView = walkerBadgesItemBinding.walkerBadgesCheckmark;
        this.badgeLabel = walkerBadgesItemBinding.badgeLabel;
        this.itemListener = onItemClickListener;
        this.context = context;
        this.allowMultiSelect = isMultiSelect;
        // Runs before any setChecked call, so the stored base size is taken from the freshly
        // inflated layout and not from an enlarged one.
        saveInitialLayoutParams();
        // The click listener is attached to the image view only.
        this.walkerBadgesImageView.setOnClickListener(v -> handleBadgeClick(this, v));
    }

    // Entry point used by the click listener set in the constructor.
    public static void handleBadgeClick(WalkerSelectableBadgesViewHolder holder, View view) {
        holder.onBadgeClicked(view);
    }

    @NonNull
    private int getInitialLayoutHeight() {
        // Falls back to 0 when the key is missing; the constructor writes the key first, so the
        // saved value is what gets read.
        return this.context.getSharedPreferences("layout_params", Context.MODE_PRIVATE).getInt("initialHeight", 0);
    }

    @NonNull
    private int getInitialLayoutWidth() {
        return this.context.getSharedPreferences("layout_params", Context.MODE_PRIVATE).getInt("initialWidth", 0);
    }

    private void saveInitialLayoutParams() {
        SharedPreferences.Editor edit = this.context.getSharedPreferences("layout_params", Context.MODE_PRIVATE).edit();
        edit.putInt("initialHeight", this.walkerBadgesImageView.getLayoutParams().height);
        edit.putInt("initialWidth", this.walkerBadgesImageView.getLayoutParams().width);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the getters see the new values straight away.
        edit.apply();
    }

    public void setSelectableBadge(SelectableBadge selectableBadge) {
        this.selectableBadge = selectableBadge;
    }

    public void addSelectedBadge(SelectableBadge selectableBadge) {
        this.badges.add(selectableBadge.getBadge());
    }

    public void setChecked(boolean checked) {
        // With a saved base of 100 by 100, checking gives 120 by 120 with a bold label and a
        // visible checkmark, and unchecking restores 100 by 100 with the default typeface.
        if (!checked) {
            this.walkerBadgesCheckmarkImageView.setVisibility(View.GONE);
            this.badgeLabel.setTypeface(Typeface.DEFAULT);
            this.walkerBadgesImageView.getLayoutParams().height = getInitialLayoutHeight();
            this.walkerBadgesImageView.getLayoutParams().width = getInitialLayoutWidth();
        } else {
            this.walkerBadgesCheckmarkImageView.setVisibility(View.VISIBLE);
            this.badgeLabel.setTypeface(Typeface.DEFAULT_BOLD);
            this.walkerBadgesImageView.getLayoutParams().height = getInitialLayoutHeight() + 20;
            this.walkerBadgesImageView.getLayoutParams().width = getInitialLayoutWidth() + 20;
        }
        // Writing the flag here keeps the adapter's selection in step with what is drawn; when
        // onBindViewHolder calls this with the wrapper's own value, the write changes nothing.
        this.selectableBadge.setSelected(checked);
    }

    private void onBadgeClicked(View view) {
        // The current state is read from the checkmark's visibility rather than from the wrapper,
        // so the two have to agree; setChecked always updates both together.
        if (this.walkerBadgesCheckmarkImageView.getVisibility() == View.VISIBLE) {
            setChecked(false);
        } else {
            setChecked(true);
        }
        // This is called after setChecked, so the listener receives the badge with its new flag
        // already set.
        this.itemListener.onItemClick(this.selectableBadge);
    }
}
