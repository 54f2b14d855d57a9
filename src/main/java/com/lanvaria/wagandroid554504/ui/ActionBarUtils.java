/*
 * Installs a caller-supplied Toolbar as an AppCompatActivity's support action bar, turns on the up
 * arrow, hides the default title and shows a custom title TextView found inside that toolbar. The
 * titled setupWithToolbar overload does the work, and the untitled overload and the legacy variant
 * both delegate to it. It returns a holder whose fields first point at views of a freshly inflated
 * toolbar binding, and are then re-pointed at the matching views found inside the supplied
 * toolbar. Callers later use the holder's setTitle to switch between a visible title and a toggle
 * view showing a fixed string.
 */
package com.lanvaria.wagandroid554504.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

public final class ActionBarUtils {

    /**
     * Create a toolbar with Wag Custom configuration
     */
    public static WagActionBarViewHolderViewBinding setupWithToolbar(AppCompatActivity context, Toolbar customToolbar) {
        // A null title makes the title view show the activity's own title from getTitle().
        return setupWithToolbar(context, null, customToolbar);
    }

    public static WagActionBarViewHolderViewBinding setupWithToolbar(AppCompatActivity context, @Nullable String title, Toolbar customToolbar) {
        WagActionBarViewHolderViewBinding viewHolder = new WagActionBarViewHolderViewBinding(customToolbar);

        // The toolbar must be set as the support action bar before getSupportActionBar can return
        // it; if that still yields null, none of the configuration below runs and the holder keeps
        // its inflated-binding views.
        context.setSupportActionBar(viewHolder.getToolbar());
        ActionBar actionBar = context.getSupportActionBar();
        if (actionBar != null) {
            // explicitly make the up arrow green
            actionBar.setHomeAsUpIndicator(R.drawable.android_flavor_green_back_arrow);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowCustomEnabled(true);
            // The built-in title is switched off so that only the custom TextView inside the
            // toolbar shows text.
            actionBar.setDisplayShowTitleEnabled(false);

            TextView titleTextView = viewHolder.getToolbar().findViewById(R.id.wagToolbarTitleTextView);
            // Re-pointing the holder at the toolbar's own TextView makes later setTitle calls
            // change the text that is actually on screen.
            viewHolder.title = titleTextView;
            // With no title given, an activity titled "Settings" gets text "Settings" and the
            // content description "Settings Title Text".
            if (title == null) {
                titleTextView.setText(context.getTitle());
                titleTextView.setContentDescription(context.getTitle() + " Title Text");
                titleTextView.setVisibility(View.VISIBLE);
            } else {
                titleTextView.setText(title);
                titleTextView.setContentDescription(title + " Title Text");
                titleTextView.setVisibility(View.VISIBLE);
                // Only this branch also sets the action bar's own title, which stays hidden
                // because showing the title is disabled above.
                actionBar.setTitle(title);
            }

            viewHolder.toolbarToggle = viewHolder.getToolbar().findViewById(R.id.wagToolbarToggle);
            // The toggle starts hidden; setTitle shows it only when given an empty title.
            viewHolder.toolbarToggle.setVisibility(View.GONE);
            // The chat shows the walker's picture here, and it and the space beside the title open the profile.
            viewHolder.profileImageView = viewHolder.getToolbar().findViewById(R.id.wagToolbarProfileImageView);
            viewHolder.spaceViewBetweenImageAndTitle = viewHolder.getToolbar().findViewById(R.id.spaceViewBetweenImageAndTitle);
        }

        return viewHolder;
    }

    /**
     * Create a toolbar with Wag Custom configuration
     */
    public static WagActionBarViewHolderViewBinding setupWithToolbarLegacy(AppCompatActivity activity, @Nullable String title, Toolbar customToolbar) {
        return setupWithToolbar(activity, title, customToolbar);
    }

    public static class WagActionBarViewHolderViewBinding {
        private final WagToolbarBinding binding;

        Toolbar toolbar;
        TextView title;
        TextView toolbarToggle;
        ImageButton closeButton;
        public View spaceViewBetweenImageAndTitle;
        ImageButton addButton;
        ImageButton helpButton;
        ImageButton reportButton;
        ImageView profileImageView;

        public WagActionBarViewHolderViewBinding(Toolbar toolbar) {
            // Create a new instance of the binding
            this.binding = WagToolbarBinding.inflate(LayoutInflater.from(toolbar.getContext()));
            this.toolbar = toolbar;
            this.toolbarToggle = binding.wagToolbarToggle;
            this.closeButton = binding.wagToolbarCloseButton;
            this.helpButton = binding.helpButton;
            this.addButton = binding.wagToolbarAddButton;
            this.spaceViewBetweenImageAndTitle = binding.spaceViewBetweenImageAndTitle;
            this.title = binding.wagToolbarTitleTextView;
            this.profileImageView = binding.wagToolbarProfileImageView;
        }


        public ImageView getProfileImageView() {
            return profileImageView;
        }
        public ImageButton getReportButton() {
            return reportButton;
        }

        public TextView getTitle() {
            return title;
        }

        public Toolbar getToolbar() {
            return toolbar;
        }

        /**
         * A non-empty title shows the title view and hides the toggle; an empty string
         * (TextUtils.isEmpty also treats null as empty) hides the title and shows the toggle with
         * the fixed R.string.wag_title text.
         */
        public void setTitle(@NonNull String title) {
            if (!TextUtils.isEmpty(title)) {
                getTitle().setText(title);
                getTitle().setContentDescription(title + " Title Text");
                getTitle().setVisibility(View.VISIBLE);
                toolbarToggle.setVisibility(View.GONE);
            } else {
                getTitle().setVisibility(View.GONE);
                toolbarToggle.setText(R.string.wag_title);
                toolbarToggle.setVisibility(View.VISIBLE);
            }

        }

    }
}
