/*
 * Connects a HomeLandingFragment to the views in its inflated layout and to three spacing
 * dimensions from its resources. The constructor looks up each required view by id, casts it where
 * the field has a narrower type, and writes it into the fragment's fields. It then converts three
 * dimension resources to whole pixel sizes. unbind() later clears the view fields, and it may run
 * only once per binding.
 */
package com.lanvaria.wagandroid554504.ui.fragments.home;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.wagandroid554504.R;

public class HomeLandingFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value marks the binding as already
   * released.
   */
  public HomeLandingFragment target;

  public HomeLandingFragment_ViewBinding(HomeLandingFragment target, View source) {
    this.target = target;

    // findRequiredView fails with an exception that quotes the given field description if the id
    // is missing from the layout, so a layout without any of these ids cannot be bound.
    target.mainLinearLayout = Utils.findRequiredView(source, R.id.mainLinearLayout, "field 'mainLinearLayout'");
    target.serviceTitleTextView = Utils.castView(Utils.findRequiredView(source, R.id.service_title_textView, "field 'serviceTitleTextView'"), R.id.service_title_textView, "field 'serviceTitleTextView'", TextView.class);
    target.availableServicesRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.services_available_recyclerView, "field 'availableServicesRecyclerView'"), R.id.services_available_recyclerView, "field 'availableServicesRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressBarConstraintLayout = Utils.findRequiredView(source, R.id.progressBarConstraintLayout, "field 'progressBarConstraintLayout'");
    target.liveServiceBanner = Utils.castView(Utils.findRequiredView(source, R.id.liveServiceBanner, "field 'liveServiceBanner'"), R.id.liveServiceBanner, "field 'liveServiceBanner'", LinearLayout.class);
    target.liveServiceText = Utils.castView(Utils.findRequiredView(source, R.id.liveServiceText, "field 'liveServiceText'"), R.id.liveServiceText, "field 'liveServiceText'", TextView.class);
    // Dimensions are read through the source view's context, so they follow that context's
    // configuration, such as screen density.
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize rounds to a whole pixel count, and a nonzero dimension never becomes 0
    // pixels.
    target.spacingXSmall = res.getDimensionPixelSize(R.dimen.spacing_xsmall);
    target.spacingMedium = res.getDimensionPixelSize(R.dimen.spacing_medium);
    target.spacingLarge = res.getDimensionPixelSize(R.dimen.spacing_large);
  }

  @Override
  public void unbind() {
    HomeLandingFragment target = this.target;
    // Reading and nulling target first makes a second unbind() fail fast instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are released; the spacing ints stay on the fragment because they hold
    // no view.
    target.mainLinearLayout = null;
    target.serviceTitleTextView = null;
    target.availableServicesRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.progressBarConstraintLayout = null;
    target.liveServiceBanner = null;
    target.liveServiceText = null;
  }
}
