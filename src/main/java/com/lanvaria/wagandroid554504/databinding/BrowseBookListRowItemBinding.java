/*
 * Gives typed references to the views of one caregiver row: a card, image, name, catch phrase,
 * price, a promoted badge, a rating bar with its value and review count, and a "from" label. The
 * inflate overloads create the layout and pass its root to bind. bind casts the root and resolves
 * eleven children by id before it builds the object. The root ConstraintLayout is exposed twice,
 * through getRoot and through the CaregiverDetailsListView field. The binding is built only when
 * every lookup succeeds; otherwise an exception names the first missing view.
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

import com.google.android.material.card.MaterialCardView;
import com.lanvaria.wagandroid554504.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class BrowseBookListRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout CaregiverDetailsListView;

  @NonNull
  public final MaterialCardView caregiverCardView;

  @NonNull
  public final TextView caregiverCatchPhrase;

  /**
   * A child found by id, unlike the field above; the two are separate ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout caregiverDetailsCardView;

  @NonNull
  public final ImageView caregiverImageView;

  @NonNull
  public final TextView caregiverNameTextView;

  @NonNull
  public final TextView caregiverPriceTextView;

  @NonNull
  public final ImageView caregiverPromotedImageView;

  /**
   * Typed as the rating bar library's ScaleRatingBar, so the view in the layout must be that class
   * or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ScaleRatingBar caregiverRatingBar;

  @NonNull
  public final TextView caregiverRatingValue;

  @NonNull
  public final TextView caregiverReviewCounter;

  @NonNull
  public final TextView fromTextView;

  private BrowseBookListRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CaregiverDetailsListView,
      @NonNull MaterialCardView caregiverCardView, @NonNull TextView caregiverCatchPhrase,
      @NonNull ConstraintLayout caregiverDetailsCardView, @NonNull ImageView caregiverImageView,
      @NonNull TextView caregiverNameTextView, @NonNull TextView caregiverPriceTextView,
      @NonNull ImageView caregiverPromotedImageView,
      @NonNull ScaleRatingBar caregiverRatingBar,
      @NonNull TextView caregiverRatingValue,
      @NonNull TextView caregiverReviewCounter,
      @NonNull TextView fromTextView) {
    this.rootView = rootView;
    this.CaregiverDetailsListView = CaregiverDetailsListView;
    this.caregiverCardView = caregiverCardView;
    this.caregiverCatchPhrase = caregiverCatchPhrase;
    this.caregiverDetailsCardView = caregiverDetailsCardView;
    this.caregiverImageView = caregiverImageView;
    this.caregiverNameTextView = caregiverNameTextView;
    this.caregiverPriceTextView = caregiverPriceTextView;
    this.caregiverPromotedImageView = caregiverPromotedImageView;
    this.caregiverRatingBar = caregiverRatingBar;
    this.caregiverRatingValue = caregiverRatingValue;
    this.caregiverReviewCounter = caregiverReviewCounter;
    this.fromTextView = fromTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseBookListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout parameters from a container; a row meant for a list
    // would normally use the three-argument form with the list as parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseBookListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below, so bind always gets the row root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.browse_book_list_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseBookListRowItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException before any child is checked.
      ConstraintLayout CaregiverDetailsListView = (ConstraintLayout) rootView;

      // From here, the eleven lookups run in field order from caregiverCardView to fromTextView,
      // and the first one that returns null decides which id the error reports.
      id = R.id.caregiverCardView;
      MaterialCardView caregiverCardView = ViewBindings.findChildViewById(rootView, id);
      if (caregiverCardView == null) {
        break missingId;
      }

      id = R.id.caregiverCatchPhrase;
      TextView caregiverCatchPhrase = ViewBindings.findChildViewById(rootView, id);
      if (caregiverCatchPhrase == null) {
        break missingId;
      }

      id = R.id.caregiverDetailsCardView;
      ConstraintLayout caregiverDetailsCardView = ViewBindings.findChildViewById(rootView, id);
      if (caregiverDetailsCardView == null) {
        break missingId;
      }

      id = R.id.caregiverImageView;
      ImageView caregiverImageView = ViewBindings.findChildViewById(rootView, id);
      if (caregiverImageView == null) {
        break missingId;
      }

      id = R.id.caregiverNameTextView;
      TextView caregiverNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (caregiverNameTextView == null) {
        break missingId;
      }

      id = R.id.caregiverPriceTextView;
      TextView caregiverPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (caregiverPriceTextView == null) {
        break missingId;
      }

      id = R.id.caregiverPromotedImageView;
      ImageView caregiverPromotedImageView = ViewBindings.findChildViewById(rootView, id);
      if (caregiverPromotedImageView == null) {
        break missingId;
      }

      id = R.id.caregiverRatingBar;
      ScaleRatingBar caregiverRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (caregiverRatingBar == null) {
        break missingId;
      }

      id = R.id.caregiverRatingValue;
      TextView caregiverRatingValue = ViewBindings.findChildViewById(rootView, id);
      if (caregiverRatingValue == null) {
        break missingId;
      }

      id = R.id.caregiverReviewCounter;
      TextView caregiverReviewCounter = ViewBindings.findChildViewById(rootView, id);
      if (caregiverReviewCounter == null) {
        break missingId;
      }

      id = R.id.fromTextView;
      TextView fromTextView = ViewBindings.findChildViewById(rootView, id);
      if (fromTextView == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as CaregiverDetailsListView, so both refer to
      // one view.
      return new BrowseBookListRowItemBinding((ConstraintLayout) rootView,
          CaregiverDetailsListView, caregiverCardView, caregiverCatchPhrase,
          caregiverDetailsCardView, caregiverImageView, caregiverNameTextView,
          caregiverPriceTextView, caregiverPromotedImageView, caregiverRatingBar,
          caregiverRatingValue, caregiverReviewCounter, fromTextView);
    }
    // id holds the id of the lookup that broke out; a missing caregiverRatingBar, for instance,
    // gives a message naming caregiverRatingBar even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
