/*
 * Groups the views of R.layout.activity_how_wag_works_carousel into one object with typed,
 * non-null fields. Both inflate overloads build the view tree and pass it to bind, which finds
 * each required child by id and either returns the binding or throws. The private constructor is
 * reached only through bind, so a returned binding never holds a null view. The root is cast to
 * ConstraintLayout, so bind expects a root of that type.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.wagandroid554504.R;

public final class ActivityHowWagWorksCarouselBinding implements ViewBinding {
  /**
   * Kept private and read only through getRoot, which satisfies ViewBinding with the concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bookNowButton;

  @NonNull
  public final LinearLayout bookNowContainerLinearLayout;

  @NonNull
  public final ImageView exitCarousel;

  @NonNull
  public final ViewPager howWagWorksViewPager;

  @NonNull
  public final TabLayout selectionTabLayout;

  private ActivityHowWagWorksCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bookNowButton, @NonNull LinearLayout bookNowContainerLinearLayout,
      @NonNull ImageView exitCarousel, @NonNull ViewPager howWagWorksViewPager,
      @NonNull TabLayout selectionTabLayout) {
    this.rootView = rootView;
    this.bookNowButton = bookNowButton;
    this.bookNowContainerLinearLayout = bookNowContainerLinearLayout;
    this.exitCarousel = exitCarousel;
    this.howWagWorksViewPager = howWagWorksViewPager;
    this.selectionTabLayout = selectionTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowWagWorksCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowWagWorksCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false and adds the view by hand below, so bind always gets
    // the layout's own root. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_how_wag_works_carousel, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent. The one-argument overload never reaches
      // this line because it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowWagWorksCarouselBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any missing view breaks out of this labeled block with id still holding that view's resource
    // id, skipping the constructor. Checks run in field order, so a layout lacking both
    // exitCarousel and selectionTabLayout reports exitCarousel, and selectionTabLayout is never
    // looked up.
    missingId: {
      id = R.id.bookNowButton;
      Button bookNowButton = ViewBindings.findChildViewById(rootView, id);
      if (bookNowButton == null) {
        break missingId;
      }

      id = R.id.bookNowContainerLinearLayout;
      LinearLayout bookNowContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookNowContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.exitCarousel;
      ImageView exitCarousel = ViewBindings.findChildViewById(rootView, id);
      if (exitCarousel == null) {
        break missingId;
      }

      id = R.id.howWagWorksViewPager;
      ViewPager howWagWorksViewPager = ViewBindings.findChildViewById(rootView, id);
      if (howWagWorksViewPager == null) {
        break missingId;
      }

      id = R.id.selectionTabLayout;
      TabLayout selectionTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectionTabLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityHowWagWorksCarouselBinding((ConstraintLayout) rootView, bookNowButton,
          bookNowContainerLinearLayout, exitCarousel, howWagWorksViewPager, selectionTabLayout);
    }
    // Turns the int id recorded at the break into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
