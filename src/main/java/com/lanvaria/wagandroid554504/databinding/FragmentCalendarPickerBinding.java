/*
 * Binds the calendar picker layout: a custom CalendarView, a date title with left and right arrow
 * images, a today tag, a bottom card view and a recycler view. inflate builds the tree and passes
 * it to bind, which looks up seven children in order and throws on the first one missing. Field
 * names are the camel-cased ids, so date_title becomes dateTitle and
 * walks_list_detail_recyclerView becomes walksListDetailRecyclerView. Click handling, adapters and
 * content are set by callers through the public fields.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.ui.view.calendar.CalendarView;

public final class FragmentCalendarPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bottomDetailView;

  /**
   * The project's own CalendarView from ui.view.calendar, not android.widget.CalendarView; the
   * import decides which type bind casts to.
   */
  @NonNull
  public final CalendarView calendarView;

  /**
   * Typed as AppCompatTextView, so the view with date_title must be that class or a subclass for
   * the cast in bind to pass.
   */
  @NonNull
  public final AppCompatTextView dateTitle;

  @NonNull
  public final ImageView leftArrowImage;

  @NonNull
  public final ImageView rightArrowImage;

  @NonNull
  public final AppCompatTextView todayTag;

  @NonNull
  public final RecyclerView walksListDetailRecyclerView;

  private FragmentCalendarPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bottomDetailView, @NonNull CalendarView calendarView,
      @NonNull AppCompatTextView dateTitle, @NonNull ImageView leftArrowImage,
      @NonNull ImageView rightArrowImage, @NonNull AppCompatTextView todayTag,
      @NonNull RecyclerView walksListDetailRecyclerView) {
    this.rootView = rootView;
    this.bottomDetailView = bottomDetailView;
    this.calendarView = calendarView;
    this.dateTitle = dateTitle;
    this.leftArrowImage = leftArrowImage;
    this.rightArrowImage = rightArrowImage;
    this.todayTag = todayTag;
    this.walksListDetailRecyclerView = walksListDetailRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is manual below, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calendar_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarPickerBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_detail_view;
      CardView bottomDetailView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDetailView == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      // findChildViewById returns null when no descendant has the id, which takes the break; a
      // view of another class fails the assignment cast instead.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.date_title;
      AppCompatTextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.leftArrowImage;
      ImageView leftArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (leftArrowImage == null) {
        break missingId;
      }

      id = R.id.rightArrowImage;
      ImageView rightArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImage == null) {
        break missingId;
      }

      id = R.id.today_tag;
      AppCompatTextView todayTag = ViewBindings.findChildViewById(rootView, id);
      if (todayTag == null) {
        break missingId;
      }

      id = R.id.walks_list_detail_recyclerView;
      RecyclerView walksListDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (walksListDetailRecyclerView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast then needs a ConstraintLayout.
      return new FragmentCalendarPickerBinding((ConstraintLayout) rootView, bottomDetailView,
          calendarView, dateTitle, leftArrowImage, rightArrowImage, todayTag,
          walksListDetailRecyclerView);
    }
    // If today_tag is the first view absent, the five lookups before it succeed and the message
    // ends in id/today_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
