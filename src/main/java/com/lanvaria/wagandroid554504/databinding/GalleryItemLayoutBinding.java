/*
 * Wraps the gallery_item_layout view tree as typed fields: a FrameLayout root holding a count
 * text, a photo and a view-all text. inflate builds the tree and passes its root to bind, which
 * looks up the three children by ID and throws on the first one absent. The photo field has the
 * project's RoundRectCornerImageView type, so the layout must declare that view class, or a
 * subclass, under gallery_photo.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.util.RoundRectCornerImageView;

public final class GalleryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView galleryCount;

  @NonNull
  public final RoundRectCornerImageView galleryPhoto;

  @NonNull
  public final AppCompatTextView galleryViewAll;

  private GalleryItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView galleryCount, @NonNull RoundRectCornerImageView galleryPhoto,
      @NonNull AppCompatTextView galleryViewAll) {
    this.rootView = rootView;
    this.galleryCount = galleryCount;
    this.galleryPhoto = galleryPhoto;
    this.galleryViewAll = galleryViewAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView does it below. That way bind always receives the
    // layout's own root and not the parent. attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.gallery_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the final cast throws ClassCastException. The lookups come
   * first, so a missing child is reported before a wrong root type.
   */
  @NonNull
  public static GalleryItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Checks run gallery_count, gallery_photo, then gallery_view_all. If both the count and the
    // photo are missing, the message names gallery_count.
    missingId: {
      id = R.id.gallery_count;
      AppCompatTextView galleryCount = ViewBindings.findChildViewById(rootView, id);
      if (galleryCount == null) {
        break missingId;
      }

      id = R.id.gallery_photo;
      RoundRectCornerImageView galleryPhoto = ViewBindings.findChildViewById(rootView, id);
      if (galleryPhoto == null) {
        break missingId;
      }

      id = R.id.gallery_view_all;
      AppCompatTextView galleryViewAll = ViewBindings.findChildViewById(rootView, id);
      if (galleryViewAll == null) {
        break missingId;
      }

      return new GalleryItemLayoutBinding((FrameLayout) rootView, galleryCount, galleryPhoto,
          galleryViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
