/*
 * Binds a ConstraintLayout root from activity_current_walk_video_player to its seven child views:
 * a LinearLayout, four ImageViews, a ProgressBar and a VideoView. Both inflate overloads end in
 * bind, which checks each id in declaration order. It then either builds the instance through the
 * private constructor or throws an exception naming the first missing id. Field names are
 * camelCase forms of the layout's snake_case ids, so an error message shows a name such as
 * video_view, not videoView.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ActivityCurrentWalkVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout controllersLinearLayout;

  @NonNull
  public final ImageView downloadVideoImageView;

  @NonNull
  public final ImageView playVideoImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView shareVideoButton;

  @NonNull
  public final ImageView videoBackbuttonImageView;

  @NonNull
  public final VideoView videoView;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field can hold null. The four
   * ImageView parameters are positional and must stay in the same order as the arguments passed
   * from bind.
   */
  @SuppressWarnings("NullableProblems")
  private ActivityCurrentWalkVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout controllersLinearLayout, @NonNull ImageView downloadVideoImageView,
      @NonNull ImageView playVideoImageView, @NonNull ProgressBar progressBar,
      @NonNull ImageView shareVideoButton, @NonNull ImageView videoBackbuttonImageView,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.controllersLinearLayout = controllersLinearLayout;
    this.downloadVideoImageView = downloadVideoImageView;
    this.playVideoImageView = playVideoImageView;
    this.progressBar = progressBar;
    this.shareVideoButton = shareVideoButton;
    this.videoBackbuttonImageView = videoBackbuttonImageView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrentWalkVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only supplies LayoutParams during inflation. Attaching is a separate addView,
   * so bind always receives the inflated root itself, and a true attachToParent with a null parent
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityCurrentWalkVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_current_walk_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrentWalkVideoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The R constants use the layout's snake_case ids. Renaming an id in the layout means
      // changing the constant here, while the field keeps its camelCase name unless it is renamed
      // too.
      id = R.id.controllers_linearLayout;
      LinearLayout controllersLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (controllersLinearLayout == null) {
        break missingId;
      }

      id = R.id.download_video_imageView;
      ImageView downloadVideoImageView = ViewBindings.findChildViewById(rootView, id);
      if (downloadVideoImageView == null) {
        break missingId;
      }

      id = R.id.play_video_imageView;
      ImageView playVideoImageView = ViewBindings.findChildViewById(rootView, id);
      if (playVideoImageView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.share_video_button;
      ImageView shareVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (shareVideoButton == null) {
        break missingId;
      }

      id = R.id.video_backbutton_imageView;
      ImageView videoBackbuttonImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoBackbuttonImageView == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is reached only after all seven views are found; a root of
      // another type with every id present fails here with ClassCastException.
      return new ActivityCurrentWalkVideoPlayerBinding((ConstraintLayout) rootView,
          controllersLinearLayout, downloadVideoImageView, playVideoImageView, progressBar,
          shareVideoButton, videoBackbuttonImageView, videoView);
    }
    // getResourceName gives the full package:id/entry name, so a missing progress bar is reported
    // with id/progress_bar after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
