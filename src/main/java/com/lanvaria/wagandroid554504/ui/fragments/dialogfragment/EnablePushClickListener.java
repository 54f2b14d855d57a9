/*
 * Sends clicks on the push-enable dialog to EnablePushDialogFragment's static primary or secondary
 * handler, chosen by the constructor id, passing the held fragment and the view.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment;

import android.view.View;

public final class EnablePushClickListener implements View.OnClickListener {
    public final int id;
    public final EnablePushDialogFragment fragment;

    public EnablePushClickListener(EnablePushDialogFragment enablePushDialogFragment, int id) {
        this.id = id;
        this.fragment = enablePushDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 runs the primary handler, and every other value runs the secondary one through
        // default.
        switch (this.id) {
            case 0:
                EnablePushDialogFragment.onPrimaryClick(this.fragment, view);
                return;
            default:
                EnablePushDialogFragment.onSecondaryClick(this.fragment, view);
                return;
        }
    }
}
