/*
 * Binds the report-card layout to typed fields for a check box, images, date rows, text views, a
 * save button, a ViewPager, a WebView and two Guidelines. inflate turns the layout resource into a
 * detached view tree, optionally adds it to a parent and hands it to bind; bind can also be called
 * directly on a tree inflated elsewhere. bind checks each required id in the order the fields are
 * declared, so an instance exists only when all of them resolve, and otherwise it throws with the
 * name of the first missing one. Beyond these view references the class keeps no state.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lanvaria.wagandroid554504.R;

public final class ActivityReportCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox anonymousCheckbox;

  @NonNull
  public final ImageView clockImageview;

  @NonNull
  public final FrameLayout deatilsBar;

  /**
   * Even the two Guideline fields are required, so removing either from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  /**
   * A ConstraintLayout nested below the root; any views placed inside it are still found by bind,
   * because each lookup searches whole subtrees under the root's children.
   */
  @NonNull
  public final ConstraintLayout iconsLayout;

  @NonNull
  public final ImageView lockImageView;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final ImageView peeImageView;

  @NonNull
  public final ImageView pooImageView;

  @NonNull
  public final TextView rateTitle;

  @NonNull
  public final ImageView redPawImageview;

  @NonNull
  public final LinearLayout reportDateLayout;

  @NonNull
  public final LinearLayout reportEnd;

  @NonNull
  public final TextView reportEndDateText;

  @NonNull
  public final AppCompatButton reportSaveButton;

  @NonNull
  public final LinearLayout reportStart;

  @NonNull
  public final TextView reportStartDateText;

  @NonNull
  public final TextView reportText;

  /**
   * bind only locates this ViewPager and the WebView below; no adapter is set and no content is
   * loaded anywhere in this class.
   */
  @NonNull
  public final ViewPager reportViewPager;

  @NonNull
  public final TextView startDateTitle;

  @NonNull
  public final ImageView userPhotoImageView;

  @NonNull
  public final TextView walkDoorTextView;

  @NonNull
  public final TextView walkPeeTextView;

  @NonNull
  public final TextView walkPooTextView;

  @NonNull
  public final TextView walkSummaryDistance;

  @NonNull
  public final TextView walkSummaryTime;

  @NonNull
  public final WebView webview;

  @NonNull
  public final LinearLayout webviewLayout;

  @NonNull
  public final TextView withDropoffText;

  @NonNull
  public final TextView withPickupText;

  /**
   * Private and called only from bind, so every argument has already passed its null check; the
   * arguments are positional, and since many share the TextView or ImageView type, reordering
   * parameters without the call in bind would still compile but swap views.
   */
  private ActivityReportCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox anonymousCheckbox, @NonNull ImageView clockImageview,
      @NonNull FrameLayout deatilsBar, @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull ConstraintLayout iconsLayout, @NonNull ImageView lockImageView,
      @NonNull ScrollView mainScrollView, @NonNull ImageView peeImageView,
      @NonNull ImageView pooImageView, @NonNull TextView rateTitle,
      @NonNull ImageView redPawImageview, @NonNull LinearLayout reportDateLayout,
      @NonNull LinearLayout reportEnd, @NonNull TextView reportEndDateText,
      @NonNull AppCompatButton reportSaveButton, @NonNull LinearLayout reportStart,
      @NonNull TextView reportStartDateText, @NonNull TextView reportText,
      @NonNull ViewPager reportViewPager, @NonNull TextView startDateTitle,
      @NonNull ImageView userPhotoImageView, @NonNull TextView walkDoorTextView,
      @NonNull TextView walkPeeTextView, @NonNull TextView walkPooTextView,
      @NonNull TextView walkSummaryDistance, @NonNull TextView walkSummaryTime,
      @NonNull WebView webview, @NonNull LinearLayout webviewLayout,
      @NonNull TextView withDropoffText, @NonNull TextView withPickupText) {
    // Plain assignment of each argument; no listeners, defaults or view state are set here.
    this.rootView = rootView;
    this.anonymousCheckbox = anonymousCheckbox;
    this.clockImageview = clockImageview;
    this.deatilsBar = deatilsBar;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.iconsLayout = iconsLayout;
    this.lockImageView = lockImageView;
    this.mainScrollView = mainScrollView;
    this.peeImageView = peeImageView;
    this.pooImageView = pooImageView;
    this.rateTitle = rateTitle;
    this.redPawImageview = redPawImageview;
    this.reportDateLayout = reportDateLayout;
    this.reportEnd = reportEnd;
    this.reportEndDateText = reportEndDateText;
    this.reportSaveButton = reportSaveButton;
    this.reportStart = reportStart;
    this.reportStartDateText = reportStartDateText;
    this.reportText = reportText;
    this.reportViewPager = reportViewPager;
    this.startDateTitle = startDateTitle;
    this.userPhotoImageView = userPhotoImageView;
    this.walkDoorTextView = walkDoorTextView;
    this.walkPeeTextView = walkPeeTextView;
    this.walkPooTextView = walkPooTextView;
    this.walkSummaryDistance = walkSummaryDistance;
    this.walkSummaryTime = walkSummaryTime;
    this.webview = webview;
    this.webviewLayout = webviewLayout;
    this.withDropoffText = withDropoffText;
    this.withPickupText = withPickupText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still lets a non-null parent supply layout
    // params for the root, while the real attach is done by addView below.
    View root = inflater.inflate(R.layout.activity_report_card, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id still throws even though the view has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReportCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The labeled block lets each failed lookup leave with one break and share the single throw
    // after it; a full pass returns from inside the block.
    missingId: {
      id = R.id.anonymous_checkbox;
      // Each lookup searches the root's children and their subtrees, not the root itself, and
      // yields null on no match; the result is cast to the variable's type, so a view of a
      // different class under this id throws ClassCastException rather than breaking out.
      AppCompatCheckBox anonymousCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (anonymousCheckbox == null) {
        break missingId;
      }

      id = R.id.clock_imageview;
      ImageView clockImageview = ViewBindings.findChildViewById(rootView, id);
      if (clockImageview == null) {
        break missingId;
      }

      // Each field name matches its id with underscores removed and the next letter capitalised,
      // as deatils_bar and deatilsBar show, while ids already in camel case such as mainScrollView
      // are used as they are; renaming an id in the layout therefore changes the field name
      // callers use.
      id = R.id.deatils_bar;
      FrameLayout deatilsBar = ViewBindings.findChildViewById(rootView, id);
      if (deatilsBar == null) {
        break missingId;
      }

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

      id = R.id.lock_image_view;
      ImageView lockImageView = ViewBindings.findChildViewById(rootView, id);
      if (lockImageView == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.pee_image_view;
      ImageView peeImageView = ViewBindings.findChildViewById(rootView, id);
      if (peeImageView == null) {
        break missingId;
      }

      id = R.id.poo_image_view;
      ImageView pooImageView = ViewBindings.findChildViewById(rootView, id);
      if (pooImageView == null) {
        break missingId;
      }

      id = R.id.rate_title;
      TextView rateTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateTitle == null) {
        break missingId;
      }

      id = R.id.red_paw_imageview;
      ImageView redPawImageview = ViewBindings.findChildViewById(rootView, id);
      if (redPawImageview == null) {
        break missingId;
      }

      id = R.id.report_date_layout;
      LinearLayout reportDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportDateLayout == null) {
        break missingId;
      }

      id = R.id.report_end;
      LinearLayout reportEnd = ViewBindings.findChildViewById(rootView, id);
      if (reportEnd == null) {
        break missingId;
      }

      id = R.id.report_end_date_text;
      TextView reportEndDateText = ViewBindings.findChildViewById(rootView, id);
      if (reportEndDateText == null) {
        break missingId;
      }

      id = R.id.report_save_button;
      AppCompatButton reportSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (reportSaveButton == null) {
        break missingId;
      }

      id = R.id.report_start;
      LinearLayout reportStart = ViewBindings.findChildViewById(rootView, id);
      if (reportStart == null) {
        break missingId;
      }

      id = R.id.report_start_date_text;
      TextView reportStartDateText = ViewBindings.findChildViewById(rootView, id);
      if (reportStartDateText == null) {
        break missingId;
      }

      id = R.id.report_text;
      TextView reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      id = R.id.report_view_pager;
      ViewPager reportViewPager = ViewBindings.findChildViewById(rootView, id);
      if (reportViewPager == null) {
        break missingId;
      }

      id = R.id.start_date_title;
      TextView startDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (startDateTitle == null) {
        break missingId;
      }

      id = R.id.userPhotoImageView;
      ImageView userPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (userPhotoImageView == null) {
        break missingId;
      }

      id = R.id.walk_door_text_view;
      TextView walkDoorTextView = ViewBindings.findChildViewById(rootView, id);
      if (walkDoorTextView == null) {
        break missingId;
      }

      id = R.id.walk_pee_text_view;
      TextView walkPeeTextView = ViewBindings.findChildViewById(rootView, id);
      if (walkPeeTextView == null) {
        break missingId;
      }

      id = R.id.walk_poo_text_view;
      TextView walkPooTextView = ViewBindings.findChildViewById(rootView, id);
      if (walkPooTextView == null) {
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

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webview_layout;
      LinearLayout webviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webviewLayout == null) {
        break missingId;
      }

      id = R.id.with_dropoff_text;
      TextView withDropoffText = ViewBindings.findChildViewById(rootView, id);
      if (withDropoffText == null) {
        break missingId;
      }

      id = R.id.with_pickup_text;
      TextView withPickupText = ViewBindings.findChildViewById(rootView, id);
      if (withPickupText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; the root is never
      // searched by the lookups above, so it needs no id of its own.
      return new ActivityReportCardBinding((ConstraintLayout) rootView, anonymousCheckbox,
          clockImageview, deatilsBar, guideline, guideline2, iconsLayout, lockImageView,
          mainScrollView, peeImageView, pooImageView, rateTitle, redPawImageview, reportDateLayout,
          reportEnd, reportEndDateText, reportSaveButton, reportStart, reportStartDateText,
          reportText, reportViewPager, startDateTitle, userPhotoImageView, walkDoorTextView,
          walkPeeTextView, walkPooTextView, walkSummaryDistance, walkSummaryTime, webview,
          webviewLayout, withDropoffText, withPickupText);
    }
    // Reached only through a break, with id holding the first failing lookup in declaration order;
    // with report_text and webview both absent, the break comes at report_text and that resource
    // name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a fully populated binding or an
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
