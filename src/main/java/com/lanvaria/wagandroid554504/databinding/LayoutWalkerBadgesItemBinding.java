/*
 * Binds one walker badge item: a LinearLayout root containing a label, a checkmark image and a
 * badge image inside a FrameLayout. bind checks the four children by ID in order and adds the root
 * itself as walkerBadgesView. It returns a complete binding or throws naming the first child not
 * found. The inflate overloads exist only to create the view tree before calling bind.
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

public final class LayoutWalkerBadgesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView badgeLabel;

  @NonNull
  public final ImageView walkerBadgesCheckmark;

  @NonNull
  public final ImageView walkerBadgesImageView;

  @NonNull
  public final FrameLayout walkerBadgesImagelayout;

  /**
   * The same object as rootView, exposed publicly under another name.
   */
  @NonNull
  public final LinearLayout walkerBadgesView;

  private LayoutWalkerBadgesItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView badgeLabel, @NonNull ImageView walkerBadgesCheckmark,
      @NonNull ImageView walkerBadgesImageView, @NonNull FrameLayout walkerBadgesImagelayout,
      @NonNull LinearLayout walkerBadgesView) {
    this.rootView = rootView;
    this.badgeLabel = badgeLabel;
    this.walkerBadgesCheckmark = walkerBadgesCheckmark;
    this.walkerBadgesImageView = walkerBadgesImageView;
    this.walkerBadgesImagelayout = walkerBadgesImagelayout;
    this.walkerBadgesView = walkerBadgesView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalkerBadgesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachment off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalkerBadgesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the item root, and any attaching is done
    // by addView. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_walker_badges_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalkerBadgesItemBinding bind(@NonNull View rootView) {
    int id;
    // Because id is written before every lookup, a break leaves it naming the first absent child.
    // If the checkmark is missing, id is R.id.walker_badges_checkmark and the image and frame
    // lookups are skipped.
    missingId: {
      id = R.id.badge_label;
      TextView badgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (badgeLabel == null) {
        break missingId;
      }

      id = R.id.walker_badges_checkmark;
      ImageView walkerBadgesCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (walkerBadgesCheckmark == null) {
        break missingId;
      }

      id = R.id.walker_badges_image_view;
      ImageView walkerBadgesImageView = ViewBindings.findChildViewById(rootView, id);
      if (walkerBadgesImageView == null) {
        break missingId;
      }

      id = R.id.walker_badges_imagelayout;
      FrameLayout walkerBadgesImagelayout = ViewBindings.findChildViewById(rootView, id);
      if (walkerBadgesImagelayout == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot trigger the missing-view
      // exception. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout walkerBadgesView = (LinearLayout) rootView;

      return new LayoutWalkerBadgesItemBinding((LinearLayout) rootView, badgeLabel,
          walkerBadgesCheckmark, walkerBadgesImageView, walkerBadgesImagelayout, walkerBadgesView);
    }
    // The exception carries the resource name of whichever ID was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
