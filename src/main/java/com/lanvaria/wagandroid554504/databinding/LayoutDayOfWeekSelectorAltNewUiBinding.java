/*
 * Holds typed references to the views of a seven-day selector: each day has a LinearLayout, a
 * check box and a text view. A caller gets an instance from either inflate overload, which builds
 * the view tree and hands its root to bind, or calls bind directly on a tree that already exists.
 * bind looks up every child by id in a fixed order. It constructs the object only when all
 * twenty-one are found; otherwise it throws, naming the first id it could not find. Every field is
 * final and set once in the private constructor, so the references cannot be reassigned after
 * binding.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class LayoutDayOfWeekSelectorAltNewUiBinding implements ViewBinding {
  /**
   * The view returned by getRoot. bind casts the root to LinearLayout, so the inflated layout must
   * have a LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the one cast root for both. Changes made through
   * either reference affect a single view.
   */
  @NonNull
  public final LinearLayout daysOfWeekCheckboxesRoot;

  @NonNull
  public final LinearLayout friday;

  @NonNull
  public final CheckBox fridayCheckBox;

  @NonNull
  public final TextView fridayTextView;

  @NonNull
  public final LinearLayout monday;

  @NonNull
  public final CheckBox mondayCheckBox;

  @NonNull
  public final TextView mondayTextView;

  @NonNull
  public final LinearLayout saturday;

  @NonNull
  public final CheckBox saturdayCheckBox;

  @NonNull
  public final TextView saturdayTextView;

  @NonNull
  public final LinearLayout sunday;

  /**
   * Typed as AppCompatCheckBox, as are the Tuesday, Wednesday and Thursday boxes, while the
   * Monday, Friday and Saturday boxes are plain CheckBox. The layout must declare a matching class
   * for each id, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox sundayCheckBox;

  @NonNull
  public final TextView sundayTextView;

  @NonNull
  public final LinearLayout thursday;

  @NonNull
  public final AppCompatCheckBox thursdayCheckBox;

  @NonNull
  public final TextView thursdayTextView;

  @NonNull
  public final LinearLayout tuesday;

  @NonNull
  public final AppCompatCheckBox tuesdayCheckBox;

  @NonNull
  public final TextView tuesdayTextView;

  @NonNull
  public final LinearLayout wednesday;

  @NonNull
  public final AppCompatCheckBox wednesdayCheckBox;

  @NonNull
  public final TextView wednesdayTextView;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private LayoutDayOfWeekSelectorAltNewUiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout daysOfWeekCheckboxesRoot, @NonNull LinearLayout friday,
      @NonNull CheckBox fridayCheckBox, @NonNull TextView fridayTextView,
      @NonNull LinearLayout monday, @NonNull CheckBox mondayCheckBox,
      @NonNull TextView mondayTextView, @NonNull LinearLayout saturday,
      @NonNull CheckBox saturdayCheckBox, @NonNull TextView saturdayTextView,
      @NonNull LinearLayout sunday, @NonNull AppCompatCheckBox sundayCheckBox,
      @NonNull TextView sundayTextView, @NonNull LinearLayout thursday,
      @NonNull AppCompatCheckBox thursdayCheckBox, @NonNull TextView thursdayTextView,
      @NonNull LinearLayout tuesday, @NonNull AppCompatCheckBox tuesdayCheckBox,
      @NonNull TextView tuesdayTextView, @NonNull LinearLayout wednesday,
      @NonNull AppCompatCheckBox wednesdayCheckBox, @NonNull TextView wednesdayTextView) {
    this.rootView = rootView;
    this.daysOfWeekCheckboxesRoot = daysOfWeekCheckboxesRoot;
    this.friday = friday;
    this.fridayCheckBox = fridayCheckBox;
    this.fridayTextView = fridayTextView;
    this.monday = monday;
    this.mondayCheckBox = mondayCheckBox;
    this.mondayTextView = mondayTextView;
    this.saturday = saturday;
    this.saturdayCheckBox = saturdayCheckBox;
    this.saturdayTextView = saturdayTextView;
    this.sunday = sunday;
    this.sundayCheckBox = sundayCheckBox;
    this.sundayTextView = sundayTextView;
    this.thursday = thursday;
    this.thursdayCheckBox = thursdayCheckBox;
    this.thursdayTextView = thursdayTextView;
    this.tuesday = tuesday;
    this.tuesdayCheckBox = tuesdayCheckBox;
    this.tuesdayTextView = tuesdayTextView;
    this.wednesday = wednesday;
    this.wednesdayCheckBox = wednesdayCheckBox;
    this.wednesdayTextView = wednesdayTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no layout params and nothing
   * is attached.
   */
  @NonNull
  public static LayoutDayOfWeekSelectorAltNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDayOfWeekSelectorAltNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching. The root is then added at most once, by the explicit addView below.
    View root = inflater.inflate(R.layout.layout_day_of_week_selector_alt_new_ui, parent, false);
    // parent may be null only when attachToParent is false. With true and a null parent, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already built tree. The root must be a LinearLayout, or the cast below throws
   * ClassCastException before any lookup, and each of the twenty-one ids must resolve to a
   * descendant of the expected type.
   */
  @NonNull
  public static LayoutDayOfWeekSelectorAltNewUiBinding bind(@NonNull View rootView) {
    LinearLayout daysOfWeekCheckboxesRoot = (LinearLayout) rootView;

    // id always holds the most recent id tried, so when the block is left early it names the view
    // that was missing.
    int id;
    // Each break jumps to the error path after the block. Passing every check reaches the return
    // inside, so the code after the block runs only when a view is missing.
    missingId: {
      // Lookups run Friday, Monday, Saturday, Sunday, Thursday, Tuesday, Wednesday, each as row,
      // check box, text view. If both mondayCheckBox and sundayTextView are absent, only
      // mondayCheckBox is reported, because it comes first.
      id = R.id.friday;
      LinearLayout friday = ViewBindings.findChildViewById(rootView, id);
      if (friday == null) {
        break missingId;
      }

      id = R.id.fridayCheckBox;
      CheckBox fridayCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (fridayCheckBox == null) {
        break missingId;
      }

      id = R.id.fridayTextView;
      TextView fridayTextView = ViewBindings.findChildViewById(rootView, id);
      if (fridayTextView == null) {
        break missingId;
      }

      id = R.id.monday;
      LinearLayout monday = ViewBindings.findChildViewById(rootView, id);
      if (monday == null) {
        break missingId;
      }

      id = R.id.mondayCheckBox;
      CheckBox mondayCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mondayCheckBox == null) {
        break missingId;
      }

      id = R.id.mondayTextView;
      TextView mondayTextView = ViewBindings.findChildViewById(rootView, id);
      if (mondayTextView == null) {
        break missingId;
      }

      id = R.id.saturday;
      LinearLayout saturday = ViewBindings.findChildViewById(rootView, id);
      if (saturday == null) {
        break missingId;
      }

      id = R.id.saturdayCheckBox;
      CheckBox saturdayCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (saturdayCheckBox == null) {
        break missingId;
      }

      id = R.id.saturdayTextView;
      TextView saturdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (saturdayTextView == null) {
        break missingId;
      }

      id = R.id.sunday;
      LinearLayout sunday = ViewBindings.findChildViewById(rootView, id);
      if (sunday == null) {
        break missingId;
      }

      id = R.id.sundayCheckBox;
      AppCompatCheckBox sundayCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (sundayCheckBox == null) {
        break missingId;
      }

      id = R.id.sundayTextView;
      TextView sundayTextView = ViewBindings.findChildViewById(rootView, id);
      if (sundayTextView == null) {
        break missingId;
      }

      id = R.id.thursday;
      LinearLayout thursday = ViewBindings.findChildViewById(rootView, id);
      if (thursday == null) {
        break missingId;
      }

      id = R.id.thursdayCheckBox;
      AppCompatCheckBox thursdayCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (thursdayCheckBox == null) {
        break missingId;
      }

      id = R.id.thursdayTextView;
      TextView thursdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (thursdayTextView == null) {
        break missingId;
      }

      id = R.id.tuesday;
      LinearLayout tuesday = ViewBindings.findChildViewById(rootView, id);
      if (tuesday == null) {
        break missingId;
      }

      id = R.id.tuesdayCheckBox;
      AppCompatCheckBox tuesdayCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayCheckBox == null) {
        break missingId;
      }

      id = R.id.tuesdayTextView;
      TextView tuesdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayTextView == null) {
        break missingId;
      }

      id = R.id.wednesday;
      LinearLayout wednesday = ViewBindings.findChildViewById(rootView, id);
      if (wednesday == null) {
        break missingId;
      }

      id = R.id.wednesdayCheckBox;
      AppCompatCheckBox wednesdayCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayCheckBox == null) {
        break missingId;
      }

      id = R.id.wednesdayTextView;
      TextView wednesdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayTextView == null) {
        break missingId;
      }

      // rootView is cast again here rather than reusing daysOfWeekCheckboxesRoot; both refer to
      // the same LinearLayout.
      return new LayoutDayOfWeekSelectorAltNewUiBinding((LinearLayout) rootView,
          daysOfWeekCheckboxesRoot, friday, fridayCheckBox, fridayTextView, monday, mondayCheckBox,
          mondayTextView, saturday, saturdayCheckBox, saturdayTextView, sunday, sundayCheckBox,
          sundayTextView, thursday, thursdayCheckBox, thursdayTextView, tuesday, tuesdayCheckBox,
          tuesdayTextView, wednesday, wednesdayCheckBox, wednesdayTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException itself if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
