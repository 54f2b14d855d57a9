/*
 * Binds the views of the activity_new_report_card layout to typed, final fields, so callers can
 * reach each child view without their own findViewById calls or casts. Callers either use inflate,
 * which builds the layout from R.layout.activity_new_report_card and then hands the result to
 * bind, or call bind directly on a view tree they already have. bind looks up 35 child views by
 * id, in a fixed order, and only builds the binding if every one is found with the declared type.
 * Otherwise it throws with the resource name of the first missing id. Once built, the binding
 * holds references only and changes no view.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lanvaria.wagandroid554504.R;

/**
 * Holds one reference per required view of a single inflated tree; the private constructor means
 * every instance comes out of bind, so each field has already passed its null check.
 */
public final class ActivityNewReportCardBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, the only way ViewBinding callers reach the top of
   * the tree, e.g. to pass it to setContentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the descendant that bind found under the matching R.id; none is
   * null, and the field's type is exactly the type that bind required for that lookup.
   */
  @NonNull
  public final ImageView arrowTime;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final ImageView clockTime;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout detailsBar;

  /**
   * A ConstraintLayout Guideline is a helper that is not drawn, yet bind still requires it, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ConstraintLayout iconsLayout;

  @NonNull
  public final TextView lockDoorTextView;

  @NonNull
  public final ImageView lockdoorStatusImageView;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final ImageView peeStatusImageView;

  @NonNull
  public final TextView peeTextView;

  @NonNull
  public final ImageView pooStatusImageView;

  @NonNull
  public final TextView pooTextView;

  @NonNull
  public final ImageView preferredWalkerImageView;

  @NonNull
  public final AppCompatButton reportBookAgainButton;

  @NonNull
  public final ConstraintLayout reportDateLayout;

  @NonNull
  public final AppCompatTextView reportEndDate;

  @NonNull
  public final AppCompatTextView reportEndTime;

  @NonNull
  public final AppCompatButton reportShareButton;

  @NonNull
  public final AppCompatTextView reportStartDate;

  @NonNull
  public final AppCompatTextView reportStartTime;

  @NonNull
  public final TextView reportText;

  @NonNull
  public final LinearLayout reportTextLayout;

  @NonNull
  public final ViewPager reportViewPager;

  @NonNull
  public final ImageView serviceImageView;

  @NonNull
  public final ConstraintLayout serviceStatusView;

  @NonNull
  public final ImageView userPhotoImageView;

  @NonNull
  public final TextView walkDateTime;

  @NonNull
  public final AppCompatTextView walkStatus;

  @NonNull
  public final AppCompatTextView walkStatusLabel;

  @NonNull
  public final TextView walkSummaryDistance;

  @NonNull
  public final TextView walkSummaryTime;

  @NonNull
  public final TextView walkerName;

  /**
   * Takes the root plus the 35 child views in the same order as the field declarations, and stores
   * them without checks, since bind has already found every one.
   */
  private ActivityNewReportCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowTime, @NonNull ConstraintLayout buttonLayout,
      @NonNull ImageView clockTime, @NonNull ImageView close, @NonNull FrameLayout detailsBar,
      @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull ConstraintLayout iconsLayout, @NonNull TextView lockDoorTextView,
      @NonNull ImageView lockdoorStatusImageView, @NonNull ScrollView mainScrollView,
      @NonNull ImageView peeStatusImageView, @NonNull TextView peeTextView,
      @NonNull ImageView pooStatusImageView, @NonNull TextView pooTextView,
      @NonNull ImageView preferredWalkerImageView, @NonNull AppCompatButton reportBookAgainButton,
      @NonNull ConstraintLayout reportDateLayout, @NonNull AppCompatTextView reportEndDate,
      @NonNull AppCompatTextView reportEndTime, @NonNull AppCompatButton reportShareButton,
      @NonNull AppCompatTextView reportStartDate, @NonNull AppCompatTextView reportStartTime,
      @NonNull TextView reportText, @NonNull LinearLayout reportTextLayout,
      @NonNull ViewPager reportViewPager, @NonNull ImageView serviceImageView,
      @NonNull ConstraintLayout serviceStatusView, @NonNull ImageView userPhotoImageView,
      @NonNull TextView walkDateTime, @NonNull AppCompatTextView walkStatus,
      @NonNull AppCompatTextView walkStatusLabel, @NonNull TextView walkSummaryDistance,
      @NonNull TextView walkSummaryTime, @NonNull TextView walkerName) {
    // Plain field assignments; the binding never copies or wraps a view, so changes made through a
    // field act on the live view in the tree.
    this.rootView = rootView;
    this.arrowTime = arrowTime;
    this.buttonLayout = buttonLayout;
    this.clockTime = clockTime;
    this.close = close;
    this.detailsBar = detailsBar;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.iconsLayout = iconsLayout;
    this.lockDoorTextView = lockDoorTextView;
    this.lockdoorStatusImageView = lockdoorStatusImageView;
    this.mainScrollView = mainScrollView;
    this.peeStatusImageView = peeStatusImageView;
    this.peeTextView = peeTextView;
    this.pooStatusImageView = pooStatusImageView;
    this.pooTextView = pooTextView;
    this.preferredWalkerImageView = preferredWalkerImageView;
    this.reportBookAgainButton = reportBookAgainButton;
    this.reportDateLayout = reportDateLayout;
    this.reportEndDate = reportEndDate;
    this.reportEndTime = reportEndTime;
    this.reportShareButton = reportShareButton;
    this.reportStartDate = reportStartDate;
    this.reportStartTime = reportStartTime;
    this.reportText = reportText;
    this.reportTextLayout = reportTextLayout;
    this.reportViewPager = reportViewPager;
    this.serviceImageView = serviceImageView;
    this.serviceStatusView = serviceStatusView;
    this.userPhotoImageView = userPhotoImageView;
    this.walkDateTime = walkDateTime;
    this.walkStatus = walkStatus;
    this.walkStatusLabel = walkStatusLabel;
    this.walkSummaryDistance = walkSummaryDistance;
    this.walkSummaryTime = walkSummaryTime;
    this.walkerName = walkerName;
  }

  /**
   * Returns the same ConstraintLayout that bind was given, cast once at construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new tree is attached to nothing and gets no layout params from
   * a parent; the caller decides where to put it.
   */
  @NonNull
  public static ActivityNewReportCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form with a null parent and attachToParent false, which
    // never reaches addView.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it, so a missing or wrongly
   * typed view shows up here as the exception from bind.
   */
  @NonNull
  public static ActivityNewReportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach off lets LayoutInflater build layout params that
    // fit the parent, while the attach step is left to the code below.
    View root = inflater.inflate(R.layout.activity_new_report_card, parent, false);
    // When attachToParent is true, parent must not be null; with a null parent, addView is called
    // on null and fails before any binding is made.
    if (attachToParent) {
      // The root is added as the last child of parent, using the layout params made during
      // inflation.
      parent.addView(root);
    }
    // bind runs after the optional addView, so when it throws, the new tree has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Checks that rootView is a ConstraintLayout holding every required descendant, and returns a
   * binding over them or throws if one is absent.
   */
  @NonNull
  public static ActivityNewReportCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block works as a jump out: any break skips the return and lands on the throw
    // below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.arrow_time;
      // ViewBindings.findChildViewById searches the descendants of rootView, and the generic
      // result is cast to the declared type, so a view with this id but another class throws
      // ClassCastException rather than returning null.
      ImageView arrowTime = ViewBindings.findChildViewById(rootView, id);
      // Only the first absent id is reported; for example, if close and details_bar are both
      // missing, the break happens at close and details_bar is never looked up.
      if (arrowTime == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.clock_time;
      ImageView clockTime = ViewBindings.findChildViewById(rootView, id);
      if (clockTime == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.details_bar;
      FrameLayout detailsBar = ViewBindings.findChildViewById(rootView, id);
      if (detailsBar == null) {
        break missingId;
      }

      // Lookup order follows the field order, so when views go missing, the one reported depends
      // on this order and not on their position in the layout.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.icons_layout;
      ConstraintLayout iconsLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconsLayout == null) {
        break missingId;
      }

      id = R.id.lock_door_text_view;
      TextView lockDoorTextView = ViewBindings.findChildViewById(rootView, id);
      if (lockDoorTextView == null) {
        break missingId;
      }

      id = R.id.lockdoor_status_image_view;
      ImageView lockdoorStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (lockdoorStatusImageView == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.pee_status_image_view;
      ImageView peeStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (peeStatusImageView == null) {
        break missingId;
      }

      id = R.id.pee_text_view;
      TextView peeTextView = ViewBindings.findChildViewById(rootView, id);
      if (peeTextView == null) {
        break missingId;
      }

      id = R.id.poo_status_image_view;
      ImageView pooStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (pooStatusImageView == null) {
        break missingId;
      }

      id = R.id.poo_text_view;
      TextView pooTextView = ViewBindings.findChildViewById(rootView, id);
      if (pooTextView == null) {
        break missingId;
      }

      id = R.id.preferredWalkerImageView;
      ImageView preferredWalkerImageView = ViewBindings.findChildViewById(rootView, id);
      if (preferredWalkerImageView == null) {
        break missingId;
      }

      id = R.id.report_book_again_button;
      AppCompatButton reportBookAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (reportBookAgainButton == null) {
        break missingId;
      }

      id = R.id.report_date_layout;
      ConstraintLayout reportDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportDateLayout == null) {
        break missingId;
      }

      id = R.id.report_end_date;
      AppCompatTextView reportEndDate = ViewBindings.findChildViewById(rootView, id);
      if (reportEndDate == null) {
        break missingId;
      }

      id = R.id.report_end_time;
      AppCompatTextView reportEndTime = ViewBindings.findChildViewById(rootView, id);
      if (reportEndTime == null) {
        break missingId;
      }

      id = R.id.reportShareButton;
      AppCompatButton reportShareButton = ViewBindings.findChildViewById(rootView, id);
      if (reportShareButton == null) {
        break missingId;
      }

      id = R.id.report_start_date;
      AppCompatTextView reportStartDate = ViewBindings.findChildViewById(rootView, id);
      if (reportStartDate == null) {
        break missingId;
      }

      id = R.id.report_start_time;
      AppCompatTextView reportStartTime = ViewBindings.findChildViewById(rootView, id);
      if (reportStartTime == null) {
        break missingId;
      }

      id = R.id.report_text;
      TextView reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      id = R.id.report_text_layout;
      LinearLayout reportTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportTextLayout == null) {
        break missingId;
      }

      id = R.id.report_view_pager;
      ViewPager reportViewPager = ViewBindings.findChildViewById(rootView, id);
      if (reportViewPager == null) {
        break missingId;
      }

      id = R.id.service_imageView;
      ImageView serviceImageView = ViewBindings.findChildViewById(rootView, id);
      if (serviceImageView == null) {
        break missingId;
      }

      id = R.id.service_status_view;
      ConstraintLayout serviceStatusView = ViewBindings.findChildViewById(rootView, id);
      if (serviceStatusView == null) {
        break missingId;
      }

      id = R.id.userPhotoImageView;
      ImageView userPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (userPhotoImageView == null) {
        break missingId;
      }

      id = R.id.walk_date_time;
      TextView walkDateTime = ViewBindings.findChildViewById(rootView, id);
      if (walkDateTime == null) {
        break missingId;
      }

      id = R.id.walk_status;
      AppCompatTextView walkStatus = ViewBindings.findChildViewById(rootView, id);
      if (walkStatus == null) {
        break missingId;
      }

      id = R.id.walk_status_label;
      AppCompatTextView walkStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (walkStatusLabel == null) {
        break missingId;
      }

      id = R.id.walk_summary_distance;
      TextView walkSummaryDistance = ViewBindings.findChildViewById(rootView, id);
      if (walkSummaryDistance == null) {
        break missingId;
      }

      id = R.id.walk_summary_time;
      TextView walkSummaryTime = ViewBindings.findChildViewById(rootView, id);
      if (walkSummaryTime == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 35 ids resolved to views of the right
      // types.
      id = R.id.walker_name;
      TextView walkerName = ViewBindings.findChildViewById(rootView, id);
      if (walkerName == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a ConstraintLayout; any other root view
      // throws ClassCastException even when every child was found.
      return new ActivityNewReportCardBinding((ConstraintLayout) rootView, arrowTime, buttonLayout,
          clockTime, close, detailsBar, guideline, guideline2, iconsLayout, lockDoorTextView,
          lockdoorStatusImageView, mainScrollView, peeStatusImageView, peeTextView,
          pooStatusImageView, pooTextView, preferredWalkerImageView, reportBookAgainButton,
          reportDateLayout, reportEndDate, reportEndTime, reportShareButton, reportStartDate,
          reportStartTime, reportText, reportTextLayout, reportViewPager, serviceImageView,
          serviceStatusView, userPhotoImageView, walkDateTime, walkStatus, walkStatusLabel,
          walkSummaryDistance, walkSummaryTime, walkerName);
    }
    // getResourceName gives the full package:type/entry name, e.g. for a missing details_bar it
    // ends in id/details_bar, which names the absent view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here instead of returning null, so callers never get a
    // partial binding and every field stays non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
