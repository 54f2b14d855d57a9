/*
 * Links the fragment's view fields to the views in its inflated layout, and clears them again. The
 * constructor looks up each id in the source view and stores the view in the matching field; a
 * view that is missing or of the wrong type makes it throw. unbind sets the same fields back to
 * null. The fragment gets this through ButterKnife.bind in onCreateView and calls unbind once in
 * onDestroyView.
 */
package com.lanvaria.wagandroid554504.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanvaria.wagandroid554504.R;

import butterknife.internal.Utils;

public class SmartModulesFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while the binding is active. unbind sets it to null so that a second call can be
   * detected.
   */
  public SmartModulesFragment target;

  /**
   * The description strings name the field in the error that is thrown when a view is missing or
   * of another type.
   */
  public SmartModulesFragment_ViewBinding(SmartModulesFragment target, View source) {
    this.target = target;

    // castView checks the found view against the declared class, here RecyclerView, before it is
    // assigned.
    target.smartModuleRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.smart_module_recyclewView, "field 'smartModuleRecyclerView'"), R.id.smart_module_recyclewView, "field 'smartModuleRecyclerView'", RecyclerView.class);
    // Fields typed as plain View need only the lookup, with no cast.
    target.progressBarConstraintLayout = Utils.findRequiredView(source, R.id.progressBarConstraintLayout, "field 'progressBarConstraintLayout'");
    target.upcomingServicesCard = Utils.castView(Utils.findRequiredView(source, R.id.upcoming_services_card, "field 'upcomingServicesCard'"), R.id.upcoming_services_card, "field 'upcomingServicesCard'", CardView.class);
    target.aboveUpcomingServiceDivider = Utils.findRequiredView(source, R.id.aboveUpcomingServiceDivider, "field 'aboveUpcomingServiceDivider'");
    target.upcomingServiceLeftTitleTextView = Utils.castView(Utils.findRequiredView(source, R.id.upcomingServiceLeftTitleTextView, "field 'upcomingServiceLeftTitleTextView'"), R.id.upcomingServiceLeftTitleTextView, "field 'upcomingServiceLeftTitleTextView'", TextView.class);
    target.upcomingServiceRightTitleTextView = Utils.castView(Utils.findRequiredView(source, R.id.upcomingServiceRightTitleTextView, "field 'upcomingServiceRightTitleTextView'"), R.id.upcomingServiceRightTitleTextView, "field 'upcomingServiceRightTitleTextView'", TextView.class);
    target.upcomingServiceDividerView = Utils.findRequiredView(source, R.id.upcomingServiceDividerView, "field 'upcomingServiceDividerView'");
    target.upcomingServiceStatusTextView = Utils.castView(Utils.findRequiredView(source, R.id.upcomingServiceStatusTextView, "field 'upcomingServiceStatusTextView'"), R.id.upcomingServiceStatusTextView, "field 'upcomingServiceStatusTextView'", TextView.class);
    target.serviceIconOrWalkerProfileImageView = Utils.castView(Utils.findRequiredView(source, R.id.serviceIconOrWalkerProfileImageView, "field 'serviceIconOrWalkerProfileImageView'"), R.id.serviceIconOrWalkerProfileImageView, "field 'serviceIconOrWalkerProfileImageView'", ImageView.class);
    target.preferredImageView = Utils.castView(Utils.findRequiredView(source, R.id.preferredImageView, "field 'preferredImageView'"), R.id.preferredImageView, "field 'preferredImageView'", ImageView.class);
    target.recurringImageView = Utils.castView(Utils.findRequiredView(source, R.id.recurringImageView, "field 'recurringImageView'"), R.id.recurringImageView, "field 'recurringImageView'", ImageView.class);
    target.titleTextView = Utils.castView(Utils.findRequiredView(source, R.id.titleTextView, "field 'titleTextView'"), R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.subTitleTextView = Utils.castView(Utils.findRequiredView(source, R.id.subTitleTextView, "field 'subTitleTextView'"), R.id.subTitleTextView, "field 'subTitleTextView'", TextView.class);
    target.extraSpace = Utils.castView(Utils.findRequiredView(source, R.id.extraSpace, "field 'extraSpace'"), R.id.extraSpace, "field 'extraSpace'", Space.class);
    target.ctaTextView = Utils.castView(Utils.findRequiredView(source, R.id.ctaTextView, "field 'ctaTextView'"), R.id.ctaTextView, "field 'ctaTextView'", TextView.class);
    target.brazeContentCardEmptyLayout = Utils.castView(Utils.findRequiredView(source, R.id.brazeContentCardEmptyLayout, "field 'brazeContentCardEmptyLayout'"), R.id.brazeContentCardEmptyLayout, "field 'brazeContentCardEmptyLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SmartModulesFragment target = this.target;
    // A second unbind throws, which is why the fragment nulls its Unbinder after calling it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The checks in render and CardRefreshTask look for smartModuleRecyclerView being null, which
    // this makes true.
    target.smartModuleRecyclerView = null;
    target.progressBarConstraintLayout = null;
    target.upcomingServicesCard = null;
    target.aboveUpcomingServiceDivider = null;
    target.upcomingServiceLeftTitleTextView = null;
    target.upcomingServiceRightTitleTextView = null;
    target.upcomingServiceDividerView = null;
    target.upcomingServiceStatusTextView = null;
    target.serviceIconOrWalkerProfileImageView = null;
    target.preferredImageView = null;
    target.recurringImageView = null;
    target.titleTextView = null;
    target.subTitleTextView = null;
    target.extraSpace = null;
    target.ctaTextView = null;
    target.brazeContentCardEmptyLayout = null;
  }
}
