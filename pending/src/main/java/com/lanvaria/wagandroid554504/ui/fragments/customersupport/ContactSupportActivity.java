/*
 * Shows a list of support topics and opens the SMS or dialer app for numbers passed in the
 * launching intent, logging the screen view and each contact choice to analytics. onCreate injects
 * dependencies, binds the views, and fills the RecyclerView with a ContactSupportAdapter that gets
 * this activity as its listener. It then reads "voice_number" and "sms_number" from the extras.
 * The call-or-text dialog reaches onCallRequested and onTextRequested through its listener
 * interface, and each does nothing when its number was not supplied.
 */
package com.lanvaria.wagandroid554504.ui.fragments.customersupport;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.app.base.AppInjector;
import common.app.base.AppUtils;
import common.app.base.analytics.AnalyticsViewModel;
import common.app.base.presentation.support.ContactSupportViewModel;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity;
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity;
import com.galtara.commons.util.EqualSpacingItemDecoration;

import java.util.HashMap;

public class ContactSupportActivity extends BaseActivity implements ContactSupportAdapter.ContactSupportViewHolder.Listener, CallOrTextContactSupportDialogFragment.ContactSupportListener{

    @BindView(R.id.contact_support_recycler_view)
    public RecyclerView supportRecyclerView;

    public ContactSupportAdapter adapter;
    public String voiceNumber;
    public String smsNumber;

    public AnalyticsViewModel analytics;

    /**
     * Hands the caller the fragment type to open and a support section index under the
     * "open_fragment" and "support_section" extras, with RESULT_OK, then closes this screen.
     */
    public void finishWithResult(DrawerActivity.FragmentType result, int support_section) {
        Intent i = new Intent();
        i.putExtra("open_fragment", result);
        i.putExtra("support_section", support_section);
        setResult(RESULT_OK, i);
        finish();
    }

    /**
     * User wants to be texted for support
     */
    @Override
    public void onTextRequested() {
        // The whole action, including the analytics event, is skipped when the extras had no
        // "sms_number" or there were no extras at all.
        if (smsNumber != null) {
            startActivity(AppUtils.createSmsIntent(smsNumber));
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("contact_method", "SMS");
            analytics.trackEvent("Contact Support", properties);
        }
    }

    /**
     * User wants to be called for support
     */
    @Override
    public void onCallRequested() {
        // As with SMS, nothing happens when "voice_number" was not supplied.
        if (voiceNumber != null) {
            startActivity(AppUtils.createCallIntent(voiceNumber));
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("contact_method", "Call");
            analytics.trackEvent("Contact Support", properties);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected members are already set while the base
        // class does its own setup.
        AppInjector.Holder.injector.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.contact_support_activity);
        // Binding must follow setContentView, because it looks up views in the layout that was
        // just set.
        ButterKnife.bind(this);
        AppUtils.setUpToolbar(this, getString(R.string.contact_support));
        getSupportActionBar().p(true);
        adapter = new ContactSupportAdapter(this);
        supportRecyclerView.setAdapter(adapter);
        int spacing = 30;
        supportRecyclerView.addItemDecoration(new EqualSpacingItemDecoration(spacing));
        adapter.notifyDataSetChanged();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            this.voiceNumber = bundle.getString("voice_number");
            this.smsNumber = bundle.getString("sms_number");
        }

        // analytics is assigned only here, so onTextRequested and onCallRequested depend on
        // onCreate having completed.
        this.analytics = new ViewModelProvider(this).get(AnalyticsViewModel.class);
        ContactSupportViewModel viewModel = new ViewModelProvider(this).get(ContactSupportViewModel.class);
        if (analytics != null)
            analytics.trackScreen("View Contact Support", null);

    }
}
