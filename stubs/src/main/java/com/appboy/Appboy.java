// Stand-in for the old Appboy SDK (not served here): only the members the app calls.
package com.appboy;

import android.content.Context;
import com.appboy.events.ContentCardsUpdatedEvent;
import com.appboy.events.IEventSubscriber;
import com.appboy.models.cards.Card;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the content cards cached on this device and tells subscribers about them. There is no
 * card server here, so a refresh re-delivers the cache.
 */
public class Appboy {
    private static Appboy instance;
    private final List<Card> cachedCards = new ArrayList<>();
    private final List<IEventSubscriber<ContentCardsUpdatedEvent>> subscribers = new CopyOnWriteArrayList<>();

    Appboy(Context context) {}

    public static synchronized Appboy getInstance(Context context) {
        if (instance == null) instance = new Appboy(context);
        return instance;
    }

    public void subscribeToContentCardsUpdates(IEventSubscriber<ContentCardsUpdatedEvent> subscriber) {
        if (subscriber != null && !subscribers.contains(subscriber)) subscribers.add(subscriber);
    }

    public <T> void removeSingleSubscription(IEventSubscriber<T> subscriber, Class<T> eventClass) {
        if (subscriber != null && eventClass == ContentCardsUpdatedEvent.class) subscribers.remove(subscriber);
    }

    /**
     * fromOfflineStorage is ignored; in Appboy, false asks the server and true reads the cache.
     */
    public void requestContentCardsRefresh(boolean fromOfflineStorage) {
        ContentCardsUpdatedEvent event = new ContentCardsUpdatedEvent(getCachedContentCards());
        for (IEventSubscriber<ContentCardsUpdatedEvent> subscriber : subscribers) subscriber.trigger(event);
    }

    public synchronized List<Card> getCachedContentCards() {
        return new ArrayList<>(cachedCards);
    }
}
