/*
 * Gives typed references to the views of the social sharing bottom sheet: a close icon, a title, a
 * list and the ConstraintLayout root. Both inflate methods end in bind, and bind looks up each
 * child by id before it builds the object. The root also serves as socialSharingConstraintLayout,
 * so that field and getRoot return the same view. A missing child makes bind throw rather than
 * return a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class BottomSheetFragmentSocialSharingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView socialSharingCloseImageView;

  /**
   * Same object as rootView: bind casts the root for it instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout socialSharingConstraintLayout;

  @NonNull
  public final RecyclerView socialSharingRecyclerView;

  @NonNull
  public final TextView socialSharingTitleTextView;

  private BottomSheetFragmentSocialSharingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView socialSharingCloseImageView,
      @NonNull ConstraintLayout socialSharingConstraintLayout,
      @NonNull RecyclerView socialSharingRecyclerView, @NonNull TextView socialSharingTitleTextView) {
    this.rootView = rootView;
    this.socialSharingCloseImageView = socialSharingCloseImageView;
    this.socialSharingConstraintLayout = socialSharingConstraintLayout;
    this.socialSharingRecyclerView = socialSharingRecyclerView;
    this.socialSharingTitleTextView = socialSharingTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentSocialSharingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the inflated root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static BottomSheetFragmentSocialSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, so the single addView below
    // decides it and bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_social_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentSocialSharingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Lookups run in field order, so when several views are missing only the first one checked is
    // reported.
    missingId: {
      id = R.id.socialSharingCloseImageView;
      ImageView socialSharingCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (socialSharingCloseImageView == null) {
        break missingId;
      }

      // The cast comes after the close icon lookup, so a root of another type fails with a
      // ClassCastException only once that icon was found.
      ConstraintLayout socialSharingConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.socialSharingRecyclerView;
      RecyclerView socialSharingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (socialSharingRecyclerView == null) {
        break missingId;
      }

      id = R.id.socialSharingTitleTextView;
      TextView socialSharingTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (socialSharingTitleTextView == null) {
        break missingId;
      }

      return new BottomSheetFragmentSocialSharingBinding((ConstraintLayout) rootView,
          socialSharingCloseImageView, socialSharingConstraintLayout, socialSharingRecyclerView,
          socialSharingTitleTextView);
    }
    // id still holds the id of the failed lookup; if the recycler view check broke out, for
    // example, the message names socialSharingRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
