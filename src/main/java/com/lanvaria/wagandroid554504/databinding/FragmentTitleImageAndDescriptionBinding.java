package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

/**
 * Holds the views of fragment_title_image_and_description. Every field is non-null once an
 * instance exists, because bind throws before construction if any view is absent.
 */
public final class FragmentTitleImageAndDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commonImageView;

  @NonNull
  public final View descriptionGuideLineView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView destinationLinkTextView;

  @NonNull
  public final FrameLayout imageContainerFrameLayout;

  @NonNull
  public final TextView spaceHolderDescriptionTextView;

  @NonNull
  public final TextView titleTextView;

  private FragmentTitleImageAndDescriptionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView commonImageView, @NonNull View descriptionGuideLineView, @NonNull TextView descriptionTextView, @NonNull TextView destinationLinkTextView, @NonNull FrameLayout imageContainerFrameLayout, @NonNull TextView spaceHolderDescriptionTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.commonImageView = commonImageView;
    this.descriptionGuideLineView = descriptionGuideLineView;
    this.descriptionTextView = descriptionTextView;
    this.destinationLinkTextView = destinationLinkTextView;
    this.imageContainerFrameLayout = imageContainerFrameLayout;
    this.spaceHolderDescriptionTextView = spaceHolderDescriptionTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTitleImageAndDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root tag's layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTitleImageAndDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.fragment_title_image_and_description, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTitleImageAndDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id searched for, so the exception names the first missing view.
    missingId: {
      id = R.id.commonImageView;
      ImageView commonImageView = ViewBindings.findChildViewById(rootView, id);
      if (commonImageView == null) {
        break missingId;
      }

      id = R.id.descriptionGuideLineView;
      // This one is bound as a plain View, so any view type in the layout satisfies it.
      View descriptionGuideLineView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionGuideLineView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.destinationLinkTextView;
      TextView destinationLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (destinationLinkTextView == null) {
        break missingId;
      }

      id = R.id.imageContainerFrameLayout;
      FrameLayout imageContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.spaceHolderDescriptionTextView;
      TextView spaceHolderDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (spaceHolderDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentTitleImageAndDescriptionBinding((ConstraintLayout) rootView, commonImageView, descriptionGuideLineView, descriptionTextView, destinationLinkTextView, imageContainerFrameLayout, spaceHolderDescriptionTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
