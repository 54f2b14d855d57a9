/*
 * Binds the premium_banner_in_progress_walk_layout layout: inflate builds the view tree from that
 * resource and bind finds two ImageViews and two TextViews under its ConstraintLayout root. The
 * four children are checked in field order and the holder is built only after all are found,
 * keeping them with the root in final fields. A caller that already has the inflated root can call
 * bind directly and skip inflate.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class PremiumBannerInProgressWalkLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView carrotIconImageView;

  @NonNull
  public final ImageView premiumBorderIcon;

  @NonNull
  public final TextView premiumSavingsCountDown;

  @NonNull
  public final TextView premiumSavingsDescriptionTextView;

  private PremiumBannerInProgressWalkLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView carrotIconImageView, @NonNull ImageView premiumBorderIcon,
      @NonNull TextView premiumSavingsCountDown,
      @NonNull TextView premiumSavingsDescriptionTextView) {
    this.rootView = rootView;
    this.carrotIconImageView = carrotIconImageView;
    this.premiumBorderIcon = premiumBorderIcon;
    this.premiumSavingsCountDown = premiumSavingsCountDown;
    this.premiumSavingsDescriptionTextView = premiumSavingsDescriptionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumBannerInProgressWalkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attach, so the root gets no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumBannerInProgressWalkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the root; the addView below does that, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.premium_banner_in_progress_walk_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumBannerInProgressWalkLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported.
    int id;
    missingId: {
      // Order of checks: carrotIconImageView, premiumBorderIcon, premiumSavingsCountDown,
      // premiumSavingsDescriptionTextView; with the last two both missing, the message names
      // premiumSavingsCountDown.
      id = R.id.carrotIconImageView;
      ImageView carrotIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (carrotIconImageView == null) {
        break missingId;
      }

      id = R.id.premiumBorderIcon;
      ImageView premiumBorderIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumBorderIcon == null) {
        break missingId;
      }

      id = R.id.premiumSavingsCountDown;
      TextView premiumSavingsCountDown = ViewBindings.findChildViewById(rootView, id);
      if (premiumSavingsCountDown == null) {
        break missingId;
      }

      id = R.id.premiumSavingsDescriptionTextView;
      TextView premiumSavingsDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (premiumSavingsDescriptionTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException for a root of another type, after the
      // children have already been found.
      return new PremiumBannerInProgressWalkLayoutBinding((ConstraintLayout) rootView,
          carrotIconImageView, premiumBorderIcon, premiumSavingsCountDown,
          premiumSavingsDescriptionTextView);
    }
    // getResourceName converts the failing int ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
