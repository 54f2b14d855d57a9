/*
 * Gives typed access to the views of the common_wag_premium_banner_with_checkbox layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind, which looks up each child by id and
 * passes the results to the private constructor; bind can also wrap a view inflated elsewhere. The
 * binding holds only final references into that view tree and keeps no other state.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class CommonWagPremiumBannerWithCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView premiumBannerSubTitleTextView;

  @NonNull
  public final TextView premiumBannerTitleTextView;

  @NonNull
  public final ImageView premiumLogoImageView;

  @NonNull
  public final ConstraintLayout wagPremiumBannerConstraintLayout;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by a child lookup.
   */
  @NonNull
  public final LinearLayout wagPremiumMainLinearLayout;

  private CommonWagPremiumBannerWithCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull TextView premiumBannerSubTitleTextView,
      @NonNull TextView premiumBannerTitleTextView, @NonNull ImageView premiumLogoImageView,
      @NonNull ConstraintLayout wagPremiumBannerConstraintLayout,
      @NonNull LinearLayout wagPremiumMainLinearLayout) {
    this.rootView = rootView;
    this.premiumBannerSubTitleTextView = premiumBannerSubTitleTextView;
    this.premiumBannerTitleTextView = premiumBannerTitleTextView;
    this.premiumLogoImageView = premiumLogoImageView;
    this.wagPremiumBannerConstraintLayout = wagPremiumBannerConstraintLayout;
    this.wagPremiumMainLinearLayout = wagPremiumMainLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonWagPremiumBannerWithCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWagPremiumBannerWithCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns the inflated root itself rather than
    // parent, which bind needs; attaching is then done by hand, and parent must not be null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.common_wag_premium_banner_with_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonWagPremiumBannerWithCheckboxBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order and the first missing view breaks out with id still set to it;
    // for example, if the title view is absent, the subtitle was already found and the message
    // names premiumBannerTitleTextView.
    missingId: {
      id = R.id.premiumBannerSubTitleTextView;
      TextView premiumBannerSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (premiumBannerSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.premiumBannerTitleTextView;
      TextView premiumBannerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (premiumBannerTitleTextView == null) {
        break missingId;
      }

      id = R.id.premiumLogoImageView;
      ImageView premiumLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (premiumLogoImageView == null) {
        break missingId;
      }

      id = R.id.wagPremiumBannerConstraintLayout;
      ConstraintLayout wagPremiumBannerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (wagPremiumBannerConstraintLayout == null) {
        break missingId;
      }

      // No lookup here: the root must itself be a LinearLayout, otherwise the cast throws
      // ClassCastException.
      LinearLayout wagPremiumMainLinearLayout = (LinearLayout) rootView;

      return new CommonWagPremiumBannerWithCheckboxBinding((LinearLayout) rootView,
          premiumBannerSubTitleTextView, premiumBannerTitleTextView, premiumLogoImageView,
          wagPremiumBannerConstraintLayout, wagPremiumMainLinearLayout);
    }
    // Reached only through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
