/*
 * Binds the fragment_report_image layout. inflate passes the inflated root to bind, which requires
 * a MapView and two ImageViews by id and throws naming the first id it cannot find.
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

import com.google.android.gms.maps.MapView;
import com.lanvaria.wagandroid554504.R;

public final class FragmentReportImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final ImageView photo;

  /**
   * This field is not a child view: bind sets it to the root itself, so it and getRoot return the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout reportImageFrameLayout;

  @NonNull
  public final ImageView swipeButton;

  private FragmentReportImageBinding(@NonNull FrameLayout rootView, @NonNull MapView mapview,
      @NonNull ImageView photo, @NonNull FrameLayout reportImageFrameLayout,
      @NonNull ImageView swipeButton) {
    this.rootView = rootView;
    this.mapview = mapview;
    this.photo = photo;
    this.reportImageFrameLayout = reportImageFrameLayout;
    this.swipeButton = swipeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the layout root, then added to the
    // parent by hand when requested. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // No lookup and no null check happen here because the root doubles as this field. Only
      // mapview, photo and swipe_button can be reported missing.
      FrameLayout reportImageFrameLayout = (FrameLayout) rootView;

      id = R.id.swipe_button;
      ImageView swipeButton = ViewBindings.findChildViewById(rootView, id);
      if (swipeButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, when the root is not a
      // FrameLayout.
      return new FragmentReportImageBinding((FrameLayout) rootView, mapview, photo,
          reportImageFrameLayout, swipeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
