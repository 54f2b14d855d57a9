/*
 * Binds the FAQ screen's category container, a LinearLayout, onto FaqActivity, and unbind clears
 * it again. A second unbind throws.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.wagandroid554504.R;

public class FaqActivity_ViewBinding implements Unbinder {
    public FaqActivity activity;

    public FaqActivity_ViewBinding(FaqActivity faqActivity, View view) {
        this.activity = faqActivity;
        faqActivity.mFaqCategoriesLayout = Utils.castView(Utils.findRequiredView(view, R.id.faq_categories_layout, "field 'mFaqCategoriesLayout'"), R.id.faq_categories_layout, "field 'mFaqCategoriesLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FaqActivity faqActivity = this.activity;
        if (faqActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The activity reference is cleared before the field so that repeated unbind calls are
        // detected.
        this.activity = null;
        faqActivity.mFaqCategoriesLayout = null;
    }
}
