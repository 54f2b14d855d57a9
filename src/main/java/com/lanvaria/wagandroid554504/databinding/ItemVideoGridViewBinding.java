/*
 * Wraps the item_video_grid_view layout, exposing its FrameLayout root both through getRoot and as
 * mainView, together with one thumbnail ImageView. The inflate overloads build the layout and pass
 * it to bind, which checks the single required child before constructing the holder.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ItemVideoGridViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainView;

  @NonNull
  public final ImageView videoThumbnailImageView;

  private ItemVideoGridViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mainView,
      @NonNull ImageView videoThumbnailImageView) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.videoThumbnailImageView = videoThumbnailImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the return value the layout root;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_video_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoGridViewBinding bind(@NonNull View rootView) {
    // Taken by cast rather than lookup because findChildViewById only searches below the root, so
    // mainView and getRoot() are the same object; a root that is not a FrameLayout fails here,
    // before the child check.
    FrameLayout mainView = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.videoThumbnailImageView;
      ImageView videoThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailImageView == null) {
        break missingId;
      }

      return new ItemVideoGridViewBinding((FrameLayout) rootView, mainView, videoThumbnailImageView);
    }
    // Reached only when the thumbnail lookup fails, so id always holds
    // R.id.videoThumbnailImageView here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
