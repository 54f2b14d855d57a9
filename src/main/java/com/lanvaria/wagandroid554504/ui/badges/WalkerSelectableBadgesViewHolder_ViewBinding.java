/*
 * Wires the four views of a selectable badge row into a WalkerSelectableBadgesViewHolder: the
 * badge image, the checkmark image, the label text and the enclosing linear layout. Each lookup is
 * required, so a row layout that lacks any of these ids fails at bind time with a message naming
 * the field. unbind releases the holder and nulls each bound field.
 */
package com.lanvaria.wagandroid554504.ui.badges;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanvaria.wagandroid554504.R;

import butterknife.internal.Utils;

public class WalkerSelectableBadgesViewHolder_ViewBinding implements Unbinder {
  public WalkerSelectableBadgesViewHolder target;

  public WalkerSelectableBadgesViewHolder_ViewBinding(WalkerSelectableBadgesViewHolder target,
      View source) {
    this.target = target;

    target.walkerBadgesImageView = Utils.castView(Utils.findRequiredView(source, R.id.walker_badges_image_view, "field 'walkerBadgesImageView'"), R.id.walker_badges_image_view, "field 'walkerBadgesImageView'", ImageView.class);
    target.walkerBadgesCheckmarkImageView = Utils.castView(Utils.findRequiredView(source, R.id.walker_badges_checkmark, "field 'walkerBadgesCheckmarkImageView'"), R.id.walker_badges_checkmark, "field 'walkerBadgesCheckmarkImageView'", ImageView.class);
    target.badgeLabel = Utils.castView(Utils.findRequiredView(source, R.id.badge_label, "field 'badgeLabel'"), R.id.badge_label, "field 'badgeLabel'", TextView.class);
    target.wagStoryLayout = Utils.castView(Utils.findRequiredView(source, R.id.walker_badges_view, "field 'wagStoryLayout'"), R.id.walker_badges_view, "field 'wagStoryLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WalkerSelectableBadgesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared makes a repeated unbind hit the
    // IllegalStateException above.
    this.target = null;

    target.walkerBadgesImageView = null;
    target.walkerBadgesCheckmarkImageView = null;
    target.badgeLabel = null;
    target.wagStoryLayout = null;
  }
}
