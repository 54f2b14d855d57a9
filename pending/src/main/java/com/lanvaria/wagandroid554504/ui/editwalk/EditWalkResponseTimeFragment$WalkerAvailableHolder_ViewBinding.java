/*
 * Connects an inflated available-walker layout to its WalkerAvailableHolder. The constructor looks
 * up each view in the source and writes it into the holder's fields. Unbind later sets those same
 * fields back to null, so the fields can be read only between construction and unbind.
 */
package com.lanvaria.wagandroid554504.ui.editwalk;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanvaria.wagandroid554504.R;

import butterknife.internal.Utils;

/**
 * Binds the three views of the available-walker layout by id; unbind clears them, and a second
 * unbind throws.
 */
public class EditWalkResponseTimeFragment$WalkerAvailableHolder_ViewBinding implements Unbinder {
    public EditWalkResponseTimeFragment.WalkerAvailableHolder target;

    /**
     * Each lookup throws if the source has no view with that id or the view is of another type, so
     * binding stops at the first missing or mismatched view.
     */
    public EditWalkResponseTimeFragment$WalkerAvailableHolder_ViewBinding(
            EditWalkResponseTimeFragment.WalkerAvailableHolder target, View source) {
        this.target = target;

        target.responseTimeTitleTextView = Utils.castView(Utils.findRequiredView(source, R.id.response_time_title_text_view, "field 'responseTimeTitleTextView'"), R.id.response_time_title_text_view, "field 'responseTimeTitleTextView'", TextView.class);
        target.seekBarTextView = Utils.castView(Utils.findRequiredView(source, R.id.seekbar_text_view, "field 'seekBarTextView'"), R.id.seekbar_text_view, "field 'seekBarTextView'", TextView.class);
        target.responseTimeSeekBar = Utils.castView(Utils.findRequiredView(source, R.id.response_time_seekbar, "field 'responseTimeSeekBar'"), R.id.response_time_seekbar, "field 'responseTimeSeekBar'", SeekBar.class);
    }

    @Override
    public void unbind() {
        EditWalkResponseTimeFragment.WalkerAvailableHolder target = this.target;
        // Clearing target first means any repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the views once the layout is being
        // torn down.
        target.responseTimeTitleTextView = null;
        target.seekBarTextView = null;
        target.responseTimeSeekBar = null;
    }
}
