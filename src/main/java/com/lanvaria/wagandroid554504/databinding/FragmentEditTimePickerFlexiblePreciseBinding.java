/*
 * Binds the eleven child views of the fragment_edit_time_picker_flexible_precise layout into typed
 * final fields under a ConstraintLayout root. Most of these views are AppCompat widgets, with a
 * ViewPager, a TabLayout and one plain View among them. inflate creates the layout and hands its
 * root to bind, and bind can also take a root inflated elsewhere. bind looks up each id in order
 * and throws on the first one it cannot find, so no partly filled binding is ever returned.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.wagandroid554504.R;

public final class FragmentEditTimePickerFlexiblePreciseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dateTextView;

  /**
   * The ViewPager and the TabLayout are separate fields, and nothing in this class connects them
   * to each other.
   */
  @NonNull
  public final ViewPager flexibleOrSpecificViewPager;

  /**
   * This radio button and walkerSelected are bound on their own, and nothing here groups them, so
   * any exclusive choice between them is left to code that uses the binding.
   */
  @NonNull
  public final AppCompatRadioButton newRequestedSelected;

  @NonNull
  public final LinearLayout newRequestedView;

  @NonNull
  public final AppCompatTextView serviceHeaderTextView;

  /**
   * Typed as a plain View, so any view class under this id satisfies the lookup, and only its
   * absence can make it fail.
   */
  @NonNull
  public final View timePickerDivider;

  @NonNull
  public final TabLayout timePickerTabLayout;

  @NonNull
  public final AppCompatImageView walkerImage;

  @NonNull
  public final AppCompatTextView walkerName;

  @NonNull
  public final AppCompatRadioButton walkerSelected;

  @NonNull
  public final LinearLayout walkerSelectedView;

  /**
   * Called only from bind, after every lookup has passed, so every field it stores is non-null.
   */
  private FragmentEditTimePickerFlexiblePreciseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dateTextView, @NonNull ViewPager flexibleOrSpecificViewPager,
      @NonNull AppCompatRadioButton newRequestedSelected, @NonNull LinearLayout newRequestedView,
      @NonNull AppCompatTextView serviceHeaderTextView, @NonNull View timePickerDivider,
      @NonNull TabLayout timePickerTabLayout, @NonNull AppCompatImageView walkerImage,
      @NonNull AppCompatTextView walkerName, @NonNull AppCompatRadioButton walkerSelected,
      @NonNull LinearLayout walkerSelectedView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.flexibleOrSpecificViewPager = flexibleOrSpecificViewPager;
    this.newRequestedSelected = newRequestedSelected;
    this.newRequestedView = newRequestedView;
    this.serviceHeaderTextView = serviceHeaderTextView;
    this.timePickerDivider = timePickerDivider;
    this.timePickerTabLayout = timePickerTabLayout;
    this.walkerImage = walkerImage;
    this.walkerName = walkerName;
    this.walkerSelected = walkerSelected;
    this.walkerSelectedView = walkerSelectedView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditTimePickerFlexiblePreciseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditTimePickerFlexiblePreciseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, so the result is the
    // layout root that bind expects and not the parent.
    View root = inflater.inflate(R.layout.fragment_edit_time_picker_flexible_precise, parent, false
    );
    // attachToParent true with a null parent throws on addView, so callers must pass a container
    // whenever they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that holds these ids as descendants, whether it came from inflate or from
   * elsewhere. Lookups run top to bottom, so when several views are missing, the error names the
   * earliest one, dateTextView before flexibleOrSpecificViewPager and so on.
   */
  @NonNull
  public static FragmentEditTimePickerFlexiblePreciseBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves the block with its id for the error.
    int id;
    missingId: {
      id = R.id.dateTextView;
      // Each lookup result is cast to its variable's type, so an id that points at a view of the
      // wrong class throws ClassCastException instead of taking the missing-view path.
      AppCompatTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.flexibleOrSpecificViewPager;
      ViewPager flexibleOrSpecificViewPager = ViewBindings.findChildViewById(rootView, id);
      if (flexibleOrSpecificViewPager == null) {
        break missingId;
      }

      id = R.id.newRequestedSelected;
      AppCompatRadioButton newRequestedSelected = ViewBindings.findChildViewById(rootView, id);
      if (newRequestedSelected == null) {
        break missingId;
      }

      id = R.id.newRequestedView;
      LinearLayout newRequestedView = ViewBindings.findChildViewById(rootView, id);
      if (newRequestedView == null) {
        break missingId;
      }

      id = R.id.serviceHeaderTextView;
      AppCompatTextView serviceHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceHeaderTextView == null) {
        break missingId;
      }

      id = R.id.timePickerDivider;
      View timePickerDivider = ViewBindings.findChildViewById(rootView, id);
      if (timePickerDivider == null) {
        break missingId;
      }

      id = R.id.timePickerTabLayout;
      TabLayout timePickerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (timePickerTabLayout == null) {
        break missingId;
      }

      id = R.id.walkerImage;
      AppCompatImageView walkerImage = ViewBindings.findChildViewById(rootView, id);
      if (walkerImage == null) {
        break missingId;
      }

      id = R.id.walkerName;
      AppCompatTextView walkerName = ViewBindings.findChildViewById(rootView, id);
      if (walkerName == null) {
        break missingId;
      }

      id = R.id.walkerSelected;
      AppCompatRadioButton walkerSelected = ViewBindings.findChildViewById(rootView, id);
      if (walkerSelected == null) {
        break missingId;
      }

      id = R.id.walkerSelectedView;
      LinearLayout walkerSelectedView = ViewBindings.findChildViewById(rootView, id);
      if (walkerSelectedView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException for any other root
      // type, even when every child lookup succeeded.
      return new FragmentEditTimePickerFlexiblePreciseBinding((ConstraintLayout) rootView,
          dateTextView, flexibleOrSpecificViewPager, newRequestedSelected, newRequestedView,
          serviceHeaderTextView, timePickerDivider, timePickerTabLayout, walkerImage, walkerName,
          walkerSelected, walkerSelectedView);
    }
    // id is left at the lookup that broke out, and getResourceName gives its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
