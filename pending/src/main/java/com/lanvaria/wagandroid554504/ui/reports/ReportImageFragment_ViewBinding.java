/*
 * Fills ReportImageFragment's four view fields by finding each required view by id in the inflated
 * layout and casting it to the field's type. It also routes swipe_button clicks through a
 * debouncing listener to onViewClicked. unbind clears the fields and the click listener and can
 * run only once.
 */
package com.lanvaria.wagandroid554504.ui.reports;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.google.android.gms.maps.MapView;
import com.lanvaria.wagandroid554504.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReportImageFragment_ViewBinding implements Unbinder {
  public ReportImageFragment target;

  public View swipeButtonView;

  public ReportImageFragment_ViewBinding(final ReportImageFragment target, View source) {
    this.target = target;

    target.photo = Utils.castView(Utils.findRequiredView(source, R.id.photo, "field 'photo'"), R.id.photo, "field 'photo'", ImageView.class);
    target.mapview = Utils.castView(Utils.findRequiredView(source, R.id.mapview, "field 'mapview'"), R.id.mapview, "field 'mapview'", MapView.class);
    View view = Utils.findRequiredView(source, R.id.swipe_button, "field 'swipeButton' and method 'onViewClicked'");
    target.swipeButton = Utils.castView(view, R.id.swipe_button, "field 'swipeButton'", ImageView.class);
    // The swipe button view is kept here so unbind can remove its click listener after
    // target.swipeButton has been cleared.
    swipeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onViewClicked();
      }
    });
    target.frameLayout = Utils.castView(Utils.findRequiredView(source, R.id.report_image_frameLayout, "field 'frameLayout'"), R.id.report_image_frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ReportImageFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was nulled by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;
    target.mapview = null;
    target.swipeButton = null;
    target.frameLayout = null;

    swipeButtonView.setOnClickListener(null);
    swipeButtonView = null;
  }
}
