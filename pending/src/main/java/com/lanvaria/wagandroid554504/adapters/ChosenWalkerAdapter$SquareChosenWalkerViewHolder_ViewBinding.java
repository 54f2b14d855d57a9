/*
 * Looks up the required parent_relative_layout child of the given view and casts it to
 * RelativeLayout, then checks the holder for null. No target is kept, so unbind has nothing to
 * clear and reports the bindings as already cleared.
 */
package com.lanvaria.wagandroid554504.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.wagandroid554504.R;

import java.util.Objects;

public class ChosenWalkerAdapter$SquareChosenWalkerViewHolder_ViewBinding implements Unbinder {
    public ChosenWalkerAdapter$SquareChosenWalkerViewHolder_ViewBinding(ChosenWalkerAdapter$SquareChosenWalkerViewHolder holder, View view) {
        // Lookup and cast fail with an error naming parentRelativeLayout if the id is missing or
        // the view is of another class.
        RelativeLayout parentLayout = Utils.castView(Utils.findRequiredView(view, R.id.parent_relative_layout, "field 'parentRelativeLayout'"), R.id.parent_relative_layout, "field 'parentRelativeLayout'", RelativeLayout.class);
        Objects.requireNonNull(holder);
        throw null;
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
