/*
 * Binds the view_review layout: a RelativeLayout root holding content_layout, divider_view,
 * review_comment, review_name and review_picture. inflate creates the view and optionally attaches
 * it, then bind resolves the five children by id. It builds the instance only if all are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ViewReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The generic find result is cast to LinearLayout at assignment, so a content_layout view of
   * another class throws ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as plain View, so divider_view may be any view class; no narrowing cast applies to it.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView reviewComment;

  @NonNull
  public final TextView reviewName;

  @NonNull
  public final ImageView reviewPicture;

  private ViewReviewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull View dividerView, @NonNull TextView reviewComment, @NonNull TextView reviewName,
      @NonNull ImageView reviewPicture) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.reviewComment = reviewComment;
    this.reviewName = reviewName;
    this.reviewPicture = reviewPicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the addView below attaches when asked and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The order is content_layout, divider_view, review_comment, review_name, review_picture. For
    // example, with review_name and review_picture both absent, the first three finds succeed and
    // the message names review_name.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.review_comment;
      TextView reviewComment = ViewBindings.findChildViewById(rootView, id);
      if (reviewComment == null) {
        break missingId;
      }

      id = R.id.review_name;
      TextView reviewName = ViewBindings.findChildViewById(rootView, id);
      if (reviewName == null) {
        break missingId;
      }

      id = R.id.review_picture;
      ImageView reviewPicture = ViewBindings.findChildViewById(rootView, id);
      if (reviewPicture == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout after all five finds; other root types throw
      // ClassCastException.
      return new ViewReviewBinding((RelativeLayout) rootView, contentLayout, dividerView,
          reviewComment, reviewName, reviewPicture);
    }
    // id is still the id whose lookup returned null when the break ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
