/*
 * Lets one Consumer class stand in for five different static handlers, picked by a case number
 * fixed at construction. For cases 0 to 3 the payload is a Map and each accepted value is a
 * JsonObjectBuilder, and both go to RestModule or WagEventsManager. For every other case the
 * payload is a List and the value is a SelectableBadge.
 */
package com.lanvaria.wagandroid554504.di.modules;

import com.lanvaria.wagandroid554504.managers.WagEventsManager;
import com.lanvaria.wagandroid554504.ui.badges.SelectableBadge;
import com.lanvaria.wagandroid554504.ui.badges.WalkerSelectableBadgesAdapter;
import com.segment.analytics.kotlin.core.compat.Builders;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

// Forwards each accepted value, together with the stored payload, to one of several static handlers
public final class DispatchingConsumer implements Consumer {
  // selects the handler used in accept
  public final int caseIndex;

  // first argument passed to the selected handler
  public final Object payload;

  public DispatchingConsumer(Object payload, int caseIndex) {
    this.caseIndex = caseIndex;
    this.payload = payload;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void accept(Object second) {
    switch (caseIndex) {
      case 0:
        // The casts are unchecked, so a payload or value of the wrong type for its case throws
        // ClassCastException here, when accept runs, not in the constructor.
        RestModule.putEntriesIntoBuilder((Map) payload, (Builders.JsonObjectBuilder) second);
        break;
      case 1:
        WagEventsManager.putContextModule((Map) payload, (Builders.JsonObjectBuilder) second);
        break;
      case 2:
        WagEventsManager.putCampaignModule((Map) payload, (Builders.JsonObjectBuilder) second);
        break;
      case 3:
        WagEventsManager.putMapEntries((Map) payload, (Builders.JsonObjectBuilder) second);
        break;
      default:
        WalkerSelectableBadgesAdapter.collectSelectedLabel((List) payload, (SelectableBadge) second);
        break;
    }
  }
}
