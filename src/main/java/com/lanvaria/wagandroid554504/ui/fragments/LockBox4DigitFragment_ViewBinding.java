/*
 * Binds eight TextViews of a LockBox4DigitFragment layout to fragment fields: four latch digits
 * and four door digits. All eight are cleared on unbind, which may run only once.
 */
package com.lanvaria.wagandroid554504.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanvaria.wagandroid554504.R;

import butterknife.internal.Utils;

public class LockBox4DigitFragment_ViewBinding implements Unbinder {
    public LockBox4DigitFragment target;

    public LockBox4DigitFragment_ViewBinding(LockBox4DigitFragment target, View source) {
        this.target = target;
        View view;
        // The latch digits are indexed 0 to 3, and each lookup throws if its id is absent or is
        // not a TextView.
        view = Utils.findRequiredView(source, R.id.latch_text_0, "field 'mLatchText0'");
        target.mLatchText0 = Utils.castView(view, R.id.latch_text_0, "field 'mLatchText0'", TextView.class);
        view = Utils.findRequiredView(source, R.id.latch_text_1, "field 'mLatchText1'");
        target.mLatchText1 = Utils.castView(view, R.id.latch_text_1, "field 'mLatchText1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.latch_text_2, "field 'mLatchText2'");
        target.mLatchText2 = Utils.castView(view, R.id.latch_text_2, "field 'mLatchText2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.latch_text_3, "field 'mLatchText3'");
        target.mLatchText3 = Utils.castView(view, R.id.latch_text_3, "field 'mLatchText3'", TextView.class);
        // The door digits use their own ids 0 to 3, so the layout must contain all eight views for
        // binding to succeed.
        view = Utils.findRequiredView(source, R.id.door_text_0, "field 'mDoorText0'");
        target.mDoorText0 = Utils.castView(view, R.id.door_text_0, "field 'mDoorText0'", TextView.class);
        view = Utils.findRequiredView(source, R.id.door_text_1, "field 'mDoorText1'");
        target.mDoorText1 = Utils.castView(view, R.id.door_text_1, "field 'mDoorText1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.door_text_2, "field 'mDoorText2'");
        target.mDoorText2 = Utils.castView(view, R.id.door_text_2, "field 'mDoorText2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.door_text_3, "field 'mDoorText3'");
        target.mDoorText3 = Utils.castView(view, R.id.door_text_3, "field 'mDoorText3'", TextView.class);
    }

    @Override
    public void unbind() {
        LockBox4DigitFragment target = this.target;
        // A second unbind sees the cleared target and throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // All eight fields are nulled, so the fragment holds no stale views after its view is
        // destroyed.
        target.mLatchText0 = null;
        target.mLatchText1 = null;
        target.mLatchText2 = null;
        target.mLatchText3 = null;
        target.mDoorText0 = null;
        target.mDoorText1 = null;
        target.mDoorText2 = null;
        target.mDoorText3 = null;
    }
}
