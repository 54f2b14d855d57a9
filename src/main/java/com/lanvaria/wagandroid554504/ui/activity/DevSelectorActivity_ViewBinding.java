/*
 * Binds the developer selector screen. It looks up its labels, address field, environment buttons,
 * feature-flag button, a toggle switch and a servers button. Most clickable views funnel into one
 * onViewClicked handler, so that handler must tell them apart by the view it receives. The
 * feature-flag button has its own handler, and the switch reports check changes through
 * onCompoundButtonCheckChanged. Every clickable view is kept in a field here so unbind can detach
 * its listener after nulling the activity's fields.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.wagandroid554504.R;

public class DevSelectorActivity_ViewBinding implements Unbinder {
    /**
     * Each View field below holds a view only while bound, so unbind can remove the listener it
     * was given.
     */
    public DevSelectorActivity activity;
    public View devCustomAddressView;
    public View devSelectorView;
    public View devVersionView;
    public View envDevelopView;
    public View envMasterView;
    public View envStagingView;
    public View featureFlagView;
    public View segmentToggleView;
    public View serversSelectorView;

    public DevSelectorActivity_ViewBinding(final DevSelectorActivity activity, View view) {
        this.activity = activity;
        // The version label is both a TextView field and a click target for onViewClicked.
        View devVersion = Utils.findRequiredView(view, R.id.dev_version_textview, "field 'devVersionTextview' and method 'onViewClicked'");
        activity.devVersionTextview = Utils.castView(devVersion, R.id.dev_version_textview, "field 'devVersionTextview'", TextView.class);
        this.devVersionView = devVersion;
        // ButterKnife's debounce flag is shared by all of its debouncing listeners, so a tap on
        // one of these views briefly blocks taps on the others too.
        devVersion.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // The address EditText also gets a click listener, so tapping it reaches onViewClicked as
        // well as focusing the field.
        View devCustomAddress = Utils.findRequiredView(view, R.id.dev_custom_address, "field 'devCustomAddress' and method 'onViewClicked'");
        activity.devCustomAddress = Utils.castView(devCustomAddress, R.id.dev_custom_address, "field 'devCustomAddress'", EditText.class);
        this.devCustomAddressView = devCustomAddress;
        devCustomAddress.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // The staging, develop and master views are cast to TextView although named as buttons.
        // All three call the same onViewClicked.
        View envStaging = Utils.findRequiredView(view, R.id.env_staging_button, "field 'envStagingButton' and method 'onViewClicked'");
        activity.envStagingButton = Utils.castView(envStaging, R.id.env_staging_button, "field 'envStagingButton'", TextView.class);
        this.envStagingView = envStaging;
        envStaging.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        View envDevelop = Utils.findRequiredView(view, R.id.env_develop_button, "field 'envDevelopButton' and method 'onViewClicked'");
        activity.envDevelopButton = Utils.castView(envDevelop, R.id.env_develop_button, "field 'envDevelopButton'", TextView.class);
        this.envDevelopView = envDevelop;
        envDevelop.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        View envMaster = Utils.findRequiredView(view, R.id.env_master_button, "field 'envMasterButton' and method 'onViewClicked'");
        activity.envMasterButton = Utils.castView(envMaster, R.id.env_master_button, "field 'envMasterButton'", TextView.class);
        this.envMasterView = envMaster;
        envMaster.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // The selector view is cast to Button, and its taps also go to onViewClicked.
        View devSelector = Utils.findRequiredView(view, R.id.dev_selector_button, "field 'devSelectorButton' and method 'onViewClicked'");
        activity.devSelectorButton = Utils.castView(devSelector, R.id.dev_selector_button, "field 'devSelectorButton'", Button.class);
        this.devSelectorView = devSelector;
        devSelector.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        View featureFlag = Utils.findRequiredView(view, R.id.feature_flag_button, "field 'featureFlagButton' and method 'onViewClicked'");
        activity.featureFlagButton = Utils.castView(featureFlag, R.id.feature_flag_button, "field 'featureFlagButton'", Button.class);
        this.featureFlagView = featureFlag;
        featureFlag.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Unlike the others, the feature flag button goes to its own handler.
                activity.onFeatureFlagButtonClicked(v);
            }
        });
        // The switch is cast to SwitchCompat, which is a CompoundButton, so it can take a
        // checked-change listener. This listener is not debounced and fires on every check change,
        // passing the new checked state.
        View segmentToggle = Utils.findRequiredView(view, R.id.segment_toggle_switchcompact, "field 'segmentToggleSwitchCompact' and method 'onCompoundButtonCheckChanged'");
        activity.segmentToggleSwitchCompact = Utils.castView(segmentToggle, R.id.segment_toggle_switchcompact, "field 'segmentToggleSwitchCompact'", SwitchCompat.class);
        this.segmentToggleView = segmentToggle;
        ((CompoundButton) segmentToggle).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                activity.onCompoundButtonCheckChanged(compoundButton, isChecked);
            }
        });
        // This view has no activity field; it is looked up only to attach the click listener, and
        // its description names just the method.
        View serversSelector = Utils.findRequiredView(view, R.id.servers_selector_button, "method 'onViewClicked'");
        this.serversSelectorView = serversSelector;
        serversSelector.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        DevSelectorActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Setting activity to null first makes any later unbind call throw.
        this.activity = null;
        activity.devVersionTextview = null;
        activity.devCustomAddress = null;
        activity.envStagingButton = null;
        activity.envDevelopButton = null;
        activity.envMasterButton = null;
        activity.devSelectorButton = null;
        activity.featureFlagButton = null;
        activity.segmentToggleSwitchCompact = null;
        // Each stored view has its listener cleared before the reference is dropped, so no
        // listener keeps the activity reachable.
        this.devVersionView.setOnClickListener(null);
        this.devVersionView = null;
        this.devCustomAddressView.setOnClickListener(null);
        this.devCustomAddressView = null;
        this.envStagingView.setOnClickListener(null);
        this.envStagingView = null;
        this.envDevelopView.setOnClickListener(null);
        this.envDevelopView = null;
        this.envMasterView.setOnClickListener(null);
        this.envMasterView = null;
        this.devSelectorView.setOnClickListener(null);
        this.devSelectorView = null;
        // The switch is detached with a null checked-change listener through the same
        // CompoundButton cast used when binding.
        this.featureFlagView.setOnClickListener(null);
        this.featureFlagView = null;
        ((CompoundButton) this.segmentToggleView).setOnCheckedChangeListener(null);
        this.segmentToggleView = null;
        this.serversSelectorView.setOnClickListener(null);
        this.serversSelectorView = null;
    }
}
