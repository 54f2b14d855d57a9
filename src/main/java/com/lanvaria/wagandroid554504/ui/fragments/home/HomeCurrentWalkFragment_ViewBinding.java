/*
 * Connects a HomeCurrentWalkFragment to its layout: it looks up and casts each required view into
 * the fragment's fields. It also adds click listeners that filter out repeated clicks. Tapping the
 * walker's profile image or name calls onWalkerProfileViewClick, and the contact button calls
 * onViewClicked. The clickable views are also kept in this binding's own fields so unbind() can
 * remove their listeners after clearing the fragment's references. unbind() may run only once.
 */
package com.lanvaria.wagandroid554504.ui.fragments.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.wagandroid554504.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class HomeCurrentWalkFragment_ViewBinding implements Unbinder {
  public HomeCurrentWalkFragment target;

  /**
   * Kept only so unbind() can take off the click listener set on these views.
   */
  public View walkerProfileView;

  public View walkerNameView;

  public View contactButtonView;

  public HomeCurrentWalkFragment_ViewBinding(final HomeCurrentWalkFragment target, View source) {
    this.target = target;

    // Reused for each clickable view so one lookup feeds the cast, the kept reference and the
    // listener.
    View view;
    target.mSlidePanel = Utils.castView(Utils.findRequiredView(source, R.id.slidingLayout, "field 'mSlidePanel'"), R.id.slidingLayout, "field 'mSlidePanel'", SlidingUpPanelLayout.class);
    target.distanceTextView = Utils.castView(Utils.findRequiredView(source, R.id.distance_textview, "field 'distanceTextView'"), R.id.distance_textview, "field 'distanceTextView'", TextView.class);
    target.timeTextView = Utils.castView(Utils.findRequiredView(source, R.id.time_textview, "field 'timeTextView'"), R.id.time_textview, "field 'timeTextView'", TextView.class);
    target.videoBannerLayout = Utils.castView(Utils.findRequiredView(source, R.id.video_banner_layout, "field 'videoBannerLayout'"), R.id.video_banner_layout, "field 'videoBannerLayout'", ConstraintLayout.class);
    // The description names both the field and the click method, so a missing id reports both uses
    // in its error.
    view = Utils.findRequiredView(source, R.id.walkerProfileImageView, "field 'walkerProfileImageView' and method 'onWalkerProfileViewClick'");
    target.walkerProfileImageView = Utils.castView(view, R.id.walkerProfileImageView, "field 'walkerProfileImageView'", ImageView.class);
    walkerProfileView = view;
    // DebouncingOnClickListener runs doClick once for clicks that land in quick succession, so a
    // double tap does not open the profile twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWalkerProfileViewClick();
      }
    });
    // The name text goes to the same handler as the profile image, so either one opens the walker
    // profile.
    view = Utils.findRequiredView(source, R.id.walkerNameTextView, "field 'walkerNameTextView' and method 'onWalkerProfileViewClick'");
    target.walkerNameTextView = Utils.castView(view, R.id.walkerNameTextView, "field 'walkerNameTextView'", TextView.class);
    walkerNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWalkerProfileViewClick();
      }
    });
    // The contact button calls the fragment's no-argument onViewClicked, not a handler named after
    // the button.
    view = Utils.findRequiredView(source, R.id.contactButton, "field 'contactButton' and method 'onViewClicked'");
    target.contactButton = Utils.castView(view, R.id.contactButton, "field 'contactButton'", ImageView.class);
    contactButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.walkingDogListRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.walkingDogListRecyclerView, "field 'walkingDogListRecyclerView'"), R.id.walkingDogListRecyclerView, "field 'walkingDogListRecyclerView'", RecyclerView.class);
    target.walkTypeTextView = Utils.castView(Utils.findRequiredView(source, R.id.walkTypeTextView, "field 'walkTypeTextView'"), R.id.walkTypeTextView, "field 'walkTypeTextView'", TextView.class);
    target.walkTypeDurationTextView = Utils.castView(Utils.findRequiredView(source, R.id.walkTypeDurationTextView, "field 'walkTypeDurationTextView'"), R.id.walkTypeDurationTextView, "field 'walkTypeDurationTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeCurrentWalkFragment target = this.target;
    // A second call throws, because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidePanel = null;
    target.distanceTextView = null;
    target.timeTextView = null;
    target.videoBannerLayout = null;
    target.walkerProfileImageView = null;
    target.walkerNameTextView = null;
    target.contactButton = null;
    target.walkingDogListRecyclerView = null;
    target.walkTypeTextView = null;
    target.walkTypeDurationTextView = null;

    // Listeners are removed after the fragment fields are cleared; the anonymous listeners hold
    // the fragment, so leaving them set would keep it reachable through these views.
    walkerProfileView.setOnClickListener(null);
    walkerProfileView = null;
    walkerNameView.setOnClickListener(null);
    walkerNameView = null;
    contactButtonView.setOnClickListener(null);
    contactButtonView = null;
  }
}
