/*
 * Binds the activity's support RecyclerView from the inflated layout and nulls it on unbind. A
 * second unbind throws, because target is cleared first.
 */
package com.lanvaria.wagandroid554504.ui.fragments.customersupport;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.wagandroid554504.R;

public class ContactSupportActivity_ViewBinding implements Unbinder {
    public ContactSupportActivity target;

    public ContactSupportActivity_ViewBinding(ContactSupportActivity target, View source) {
        this.target = target;

        // Fails at bind time if contact_support_recycler_view is missing or is not a RecyclerView.
        target.supportRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.contact_support_recycler_view, "field 'supportRecyclerView'"), R.id.contact_support_recycler_view, "field 'supportRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ContactSupportActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.supportRecyclerView = null;
    }
}
