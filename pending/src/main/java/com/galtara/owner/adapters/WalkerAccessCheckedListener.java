/*
 * Routes a checked-state change from a walker access row to one of four toggle handlers. Each
 * handler gets the holder, the adapter, the button and its new state.
 */
package com.galtara.owner.adapters;

import android.widget.CompoundButton;

import com.galtara.owner.adapters.HomeAccessAdapter.WalkerAccessViewHolder;

/**
 * Forwards a checked change in the walker access item to the handler selected by {@code kind}.
 */
public final class WalkerAccessCheckedListener
    implements CompoundButton.OnCheckedChangeListener {

  public final int kind;
  public final WalkerAccessViewHolder holder;
  public final HomeAccessAdapter adapter;

  /**
   * Here kind is the first argument, unlike the other listeners in this package, where it comes
   * last.
   */
  public WalkerAccessCheckedListener(int kind, WalkerAccessViewHolder holder,
      HomeAccessAdapter adapter) {
    this.kind = kind;
    this.holder = holder;
    this.adapter = adapter;
  }

  @Override
  public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
    switch (kind) {
      case 0:
        WalkerAccessViewHolder
            .onSomeoneHomeCheckedChanged(holder, adapter, buttonView, isChecked);
        break;
      case 1:
        WalkerAccessViewHolder.onLockBoxCheckedChanged(holder, adapter, buttonView, isChecked);
        break;
      case 2:
        WalkerAccessViewHolder.onHiddenKeyCheckedChanged(holder, adapter, buttonView, isChecked);
        break;
      // Kind 3 and every other unmatched value, negatives included, go to the key-with-doorman
      // handler.
      default:
        WalkerAccessViewHolder.onKeyWithDoormanCheckedChanged(holder, adapter, buttonView,
            isChecked);
        break;
    }
  }
}
