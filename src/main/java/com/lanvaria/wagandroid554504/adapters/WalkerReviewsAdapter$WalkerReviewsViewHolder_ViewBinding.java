/*
 * Looks up the required review_owner_picture child and casts it to ImageView, then checks the
 * holder for null. The holder is not kept, so unbind has nothing to clear and reports the bindings
 * as already cleared.
 */
package com.lanvaria.wagandroid554504.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.wagandroid554504.R;

import java.util.Objects;

public class WalkerReviewsAdapter$WalkerReviewsViewHolder_ViewBinding implements Unbinder {
    public WalkerReviewsAdapter$WalkerReviewsViewHolder_ViewBinding(WalkerReviewsAdapter$WalkerReviewsViewHolder holder, View view) {
        // The description string names the field picture in the error raised when the lookup or
        // cast fails.
        ImageView pictureView = Utils.castView(Utils.findRequiredView(view, R.id.review_owner_picture, "field 'picture'"), R.id.review_owner_picture, "field 'picture'", ImageView.class);
        Objects.requireNonNull(holder);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
