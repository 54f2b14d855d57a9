/*
 * Routes clicks from a past caregiver row to one of seven static handlers on the view holder. Each
 * handler gets the adapter, the walker, the row position and the clicked view. The position is a
 * final field set at construction, so a listener keeps passing the position it was built with for
 * every later click.
 */
package com.galtara.owner.adapters;

import android.view.View;

import com.galtara.owner.adapters.PastCaregiverAdapter.ViewHolder;
import com.galtara.owner.api.response.Walker;

/**
 * Forwards a click on a past caregiver item to the handler selected by {@code kind}.
 */
public final class PastCaregiverClickListener implements View.OnClickListener {

  public final int kind;
  public final PastCaregiverAdapter adapter;
  public final Walker walker;
  public final int position;

  public PastCaregiverClickListener(PastCaregiverAdapter adapter,
      Walker walker, int position, int kind) {
    this.kind = kind;
    this.adapter = adapter;
    this.walker = walker;
    this.position = position;
  }

  @Override
  public final void onClick(final View view) {
    switch (kind) {
      case 0:
        PastCaregiverAdapter.ViewHolder.shareClick(adapter, walker, position, view);
        break;
      case 1:
        ViewHolder.chatClick(adapter, walker, position, view);
        break;
      case 2:
        ViewHolder.unpreferClick(adapter, walker, position, view);
        break;
      case 3:
        ViewHolder.preferClick(adapter, walker, position, view);
        break;
      case 4:
        ViewHolder.blockClick(adapter, walker, position, view);
        break;
      case 5:
        ViewHolder.profileClick(adapter, walker, position, view);
        break;
      // Kind 6 and above, and any negative kind, all fall through to the rebook handler.
      default:
        ViewHolder.rebookClick(adapter, walker, position, view);
        break;
    }
  }
}
