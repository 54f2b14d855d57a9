/*
 * Built with the inflated unavailable-walker view, it stores the found title view in the holder's
 * field, and unbind undoes that by setting the field back to null.
 */
package com.lanvaria.wagandroid554504.ui.editwalk;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanvaria.wagandroid554504.R;

import butterknife.internal.Utils;

/**
 * Binds the title of the unavailable-walker layout by id; a second unbind throws.
 */
public class EditWalkResponseTimeFragment$WalkerUnAvailableHolder_ViewBinding implements Unbinder {
    public EditWalkResponseTimeFragment.WalkerUnAvailableHolder target;

    public EditWalkResponseTimeFragment$WalkerUnAvailableHolder_ViewBinding(EditWalkResponseTimeFragment.WalkerUnAvailableHolder target, View source) {
        this.target = target;

        // The lookup throws if the id is missing or its view is not a TextView, so a wrong layout
        // fails at construction.
        target.responseTimeWalkerUnavailable = Utils.castView(Utils.findRequiredView(source, R.id.response_time_unavailable_title_text_view, "field 'responseTimeWalkerUnavailable'"), R.id.response_time_unavailable_title_text_view, "field 'responseTimeWalkerUnavailable'", TextView.class);
    }

    @Override
    public void unbind() {
        EditWalkResponseTimeFragment.WalkerUnAvailableHolder target = this.target;
        // Clearing target first means a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder's title field is null and must not be read again.
        target.responseTimeWalkerUnavailable = null;
    }
}
