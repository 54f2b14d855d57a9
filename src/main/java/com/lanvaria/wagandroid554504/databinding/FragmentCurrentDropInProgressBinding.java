/*
 * Binds the in-progress drop-in screen to typed references for seventeen views plus the root.
 * inflate builds the tree from the layout resource and hands its root to bind. bind runs sixteen
 * id lookups in a fixed order and takes the root itself as the seventeenth view. The first lookup
 * that comes back null ends the block, and bind throws with that view's resource name. So an
 * instance exists only when every field is non-null, and the caller reaches the whole tree through
 * getRoot and the public fields.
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

public final class FragmentCurrentDropInProgressBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is the same object as inProgressContentLinearLayout,
   * because bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final ConstraintLayout bottomConstraintLayout;

  @NonNull
  public final ImageView contactButton;

  @NonNull
  public final RecyclerView dogInfoRecyclerView;

  @NonNull
  public final TextView dropInsLocationTextView;

  @NonNull
  public final TextView fromTimeTextView;

  @NonNull
  public final ImageView homeAddressImageView;

  /**
   * Holds the root view itself, not a child; bind assigns it without a lookup, so it can never be
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout inProgressContentLinearLayout;

  @NonNull
  public final ImageView rightArrowImage;

  /**
   * Typed as plain View, so the lookup accepts whatever widget class the layout uses for this id.
   * The same holds for topDividerView.
   */
  @NonNull
  public final View timeAddressDividerView;

  @NonNull
  public final ConstraintLayout timeAndLocationInfoConstraintLayout;

  @NonNull
  public final ImageView timeInfoImageView;

  @NonNull
  public final RecyclerView timelineRecyclerView;

  @NonNull
  public final TextView toTimeTextView;

  @NonNull
  public final View topDividerView;

  @NonNull
  public final TextView walkerNameTextView;

  @NonNull
  public final ImageView walkerProfileImageView;

  /**
   * Takes eighteen views positionally. Many share a type, such as the TextViews and ImageViews, so
   * the argument order at the end of bind must match this list. A swap would still compile and
   * would silently bind the wrong views.
   */
  private FragmentCurrentDropInProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTextView, @NonNull ConstraintLayout bottomConstraintLayout,
      @NonNull ImageView contactButton, @NonNull RecyclerView dogInfoRecyclerView,
      @NonNull TextView dropInsLocationTextView, @NonNull TextView fromTimeTextView,
      @NonNull ImageView homeAddressImageView,
      @NonNull ConstraintLayout inProgressContentLinearLayout, @NonNull ImageView rightArrowImage,
      @NonNull View timeAddressDividerView,
      @NonNull ConstraintLayout timeAndLocationInfoConstraintLayout,
      @NonNull ImageView timeInfoImageView, @NonNull RecyclerView timelineRecyclerView,
      @NonNull TextView toTimeTextView, @NonNull View topDividerView,
      @NonNull TextView walkerNameTextView, @NonNull ImageView walkerProfileImageView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.bottomConstraintLayout = bottomConstraintLayout;
    this.contactButton = contactButton;
    this.dogInfoRecyclerView = dogInfoRecyclerView;
    this.dropInsLocationTextView = dropInsLocationTextView;
    this.fromTimeTextView = fromTimeTextView;
    this.homeAddressImageView = homeAddressImageView;
    this.inProgressContentLinearLayout = inProgressContentLinearLayout;
    this.rightArrowImage = rightArrowImage;
    this.timeAddressDividerView = timeAddressDividerView;
    this.timeAndLocationInfoConstraintLayout = timeAndLocationInfoConstraintLayout;
    this.timeInfoImageView = timeInfoImageView;
    this.timelineRecyclerView = timelineRecyclerView;
    this.toTimeTextView = toTimeTextView;
    this.topDividerView = topDividerView;
    this.walkerNameTextView = walkerNameTextView;
    this.walkerProfileImageView = walkerProfileImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentDropInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentDropInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout parameters.
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_current_drop_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentDropInProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for the error. If addressTextView and walkerProfileImageView are both
      // absent, only addressTextView is named, because the block exits at the first null of the
      // sixteen lookups.
      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.bottomConstraintLayout;
      // The generic lookup result is cast on assignment. If the view with this id is not a
      // ConstraintLayout, this throws ClassCastException rather than taking the missing-view path.
      ConstraintLayout bottomConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomConstraintLayout == null) {
        break missingId;
      }

      id = R.id.contactButton;
      ImageView contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.dogInfoRecyclerView;
      RecyclerView dogInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dogInfoRecyclerView == null) {
        break missingId;
      }

      id = R.id.dropInsLocationTextView;
      TextView dropInsLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (dropInsLocationTextView == null) {
        break missingId;
      }

      id = R.id.fromTimeTextView;
      TextView fromTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (fromTimeTextView == null) {
        break missingId;
      }

      id = R.id.homeAddressImageView;
      ImageView homeAddressImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressImageView == null) {
        break missingId;
      }

      // The root is reused here instead of being looked up, so this field aliases rootView. id
      // still holds homeAddressImageView's identifier, but the next lookup resets it before it can
      // fail.
      ConstraintLayout inProgressContentLinearLayout = (ConstraintLayout) rootView;

      id = R.id.rightArrowImage;
      ImageView rightArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImage == null) {
        break missingId;
      }

      id = R.id.timeAddressDividerView;
      View timeAddressDividerView = ViewBindings.findChildViewById(rootView, id);
      if (timeAddressDividerView == null) {
        break missingId;
      }

      id = R.id.timeAndLocationInfoConstraintLayout;
      // Like bottomConstraintLayout, this requires the matching view to really be a
      // ConstraintLayout; a different class fails with ClassCastException.
      ConstraintLayout timeAndLocationInfoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeAndLocationInfoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.timeInfoImageView;
      ImageView timeInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoImageView == null) {
        break missingId;
      }

      id = R.id.timelineRecyclerView;
      RecyclerView timelineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timelineRecyclerView == null) {
        break missingId;
      }

      id = R.id.toTimeTextView;
      TextView toTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (toTimeTextView == null) {
        break missingId;
      }

      id = R.id.topDividerView;
      View topDividerView = ViewBindings.findChildViewById(rootView, id);
      if (topDividerView == null) {
        break missingId;
      }

      id = R.id.walkerNameTextView;
      TextView walkerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (walkerNameTextView == null) {
        break missingId;
      }

      id = R.id.walkerProfileImageView;
      ImageView walkerProfileImageView = ViewBindings.findChildViewById(rootView, id);
      if (walkerProfileImageView == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list. The root cast assumes a
      // ConstraintLayout, which was already checked by the earlier cast of the same object.
      return new FragmentCurrentDropInProgressBinding((ConstraintLayout) rootView, addressTextView,
          bottomConstraintLayout, contactButton, dogInfoRecyclerView, dropInsLocationTextView,
          fromTimeTextView, homeAddressImageView, inProgressContentLinearLayout, rightArrowImage,
          timeAddressDividerView, timeAndLocationInfoConstraintLayout, timeInfoImageView,
          timelineRecyclerView, toTimeTextView, topDividerView, walkerNameTextView,
          walkerProfileImageView);
    }
    // Only a break reaches this point, with id set to the failed lookup. getResourceName turns the
    // integer into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
