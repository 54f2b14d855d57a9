/*
 * Binds a walker badge item for profile display: a LinearLayout root with a label, a quantity text
 * view, a FrameLayout and a badge image. bind finds the four children by ID in fixed order and
 * also exposes the root as walkerBadgesView. Any missing child stops the lookups and raises an
 * exception naming that ID. The inflate overloads produce the view tree and then call bind.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class LayoutWalkerBadgesProfileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView badgeLabel;

  @NonNull
  public final TextView badgeQuantityTextView;

  @NonNull
  public final FrameLayout walkerBadgeFrameLayout;

  @NonNull
  public final ImageView walkerBadgesImageView;

  /**
   * Holds the root itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout walkerBadgesView;

  private LayoutWalkerBadgesProfileItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView badgeLabel, @NonNull TextView badgeQuantityTextView,
      @NonNull FrameLayout walkerBadgeFrameLayout, @NonNull ImageView walkerBadgesImageView,
      @NonNull LinearLayout walkerBadgesView) {
    this.rootView = rootView;
    this.badgeLabel = badgeLabel;
    this.badgeQuantityTextView = badgeQuantityTextView;
    this.walkerBadgeFrameLayout = walkerBadgeFrameLayout;
    this.walkerBadgesImageView = walkerBadgesImageView;
    this.walkerBadgesView = walkerBadgesView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalkerBadgesProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the item is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalkerBadgesProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return the item root for bind. The parent is still used
    // for layout params, and addView needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_walker_badges_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalkerBadgesProfileItemBinding bind(@NonNull View rootView) {
    int id;
    // IDs are searched only under this root, so the ones it shares by name with the other badge
    // item layout resolve within this tree alone. On a break, id names the first missing child.
    // For example, a missing quantity view stops the lookups at R.id.badge_quantity_text_view.
    missingId: {
      id = R.id.badge_label;
      TextView badgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (badgeLabel == null) {
        break missingId;
      }

      id = R.id.badge_quantity_text_view;
      TextView badgeQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeQuantityTextView == null) {
        break missingId;
      }

      id = R.id.walkerBadgeFrameLayout;
      FrameLayout walkerBadgeFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (walkerBadgeFrameLayout == null) {
        break missingId;
      }

      id = R.id.walker_badges_image_view;
      ImageView walkerBadgesImageView = ViewBindings.findChildViewById(rootView, id);
      if (walkerBadgesImageView == null) {
        break missingId;
      }

      // Comes from the root with no lookup. The cast throws ClassCastException if the root is not
      // a LinearLayout.
      LinearLayout walkerBadgesView = (LinearLayout) rootView;

      return new LayoutWalkerBadgesProfileItemBinding((LinearLayout) rootView, badgeLabel,
          badgeQuantityTextView, walkerBadgeFrameLayout, walkerBadgesImageView,
          walkerBadgesView);
    }
    // The message is built from the resource name of the ID held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
