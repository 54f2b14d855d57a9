/*
 * Holds typed references to the views of the fragment_wag_premium_benefits layout, so callers
 * reach them without repeated lookups. Both inflate overloads create the view tree and pass its
 * root to bind. bind finds each required child by ID and either builds the holder or throws,
 * naming the first ID it could not find. The root must be a ConstraintLayout, because bind casts
 * it and also reuses it as mainConstraintLayout. Every field is final, so a holder never changes
 * after it is built.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class FragmentWagPremiumBenefitsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached through getRoot, which returns it as a
   * ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout benefits;

  @NonNull
  public final AppCompatTextView fifthPointTextView;

  @NonNull
  public final AppCompatTextView firstPointTextView;

  @NonNull
  public final AppCompatTextView fourthPointTextView;

  /**
   * Not a separate child: bind fills this with the root itself, so it and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final AppCompatTextView noBookingFeeTextView;

  @NonNull
  public final AppCompatTextView secondPointTextView;

  @NonNull
  public final AppCompatTextView sixthPointTextView;

  @NonNull
  public final AppCompatTextView thirdPointTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatImageView wagPremiumLogoImageView;

  /**
   * Private, so new holders come through bind, which has already checked every view argument
   * against null.
   */
  private FragmentWagPremiumBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout benefits, @NonNull AppCompatTextView fifthPointTextView,
      @NonNull AppCompatTextView firstPointTextView,
      @NonNull AppCompatTextView fourthPointTextView,
      @NonNull ConstraintLayout mainConstraintLayout,
      @NonNull AppCompatTextView noBookingFeeTextView,
      @NonNull AppCompatTextView secondPointTextView,
      @NonNull AppCompatTextView sixthPointTextView,
      @NonNull AppCompatTextView thirdPointTextView, @NonNull AppCompatTextView titleTextView,
      @NonNull AppCompatImageView wagPremiumLogoImageView) {
    this.rootView = rootView;
    this.benefits = benefits;
    this.fifthPointTextView = fifthPointTextView;
    this.firstPointTextView = firstPointTextView;
    this.fourthPointTextView = fourthPointTextView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.noBookingFeeTextView = noBookingFeeTextView;
    this.secondPointTextView = secondPointTextView;
    this.sixthPointTextView = sixthPointTextView;
    this.thirdPointTextView = thirdPointTextView;
    this.titleTextView = titleTextView;
    this.wagPremiumLogoImageView = wagPremiumLogoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. With no parent, the root's layout_ attributes are
   * not turned into LayoutParams, so the caller must supply them when adding the view.
   */
  @NonNull
  public static FragmentWagPremiumBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentWagPremiumBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches with addView below. Inflating with attach set would
    // return the parent, and bind must receive the layout's own root. The parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_wag_premium_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout, because the root is cast both
   * for mainConstraintLayout and for the constructor.
   */
  @NonNull
  public static FragmentWagPremiumBenefitsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the ID that failed, so the
    // code after the block knows which view to name. Checks run in the order below. If
    // secondPointTextView and titleTextView are both absent, the message names
    // secondPointTextView.
    missingId: {
      id = R.id.benefits;
      ConstraintLayout benefits = ViewBindings.findChildViewById(rootView, id);
      if (benefits == null) {
        break missingId;
      }

      id = R.id.fifthPointTextView;
      AppCompatTextView fifthPointTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthPointTextView == null) {
        break missingId;
      }

      id = R.id.firstPointTextView;
      AppCompatTextView firstPointTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstPointTextView == null) {
        break missingId;
      }

      id = R.id.fourthPointTextView;
      AppCompatTextView fourthPointTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthPointTextView == null) {
        break missingId;
      }

      // This step does no lookup and does not change id, so it cannot alter which ID a later
      // failure reports.
      ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.noBookingFeeTextView;
      AppCompatTextView noBookingFeeTextView = ViewBindings.findChildViewById(rootView, id);
      if (noBookingFeeTextView == null) {
        break missingId;
      }

      id = R.id.secondPointTextView;
      AppCompatTextView secondPointTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondPointTextView == null) {
        break missingId;
      }

      id = R.id.sixthPointTextView;
      AppCompatTextView sixthPointTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthPointTextView == null) {
        break missingId;
      }

      id = R.id.thirdPointTextView;
      AppCompatTextView thirdPointTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdPointTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.wagPremiumLogoImageView;
      AppCompatImageView wagPremiumLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (wagPremiumLogoImageView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null.
      return new FragmentWagPremiumBenefitsBinding((ConstraintLayout) rootView, benefits,
          fifthPointTextView, firstPointTextView, fourthPointTextView, mainConstraintLayout,
          noBookingFeeTextView, secondPointTextView, sixthPointTextView, thirdPointTextView,
          titleTextView, wagPremiumLogoImageView);
    }
    // getResourceName gives the full package:type/entry name. For example, the name ends in
    // id/benefits when that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
