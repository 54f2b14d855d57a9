/*
 * Screen that shows feature flag pages as tabs, with a TabLayout bound to a ViewPager. onCreate
 * injects dependencies, inflates the view binding and builds the list of pages. The Front End page
 * is always added, and the Back End page only when WagUserManager returns a user whose id is not
 * null. The two fragment interaction callbacks satisfy the listener interfaces and do nothing.
 */
package com.lanvaria.wagandroid554504.featureflag;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.wagandroid554504.Injector;
import com.lanvaria.wagandroid554504.adapters.FeatureFlagsViewPagerAdapter;
import com.lanvaria.wagandroid554504.databinding.ActivityFeatureFlagBinding;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.model.feature_flags.FeatureFlagsItemModel;
import com.lanvaria.wagandroid554504.model.feature_flags.FeatureFlagsViewPagerModel;
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity;
import com.lanvaria.wagandroid554504.ui.fragments.featureflags.BackEndFeatureFlagsFragment;
import com.lanvaria.wagandroid554504.ui.fragments.featureflags.FrontEndFeatureFlagsFragment;
import com.galtara.owner.api.response.Owner;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class FeatureFlagActivity extends BaseActivity implements FrontEndFeatureFlagsFragment.OnFEFragmentInteractionListener,
        BackEndFeatureFlagsFragment.OnBEFragmentInteractionListener {

    private ActivityFeatureFlagBinding binding;
    // Set only by FeatureFlagActivity_ViewBinding.
    TabLayout featureFlagsTabLayout;
    ViewPager featureFlagsViewPager;
    @Inject
    WagUserManager wagUserManager;

    @Override
    public void onFEFragmentInteraction(@NotNull FeatureFlagsItemModel feature, int position) {

    }

    @Override
    public void onBEFragmentInteraction(@NotNull FeatureFlagsItemModel feature, int position) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before getFeatureFlagsViewPagerModuleList below, which reads
        // wagUserManager and would otherwise hit a null field.
        Injector.obtain().applicationComponent().inject(this);

        binding = ActivityFeatureFlagBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TabLayout tabLayout = binding.featureFlagsTabLayout;
        ViewPager viewPager = binding.featureFlagsViewPager;

        // Linking before the adapter exists works because TabLayout follows adapter changes on the
        // ViewPager and rebuilds its tabs after setAdapter.
        tabLayout.setupWithViewPager(viewPager);
        FeatureFlagsViewPagerAdapter featureFlagsViewPagerAdapter = new FeatureFlagsViewPagerAdapter(getSupportFragmentManager(), getFeatureFlagsViewPagerModuleList());
        viewPager.setAdapter(featureFlagsViewPagerAdapter);

    }

    @NotNull
    private List<FeatureFlagsViewPagerModel> getFeatureFlagsViewPagerModuleList() {
        List<FeatureFlagsViewPagerModel> featureFlagsViewPagerModuleList = new ArrayList<>();
        featureFlagsViewPagerModuleList.add(new FeatureFlagsViewPagerModel(FrontEndFeatureFlagsFragment.newInstance(), "Front End"));
        Owner owner = wagUserManager.getUser();
        // A null user or a null id leaves a single page. A user with an id set yields two pages in
        // list order, Front End then Back End.
        if (owner != null && owner.id != null) {
            featureFlagsViewPagerModuleList.add(new FeatureFlagsViewPagerModel(BackEndFeatureFlagsFragment.newInstance(), "Back End"));
        }
        return featureFlagsViewPagerModuleList;
    }
}
