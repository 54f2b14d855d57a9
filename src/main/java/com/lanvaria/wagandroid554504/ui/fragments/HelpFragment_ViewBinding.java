/*
 * Binds HelpFragment's answer list and hooks its three buttons to the fragment's click methods,
 * each behind a debouncing listener. unbind clears the list field and detaches and drops every
 * listener.
 */
package com.lanvaria.wagandroid554504.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanvaria.wagandroid554504.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HelpFragment_ViewBinding implements Unbinder {
    public HelpFragment target;
    /**
     * The button views are held here only so unbind can remove their listeners, since the fragment
     * keeps no fields for them.
     */
    public View findAnswersButton;
    public View termsButton;
    public View privacyButton;

    public HelpFragment_ViewBinding(final HelpFragment target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws when the id is missing, and castView throws when the view is not
        // a RecyclerView.
        view = Utils.findRequiredView(source, R.id.answers_recycler_view, "field 'recyclerView'");
        target.recyclerView = Utils.castView(view, R.id.answers_recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.find_answers_button, "method 'onAnswersButtonClick'");
        findAnswersButton = view;
        // Rapid repeat taps are dropped, so one burst of taps starts only one web view activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAnswersButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.terms_button, "method 'onTermsButtonClick'");
        termsButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTermsButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy_button, "method 'onPrivacyButtonClick'");
        privacyButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPrivacyButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        HelpFragment target = this.target;
        // A null target marks an earlier unbind, so a repeat call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;

        // Each listener is cleared before its reference is dropped, breaking the view-to-fragment
        // link held by the anonymous listener.
        findAnswersButton.setOnClickListener(null);
        findAnswersButton = null;
        termsButton.setOnClickListener(null);
        termsButton = null;
        privacyButton.setOnClickListener(null);
        privacyButton = null;
    }
}
