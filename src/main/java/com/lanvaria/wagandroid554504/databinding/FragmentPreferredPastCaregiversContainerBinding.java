/*
 * Binds a layout whose LinearLayout root contains a TabLayout and a ViewPager, and exposes both as
 * public final fields. inflate creates the tree and calls bind. bind looks up the tab layout, then
 * the pager, and throws a NullPointerException naming whichever id it could not find first. The
 * root must be a LinearLayout for the final cast.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.wagandroid554504.R;

public final class FragmentPreferredPastCaregiversContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout pastCaregiverTabLayout;

    @NonNull
    public final ViewPager pastCaregiverViewPager;

    /**
     * Only bind calls this, after both lookups have succeeded.
     */
    private FragmentPreferredPastCaregiversContainerBinding(@NonNull LinearLayout rootView,
            @NonNull TabLayout pastCaregiverTabLayout, @NonNull ViewPager pastCaregiverViewPager) {
        this.rootView = rootView;
        this.pastCaregiverTabLayout = pastCaregiverTabLayout;
        this.pastCaregiverViewPager = pastCaregiverViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPreferredPastCaregiversContainerBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPreferredPastCaregiversContainerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached here, because with attachment the inflater would return the parent, and
        // bind needs the layout's own root.
        View root = inflater.inflate(R.layout.fragment_preferred_past_caregivers_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPreferredPastCaregiversContainerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // If both views are missing, only pastCaregiverTabLayout is reported. id is set to it
        // first, and the break happens before the pager is searched.
        missingId: {
            id = R.id.pastCaregiverTabLayout;
            TabLayout pastCaregiverTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (pastCaregiverTabLayout == null) {
                break missingId;
            }

            id = R.id.pastCaregiverViewPager;
            ViewPager pastCaregiverViewPager = ViewBindings.findChildViewById(rootView, id);
            if (pastCaregiverViewPager == null) {
                break missingId;
            }

            return new FragmentPreferredPastCaregiversContainerBinding((LinearLayout) rootView,
                    pastCaregiverTabLayout, pastCaregiverViewPager);
        }
        // Runs only after a break, and resolves the recorded id to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
