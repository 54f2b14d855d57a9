/*
 * Binds the image and the card of the deep-link image holder from its item view, and clears both
 * on unbind. The holder's constructor resizes the card right after this binding runs, so the card
 * field must already be set by then.
 */
package com.lanvaria.wagandroid554504.ui.home;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.wagandroid554504.R;

public class SmartModulesAdapter$LargeImageDeepLinkModuleViewHolder_ViewBinding implements Unbinder {
    public SmartModulesAdapter.LargeImageDeepLinkModuleViewHolder target;

    public SmartModulesAdapter$LargeImageDeepLinkModuleViewHolder_ViewBinding(SmartModulesAdapter.LargeImageDeepLinkModuleViewHolder target, View source) {
        this.target = target;

        target.moduleImage = Utils.castView(Utils.findRequiredView(source, R.id.largeImageModuleImageView, "field 'moduleImage'"), R.id.largeImageModuleImageView, "field 'moduleImage'", ImageView.class);
        // moduleCard is read by the holder immediately after binding, to set its width.
        target.moduleCard = Utils.castView(Utils.findRequiredView(source, R.id.largeImageModuleCard, "field 'moduleCard'"), R.id.largeImageModuleCard, "field 'moduleCard'", CardView.class);
    }

    @Override
    public void unbind() {
        SmartModulesAdapter.LargeImageDeepLinkModuleViewHolder target = this.target;
        // A second unbind throws here because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.moduleImage = null;
        target.moduleCard = null;
    }
}
