/*
 * Binds the walk drop-in service selection layout to typed view references, including a nested
 * binding for an included progress-bar layout. inflate builds the tree from
 * activity_walk_drop_in_service_selection and passes its root to bind. bind looks up eleven
 * children by id, wraps the include in CommonUserUnblockProgressbarBinding, and reuses the root
 * itself as serviceSelectionConstraintLayout. Lookup stops at the first missing view and throws a
 * NullPointerException naming it; otherwise the private constructor stores every reference in
 * final fields.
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

public final class ActivityWalkDropInServiceSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button asapButton;

  @NonNull
  public final LinearLayout bookingOptionsLayout;

  @NonNull
  public final TextView iconAndASAPTextView;

  /**
   * Holds the nested binding object built by CommonUserUnblockProgressbarBinding.bind, not the
   * included View itself.
   */
  @NonNull
  public final CommonUserUnblockProgressbarBinding progressBarInclude;

  @NonNull
  public final Button scheduleButton;

  @NonNull
  public final TextView selectWalkTypeTextView;

  /**
   * Refers to the same object as rootView, so this field and getRoot() are interchangeable.
   */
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

  @NonNull
  public final RecyclerView walkTypeRecyclerView;

  /**
   * Private, so bind is the only way to get an instance. The two Buttons, two TextViews and two
   * ImageViews must be passed in the order bind uses, since a swap would compile unnoticed.
   */
  private ActivityWalkDropInServiceSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button asapButton, @NonNull LinearLayout bookingOptionsLayout,
      @NonNull TextView iconAndASAPTextView,
      @NonNull CommonUserUnblockProgressbarBinding progressBarInclude,
      @NonNull Button scheduleButton, @NonNull TextView selectWalkTypeTextView,
      @NonNull ConstraintLayout serviceSelectionConstraintLayout,
      @NonNull TabLayout serviceSelectionTabLayout, @NonNull ViewPager serviceSelectionViewPager,
      @NonNull ImageView topCloseImageView, @NonNull ImageView topPatternBackgroundImageView,
      @NonNull RecyclerView walkTypeRecyclerView) {
    this.rootView = rootView;
    this.asapButton = asapButton;
    this.bookingOptionsLayout = bookingOptionsLayout;
    this.iconAndASAPTextView = iconAndASAPTextView;
    this.progressBarInclude = progressBarInclude;
    this.scheduleButton = scheduleButton;
    this.selectWalkTypeTextView = selectWalkTypeTextView;
    this.serviceSelectionConstraintLayout = serviceSelectionConstraintLayout;
    this.serviceSelectionTabLayout = serviceSelectionTabLayout;
    this.serviceSelectionViewPager = serviceSelectionViewPager;
    this.topCloseImageView = topCloseImageView;
    this.topPatternBackgroundImageView = topPatternBackgroundImageView;
    this.walkTypeRecyclerView = walkTypeRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalkDropInServiceSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkDropInServiceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, which would then return the parent. The parent
    // is passed only for layout params, so bind always receives this layout's own root.
    View root = inflater.inflate(R.layout.activity_walk_drop_in_service_selection, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkDropInServiceSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break anywhere in this labeled block jumps past the return to the error code below. At
    // that point id still holds the id whose lookup failed.
    missingId: {
      id = R.id.asapButton;
      Button asapButton = ViewBindings.findChildViewById(rootView, id);
      if (asapButton == null) {
        break missingId;
      }

      id = R.id.bookingOptionsLayout;
      LinearLayout bookingOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingOptionsLayout == null) {
        break missingId;
      }

      id = R.id.iconAndASAPTextView;
      TextView iconAndASAPTextView = ViewBindings.findChildViewById(rootView, id);
      if (iconAndASAPTextView == null) {
        break missingId;
      }

      id = R.id.progressBarInclude;
      // The include is found as a plain View and only then handed to the nested bind. This null
      // check covers the include itself, while the views inside it are resolved by that nested
      // bind.
      View progressBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInclude == null) {
        break missingId;
      }
      // This block's breaks are reachable only from the checks written here, so its error message
      // can never name a view inside the include.
      CommonUserUnblockProgressbarBinding binding_progressBarInclude = CommonUserUnblockProgressbarBinding.bind(progressBarInclude);

      id = R.id.scheduleButton;
      Button scheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleButton == null) {
        break missingId;
      }

      id = R.id.selectWalkTypeTextView;
      TextView selectWalkTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectWalkTypeTextView == null) {
        break missingId;
      }

      // No lookup is made: the root is reused, so this step never takes the missing-view path. Its
      // unchecked cast throws ClassCastException if the root is not a ConstraintLayout.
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

      id = R.id.walkTypeRecyclerView;
      RecyclerView walkTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (walkTypeRecyclerView == null) {
        break missingId;
      }

      // The same root is cast again for rootView, so rootView and serviceSelectionConstraintLayout
      // end up as one object.
      return new ActivityWalkDropInServiceSelectionBinding((ConstraintLayout) rootView,
          asapButton, bookingOptionsLayout, iconAndASAPTextView, binding_progressBarInclude,
          scheduleButton, selectWalkTypeTextView, serviceSelectionConstraintLayout,
          serviceSelectionTabLayout, serviceSelectionViewPager, topCloseImageView,
          topPatternBackgroundImageView, walkTypeRecyclerView);
    }
    // If walkTypeRecyclerView is absent but every earlier view exists, id still equals
    // R.id.walkTypeRecyclerView, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
