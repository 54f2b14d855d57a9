/*
 * Holds typed references to the views of the item_endorse_walker_profile_v4 layout. The views are
 * two avatar images and seven text views for names, dates, descriptions and a read-more control.
 * The inflate overloads create the view tree and pass it to bind. bind requires all nine children,
 * unlike the other bindings here none of which is the root, and throws naming the first one it
 * cannot find. The private constructor stores them as public final fields beside the root returned
 * by getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ItemEndorseWalkerProfileV4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caregiverAvatar;

  @NonNull
  public final TextView caregiverName;

  @NonNull
  public final ImageView reviewAvatar;

  @NonNull
  public final TextView reviewDate;

  @NonNull
  public final TextView reviewDescription;

  @NonNull
  public final TextView reviewName;

  @NonNull
  public final TextView reviewResponseDate;

  @NonNull
  public final TextView reviewResponseDescription;

  @NonNull
  public final TextView reviewResponseReadMoreTextView;

  /**
   * Called only by bind after all nine lookups succeed, so the fields it sets are never null and
   * are assigned only here.
   */
  private ItemEndorseWalkerProfileV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView caregiverAvatar, @NonNull TextView caregiverName,
      @NonNull ImageView reviewAvatar, @NonNull TextView reviewDate,
      @NonNull TextView reviewDescription, @NonNull TextView reviewName,
      @NonNull TextView reviewResponseDate, @NonNull TextView reviewResponseDescription,
      @NonNull TextView reviewResponseReadMoreTextView) {
    this.rootView = rootView;
    this.caregiverAvatar = caregiverAvatar;
    this.caregiverName = caregiverName;
    this.reviewAvatar = reviewAvatar;
    this.reviewDate = reviewDate;
    this.reviewDescription = reviewDescription;
    this.reviewName = reviewName;
    this.reviewResponseDate = reviewResponseDate;
    this.reviewResponseDescription = reviewResponseDescription;
    this.reviewResponseReadMoreTextView = reviewResponseReadMoreTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEndorseWalkerProfileV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEndorseWalkerProfileV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout parameters but never attached here;
    // with attachToParent true, parent must be non-null since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_endorse_walker_profile_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEndorseWalkerProfileV4Binding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id left in id.
    int id;
    // Nine lookups run in declaration order and the first absent one ends the block. For example,
    // if review_date (fourth) and review_name (sixth) are both absent, the message names
    // review_date.
    missingId: {
      id = R.id.caregiver_avatar;
      // findChildViewById returns its generic type, so a view with this id of the wrong class
      // fails with a ClassCastException rather than null.
      ImageView caregiverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (caregiverAvatar == null) {
        break missingId;
      }

      id = R.id.caregiver_name;
      TextView caregiverName = ViewBindings.findChildViewById(rootView, id);
      if (caregiverName == null) {
        break missingId;
      }

      id = R.id.review_avatar;
      ImageView reviewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (reviewAvatar == null) {
        break missingId;
      }

      id = R.id.review_date;
      TextView reviewDate = ViewBindings.findChildViewById(rootView, id);
      if (reviewDate == null) {
        break missingId;
      }

      id = R.id.review_description;
      TextView reviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (reviewDescription == null) {
        break missingId;
      }

      id = R.id.review_name;
      TextView reviewName = ViewBindings.findChildViewById(rootView, id);
      if (reviewName == null) {
        break missingId;
      }

      id = R.id.review_response_date;
      TextView reviewResponseDate = ViewBindings.findChildViewById(rootView, id);
      if (reviewResponseDate == null) {
        break missingId;
      }

      id = R.id.review_response_description;
      TextView reviewResponseDescription = ViewBindings.findChildViewById(rootView, id);
      if (reviewResponseDescription == null) {
        break missingId;
      }

      id = R.id.review_response_read_more_textView;
      TextView reviewResponseReadMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewResponseReadMoreTextView == null) {
        break missingId;
      }

      // The root is cast only now, after every child is found, so a root that is not a
      // ConstraintLayout throws ClassCastException only once all lookups have passed.
      return new ItemEndorseWalkerProfileV4Binding((ConstraintLayout) rootView, caregiverAvatar,
          caregiverName, reviewAvatar, reviewDate, reviewDescription, reviewName,
          reviewResponseDate, reviewResponseDescription, reviewResponseReadMoreTextView);
    }
    // Only reached by a break, so id names the missing view; getResourceName turns it into the
    // full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
