/*
 * Maps the home_access_photo_upload_row layout to typed fields: a ConstraintLayout root with an
 * upload image, two text views, an edit image button and a RelativeLayout container. Creating a
 * holder goes through inflate, which delegates to bind. bind takes the root as
 * homeAccessPhotoUploadConstraintLayout, checks the five children in order, and throws naming the
 * first ID it cannot find.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class HomeAccessPhotoUploadRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as getRoot(). bind fills it from the root cast, not from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout homeAccessPhotoUploadConstraintLayout;

  @NonNull
  public final ImageView htgiPhotoUploadImageView;

  @NonNull
  public final AppCompatTextView htgiPhotoUploadTextView;

  @NonNull
  public final AppCompatTextView lockboxPhotoTextView;

  /**
   * The layout must declare an ImageButton, or a subclass, under photo_upload_edit_button.
   * Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageButton photoUploadEditButton;

  @NonNull
  public final RelativeLayout photoUploadLayout;

  private HomeAccessPhotoUploadRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeAccessPhotoUploadConstraintLayout,
      @NonNull ImageView htgiPhotoUploadImageView,
      @NonNull AppCompatTextView htgiPhotoUploadTextView,
      @NonNull AppCompatTextView lockboxPhotoTextView,
      @NonNull ImageButton photoUploadEditButton, @NonNull RelativeLayout photoUploadLayout) {
    this.rootView = rootView;
    this.homeAccessPhotoUploadConstraintLayout = homeAccessPhotoUploadConstraintLayout;
    this.htgiPhotoUploadImageView = htgiPhotoUploadImageView;
    this.htgiPhotoUploadTextView = htgiPhotoUploadTextView;
    this.lockboxPhotoTextView = lockboxPhotoTextView;
    this.photoUploadEditButton = photoUploadEditButton;
    this.photoUploadLayout = photoUploadLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root's XML layout params are not applied until the caller attaches
   * it.
   */
  @NonNull
  public static HomeAccessPhotoUploadRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAccessPhotoUploadRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off so that the returned view is this row's root, which is what bind
    // expects. attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.home_access_photo_upload_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast is the first statement, so a root of the wrong type fails with
   * ClassCastException before any child is checked.
   */
  @NonNull
  public static HomeAccessPhotoUploadRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Every break follows an assignment to id, so id is set when the block is left. If
    // lockbox_photo_textView and photo_upload_layout are both missing, the message names
    // lockbox_photo_textView, the earlier check.
    missingId: {
      ConstraintLayout homeAccessPhotoUploadConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.htgi_photo_upload_imageView;
      ImageView htgiPhotoUploadImageView = ViewBindings.findChildViewById(rootView, id);
      if (htgiPhotoUploadImageView == null) {
        break missingId;
      }

      id = R.id.htgi_photo_upload_textView;
      AppCompatTextView htgiPhotoUploadTextView = ViewBindings.findChildViewById(rootView, id);
      if (htgiPhotoUploadTextView == null) {
        break missingId;
      }

      id = R.id.lockbox_photo_textView;
      AppCompatTextView lockboxPhotoTextView = ViewBindings.findChildViewById(rootView, id);
      if (lockboxPhotoTextView == null) {
        break missingId;
      }

      id = R.id.photo_upload_edit_button;
      ImageButton photoUploadEditButton = ViewBindings.findChildViewById(rootView, id);
      if (photoUploadEditButton == null) {
        break missingId;
      }

      id = R.id.photo_upload_layout;
      RelativeLayout photoUploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoUploadLayout == null) {
        break missingId;
      }

      return new HomeAccessPhotoUploadRowBinding((ConstraintLayout) rootView,
          homeAccessPhotoUploadConstraintLayout, htgiPhotoUploadImageView, htgiPhotoUploadTextView,
          lockboxPhotoTextView, photoUploadEditButton, photoUploadLayout);
    }
    // The name is the full package:id/entry form of the ID that failed the last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
