/*
 * Assigns the rating holder's main LinearLayout from its item view so the holder can size it. The
 * five star views are not bound here; onBindViewHolder looks them up by id. unbind clears the
 * field once.
 */
package com.lanvaria.wagandroid554504.ui.home;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.wagandroid554504.R;

public class SmartModulesAdapter$RatingSmartModuleViewHolder_ViewBinding implements Unbinder {
    public SmartModulesAdapter.RatingSmartModuleViewHolder target;

    public SmartModulesAdapter$RatingSmartModuleViewHolder_ViewBinding(SmartModulesAdapter.RatingSmartModuleViewHolder target, View source) {
        this.target = target;

        // Throws while binding if the id is missing or the view is not a LinearLayout.
        target.ratingMainLinearLayout = Utils.castView(Utils.findRequiredView(source, R.id.ratingMainLinearLayout, "field 'ratingMainLinearLayout'"), R.id.ratingMainLinearLayout, "field 'ratingMainLinearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SmartModulesAdapter.RatingSmartModuleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ratingMainLinearLayout = null;
    }
}
