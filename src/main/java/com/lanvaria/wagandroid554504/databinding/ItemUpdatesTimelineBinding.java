/*
 * Holds typed references to the eleven child views of the item_updates_timeline layout, so callers
 * can reach each one without repeated lookups. Both inflate overloads build the layout and end in
 * bind, and a caller that already has an inflated root can call bind directly. bind looks up every
 * required child and constructs the holder only when all of them are found, so each public field
 * is non-null for the life of the object. The ConstraintLayout root is kept privately and returned
 * by getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ItemUpdatesTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView feedingImage;

  @NonNull
  public final LinearLayout itemContent;

  @NonNull
  public final ImageView playtimeImage;

  @NonNull
  public final ImageView serviceCompletedImage;

  @NonNull
  public final TextView serviceTitleTextView;

  @NonNull
  public final LinearLayout timelineIndicator;

  @NonNull
  public final TextView timelineTimeTextView;

  @NonNull
  public final TextView timelineTitleTextView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View timelineVerticalLineIndicator;

  @NonNull
  public final FrameLayout videoThumbnail;

  @NonNull
  public final ImageView videoThumbnailImageView;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned non-null.
   */
  private ItemUpdatesTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView feedingImage, @NonNull LinearLayout itemContent,
      @NonNull ImageView playtimeImage, @NonNull ImageView serviceCompletedImage,
      @NonNull TextView serviceTitleTextView, @NonNull LinearLayout timelineIndicator,
      @NonNull TextView timelineTimeTextView, @NonNull TextView timelineTitleTextView,
      @NonNull View timelineVerticalLineIndicator, @NonNull FrameLayout videoThumbnail,
      @NonNull ImageView videoThumbnailImageView) {
    this.rootView = rootView;
    this.feedingImage = feedingImage;
    this.itemContent = itemContent;
    this.playtimeImage = playtimeImage;
    this.serviceCompletedImage = serviceCompletedImage;
    this.serviceTitleTextView = serviceTitleTextView;
    this.timelineIndicator = timelineIndicator;
    this.timelineTimeTextView = timelineTimeTextView;
    this.timelineTitleTextView = timelineTitleTextView;
    this.timelineVerticalLineIndicator = timelineVerticalLineIndicator;
    this.videoThumbnail = videoThumbnail;
    this.videoThumbnailImageView = videoThumbnailImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdatesTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_* attributes take effect only once it is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdatesTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here because inflate with attach set to true returns the parent
    // rather than the layout root, and bind needs the layout root; the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_updates_timeline, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, otherwise addView on
    // null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdatesTimelineBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read which id the
    // failed lookup was for.
    int id;
    // Any break leaves this block and skips the return, landing on the exception code below;
    // falling through to the return means every view was found.
    missingId: {
      id = R.id.feedingImage;
      // findChildViewById searches beneath rootView's children, not rootView itself, and its
      // result is cast to the assigned type, so a view with this id but of another class throws
      // ClassCastException.
      ImageView feedingImage = ViewBindings.findChildViewById(rootView, id);
      if (feedingImage == null) {
        break missingId;
      }

      id = R.id.itemContent;
      LinearLayout itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.playtimeImage;
      ImageView playtimeImage = ViewBindings.findChildViewById(rootView, id);
      if (playtimeImage == null) {
        break missingId;
      }

      id = R.id.serviceCompletedImage;
      ImageView serviceCompletedImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceCompletedImage == null) {
        break missingId;
      }

      id = R.id.serviceTitleTextView;
      TextView serviceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitleTextView == null) {
        break missingId;
      }

      id = R.id.timelineIndicator;
      LinearLayout timelineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (timelineIndicator == null) {
        break missingId;
      }

      id = R.id.timelineTimeTextView;
      TextView timelineTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelineTimeTextView == null) {
        break missingId;
      }

      id = R.id.timelineTitleTextView;
      TextView timelineTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelineTitleTextView == null) {
        break missingId;
      }

      id = R.id.timelineVerticalLineIndicator;
      View timelineVerticalLineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (timelineVerticalLineIndicator == null) {
        break missingId;
      }

      id = R.id.videoThumbnail;
      FrameLayout videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      id = R.id.videoThumbnailImageView;
      ImageView videoThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailImageView == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ItemUpdatesTimelineBinding((ConstraintLayout) rootView, feedingImage, itemContent,
          playtimeImage, serviceCompletedImage, serviceTitleTextView, timelineIndicator,
          timelineTimeTextView, timelineTitleTextView, timelineVerticalLineIndicator, videoThumbnail,
          videoThumbnailImageView);
    }
    // Checks run in field order and stop at the first miss: if itemContent and videoThumbnail were
    // both absent, id still holds R.id.itemContent, so the message names itemContent in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
