/*
 * Binds the smart modules screen layout to typed, non-null fields covering an empty-state panel,
 * an upcoming-service card, a scrolling list, a progress bar and layout helpers. Callers either
 * inflate the layout resource, which passes the new tree to bind, or bind a tree they already
 * have. bind performs twenty-two id lookups in a fixed order and throws naming the first view that
 * is absent. Only when every lookup succeeds does it cast the root to ConstraintLayout and build
 * the binding. Because every view is required, any change to this layout that drops one of these
 * ids makes bind fail at runtime.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

/**
 * Every field is final and assigned once by the private constructor, so a binding always reflects
 * the tree that was passed to bind.
 */
public final class FragmentSmartModulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first three fields form the empty-state panel: a container plus its title and description
   * texts, each found separately by id.
   */
  @NonNull
  public final ConstraintLayout brazeContentCardEmptyLayout;

  @NonNull
  public final TextView brazeEmptyDescriptionTextView;

  @NonNull
  public final TextView brazeEmptyTitleTextView;

  @NonNull
  public final TextView ctaTextView;

  /**
   * A Space does not draw, yet bind still requires it, so removing it from the layout breaks
   * binding.
   */
  @NonNull
  public final Space extraSpace;

  /**
   * Typed as AppCompatImageView, so the lookup fails with ClassCastException if the layout
   * declares this id on a plain ImageView.
   */
  @NonNull
  public final AppCompatImageView navigationIcon;

  @NonNull
  public final ImageView preferredImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView recurringImageView;

  @NonNull
  public final ConstraintLayout scheduleModulesLayout;

  @NonNull
  public final ImageView serviceIconOrWalkerProfileImageView;

  /**
   * The field name drops the underscore from its layout id smart_module_recyclewView but keeps its
   * spelling, so searches for the id should use that spelling.
   */
  @NonNull
  public final RecyclerView smartModuleRecyclewView;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final RelativeLayout titleAndRepeatIconContainer;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout upcomingServiceBodyConstraintLayout;

  @NonNull
  public final View upcomingServiceDividerView;

  @NonNull
  public final TextView upcomingServiceLeftTitleTextView;

  /**
   * Typed as AppCompatTextView while its left-hand counterpart is a plain TextView, so the layout
   * must declare the two with these exact classes.
   */
  @NonNull
  public final AppCompatTextView upcomingServiceRightTitleTextView;

  @NonNull
  public final TextView upcomingServiceStatusTextView;

  @NonNull
  public final CardView upcomingServicesCard;

  /**
   * A ConstraintLayout Barrier is a non-drawing helper, but it is still a View with an id, so it
   * is required like the others.
   */
  @NonNull
  public final Barrier upcomingTopAndBodyBarrier;

  /**
   * Reached only from bind after all twenty-two lookups returned a view, so no argument here is
   * null.
   */
  private FragmentSmartModulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout brazeContentCardEmptyLayout,
      @NonNull TextView brazeEmptyDescriptionTextView, @NonNull TextView brazeEmptyTitleTextView,
      @NonNull TextView ctaTextView, @NonNull Space extraSpace,
      @NonNull AppCompatImageView navigationIcon, @NonNull ImageView preferredImageView,
      @NonNull ProgressBar progressBar, @NonNull ImageView recurringImageView,
      @NonNull ConstraintLayout scheduleModulesLayout,
      @NonNull ImageView serviceIconOrWalkerProfileImageView,
      @NonNull RecyclerView smartModuleRecyclewView, @NonNull TextView subTitleTextView,
      @NonNull RelativeLayout titleAndRepeatIconContainer, @NonNull TextView titleTextView,
      @NonNull ConstraintLayout upcomingServiceBodyConstraintLayout,
      @NonNull View upcomingServiceDividerView,
      @NonNull TextView upcomingServiceLeftTitleTextView,
      @NonNull AppCompatTextView upcomingServiceRightTitleTextView,
      @NonNull TextView upcomingServiceStatusTextView, @NonNull CardView upcomingServicesCard,
      @NonNull Barrier upcomingTopAndBodyBarrier) {
    this.rootView = rootView;
    this.brazeContentCardEmptyLayout = brazeContentCardEmptyLayout;
    this.brazeEmptyDescriptionTextView = brazeEmptyDescriptionTextView;
    this.brazeEmptyTitleTextView = brazeEmptyTitleTextView;
    this.ctaTextView = ctaTextView;
    this.extraSpace = extraSpace;
    this.navigationIcon = navigationIcon;
    this.preferredImageView = preferredImageView;
    this.progressBar = progressBar;
    this.recurringImageView = recurringImageView;
    this.scheduleModulesLayout = scheduleModulesLayout;
    this.serviceIconOrWalkerProfileImageView = serviceIconOrWalkerProfileImageView;
    this.smartModuleRecyclewView = smartModuleRecyclewView;
    this.subTitleTextView = subTitleTextView;
    this.titleAndRepeatIconContainer = titleAndRepeatIconContainer;
    this.titleTextView = titleTextView;
    this.upcomingServiceBodyConstraintLayout = upcomingServiceBodyConstraintLayout;
    this.upcomingServiceDividerView = upcomingServiceDividerView;
    this.upcomingServiceLeftTitleTextView = upcomingServiceLeftTitleTextView;
    this.upcomingServiceRightTitleTextView = upcomingServiceRightTitleTextView;
    this.upcomingServiceStatusTextView = upcomingServiceStatusTextView;
    this.upcomingServicesCard = upcomingServicesCard;
    this.upcomingTopAndBodyBarrier = upcomingTopAndBodyBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout parameters on the XML root are not applied, so the caller
   * supplies them when attaching the returned root.
   */
  @NonNull
  public static FragmentSmartModulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartModulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false because LayoutInflater would otherwise return the parent, and bind must run
    // on the newly inflated root instead.
    View root = inflater.inflate(R.layout.fragment_smart_modules, parent, false);
    // attachToParent is only usable with a non-null parent, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartModulesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block turns every failed lookup into a jump to the throw below. The lookup order
    // sets which view is reported: if both progressBar and titleTextView are missing, the message
    // names progressBar, because it is checked first.
    missingId: {
      id = R.id.brazeContentCardEmptyLayout;
      // If the view with this id has a different class than the local, the assignment throws
      // ClassCastException before the null check, so a wrong type is never reported as a missing
      // view.
      ConstraintLayout brazeContentCardEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (brazeContentCardEmptyLayout == null) {
        break missingId;
      }

      id = R.id.brazeEmptyDescriptionTextView;
      TextView brazeEmptyDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (brazeEmptyDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.brazeEmptyTitleTextView;
      TextView brazeEmptyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (brazeEmptyTitleTextView == null) {
        break missingId;
      }

      id = R.id.ctaTextView;
      TextView ctaTextView = ViewBindings.findChildViewById(rootView, id);
      if (ctaTextView == null) {
        break missingId;
      }

      // Required even though it only reserves space; its absence stops binding like any other
      // view.
      id = R.id.extraSpace;
      Space extraSpace = ViewBindings.findChildViewById(rootView, id);
      if (extraSpace == null) {
        break missingId;
      }

      id = R.id.navigationIcon;
      AppCompatImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.preferredImageView;
      ImageView preferredImageView = ViewBindings.findChildViewById(rootView, id);
      if (preferredImageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recurringImageView;
      ImageView recurringImageView = ViewBindings.findChildViewById(rootView, id);
      if (recurringImageView == null) {
        break missingId;
      }

      // The field name differs from the layout id schedule_modules_layout, which uses underscores.
      id = R.id.schedule_modules_layout;
      ConstraintLayout scheduleModulesLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleModulesLayout == null) {
        break missingId;
      }

      id = R.id.serviceIconOrWalkerProfileImageView;
      ImageView serviceIconOrWalkerProfileImageView = ViewBindings.findChildViewById(rootView, id);
      if (serviceIconOrWalkerProfileImageView == null) {
        break missingId;
      }

      // The id is the underscored smart_module_recyclewView, matching the field only after
      // camel-casing.
      id = R.id.smart_module_recyclewView;
      RecyclerView smartModuleRecyclewView = ViewBindings.findChildViewById(rootView, id);
      if (smartModuleRecyclewView == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleAndRepeatIconContainer;
      RelativeLayout titleAndRepeatIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleAndRepeatIconContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.upcomingServiceBodyConstraintLayout;
      ConstraintLayout upcomingServiceBodyConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (upcomingServiceBodyConstraintLayout == null) {
        break missingId;
      }

      id = R.id.upcomingServiceDividerView;
      View upcomingServiceDividerView = ViewBindings.findChildViewById(rootView, id);
      if (upcomingServiceDividerView == null) {
        break missingId;
      }

      id = R.id.upcomingServiceLeftTitleTextView;
      TextView upcomingServiceLeftTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (upcomingServiceLeftTitleTextView == null) {
        break missingId;
      }

      id = R.id.upcomingServiceRightTitleTextView;
      // Must resolve to an AppCompatTextView or a subclass of it, stricter than the plain TextView
      // lookups around it.
      AppCompatTextView upcomingServiceRightTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (upcomingServiceRightTitleTextView == null) {
        break missingId;
      }

      id = R.id.upcomingServiceStatusTextView;
      TextView upcomingServiceStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (upcomingServiceStatusTextView == null) {
        break missingId;
      }

      id = R.id.upcoming_services_card;
      CardView upcomingServicesCard = ViewBindings.findChildViewById(rootView, id);
      if (upcomingServicesCard == null) {
        break missingId;
      }

      id = R.id.upcomingTopAndBodyBarrier;
      // Last lookup in the order, so a missing barrier is only reported when every earlier view
      // was found.
      Barrier upcomingTopAndBodyBarrier = ViewBindings.findChildViewById(rootView, id);
      if (upcomingTopAndBodyBarrier == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // type throws ClassCastException even though every child was found.
      return new FragmentSmartModulesBinding((ConstraintLayout) rootView,
          brazeContentCardEmptyLayout, brazeEmptyDescriptionTextView, brazeEmptyTitleTextView,
          ctaTextView, extraSpace, navigationIcon, preferredImageView, progressBar,
          recurringImageView, scheduleModulesLayout, serviceIconOrWalkerProfileImageView,
          smartModuleRecyclewView, subTitleTextView, titleAndRepeatIconContainer, titleTextView,
          upcomingServiceBodyConstraintLayout, upcomingServiceDividerView,
          upcomingServiceLeftTitleTextView, upcomingServiceRightTitleTextView,
          upcomingServiceStatusTextView, upcomingServicesCard, upcomingTopAndBodyBarrier);
    }
    // id still holds the lookup that failed, and getResourceName expands it to the package, type
    // and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
