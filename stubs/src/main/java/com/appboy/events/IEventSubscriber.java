// Stand-in for the old Appboy SDK (not served here): only the members the app calls.
package com.appboy.events;

public interface IEventSubscriber<T> {
    void trigger(T event);
}
