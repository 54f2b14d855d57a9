/*
 * Binds the feature flag screen's tab layout and view pager onto the activity's fields and clears
 * them again. The constructor stores the activity as target, then finds each view by resource id
 * and casts it to TabLayout or ViewPager, failing with an error naming the field if either is
 * missing or of another class. unbind nulls target first and then both fields, so a second call
 * finds target null and throws IllegalStateException.
 */
package com.lanvaria.wagandroid554504.featureflag;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.wagandroid554504.R;

public class FeatureFlagActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields were set; null after unbind.
     */
    public FeatureFlagActivity target;

    public FeatureFlagActivity_ViewBinding(FeatureFlagActivity featureFlagActivity, View view) {
        this.target = featureFlagActivity;
        featureFlagActivity.featureFlagsTabLayout = Utils.castView(Utils.findRequiredView(view, R.id.feature_flags_tabLayout, "field 'featureFlagsTabLayout'"), R.id.feature_flags_tabLayout, "field 'featureFlagsTabLayout'", TabLayout.class);
        featureFlagActivity.featureFlagsViewPager = Utils.castView(Utils.findRequiredView(view, R.id.feature_flags_viewPager, "field 'featureFlagsViewPager'"), R.id.feature_flags_viewPager, "field 'featureFlagsViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        FeatureFlagActivity featureFlagActivity = this.target;
        if (featureFlagActivity != null) {
            // Cleared before the fields, which makes every later unbind call throw.
            this.target = null;
            featureFlagActivity.featureFlagsTabLayout = null;
            featureFlagActivity.featureFlagsViewPager = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
