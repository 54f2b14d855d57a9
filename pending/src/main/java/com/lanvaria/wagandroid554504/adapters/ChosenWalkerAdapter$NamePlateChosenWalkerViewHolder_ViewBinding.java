/*
 * Looks up the required image_view child of the given view and casts it to ImageView before
 * checking that the holder is non-null. The holder is never stored, so unbind has no target to
 * clear and reports the bindings as already cleared.
 */
package com.lanvaria.wagandroid554504.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.wagandroid554504.R;

import java.util.Objects;

public class ChosenWalkerAdapter$NamePlateChosenWalkerViewHolder_ViewBinding implements Unbinder {
    public ChosenWalkerAdapter$NamePlateChosenWalkerViewHolder_ViewBinding(ChosenWalkerAdapter$NamePlateChosenWalkerViewHolder holder, View view) {
        // The description string is used in the error Utils raises when the id is absent or the
        // view is not an ImageView.
        ImageView avatarImageView = Utils.castView(Utils.findRequiredView(view, R.id.image_view, "field 'walkerAvatarImageView'"), R.id.image_view, "field 'walkerAvatarImageView'", ImageView.class);
        Objects.requireNonNull(holder);
        throw null;
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
