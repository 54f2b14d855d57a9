/*
 * Binds the views of the fragment_custom_service_in_progress layout to typed final fields. Both
 * inflate methods inflate that layout and pass the root to bind. bind looks up each required child
 * by id in a fixed order and either builds the binding through the private constructor or throws
 * NullPointerException naming the first id it could not find. The root is cast to ConstraintLayout
 * and is stored both as the root and as inProgressContentLinearLayout.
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

public final class FragmentCustomServiceInProgressBinding implements ViewBinding {
  /**
   * Set once from the root passed to bind; getRoot returns it, and it is the same object as
   * inProgressContentLinearLayout.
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
   * Holds the root view itself, not a child of it; bind fills it from the cast root.
   */
  @NonNull
  public final ConstraintLayout inProgressContentLinearLayout;

  @NonNull
  public final ImageView rightArrowImage;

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
   * Only bind calls this, and only after every lookup has returned a non-null view, so each field
   * is non-null once the binding exists.
   */
  private FragmentCustomServiceInProgressBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Inflates with no parent, so the root is neither attached nor given layout parameters from a
   * parent.
   */
  @NonNull
  public static FragmentCustomServiceInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is dereferenced and must not be null.
   */
  @NonNull
  public static FragmentCustomServiceInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off here, so the inflater uses parent only to build layout parameters;
    // the root is added below by hand, once, and only when asked.
    View root = inflater.inflate(R.layout.fragment_custom_service_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout lacking any required id fails in bind with a NullPointerException instead of
    // returning.
    return bind(root);
  }

  /**
   * Searches rootView for each required child in field order and stops at the first absent one.
   * For example, if fromTimeTextView is missing, the views from homeAddressImageView onward are
   * never looked up, and the message names fromTimeTextView's id.
   */
  @NonNull
  public static FragmentCustomServiceInProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break skips to the throw below with id holding the failing lookup; the only normal exit is
    // the return at the end of the block.
    missingId: {
      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.bottomConstraintLayout;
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

      // Taken from the root instead of a child lookup, so no id is recorded for it; a root that is
      // not a ConstraintLayout throws ClassCastException at this cast.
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

      // Every lookup succeeded by this point; the root is cast a second time for the rootView
      // field.
      return new FragmentCustomServiceInProgressBinding((ConstraintLayout) rootView,
          addressTextView, bottomConstraintLayout, contactButton, dogInfoRecyclerView,
          dropInsLocationTextView, fromTimeTextView, homeAddressImageView,
          inProgressContentLinearLayout, rightArrowImage, timeAddressDividerView,
          timeAndLocationInfoConstraintLayout, timeInfoImageView, timelineRecyclerView,
          toTimeTextView, topDividerView, walkerNameTextView, walkerProfileImageView);
    }
    // Converts the numeric id of the missing view into its full resource name, so the exception
    // message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
