/*
 * Assigns the drop-in service holder's root LinearLayout field from its inflated item view and
 * clears it again on unbind. A second unbind throws, because the first one nulls target.
 */
package com.lanvaria.wagandroid554504.ui.home;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.wagandroid554504.R;

public class SmartModulesAdapter$DropInServiceModuleViewHolder_ViewBinding implements Unbinder {
    public SmartModulesAdapter.DropInServiceModuleViewHolder target;

    public SmartModulesAdapter$DropInServiceModuleViewHolder_ViewBinding(SmartModulesAdapter.DropInServiceModuleViewHolder target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a LinearLayout, so a mismatched layout
        // fails when the holder is created.
        target.dropInServiceLinearLayout = Utils.castView(Utils.findRequiredView(source, R.id.dropInServiceLinearLayout, "field 'dropInServiceLinearLayout'"), R.id.dropInServiceLinearLayout, "field 'dropInServiceLinearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SmartModulesAdapter.DropInServiceModuleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dropInServiceLinearLayout = null;
    }
}
