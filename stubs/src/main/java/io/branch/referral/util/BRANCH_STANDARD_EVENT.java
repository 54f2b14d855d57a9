// Stand-in for the Branch SDK (not served here): only the members the app calls.
package io.branch.referral.util;

public enum BRANCH_STANDARD_EVENT {
    COMPLETE_REGISTRATION("COMPLETE_REGISTRATION");

    private final String name;

    BRANCH_STANDARD_EVENT(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
