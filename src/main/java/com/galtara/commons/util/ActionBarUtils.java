/*
 * Installs a toolbar from an AppCompat activity's layout as its support action bar and returns a
 * holder of the bound toolbar views, so callers can change the title later. setupWithToolbar binds
 * the holder through Butter Knife against the window's decor view, so the toolbar ids must already
 * be in the activity's content. It then shows a back-arrow up indicator, hides the built-in title
 * and writes the title into a separate TextView with a spoken description.
 */
package com.galtara.commons.util;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtara.commons.R;

import androidx.appcompat.app.ActionBar;

public final class ActionBarUtils {

    private ActionBarUtils() {
        // Only static helpers are meant to be used; even a reflective instantiation fails here.
        throw new AssertionError("No instances");
    }

    public static ToolbarViewHolder setupWithToolbar(AppCompatActivity activity) {
        // A null title makes the activity's own title be used.
        return setupWithToolbar(activity, null);
    }

    public static ToolbarViewHolder setupWithToolbar(AppCompatActivity activity, String title) {
        ToolbarViewHolder holder = new ToolbarViewHolder();
        ButterKnife.bind(holder, activity.getWindow().getDecorView());

        // SET AND STYLE TOOLBAR
        activity.setSupportActionBar(holder.toolbar);
        ActionBar supportActionBar = activity.getSupportActionBar();
        // With no action bar, the holder comes back bound but with no styling and no title set.
        if (supportActionBar == null) {
            return holder;
        }

        holder.toolbar.setElevation(holder.toolbarElevation);
        supportActionBar.setHomeAsUpIndicator(R.drawable.android_flavor_green_back_arrow);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setDisplayShowHomeEnabled(true);
        supportActionBar.setDisplayShowCustomEnabled(true);
        // The built-in title is hidden so that only the custom title TextView shows text.
        supportActionBar.setDisplayShowTitleEnabled(false);

        // SET TITLE
        if (title == null) {
            holder.title.setText(activity.getTitle());
            // Example: an activity titled Settings gets the description "Settings Title Text".
            holder.title.setContentDescription(activity.getTitle() + " Title Text");
        } else {
            holder.title.setText(title);
            holder.title.setContentDescription(title + " Title Text");
        }

        return holder;
    }

    @SuppressWarnings("unused")
    public static class ToolbarViewHolder {

        @BindView(R.id.toolbar) public Toolbar toolbar;
        @BindView(R.id.wagToolbarToggle) public TextView toolbarToggle;
        @BindView(R.id.wagToolbarTitleTextView) public TextView title;

        @BindDimen(R.dimen.elevation_toolbar) public int toolbarElevation;

        public Toolbar getToolbar() {
            return this.toolbar;
        }

        public View getToolbarToggle() {
            return this.toolbarToggle;
        }

        public void setTitle(CharSequence title) {
            // Only a GONE title is made visible again; an INVISIBLE one stays hidden.
            if (this.title.getVisibility() == View.GONE) {
                this.title.setVisibility(View.VISIBLE);
            }
            this.title.setText(title);
            this.title.setContentDescription(title + " Title Text");
        }
    }
}
