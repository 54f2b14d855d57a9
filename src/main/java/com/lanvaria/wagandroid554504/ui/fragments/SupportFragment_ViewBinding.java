/*
 * Binds SupportFragment's FAQ layout, scroll view and three buttons to its fields, and routes
 * clicks from four views, including a tips button with no field, to the single onViewClicked
 * method. unbind may run once; it nulls the fields and detaches every listener.
 */
package com.lanvaria.wagandroid554504.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;

import com.lanvaria.wagandroid554504.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SupportFragment_ViewBinding implements Unbinder {
    public SupportFragment target;
    /**
     * These four views are held only so unbind can remove their click listeners.
     */
    public View contactSupportView;
    public View supportCallView;
    public View supportTextView;
    public View submitTipsView;

    public SupportFragment_ViewBinding(final SupportFragment target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.faq_categories_layout, "field 'mFaqCategoriesLayout'");
        target.mFaqCategoriesLayout = Utils.castView(view, R.id.faq_categories_layout, "field 'mFaqCategoriesLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.faq_scrollView, "field 'faqScrollView'");
        target.faqScrollView = Utils.castView(view, R.id.faq_scrollView, "field 'faqScrollView'", ScrollView.class);
        // One lookup serves both the field and the click handler, so its description names both in
        // any missing-view error.
        view = Utils.findRequiredView(source, R.id.contact_support_button, "field 'contactSupportButton' and method 'onViewClicked'");
        target.contactSupportButton = Utils.castView(view, R.id.contact_support_button, "field 'contactSupportButton'", Button.class);
        contactSupportView = view;
        // Each listener forwards the tapped view, which lets onViewClicked branch on its id; rapid
        // repeat taps are debounced.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.support_call_button, "field 'supportCallButton' and method 'onViewClicked'");
        target.supportCallButton = Utils.castView(view, R.id.support_call_button, "field 'supportCallButton'", Button.class);
        supportCallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.support_text_button, "field 'supportTextButton' and method 'onViewClicked'");
        target.supportTextButton = Utils.castView(view, R.id.support_text_button, "field 'supportTextButton'", Button.class);
        supportTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The tips button has no fragment field, so it is only looked up and given a listener.
        view = Utils.findRequiredView(source, R.id.support_submit_tips_button, "method 'onViewClicked'");
        submitTipsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SupportFragment target = this.target;
        // A null target means bindings were already cleared, and a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the five bound fields are nulled on the fragment; the tips button was never stored
        // there.
        target.mFaqCategoriesLayout = null;
        target.faqScrollView = null;
        target.contactSupportButton = null;
        target.supportCallButton = null;
        target.supportTextButton = null;

        // Listeners are detached before the references are dropped, so no view keeps the fragment
        // reachable through its listener.
        contactSupportView.setOnClickListener(null);
        contactSupportView = null;
        supportCallView.setOnClickListener(null);
        supportCallView = null;
        supportTextView.setOnClickListener(null);
        supportTextView = null;
        submitTipsView.setOnClickListener(null);
        submitTipsView = null;
    }
}
