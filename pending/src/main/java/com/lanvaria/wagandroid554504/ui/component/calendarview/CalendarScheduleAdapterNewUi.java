/*
 * Shows a scrolling schedule calendar in a RecyclerView built from CalendarRow items: each
 * MonthRow becomes a title row and every other row is drawn as a seven-day week. While items is
 * null, the adapter shows one loading row instead. Week binding colours each day from its booked
 * flag and the shared highlights list, shows a dot for days with schedules, and passes taps to the
 * ScheduleClickListener. Callers assign items, highlights and scheduleListener directly.
 */
package com.lanvaria.wagandroid554504.ui.component.calendarview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.main.core.ui.component.calendar.CalendarRow;
import app.main.core.ui.component.calendar.DayCell;
import app.main.core.ui.component.calendar.Highlight;
import app.main.core.ui.component.calendar.MonthRow;
import app.main.core.ui.component.calendar.WeekRow;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.util.ImageUtils;
import com.galtara.owner.api.response.UpcomingServicesResponse;

import java.util.ArrayList;
import java.util.List;

public class CalendarScheduleAdapterNewUi extends RecyclerView.Adapter {
    /**
     * Null means no data yet and shows one loading row; a non-null empty list shows no rows at
     * all.
     */
    public List<CalendarRow> items;
    public ScheduleClickListener scheduleListener;
    /**
     * Starts empty so the highlight loop in binding never meets null; only a selected highlight
     * whose day equals a cell recolours it.
     */
    public List<Highlight> highlights = new ArrayList<>();

    @Override
    public int getItemCount() {
        // Example: null items gives a count of 1 for the loading row, while a list of 5 rows gives
        // 5.
        return items == null ? 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items == null) {
            return 0;
        }

        // Any row that is not a MonthRow gets type 2 and is later cast to WeekRow when bound.
        return items.get(position) instanceof MonthRow ? 1 : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View loadingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_loading, parent, false);
            return new LoadingViewHolder(loadingView);
        } else if (viewType == 1) {
            View monthView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_month, parent, false);
            return new MonthViewHolder(monthView);
        } else {
            View weekView = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_view_week, parent, false);
            return new WeekViewHolder(weekView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The loading row has nothing to fill.
        if (holder instanceof LoadingViewHolder) {
            return;
        }

        if (holder instanceof MonthViewHolder) {
            MonthViewHolder monthViewHolder = (MonthViewHolder) holder;
            MonthRow monthRow = (MonthRow) items.get(position);
            monthViewHolder.label.setText(monthRow.title);
        } else {
            WeekViewHolder weekViewHolder = (WeekViewHolder) holder;
            Context context = weekViewHolder.weekContainer.getContext();
            WeekRow weekRow = (WeekRow) items.get(position);

            // Exactly seven slots are bound, so weekRow.days must hold at least seven entries;
            // null entries are blank days.
            for (int i = 0; i < 7; i++) {
                String text = "";
                final DayCell dayCell = weekRow.days[i];
                // Colour precedence, lowest first: dim gray by default, green when booked,
                // calendar_font when a selected highlight matches. For example, a booked day that
                // is also highlighted and selected ends as calendar_font.
                int color = R.color.dim_gray;

                // Holders are recycled, so the dot is hidden first and shown again only for this
                // cell; otherwise a dot from an earlier week would linger.
                weekViewHolder.dayDots[i].setVisibility(View.GONE);

                if (dayCell != null) {
                    text = dayCell.text;
                    color = dayCell.booked ? R.color.font_green : color;

                    // Any non-null schedules list shows the dot, even an empty one.
                    if(dayCell.schedules != null) {
                        weekViewHolder.dayDots[i].setVisibility(View.VISIBLE);
                    }

                    // The handler reads scheduleListener at tap time, so a listener set after
                    // binding still gets taps; while it is null, taps do nothing.
                    weekViewHolder.dayLabels[i].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(scheduleListener != null) {
                                if(dayCell.schedules != null) {
                                    scheduleListener.onSchedulesSelected(dayCell.schedules);
                                } else {
                                    scheduleListener.onEmptyDaySelected();
                                }
                            }
                        }
                    });

                    for (Highlight highlight : highlights) {
                        // Matching uses DayCell.equals against highlight.day, and unselected
                        // highlights leave the colour as it was.
                        if (dayCell.equals(highlight.day) && highlight.selected) {
                            color = R.color.calendar_font;
                        }
                    }
                }
                // A null day cell leaves the slot blank, and its label drops any click listener
                // set on an earlier bind.
                if (dayCell == null) {
                    weekViewHolder.dayLabels[i].setOnClickListener(null);
                }
                weekViewHolder.dayLabels[i].setText(text);
                weekViewHolder.dayLabels[i].setTextColor(context.getResources().getColor(color));
                // The background is reset on every bind so a recycled label keeps none from
                // earlier use.
                ImageUtils.Companion.setBackgroundDrawable(weekViewHolder.dayLabels[i], android.R.color.transparent);
            }

        }
    }

    public static class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class WeekViewHolder extends RecyclerView.ViewHolder {
        public View weekContainer;

        /**
         * Index 0 to 6 matches views week_0 to week_6 and the same index in weekRow.days.
         */
        public TextView[] dayLabels = new TextView[7];
        public View[] dayDots = new View[7];

        public WeekViewHolder(View itemView) {
            super(itemView);

            weekContainer = itemView.findViewById(R.id.week_container);
            dayLabels[0] = (AppCompatTextView) itemView.findViewById(R.id.week_0);
            dayLabels[1] = (AppCompatTextView) itemView.findViewById(R.id.week_1);
            dayLabels[2] = (AppCompatTextView) itemView.findViewById(R.id.week_2);
            dayLabels[3] = (AppCompatTextView) itemView.findViewById(R.id.week_3);
            dayLabels[4] = (AppCompatTextView) itemView.findViewById(R.id.week_4);
            dayLabels[5] = (AppCompatTextView) itemView.findViewById(R.id.week_5);
            dayLabels[6] = (AppCompatTextView) itemView.findViewById(R.id.week_6);

            dayDots[0] = itemView.findViewById(R.id.week_0_dot);
            dayDots[1] = itemView.findViewById(R.id.week_1_dot);
            dayDots[2] = itemView.findViewById(R.id.week_2_dot);
            dayDots[3] = itemView.findViewById(R.id.week_3_dot);
            dayDots[4] = itemView.findViewById(R.id.week_4_dot);
            dayDots[5] = itemView.findViewById(R.id.week_5_dot);
            dayDots[6] = itemView.findViewById(R.id.week_6_dot);
        }
    }

    /**
     * onSchedulesSelected fires when the tapped day has a schedules list, and onEmptyDaySelected
     * fires otherwise.
     */
    public interface ScheduleClickListener {
        void onSchedulesSelected(List<UpcomingServicesResponse.ScheduleEntry> schedules);
        void onEmptyDaySelected();
    }

    /**
     * Non-static inner class whose label is filled by ButterKnife from R.id.month through the
     * generated binding.
     */
    public class MonthViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.month)
        public TextView label;

        public MonthViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
