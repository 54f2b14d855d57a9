/*
 * Wires ReportCardActivity's annotated view fields and click handlers to a given view tree, and
 * undoes that wiring on unbind. The constructor looks up each required id in source, casts the
 * view to the field's type and assigns it to the target. It then attaches click listeners that
 * call onSaveOrReceiptClicked for the save button and, for each of the five stars, onStarClicked
 * with the tapped view cast to ImageView. The clicked views are kept in fields so unbind can
 * detach their listeners. unbind works once; it clears the target's fields and the listeners, and
 * a second call throws.
 */
package com.lanvaria.wagandroid554504.ui.reports;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.wagandroid554504.R;

public class ReportCardActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind. unbind treats null here as a sign that the bindings were
   * already cleared.
   */
  public ReportCardActivity target;

  /**
   * Held only so unbind can remove the listener; the same button is also stored in
   * target.reportSaveButton.
   */
  public View saveButtonView;

  /**
   * The five star views are kept apart from target.stars, so their listeners can still be detached
   * after unbind has set that list to null.
   */
  public View starOneView;

  public View starTwoView;

  public View starThreeView;

  public View starFourView;

  public View starFiveView;

  /**
   * findRequiredView fails with the given description when an id is missing, and castView fails
   * when the view has another class. The layout must therefore contain every id below with the
   * declared type, or construction stops.
   */
  public ReportCardActivity_ViewBinding(final ReportCardActivity target, View source) {
    this.target = target;

    View view;
    target.mWalkSummaryDistance = Utils.castView(Utils.findRequiredView(source, R.id.walk_summary_distance, "field 'mWalkSummaryDistance'"), R.id.walk_summary_distance, "field 'mWalkSummaryDistance'", TextView.class);
    target.mWalkSummaryTime = Utils.castView(Utils.findRequiredView(source, R.id.walk_summary_time, "field 'mWalkSummaryTime'"), R.id.walk_summary_time, "field 'mWalkSummaryTime'", TextView.class);
    target.mReportText = Utils.castView(Utils.findRequiredView(source, R.id.report_text, "field 'mReportText'"), R.id.report_text, "field 'mReportText'", TextView.class);
    target.userPhotoImageView = Utils.castView(Utils.findRequiredView(source, R.id.userPhotoImageView, "field 'userPhotoImageView'"), R.id.userPhotoImageView, "field 'userPhotoImageView'", ImageView.class);
    target.mRatingsLayout = Utils.castView(Utils.findRequiredView(source, R.id.rating_start_layout, "field 'mRatingsLayout'"), R.id.rating_start_layout, "field 'mRatingsLayout'", LinearLayout.class);
    target.rateTitle = Utils.castView(Utils.findRequiredView(source, R.id.rate_title, "field 'rateTitle'"), R.id.rate_title, "field 'rateTitle'", TextView.class);
    target.mAnonymousCheckbox = Utils.castView(Utils.findRequiredView(source, R.id.anonymous_checkbox, "field 'mAnonymousCheckbox'"), R.id.anonymous_checkbox, "field 'mAnonymousCheckbox'", AppCompatCheckBox.class);
    target.mWebview = Utils.castView(Utils.findRequiredView(source, R.id.webview, "field 'mWebview'"), R.id.webview, "field 'mWebview'", WebView.class);
    target.webviewLayout = Utils.castView(Utils.findRequiredView(source, R.id.webview_layout, "field 'webviewLayout'"), R.id.webview_layout, "field 'webviewLayout'", LinearLayout.class);
    target.reportsViewPager = Utils.castView(Utils.findRequiredView(source, R.id.report_view_pager, "field 'reportsViewPager'"), R.id.report_view_pager, "field 'reportsViewPager'", ViewPager.class);
    target.iconsLayout = Utils.castView(Utils.findRequiredView(source, R.id.icons_layout, "field 'iconsLayout'"), R.id.icons_layout, "field 'iconsLayout'", ConstraintLayout.class);
    target.reportDateLayout = Utils.castView(Utils.findRequiredView(source, R.id.report_date_layout, "field 'reportDateLayout'"), R.id.report_date_layout, "field 'reportDateLayout'", LinearLayout.class);
    target.startDate = Utils.castView(Utils.findRequiredView(source, R.id.report_start_date_text, "field 'startDate'"), R.id.report_start_date_text, "field 'startDate'", TextView.class);
    target.endDate = Utils.castView(Utils.findRequiredView(source, R.id.report_end_date_text, "field 'endDate'"), R.id.report_end_date_text, "field 'endDate'", TextView.class);
    target.pickUpText = Utils.castView(Utils.findRequiredView(source, R.id.with_pickup_text, "field 'pickUpText'"), R.id.with_pickup_text, "field 'pickUpText'", TextView.class);
    target.dropOffText = Utils.castView(Utils.findRequiredView(source, R.id.with_dropoff_text, "field 'dropOffText'"), R.id.with_dropoff_text, "field 'dropOffText'", TextView.class);
    // The save button is looked up once and used for both the field and the click handler. Its
    // description names both uses, so a missing id reports either of them.
    view = Utils.findRequiredView(source, R.id.report_save_button, "field 'reportSaveButton' and method 'onSaveOrReceiptClicked'");
    target.reportSaveButton = Utils.castView(view, R.id.report_save_button, "field 'reportSaveButton'", AppCompatButton.class);
    saveButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, which keeps a double
    // tap from sending two receipt requests or opening two review screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveOrReceiptClicked();
      }
    });
    target.walkPooTextView = Utils.castView(Utils.findRequiredView(source, R.id.walk_poo_text_view, "field 'walkPooTextView'"), R.id.walk_poo_text_view, "field 'walkPooTextView'", TextView.class);
    target.walkPeeTextView = Utils.castView(Utils.findRequiredView(source, R.id.walk_pee_text_view, "field 'walkPeeTextView'"), R.id.walk_pee_text_view, "field 'walkPeeTextView'", TextView.class);
    target.walkDoorTextView = Utils.castView(Utils.findRequiredView(source, R.id.walk_door_text_view, "field 'walkDoorTextView'"), R.id.walk_door_text_view, "field 'walkDoorTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.star_one, "method 'onStarClicked'");
    starOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to ImageView. onStarClicked then looks up its position
        // in target.stars, which is assigned further down but before any click can arrive.
        target.onStarClicked(Utils.castParam(p0, "doClick", 0, "onStarClicked", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.star_two, "method 'onStarClicked'");
    starTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStarClicked(Utils.castParam(p0, "doClick", 0, "onStarClicked", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.star_three, "method 'onStarClicked'");
    starThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStarClicked(Utils.castParam(p0, "doClick", 0, "onStarClicked", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.star_four, "method 'onStarClicked'");
    starFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStarClicked(Utils.castParam(p0, "doClick", 0, "onStarClicked", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.star_five, "method 'onStarClicked'");
    starFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStarClicked(Utils.castParam(p0, "doClick", 0, "onStarClicked", 0, ImageView.class));
      }
    });
    // The stars list is built in id order one to five, and that order gives each star its rating
    // value. listFilteringNull leaves out null entries.
    target.stars = Utils.listFilteringNull(
        Utils.castView(Utils.findRequiredView(source, R.id.star_one, "field 'stars'"), R.id.star_one, "field 'stars'", ImageView.class), 
        Utils.castView(Utils.findRequiredView(source, R.id.star_two, "field 'stars'"), R.id.star_two, "field 'stars'", ImageView.class), 
        Utils.castView(Utils.findRequiredView(source, R.id.star_three, "field 'stars'"), R.id.star_three, "field 'stars'", ImageView.class), 
        Utils.castView(Utils.findRequiredView(source, R.id.star_four, "field 'stars'"), R.id.star_four, "field 'stars'", ImageView.class), 
        Utils.castView(Utils.findRequiredView(source, R.id.star_five, "field 'stars'"), R.id.star_five, "field 'stars'", ImageView.class));
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field. A second unbind then hits the null
    // check and throws, while this call can still clear the target's views.
    ReportCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWalkSummaryDistance = null;
    target.mWalkSummaryTime = null;
    target.mReportText = null;
    target.userPhotoImageView = null;
    target.mRatingsLayout = null;
    target.rateTitle = null;
    target.mAnonymousCheckbox = null;
    target.mWebview = null;
    target.webviewLayout = null;
    target.reportsViewPager = null;
    target.iconsLayout = null;
    target.reportDateLayout = null;
    target.startDate = null;
    target.endDate = null;
    target.pickUpText = null;
    target.dropOffText = null;
    target.reportSaveButton = null;
    target.walkPooTextView = null;
    target.walkPeeTextView = null;
    target.walkDoorTextView = null;
    target.stars = null;

    // Removing each listener drops the reference from the view back to the target, so the old
    // views no longer hold on to the activity.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    starOneView.setOnClickListener(null);
    starOneView = null;
    starTwoView.setOnClickListener(null);
    starTwoView = null;
    starThreeView.setOnClickListener(null);
    starThreeView = null;
    starFourView.setOnClickListener(null);
    starFourView = null;
    starFiveView.setOnClickListener(null);
    starFiveView = null;
  }
}
