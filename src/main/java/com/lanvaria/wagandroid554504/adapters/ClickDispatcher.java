/*
 * Routes row taps either to a PreferredAndPastFragmentListener, where selectors 0 to 4 each pick a
 * different Walker action, or, for any other selector, to a
 * ServersDeployAdapter.OnItemClickListener. Each call passes the row's item and the position
 * captured at construction.
 */
package com.lanvaria.wagandroid554504.adapters;

import android.view.View;

import com.lanvaria.wagandroid554504.model.ServerDeployDetails;
import com.galtara.owner.api.response.Walker;
import com.galtara.owner.ui.fragment.pastcaregivers.PreferredAndPastFragmentListener;

/**
 * Click listener that forwards to one of several adapter helpers, chosen by a `kind`
 * discriminator. The stored `position` is passed along to the helper.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;
    public final int position;

    /**
     * Parameters arrive as position, target, kind, data, which differs from the field order, so
     * callers must follow this signature.
     */
    public ClickDispatcher(int position, Object target, int kind, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // A null target makes the tap a no-op in every branch, while a target of the wrong type
        // for the kind throws ClassCastException.
        switch (kind) {
            case 0 -> { if (target != null) ((PreferredAndPastFragmentListener) target).onWalkerShareClick((Walker) data, position); }
            case 1 -> { if (target != null) ((PreferredAndPastFragmentListener) target).onWalkerChatClick((Walker) data, position); }
            case 2 -> { if (target != null) ((PreferredAndPastFragmentListener) target).onWalkerUnPreferClick((Walker) data, position); }
            case 3 -> { if (target != null) ((PreferredAndPastFragmentListener) target).onWalkerProfileClick((Walker) data, position); }
            case 4 -> { if (target != null) ((PreferredAndPastFragmentListener) target).onRebookClick((Walker) data, position); }
            default -> {
                if (target != null) ((ServersDeployAdapter.OnItemClickListener) target).onItemClick((ServerDeployDetails) data, position);
            }
        }
    }
}
