/*
 * Assigns the lock-box holder's main LinearLayout from its item view, and the holder resizes that
 * layout immediately afterwards. unbind clears the field and throws on a repeated call.
 */
package com.lanvaria.wagandroid554504.ui.home;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.wagandroid554504.R;

public class SmartModulesAdapter$LockBoxSmartModuleViewHolder_ViewBinding implements Unbinder {
    public SmartModulesAdapter.LockBoxSmartModuleViewHolder target;

    public SmartModulesAdapter$LockBoxSmartModuleViewHolder_ViewBinding(SmartModulesAdapter.LockBoxSmartModuleViewHolder target, View source) {
        this.target = target;

        // Fails with an exception naming the field if the id is missing or the view is not a
        // LinearLayout.
        target.lockBoxMainLinearLayout = Utils.castView(Utils.findRequiredView(source, R.id.lockBoxMainLinearLayout, "field 'lockBoxMainLinearLayout'"), R.id.lockBoxMainLinearLayout, "field 'lockBoxMainLinearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SmartModulesAdapter.LockBoxSmartModuleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the field is cleared, so a second unbind is rejected above.
        this.target = null;

        target.lockBoxMainLinearLayout = null;
    }
}
