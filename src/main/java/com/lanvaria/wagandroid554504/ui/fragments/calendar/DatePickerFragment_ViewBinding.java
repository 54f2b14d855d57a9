/*
 * Binds the date picker fragment's calendar, title, today tag, arrow images and walks list from
 * the inflated layout. It also loads the divider color, height and margin from resources into the
 * fragment. unbind nulls only the six view fields; the three resource values are plain ints and
 * stay set. A second unbind throws, because target is cleared first.
 */
package com.lanvaria.wagandroid554504.ui.fragments.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.ui.view.calendar.CalendarView;

public class DatePickerFragment_ViewBinding implements Unbinder {
    public DatePickerFragment target;

    public DatePickerFragment_ViewBinding(DatePickerFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has the wrong type, so every field
        // is non-null once the constructor returns.
        target.calendarView = Utils.castView(Utils.findRequiredView(source, R.id.calendar_view, "field 'calendarView'"), R.id.calendar_view, "field 'calendarView'", CalendarView.class);
        target.dateTitle = Utils.castView(Utils.findRequiredView(source, R.id.date_title, "field 'dateTitle'"), R.id.date_title, "field 'dateTitle'", AppCompatTextView.class);
        target.walksList = Utils.castView(Utils.findRequiredView(source, R.id.walks_list_detail_recyclerView, "field 'walksList'"), R.id.walks_list_detail_recyclerView, "field 'walksList'", RecyclerView.class);
        target.todaysTag = Utils.castView(Utils.findRequiredView(source, R.id.today_tag, "field 'todaysTag'"), R.id.today_tag, "field 'todaysTag'", AppCompatTextView.class);
        target.leftArrowImage = Utils.castView(Utils.findRequiredView(source, R.id.leftArrowImage, "field 'leftArrowImage'"), R.id.leftArrowImage, "field 'leftArrowImage'", ImageView.class);
        target.rightArrowImage = Utils.castView(Utils.findRequiredView(source, R.id.rightArrowImage, "field 'rightArrowImage'"), R.id.rightArrowImage, "field 'rightArrowImage'", ImageView.class);

        // Resources are read through the source view's context, so its theme and configuration
        // decide the color and sizes.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.dividerColor = ContextCompat.getColor(context, R.color.divider);
        // getDimensionPixelSize converts the dimension to a whole pixel count for the current
        // density, and a non-zero size never rounds down to 0.
        target.dividerHeight = res.getDimensionPixelSize(R.dimen.divider_height);
        target.dividerMargin = res.getDimensionPixelSize(R.dimen.spacing_small);
    }

    @Override
    public void unbind() {
        DatePickerFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.calendarView = null;
        target.dateTitle = null;
        target.walksList = null;
        target.todaysTag = null;
        target.leftArrowImage = null;
        target.rightArrowImage = null;
    }
}
