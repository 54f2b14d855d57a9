/*
 * Holds typed references to the views of the overnight service selection layout, so callers reach
 * them through fields instead of repeated id lookups. Callers get an instance from one of the
 * inflate overloads, which inflate the layout resource and pass the result to bind, or they call
 * bind directly on a view that is already inflated. bind resolves every required child by id and
 * wraps the included progress bar in its own binding. Only then does it call the private
 * constructor, so every public field is set once and stays non-null for the object's life. The
 * root view is exposed through getRoot for placing on screen.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.wagandroid554504.R;

public final class ActivityOverNightServiceSelectionBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is the same object as serviceSelectionConstraintLayout,
   * because bind casts the root itself rather than looking it up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bookingOptionsLayout;

  @NonNull
  public final RecyclerView overNightTypeRecyclerView;

  /**
   * Binding of the included progress bar layout, built from the included view in bind rather than
   * kept as a plain view reference.
   */
  @NonNull
  public final CommonUserUnblockProgressbarBinding progressBarInclude;

  @NonNull
  public final Button scheduleButton;

  @NonNull
  public final TextView selectOverNightTypeTextView;

  @NonNull
  public final ConstraintLayout serviceSelectionConstraintLayout;

  @NonNull
  public final TabLayout serviceSelectionTabLayout;

  @NonNull
  public final ViewPager serviceSelectionViewPager;

  @NonNull
  public final ImageView topCloseImageView;

  @NonNull
  public final ImageView topPatternBackgroundImageView;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private ActivityOverNightServiceSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bookingOptionsLayout, @NonNull RecyclerView overNightTypeRecyclerView,
      @NonNull CommonUserUnblockProgressbarBinding progressBarInclude,
      @NonNull Button scheduleButton, @NonNull TextView selectOverNightTypeTextView,
      @NonNull ConstraintLayout serviceSelectionConstraintLayout,
      @NonNull TabLayout serviceSelectionTabLayout, @NonNull ViewPager serviceSelectionViewPager,
      @NonNull ImageView topCloseImageView, @NonNull ImageView topPatternBackgroundImageView) {
    this.rootView = rootView;
    this.bookingOptionsLayout = bookingOptionsLayout;
    this.overNightTypeRecyclerView = overNightTypeRecyclerView;
    this.progressBarInclude = progressBarInclude;
    this.scheduleButton = scheduleButton;
    this.selectOverNightTypeTextView = selectOverNightTypeTextView;
    this.serviceSelectionConstraintLayout = serviceSelectionConstraintLayout;
    this.serviceSelectionTabLayout = serviceSelectionTabLayout;
    this.serviceSelectionViewPager = serviceSelectionViewPager;
    this.topCloseImageView = topCloseImageView;
    this.topPatternBackgroundImageView = topPatternBackgroundImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityOverNightServiceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the view by hand when attachToParent is
   * true; passing parent still lets the inflater build layout parameters for the root. When
   * attachToParent is true, parent must not be null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityOverNightServiceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_over_night_service_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view in a fixed order and stops at the first id not found, so when
   * several are missing only the earliest in this order is reported; for example, if both
   * scheduleButton and topCloseImageView are absent, the exception names scheduleButton's id.
   */
  @NonNull
  public static ActivityOverNightServiceSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.bookingOptionsLayout;
      LinearLayout bookingOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingOptionsLayout == null) {
        break missingId;
      }

      id = R.id.overNightTypeRecyclerView;
      RecyclerView overNightTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (overNightTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBarInclude;
      // The included layout is found as a plain View and then handed to its own binding class,
      // which gives typed access to the views inside it.
      View progressBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInclude == null) {
        break missingId;
      }
      CommonUserUnblockProgressbarBinding binding_progressBarInclude = CommonUserUnblockProgressbarBinding.bind(progressBarInclude);

      id = R.id.scheduleButton;
      Button scheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleButton == null) {
        break missingId;
      }

      id = R.id.selectOverNightTypeTextView;
      TextView selectOverNightTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectOverNightTypeTextView == null) {
        break missingId;
      }

      // The root itself carries this id, and findChildViewById searches only below the root, so
      // the root is cast instead; a root that is not a ConstraintLayout fails here with a
      // ClassCastException rather than the missing-view message.
      ConstraintLayout serviceSelectionConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.serviceSelectionTabLayout;
      TabLayout serviceSelectionTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceSelectionTabLayout == null) {
        break missingId;
      }

      id = R.id.serviceSelectionViewPager;
      ViewPager serviceSelectionViewPager = ViewBindings.findChildViewById(rootView, id);
      if (serviceSelectionViewPager == null) {
        break missingId;
      }

      id = R.id.topCloseImageView;
      ImageView topCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (topCloseImageView == null) {
        break missingId;
      }

      id = R.id.topPatternBackgroundImageView;
      ImageView topPatternBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (topPatternBackgroundImageView == null) {
        break missingId;
      }

      return new ActivityOverNightServiceSelectionBinding((ConstraintLayout) rootView,
          bookingOptionsLayout, overNightTypeRecyclerView, binding_progressBarInclude,
          scheduleButton, selectOverNightTypeTextView, serviceSelectionConstraintLayout,
          serviceSelectionTabLayout, serviceSelectionViewPager, topCloseImageView,
          topPatternBackgroundImageView);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // says which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
