/*
 * Assigns a support row's category TextView to its ContactSupportViewHolder and nulls the field on
 * unbind. Because target is cleared first, a second unbind throws.
 */
package com.lanvaria.wagandroid554504.ui.fragments.customersupport;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.wagandroid554504.R;

public class ContactSupportAdapter$ContactSupportViewHolder_ViewBinding implements Unbinder {
    public ContactSupportAdapter.ContactSupportViewHolder target;

    public ContactSupportAdapter$ContactSupportViewHolder_ViewBinding(ContactSupportAdapter.ContactSupportViewHolder target, View source) {
        this.target = target;

        // Throws if support_category_text is missing or is not a TextView, so a broken row layout
        // shows up as soon as the holder is created.
        target.supportText = Utils.castView(Utils.findRequiredView(source, R.id.support_category_text, "field 'supportText'"), R.id.support_category_text, "field 'supportText'", TextView.class);
    }

    @Override
    public void unbind() {
        ContactSupportAdapter.ContactSupportViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.supportText = null;
    }
}
