package com.lanvaria.wagandroid554504.model;

import java.util.LinkedHashSet;
import java.util.Set;

/** A device contact gathered from the contacts provider rows that share its id. */
public class Contact {
    private final long id;
    private String displayName;
    /**
     * Linked sets drop a repeated number or email and keep the order in which they were first
     * added.
     */
    private final Set<String> phoneNumbers = new LinkedHashSet<>();
    private final Set<String> emails = new LinkedHashSet<>();

    public Contact(long id) {
        this.id = id;
    }

    public long getId() { return id; }

    public String getDisplayName() { return displayName; }

    public void setDisplayName(String displayName) { this.displayName = displayName; }

    /**
     * Returns the live set; callers add numbers to it directly.
     */
    public Set<String> getPhoneNumbers() { return phoneNumbers; }

    public Set<String> getEmails() { return emails; }
}
