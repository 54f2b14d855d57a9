/*
 * Binds the question list's LinearLayout container onto FaqCategoryActivity and clears it in
 * unbind. Calling unbind twice throws, because the activity reference is dropped on the first
 * call.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.wagandroid554504.R;

public class FaqCategoryActivity_ViewBinding implements Unbinder {
    public FaqCategoryActivity activity;

    /**
     * The container id is the same one FaqActivity binds, because both screens inflate
     * activity_faq_category.
     */
    public FaqCategoryActivity_ViewBinding(FaqCategoryActivity faqCategoryActivity, View view) {
        this.activity = faqCategoryActivity;
        faqCategoryActivity.mFaqCategoriesLayout = Utils.castView(Utils.findRequiredView(view, R.id.faq_categories_layout, "field 'mFaqCategoriesLayout'"), R.id.faq_categories_layout, "field 'mFaqCategoriesLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FaqCategoryActivity faqCategoryActivity = this.activity;
        if (faqCategoryActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // From this point, any use of mFaqCategoriesLayout on the activity finds null.
        this.activity = null;
        faqCategoryActivity.mFaqCategoriesLayout = null;
    }
}
