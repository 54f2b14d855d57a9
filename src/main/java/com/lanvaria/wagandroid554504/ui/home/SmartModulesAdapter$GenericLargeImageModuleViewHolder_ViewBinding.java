/*
 * Fills the six view fields of the generic large-image holder from its inflated item view: the
 * card, the title, the footer background, both footer texts and the image. unbind nulls the same
 * six fields so the holder stops referencing the views. A second unbind throws because target is
 * cleared first.
 */
package com.lanvaria.wagandroid554504.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.wagandroid554504.R;

public class SmartModulesAdapter$GenericLargeImageModuleViewHolder_ViewBinding implements Unbinder {
    public SmartModulesAdapter.GenericLargeImageModuleViewHolder target;

    public SmartModulesAdapter$GenericLargeImageModuleViewHolder_ViewBinding(SmartModulesAdapter.GenericLargeImageModuleViewHolder target, View source) {
        this.target = target;

        // Each lookup both requires the id and checks the view class, and it throws with the field
        // name in the message when either check fails.
        target.card = Utils.castView(Utils.findRequiredView(source, R.id.imageSmartModuleCard, "field 'card'"), R.id.imageSmartModuleCard, "field 'card'", CardView.class);
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.imageSmartModuleText, "field 'title'"), R.id.imageSmartModuleText, "field 'title'", TextView.class);
        // The adapter only sets the footer's background color, so the footer is stored as a plain
        // View and skips the class check.
        target.footer = Utils.findRequiredView(source, R.id.imageSmartModuleFooterBackground, "field 'footer'");
        target.footerStartText = Utils.castView(Utils.findRequiredView(source, R.id.imageSmartModuleFooterStartText, "field 'footerStartText'"), R.id.imageSmartModuleFooterStartText, "field 'footerStartText'", TextView.class);
        target.footerEndText = Utils.castView(Utils.findRequiredView(source, R.id.imageSmartModuleFooterEndText, "field 'footerEndText'"), R.id.imageSmartModuleFooterEndText, "field 'footerEndText'", TextView.class);
        target.imageSmartModuleImage = Utils.castView(Utils.findRequiredView(source, R.id.imageSmartModuleImage, "field 'imageSmartModuleImage'"), R.id.imageSmartModuleImage, "field 'imageSmartModuleImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be cleared after this.target has been nulled.
        SmartModulesAdapter.GenericLargeImageModuleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.card = null;
        target.title = null;
        target.footer = null;
        target.footerStartText = null;
        target.footerEndText = null;
        target.imageSmartModuleImage = null;
    }
}
