/*
 * Binds the fragment_report_viewpager layout the same way as the report image binding, with the
 * same view ids and field types. inflate passes the inflated root to bind, which requires a
 * MapView and two ImageViews and throws naming the first missing id.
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

public final class FragmentReportViewpagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final ImageView photo;

  /**
   * bind assigns the root itself to this field rather than looking it up, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout reportImageFrameLayout;

  @NonNull
  public final ImageView swipeButton;

  private FragmentReportViewpagerBinding(@NonNull FrameLayout rootView, @NonNull MapView mapview,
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
  public static FragmentReportViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the report image binding. bind accepts any tree that
    // has the three ids and a FrameLayout root.
    View root = inflater.inflate(R.layout.fragment_report_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportViewpagerBinding bind(@NonNull View rootView) {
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

      // The root serves as this field without a lookup, so only mapview, photo and swipe_button
      // can cause the missing-view exception.
      FrameLayout reportImageFrameLayout = (FrameLayout) rootView;

      id = R.id.swipe_button;
      ImageView swipeButton = ViewBindings.findChildViewById(rootView, id);
      if (swipeButton == null) {
        break missingId;
      }

      return new FragmentReportViewpagerBinding((FrameLayout) rootView, mapview, photo,
          reportImageFrameLayout, swipeButton);
    }
    // Reached only after a break. The name comes from the resources of rootView, so the message
    // shows the id's name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
