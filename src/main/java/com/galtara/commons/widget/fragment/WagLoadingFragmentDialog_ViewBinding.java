/*
 * Butter Knife binding for the loading dialog. It fills the dialog's bone ImageView from the given
 * root view and throws if the id is absent or the view is not an ImageView. unbind nulls both the
 * field and the target, so a second call throws IllegalStateException.
 */
package com.galtara.commons.widget.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.galtara.commons.R;

import butterknife.internal.Utils;

@SuppressWarnings("unused")
public class WagLoadingFragmentDialog_ViewBinding implements Unbinder {

    private WagLoadingFragmentDialog target;

    public WagLoadingFragmentDialog_ViewBinding(WagLoadingFragmentDialog target, View view) {
        this.target = target;
        target.boneImageView = Utils.castView(Utils.findRequiredView(view, R.id.bone_imageView, "field 'boneImageView'"), R.id.bone_imageView, "field 'boneImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        WagLoadingFragmentDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.boneImageView = null;
    }
}
