/*
 * Checkbox or switch listener that reports a user's toggle of one feature flag, together with its
 * list position, to a fragment callback.
 */
package com.lanvaria.wagandroid554504.adapters;

import android.widget.CompoundButton;

import com.lanvaria.wagandroid554504.model.feature_flags.FeatureFlagsItemModel;

public final class FeatureFlagChangeListener
        implements CompoundButton.OnCheckedChangeListener {

    public final FeatureFlagsItemModel model;
    public final FeatureFlagsItemAdapter.OnFragmentInteractionListener listener;
    public final int position;

    public FeatureFlagChangeListener(FeatureFlagsItemModel model, int position, FeatureFlagsItemAdapter.OnFragmentInteractionListener listener) {
        this.model = model;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isPressed is true while the user is touching the button, so setChecked calls made from
        // code at other times are not reported.
        if (buttonView.isPressed() && this.listener != null) {
            this.listener.onFeatureFlagsChanged(new FeatureFlagsItemModel(this.model.getFeatureFlagsName(), isChecked), this.position);
        }
    }
}
