// Stand-in for the Branch SDK (not served here): only the members the app calls.
package io.branch.referral.util;

import android.content.Context;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** An app event; logging keeps it on the device, as there is no Branch server here. */
public class BranchEvent {
    static final int MAX_LOGGED = 500;
    static final List<BranchEvent> logged = new ArrayList<>();
    private final String eventName;
    private final Map<String, String> customData = new HashMap<>();
    private String customerEventAlias;

    public BranchEvent(String eventName) {
        this.eventName = eventName;
    }

    public BranchEvent(BRANCH_STANDARD_EVENT event) {
        this(event.getName());
    }

    public BranchEvent setCustomerEventAlias(String alias) {
        customerEventAlias = alias;
        return this;
    }

    public BranchEvent addCustomDataProperty(String key, String value) {
        customData.put(key, value);
        return this;
    }

    public boolean logEvent(Context context) {
        if (eventName == null || eventName.isEmpty()) return false;
        synchronized (logged) {
            if (logged.size() >= MAX_LOGGED) logged.remove(0);
            return logged.add(this);
        }
    }
}
