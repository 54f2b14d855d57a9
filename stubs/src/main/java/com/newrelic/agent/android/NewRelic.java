// Stand-in for the New Relic Android agent (not served here): only the members the app calls.
package com.newrelic.agent.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Keeps events and attributes in memory; there is no collector to send them to here. */
public final class NewRelic {
    static final int MAX_EVENTS = 1000;
    static final List<Map<String, Object>> events = new ArrayList<>();
    static final Map<String, Object> attributes = new HashMap<>();
    static String interactionName;

    private NewRelic() {}

    public static synchronized boolean recordCustomEvent(String eventType, String eventName, Map<String, Object> eventAttributes) {
        if (eventType == null || eventType.isEmpty()) return false;
        Map<String, Object> event = new HashMap<>(attributes);
        if (eventAttributes != null) event.putAll(eventAttributes);
        event.put("eventType", eventType);
        if (eventName != null) event.put("name", eventName);
        event.put("timestamp", System.currentTimeMillis());
        if (events.size() >= MAX_EVENTS) events.remove(0);
        return events.add(event);
    }

    public static boolean recordCustomEvent(String eventType, Map<String, Object> eventAttributes) {
        return recordCustomEvent(eventType, null, eventAttributes);
    }

    public static synchronized boolean setAttribute(String name, String value) {
        if (name == null || name.isEmpty()) return false;
        attributes.put(name, value);
        return true;
    }

    public static boolean setUserId(String userId) {
        return setAttribute("userId", userId);
    }

    public static synchronized void setInteractionName(String name) {
        interactionName = name;
    }
}
