/*
 * Gives direct references to six child views of the item_calendar_walk_detail row and to its
 * ConstraintLayout root, so callers read fields instead of searching the tree. Views reach bind
 * either through inflate, which creates them from the layout, or from a caller that already holds
 * an inflated tree. bind looks up each id in a fixed order and builds the object only when every
 * lookup succeeds. Because the constructor is private and only bind calls it, every field of a
 * returned instance is non-null and final.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ItemCalendarWalkDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final AppCompatTextView pendingWalkLabelTextView;

  @NonNull
  public final AppCompatTextView timeWalkTextView;

  @NonNull
  public final AppCompatTextView walkTypeDescriptionTextView;

  @NonNull
  public final LinearLayout walkTypeLinearLayout;

  @NonNull
  public final AppCompatTextView walkTypeTextView;

  private ItemCalendarWalkDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dot,
      @NonNull AppCompatTextView pendingWalkLabelTextView,
      @NonNull AppCompatTextView timeWalkTextView,
      @NonNull AppCompatTextView walkTypeDescriptionTextView,
      @NonNull LinearLayout walkTypeLinearLayout, @NonNull AppCompatTextView walkTypeTextView) {
    this.rootView = rootView;
    this.dot = dot;
    this.pendingWalkLabelTextView = pendingWalkLabelTextView;
    this.timeWalkTextView = timeWalkTextView;
    this.walkTypeDescriptionTextView = walkTypeDescriptionTextView;
    this.walkTypeLinearLayout = walkTypeLinearLayout;
    this.walkTypeTextView = walkTypeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no parent-derived layout params and is returned detached.
   */
  @NonNull
  public static ItemCalendarWalkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarWalkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the parent shape the root's layout params
    // without adding it; the addView below does the attaching, and throws NullPointerException if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_calendar_walk_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarWalkDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup writes its id to id before searching, so a break always carries the id that
    // failed.
    missingId: {
      id = R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      // Example: if dot is found but this lookup returns null, the break leaves id equal to
      // R.id.pending_walk_label_textView, the message below names that view, and the four later
      // lookups never run.
      id = R.id.pending_walk_label_textView;
      AppCompatTextView pendingWalkLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (pendingWalkLabelTextView == null) {
        break missingId;
      }

      id = R.id.time_walk_textView;
      AppCompatTextView timeWalkTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeWalkTextView == null) {
        break missingId;
      }

      id = R.id.walk_type_description_textView;
      AppCompatTextView walkTypeDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (walkTypeDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.walk_type_linearLayout;
      LinearLayout walkTypeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (walkTypeLinearLayout == null) {
        break missingId;
      }

      id = R.id.walk_type_textView;
      AppCompatTextView walkTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (walkTypeTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ItemCalendarWalkDetailBinding((ConstraintLayout) rootView, dot,
          pendingWalkLabelTextView, timeWalkTextView, walkTypeDescriptionTextView,
          walkTypeLinearLayout, walkTypeTextView);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable;
    // the failure surfaces as a NullPointerException rather than a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
