/*
 * Wires the free-walk-expire screen's views onto its activity. Two views, schedule walk and book
 * later, are both stored on the activity and given debounced click listeners that call the
 * activity's handlers. The other views are only looked up, cast and assigned to activity fields.
 * unbind reverses this: it nulls every activity field, then detaches both click listeners, and a
 * second unbind throws.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.wagandroid554504.R;

public class BranchFreeWalkExpireActivity_ViewBinding implements Unbinder {
    public BranchFreeWalkExpireActivity activity;
    public View bookLaterView;
    public View scheduleWalkView;

    public BranchFreeWalkExpireActivity_ViewBinding(final BranchFreeWalkExpireActivity activity, View view) {
        this.activity = activity;
        // This view plays two roles, a Button field and a click target, so it is looked up once
        // and the same reference is cast, stored for unbind and given the listener.
        View scheduleWalk = Utils.findRequiredView(view, R.id.schedule_walk, "field 'scheduleWalk' and method 'onScheduleWalkClicked'");
        activity.scheduleWalk = Utils.castView(scheduleWalk, R.id.schedule_walk, "field 'scheduleWalk'", Button.class);
        this.scheduleWalkView = scheduleWalk;
        // DebouncingOnClickListener drops a tap that arrives while an earlier tap is still being
        // handled, so rapid double taps reach scheduleWalkClickHandler once.
        scheduleWalk.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.scheduleWalkClickHandler(v);
            }
        });
        // Same pattern as schedule walk, but the field is typed TextView, and taps go to
        // bookLaterClickHandler.
        View bookLater = Utils.findRequiredView(view, R.id.book_later, "field 'bookLater' and method 'onBookLaterClicked'");
        activity.bookLater = Utils.castView(bookLater, R.id.book_later, "field 'bookLater'", TextView.class);
        this.bookLaterView = bookLater;
        bookLater.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.bookLaterClickHandler(v);
            }
        });
        // The remaining views have no listeners. Each must exist under its id and match the cast
        // type, or binding fails before the activity can use it.
        activity.branchDynamicImageView = Utils.castView(Utils.findRequiredView(view, R.id.branchDynamicImageView, "field 'branchDynamicImageView'"), R.id.branchDynamicImageView, "field 'branchDynamicImageView'", ImageView.class);
        activity.fweTitleTextView = Utils.castView(Utils.findRequiredView(view, R.id.fweTitleTextView, "field 'fweTitleTextView'"), R.id.fweTitleTextView, "field 'fweTitleTextView'", TextView.class);
        // These three are stored as plain View, so no cast is done and any view type under the id
        // is accepted.
        activity.swooshDynamicView = Utils.findRequiredView(view, R.id.swooshDynamicView, "field 'swooshDynamicView'");
        activity.swooshTopView = Utils.findRequiredView(view, R.id.swooshTopView, "field 'swooshTopView'");
        activity.mainView = Utils.findRequiredView(view, R.id.mainView, "field 'mainView'");
        activity.backgroundImageView = Utils.castView(Utils.findRequiredView(view, R.id.backgroundImageView, "field 'backgroundImageView'"), R.id.backgroundImageView, "field 'backgroundImageView'", ImageView.class);
        activity.branchFullScreenBackgroundImageView = Utils.castView(Utils.findRequiredView(view, R.id.branchFullScreenBackgroundImageView, "field 'branchFullScreenBackgroundImageView'"), R.id.branchFullScreenBackgroundImageView, "field 'branchFullScreenBackgroundImageView'", ImageView.class);
        activity.defaultViewConstraintLayout = Utils.castView(Utils.findRequiredView(view, R.id.defaultViewConstraintLayout, "field 'defaultViewConstraintLayout'"), R.id.defaultViewConstraintLayout, "field 'defaultViewConstraintLayout'", ConstraintLayout.class);
        activity.congratulationsViewPager = Utils.castView(Utils.findRequiredView(view, R.id.congratulationsViewPager, "field 'congratulationsViewPager'"), R.id.congratulationsViewPager, "field 'congratulationsViewPager'", ViewPager.class);
        activity.selectionTabLayout = Utils.castView(Utils.findRequiredView(view, R.id.selectionTabLayout, "field 'selectionTabLayout'"), R.id.selectionTabLayout, "field 'selectionTabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        // Reading activity into a local and nulling the field before anything else makes a
        // repeated unbind throw "Bindings already cleared."
        BranchFreeWalkExpireActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.scheduleWalk = null;
        activity.bookLater = null;
        activity.branchDynamicImageView = null;
        activity.fweTitleTextView = null;
        activity.swooshDynamicView = null;
        activity.swooshTopView = null;
        activity.mainView = null;
        activity.backgroundImageView = null;
        activity.branchFullScreenBackgroundImageView = null;
        activity.defaultViewConstraintLayout = null;
        activity.congratulationsViewPager = null;
        activity.selectionTabLayout = null;
        // Only the two clickable views were kept here. Removing their listeners stops the
        // anonymous listeners, which hold the activity, from outliving the binding.
        this.scheduleWalkView.setOnClickListener(null);
        this.scheduleWalkView = null;
        this.bookLaterView.setOnClickListener(null);
        this.bookLaterView = null;
    }
}
