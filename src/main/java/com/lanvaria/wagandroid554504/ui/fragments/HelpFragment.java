/*
 * Shows a help screen: a list of support answers plus three buttons that each open a web page in
 * WebViewActivity. In onCreate, the fragment is injected, a WagEventsManager is obtained and a
 * view event is recorded. onCreateView inflates and binds the layout, and onViewCreated then
 * attaches the answer adapter. The Unbinder stored during view creation is released in
 * onDestroyView, so the bound fields live only between those two callbacks.
 */
package com.lanvaria.wagandroid554504.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanvaria.wagandroid554504.Injector;
import com.lanvaria.wagandroid554504.ui.fragments.BaseFragment;
import com.lanvaria.wagandroid554504.managers.WagEventsManager;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.adapters.SupportAnswerAdapter;
import com.lanvaria.wagandroid554504.ui.activity.WebViewActivity;

import java.util.HashMap;

import androidx.lifecycle.ViewModelProvider;

public class HelpFragment extends BaseFragment implements SupportAnswerAdapter.AnswerClickListener {

    @BindView(R.id.answers_recycler_view) public RecyclerView recyclerView;
    public WagEventsManager viewModel;
    public Unbinder unbinder;

    public HelpFragment() {
        new HashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the ViewModel lookup, so injected members are ready when the event
        // is tracked.
        Injector.obtain().applicationComponent().inject(this);
        // ViewModelProvider(this) scopes the events manager to this fragment, so the same instance
        // is returned across configuration changes.
        this.viewModel = new ViewModelProvider(this).get(WagEventsManager.class);
        if (viewModel != null) {
            // The event is recorded once per onCreate, with no extra properties.
            viewModel.trackEvent("View Help", null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help, container, false);
        // The Unbinder must be kept so that onDestroyView can release the bound recyclerView and
        // click listeners.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment passes itself as the adapter's AnswerClickListener, so answer taps come
        // back here.
        SupportAnswerAdapter supportAnswerAdapter = new SupportAnswerAdapter(this);
        recyclerView.setAdapter(supportAnswerAdapter);
        supportAnswerAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.find_answers_button)
    public void onAnswersButtonClick() {
        // Both the link and its title come from string resources; the title is shown by the web
        // view screen.
        openWebView(getString(R.string.find_your_answer_link), getString(R.string.find_your_answer));
    }

    @OnClick(R.id.terms_button)
    public void onTermsButtonClick() {
        openWebView(getString(R.string.terms_service_link), getString(R.string.terms_of_service));
    }

    @OnClick(R.id.privacy_button)
    public void onPrivacyButtonClick() {
        openWebView(getString(R.string.privacy_police_link), getString(R.string.privacy_policy));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here matches the bind in onCreateView, so the fragment holds no views after
        // its view is destroyed.
        unbinder.unbind();
    }

    /**
     * The URL and title travel as the "url" and "title" extras, which WebViewActivity reads under
     * those keys.
     */
    public void openWebView(String url, String title) {
        startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("url", url)
            .putExtra("title", title));
    }
}
