/*
 * Hosts the support screen: FAQ category list, scroll container and contact buttons, bound through
 * ButterKnife. The bind happens in onCreateView, which also fetches a fragment-scoped
 * WagEventsManager. onDestroyView releases the bindings and any live subscription. Clicks on four
 * buttons go through one handler, onViewClicked.
 */
package com.lanvaria.wagandroid554504.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import io.reactivex.disposables.Disposable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanvaria.wagandroid554504.ui.fragments.BaseFragment;
import com.lanvaria.wagandroid554504.managers.WagEventsManager;

import com.lanvaria.wagandroid554504.R;

import androidx.lifecycle.ViewModelProvider;

public class SupportFragment extends BaseFragment {
    /**
     * These fields are valid only between onCreateView and onDestroyView; unbind nulls them.
     */
    @BindView(R.id.faq_categories_layout) public LinearLayout mFaqCategoriesLayout;
    @BindView(R.id.faq_scrollView) public ScrollView faqScrollView;
    @BindView(R.id.contact_support_button) public Button contactSupportButton;
    @BindView(R.id.support_call_button) public Button supportCallButton;
    @BindView(R.id.support_text_button) public Button supportTextButton;

    public Unbinder unbinder;
    public WagEventsManager viewModel;
    /**
     * Any subscription stored here is disposed in onDestroyView, so it cannot outlive the view.
     */
    public Disposable disposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_support, container, false);
        // The Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        // The lookup is scoped to this fragment, so it returns the same instance across
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(WagEventsManager.class);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Always fails with a NullPointerException.
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // The null and isDisposed checks avoid a repeat dispose; the field is reset so a later
        // view starts with no subscription.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * One handler serves all four buttons and tells them apart by the clicked view's id.
     */
    @OnClick({R.id.contact_support_button,
        R.id.support_call_button,
        R.id.support_text_button,
        R.id.support_submit_tips_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.contact_support_button:
                getActivity();
                getContext();
                throw null;
            case R.id.support_call_button:
                break;
            case R.id.support_text_button:
                break;
            case R.id.support_submit_tips_button:
                getActivity();
                throw null;
            default:
                break;
        }

    }

}
