/*
 * Binds CardSelectorActivity's progress bar and recycler view by id and reads the list spacing as
 * a whole pixel size. unbind nulls both view fields and throws if called twice.
 */
package com.galtara.payments.list;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.galtara.payments.R;

import butterknife.internal.Utils;

/**
 * A {@link Unbinder} implementation for {@link CardSelectorActivity}
 */
public class CardSelectorActivity_ViewBinding implements Unbinder {
  private CardSelectorActivity target;

  public CardSelectorActivity_ViewBinding(CardSelectorActivity target) {
    // Uses the window's decor view as the lookup root, matching the activity's own bind call.
    this(target, target.getWindow().getDecorView());
  }

  public CardSelectorActivity_ViewBinding(CardSelectorActivity target, View source) {
    this.target = target;

    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar,
        "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view,
        "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize rounds to whole pixels and gives at least one pixel for any non-zero
    // dimension.
    target.itemSeparation = res.getDimensionPixelSize(R.dimen.wag_vertical_list_spacing);
  }

  @Override
  public void unbind() {
    CardSelectorActivity target = this.target;
    // The target is nulled right after this check, so a second unbind always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.recyclerView = null;
  }
}
