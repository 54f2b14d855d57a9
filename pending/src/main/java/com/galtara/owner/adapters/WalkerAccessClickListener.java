/*
 * Routes a click in a walker access row to an image upload handler: kind 0 goes to the upload
 * layout handler, and any other value goes to the edit handler.
 */
package com.galtara.owner.adapters;

import android.view.View;

/**
 * Forwards a click in the walker access item to the handler selected by {@code kind}.
 */
public final class WalkerAccessClickListener implements View.OnClickListener {

  public final int kind;
  public final HomeAccessAdapter adapter;
  public final HomeAccessAdapter.WalkerAccessViewHolder holder;

  /**
   * Both handlers take the adapter before the holder, the reverse of this constructor's argument
   * order.
   */
  public WalkerAccessClickListener(int kind, HomeAccessAdapter.WalkerAccessViewHolder holder,
      HomeAccessAdapter adapter) {
    this.kind = kind;
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public final void onClick(final View view) {
    switch (kind) {
      case 0:
        HomeAccessAdapter.WalkerAccessViewHolder
            .onImageUploadLayoutClicked(adapter, holder, view);
        break;
      default:
        HomeAccessAdapter.WalkerAccessViewHolder.onImageUploadEditClicked(adapter, holder, view);
        break;
    }
  }
}
