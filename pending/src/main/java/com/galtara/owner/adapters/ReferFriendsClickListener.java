/*
 * Serves two unrelated click sources with one class: the contact row actions of the refer friends
 * list and a chat message holder click. Their arguments are kept in Object fields. The constructor
 * used decides the kind, and so how onClick casts those fields back.
 */
package com.galtara.owner.adapters;

import android.util.SparseArray;
import android.view.View;

import com.stfalcon.chatkit.messages.MessageHolders;
import com.galtara.owner.api.response.ContactsByFirstLetterResponse;

/**
 * Forwards a click to the handler selected by {@code kind}: the refer friends contact actions,
 * or the chat message holder click.
 */
public final class ReferFriendsClickListener implements View.OnClickListener {

  public final int kind;
  public final Object holder;
  public final int position;
  public final Object contact;
  public final Object adapter;

  /**
   * This constructor always sets kind 2, so onClick takes the default branch. There holder is cast
   * back to a SparseArray and contact to a View, and adapter is passed on uncast.
   */
  public ReferFriendsClickListener(SparseArray holder,
      int position, View contact, Object adapter) {
    this.kind = 2;
    this.holder = holder;
    this.position = position;
    this.contact = contact;
    this.adapter = adapter;
  }

  /**
   * Kind 0 sends an invite and kind 1 toggles the check mark; a kind of 2 or more would push these
   * contact list objects into the default branch, whose SparseArray cast fails.
   */
  public ReferFriendsClickListener(ReferFriendsContactListAdapter.ReferFriendsContactView holder,
      ContactsByFirstLetterResponse.ServerContact contact, ReferFriendsContactListAdapter adapter,
      int position, int kind) {
    this.kind = kind;
    this.holder = holder;
    this.contact = contact;
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onClick(final View view) {
    switch (kind) {
      case 0:
        ReferFriendsContactListAdapter.ReferFriendsContactView.onInviteClick(
            (ReferFriendsContactListAdapter.ReferFriendsContactView) holder,
            (ContactsByFirstLetterResponse.ServerContact) contact,
            (ReferFriendsContactListAdapter) adapter,
            position, view);
        break;
      case 1:
        ReferFriendsContactListAdapter.ReferFriendsContactView.onCheckMarkClick(
            (ReferFriendsContactListAdapter.ReferFriendsContactView) holder,
            (ContactsByFirstLetterResponse.ServerContact) contact,
            (ReferFriendsContactListAdapter) adapter,
            position, view);
        break;
      default:
        MessageHolders.a((SparseArray) holder, position, (View) contact, adapter, view);
        break;
    }
  }
}
