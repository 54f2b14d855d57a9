/*
 * Binds a ConstraintLayout root inflated from activity_congrats_book_first_walk_choice to 33 typed
 * references of views inside it, so callers read fields instead of repeating id lookups. Both
 * inflate overloads end in bind, which looks up every required id in a fixed order. It then either
 * builds the object through the private constructor or throws an exception naming the first id it
 * could not find. An instance holds nothing beyond final view references, so it is only as valid
 * as the view tree it came from; calling bind again on the same root yields a second object
 * pointing at the same views.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ActivityCongratsBookFirstWalkChoiceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose override narrows the View promised by the
   * ViewBinding interface to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These boarding fields and the dropIn, sitting and walk groups below each hold the same five
   * kinds of view: an ImageView, a ConstraintLayout, two AppCompatTextViews and a CardView.
   * Renaming or retyping an id in one group needs the matching change to its field, constructor
   * parameter and lookup in bind.
   */
  @NonNull
  public final ImageView boardingImageView;

  @NonNull
  public final ConstraintLayout boardingLayout;

  @NonNull
  public final AppCompatTextView boardingSubTitle;

  @NonNull
  public final CardView boardingTile;

  @NonNull
  public final AppCompatTextView boardingTitle;

  /**
   * Declared as TextView, so the view under this id must be a TextView or a subclass of it;
   * otherwise the typed lookup in bind throws ClassCastException instead of returning null.
   */
  @NonNull
  public final TextView bookLater;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView confettiImageView;

  @NonNull
  public final TextView discountCTA;

  @NonNull
  public final FrameLayout discountCardView;

  @NonNull
  public final TextView discountExpiration;

  @NonNull
  public final TextView discountHeaderTextView;

  @NonNull
  public final ImageView dropInImageView;

  @NonNull
  public final ConstraintLayout dropInLayout;

  @NonNull
  public final AppCompatTextView dropInSubTitle;

  @NonNull
  public final CardView dropInTile;

  @NonNull
  public final AppCompatTextView dropInTitle;

  @NonNull
  public final TextView firstBookingHeader;

  @NonNull
  public final TextView firstBookingInstructions;

  @NonNull
  public final ConstraintLayout flashBannerLayout;

  @NonNull
  public final ImageView goldenTicket;

  @NonNull
  public final ImageView sittingImageView;

  @NonNull
  public final ConstraintLayout sittingLayout;

  @NonNull
  public final AppCompatTextView sittingSubTitle;

  @NonNull
  public final CardView sittingTile;

  @NonNull
  public final AppCompatTextView sittingTitle;

  @NonNull
  public final ImageView successGreenCheck;

  @NonNull
  public final ImageView walkImageView;

  @NonNull
  public final ConstraintLayout walkLayout;

  @NonNull
  public final AppCompatTextView walkSubTitle;

  @NonNull
  public final CardView walkTile;

  @NonNull
  public final AppCompatTextView walkTitle;

  /**
   * Private so that bind is the only way to build an instance, which means every field is set to a
   * view that bind has already found.
   */
  @SuppressWarnings("NullableProblems")
  private ActivityCongratsBookFirstWalkChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView boardingImageView, @NonNull ConstraintLayout boardingLayout,
      @NonNull AppCompatTextView boardingSubTitle, @NonNull CardView boardingTile,
      @NonNull AppCompatTextView boardingTitle, @NonNull TextView bookLater,
      @NonNull ConstraintLayout cardLayout, @NonNull ImageView close,
      @NonNull ImageView confettiImageView, @NonNull TextView discountCTA,
      @NonNull FrameLayout discountCardView, @NonNull TextView discountExpiration,
      @NonNull TextView discountHeaderTextView, @NonNull ImageView dropInImageView,
      @NonNull ConstraintLayout dropInLayout, @NonNull AppCompatTextView dropInSubTitle,
      @NonNull CardView dropInTile, @NonNull AppCompatTextView dropInTitle,
      @NonNull TextView firstBookingHeader, @NonNull TextView firstBookingInstructions,
      @NonNull ConstraintLayout flashBannerLayout, @NonNull ImageView goldenTicket,
      @NonNull ImageView sittingImageView, @NonNull ConstraintLayout sittingLayout,
      @NonNull AppCompatTextView sittingSubTitle, @NonNull CardView sittingTile,
      @NonNull AppCompatTextView sittingTitle, @NonNull ImageView successGreenCheck,
      @NonNull ImageView walkImageView, @NonNull ConstraintLayout walkLayout,
      @NonNull AppCompatTextView walkSubTitle, @NonNull CardView walkTile,
      @NonNull AppCompatTextView walkTitle) {
    // Arguments are positional and many share a type (eight ImageViews and eight
    // AppCompatTextViews), so the parameter list, these assignments and the call at the end of
    // bind must stay aligned, or two views would be swapped with no error.
    this.rootView = rootView;
    this.boardingImageView = boardingImageView;
    this.boardingLayout = boardingLayout;
    this.boardingSubTitle = boardingSubTitle;
    this.boardingTile = boardingTile;
    this.boardingTitle = boardingTitle;
    this.bookLater = bookLater;
    this.cardLayout = cardLayout;
    this.close = close;
    this.confettiImageView = confettiImageView;
    this.discountCTA = discountCTA;
    this.discountCardView = discountCardView;
    this.discountExpiration = discountExpiration;
    this.discountHeaderTextView = discountHeaderTextView;
    this.dropInImageView = dropInImageView;
    this.dropInLayout = dropInLayout;
    this.dropInSubTitle = dropInSubTitle;
    this.dropInTile = dropInTile;
    this.dropInTitle = dropInTitle;
    this.firstBookingHeader = firstBookingHeader;
    this.firstBookingInstructions = firstBookingInstructions;
    this.flashBannerLayout = flashBannerLayout;
    this.goldenTicket = goldenTicket;
    this.sittingImageView = sittingImageView;
    this.sittingLayout = sittingLayout;
    this.sittingSubTitle = sittingSubTitle;
    this.sittingTile = sittingTile;
    this.sittingTitle = sittingTitle;
    this.successGreenCheck = successGreenCheck;
    this.walkImageView = walkImageView;
    this.walkLayout = walkLayout;
    this.walkSubTitle = walkSubTitle;
    this.walkTile = walkTile;
    this.walkTitle = walkTitle;
  }

  /**
   * Returns the same root that bind received, already cast; it is the outermost view of the
   * layout, not one of the child fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes get no LayoutParams from a container, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityCongratsBookFirstWalkChoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCongratsBookFirstWalkChoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only supplies LayoutParams
    // here, and attaching is done separately so the same root reaches bind either way.
    View root = inflater.inflate(R.layout.activity_congrats_book_first_walk_choice, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly;
    // with a null parent this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout. The view must be a ConstraintLayout and must contain every id
   * below, or this throws ClassCastException at the final cast or NullPointerException naming the
   * missing id.
   */
  @NonNull
  public static ActivityCongratsBookFirstWalkChoiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error code after it;
    // control reaches the constructor call only when all 33 lookups succeed.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed,
      // which the error message turns back into a name.
      id = R.id.boardingImageView;
      // findChildViewById returns null when no view has the id. The generic result is cast to the
      // variable's type on assignment, so a view of the wrong class fails here with
      // ClassCastException rather than as a null.
      ImageView boardingImageView = ViewBindings.findChildViewById(rootView, id);
      if (boardingImageView == null) {
        break missingId;
      }

      id = R.id.boardingLayout;
      ConstraintLayout boardingLayout = ViewBindings.findChildViewById(rootView, id);
      if (boardingLayout == null) {
        break missingId;
      }

      id = R.id.boardingSubTitle;
      AppCompatTextView boardingSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (boardingSubTitle == null) {
        break missingId;
      }

      id = R.id.boardingTile;
      CardView boardingTile = ViewBindings.findChildViewById(rootView, id);
      if (boardingTile == null) {
        break missingId;
      }

      id = R.id.boardingTitle;
      AppCompatTextView boardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (boardingTitle == null) {
        break missingId;
      }

      id = R.id.bookLater;
      TextView bookLater = ViewBindings.findChildViewById(rootView, id);
      if (bookLater == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confettiImageView;
      ImageView confettiImageView = ViewBindings.findChildViewById(rootView, id);
      if (confettiImageView == null) {
        break missingId;
      }

      id = R.id.discountCTA;
      TextView discountCTA = ViewBindings.findChildViewById(rootView, id);
      if (discountCTA == null) {
        break missingId;
      }

      id = R.id.discountCardView;
      FrameLayout discountCardView = ViewBindings.findChildViewById(rootView, id);
      if (discountCardView == null) {
        break missingId;
      }

      id = R.id.discountExpiration;
      TextView discountExpiration = ViewBindings.findChildViewById(rootView, id);
      if (discountExpiration == null) {
        break missingId;
      }

      id = R.id.discountHeaderTextView;
      TextView discountHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountHeaderTextView == null) {
        break missingId;
      }

      id = R.id.dropInImageView;
      ImageView dropInImageView = ViewBindings.findChildViewById(rootView, id);
      if (dropInImageView == null) {
        break missingId;
      }

      id = R.id.dropInLayout;
      ConstraintLayout dropInLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropInLayout == null) {
        break missingId;
      }

      id = R.id.dropInSubTitle;
      AppCompatTextView dropInSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (dropInSubTitle == null) {
        break missingId;
      }

      id = R.id.dropInTile;
      CardView dropInTile = ViewBindings.findChildViewById(rootView, id);
      if (dropInTile == null) {
        break missingId;
      }

      id = R.id.dropInTitle;
      AppCompatTextView dropInTitle = ViewBindings.findChildViewById(rootView, id);
      if (dropInTitle == null) {
        break missingId;
      }

      id = R.id.firstBookingHeader;
      TextView firstBookingHeader = ViewBindings.findChildViewById(rootView, id);
      if (firstBookingHeader == null) {
        break missingId;
      }

      id = R.id.firstBookingInstructions;
      TextView firstBookingInstructions = ViewBindings.findChildViewById(rootView, id);
      if (firstBookingInstructions == null) {
        break missingId;
      }

      id = R.id.flashBannerLayout;
      ConstraintLayout flashBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (flashBannerLayout == null) {
        break missingId;
      }

      id = R.id.goldenTicket;
      ImageView goldenTicket = ViewBindings.findChildViewById(rootView, id);
      if (goldenTicket == null) {
        break missingId;
      }

      id = R.id.sittingImageView;
      ImageView sittingImageView = ViewBindings.findChildViewById(rootView, id);
      if (sittingImageView == null) {
        break missingId;
      }

      id = R.id.sittingLayout;
      ConstraintLayout sittingLayout = ViewBindings.findChildViewById(rootView, id);
      if (sittingLayout == null) {
        break missingId;
      }

      id = R.id.sittingSubTitle;
      AppCompatTextView sittingSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (sittingSubTitle == null) {
        break missingId;
      }

      id = R.id.sittingTile;
      CardView sittingTile = ViewBindings.findChildViewById(rootView, id);
      if (sittingTile == null) {
        break missingId;
      }

      id = R.id.sittingTitle;
      AppCompatTextView sittingTitle = ViewBindings.findChildViewById(rootView, id);
      if (sittingTitle == null) {
        break missingId;
      }

      id = R.id.successGreenCheck;
      ImageView successGreenCheck = ViewBindings.findChildViewById(rootView, id);
      if (successGreenCheck == null) {
        break missingId;
      }

      id = R.id.walkImageView;
      ImageView walkImageView = ViewBindings.findChildViewById(rootView, id);
      if (walkImageView == null) {
        break missingId;
      }

      id = R.id.walkLayout;
      ConstraintLayout walkLayout = ViewBindings.findChildViewById(rootView, id);
      if (walkLayout == null) {
        break missingId;
      }

      id = R.id.walkSubTitle;
      AppCompatTextView walkSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (walkSubTitle == null) {
        break missingId;
      }

      id = R.id.walkTile;
      CardView walkTile = ViewBindings.findChildViewById(rootView, id);
      if (walkTile == null) {
        break missingId;
      }

      // Lookups run in the order of the field list, so if both close and walkTitle were absent the
      // exception would name close, the earlier one; adding one missing id can reveal the next.
      id = R.id.walkTitle;
      AppCompatTextView walkTitle = ViewBindings.findChildViewById(rootView, id);
      if (walkTitle == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds. A root of the wrong type with all ids
      // present fails here, while a root missing an id fails first with the missing-id message.
      return new ActivityCongratsBookFirstWalkChoiceBinding((ConstraintLayout) rootView,
          boardingImageView, boardingLayout, boardingSubTitle, boardingTile, boardingTitle,
          bookLater, cardLayout, close, confettiImageView, discountCTA, discountCardView,
          discountExpiration, discountHeaderTextView, dropInImageView, dropInLayout, dropInSubTitle,
          dropInTile, dropInTitle, firstBookingHeader, firstBookingInstructions, flashBannerLayout,
          goldenTicket, sittingImageView, sittingLayout, sittingSubTitle, sittingTile, sittingTitle,
          successGreenCheck, walkImageView, walkLayout, walkSubTitle, walkTile, walkTitle);
    }
    // Converts the numeric id into its full resource name of the form package:id/entry, so a
    // missing bookLater would be reported as Missing required view with ID: followed by the
    // package prefix and id/bookLater.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown so that a binding is never returned with any field left null, in keeping with the
    // @NonNull fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
