/*
 * Butter Knife binding that fills a ToolbarViewHolder's three view fields from a root view and
 * reads the toolbar elevation as whole pixels. Each lookup throws if its id is missing or the view
 * has the wrong type. unbind nulls the view fields and the stored target so the holder drops its
 * views.
 */
package com.galtara.commons.util;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.galtara.commons.R;

import butterknife.internal.Utils;

@SuppressWarnings("unused")
public class ActionBarUtils$ToolbarViewHolder_ViewBinding implements Unbinder {

    private ActionBarUtils.ToolbarViewHolder target;

    public ActionBarUtils$ToolbarViewHolder_ViewBinding(ActionBarUtils.ToolbarViewHolder target, View view) {
        this.target = target;

        target.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarToggle = Utils.castView(Utils.findRequiredView(view, R.id.wagToolbarToggle, "field 'toolbarToggle'"), R.id.wagToolbarToggle, "field 'toolbarToggle'", TextView.class);
        target.title = Utils.castView(Utils.findRequiredView(view, R.id.wagToolbarTitleTextView, "field 'title'"), R.id.wagToolbarTitleTextView, "field 'title'", TextView.class);
        // Elevation is a plain int, so unbind leaves it as set.
        target.toolbarElevation = view.getContext().getResources().getDimensionPixelSize(R.dimen.elevation_toolbar);
    }

    @Override
    public void unbind() {
        ActionBarUtils.ToolbarViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes any second unbind hit the exception above.
        this.target = null;

        target.toolbar = null;
        target.toolbarToggle = null;
        target.title = null;
    }
}
