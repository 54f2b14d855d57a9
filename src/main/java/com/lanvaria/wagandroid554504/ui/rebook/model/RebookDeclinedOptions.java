/*
 * Holds three on/off options, cancel, best available and preferred walkers, plus a request id and
 * a time value. The setters keep cancel exclusive with the two walker options, and validate
 * reports whether at least one of the three remains on.
 */
package com.lanvaria.wagandroid554504.ui.rebook.model;

public class RebookDeclinedOptions {
    private int rebookRequestId;
    /**
     * Defaults leave both walker options on and cancel off, so a fresh object validates as true;
     * the id and time start at 0.
     */
    private boolean shouldCancelRequest = false;
    private boolean shouldUseBestAvailable = true;
    private boolean shouldUsePreferredWalkers = true;
    private int time;

    public int getRebookRequestId() {
        return this.rebookRequestId;
    }

    public int getTime() {
        return this.time;
    }

    public boolean isShouldCancelRequest() {
        return this.shouldCancelRequest;
    }

    public boolean isShouldUseBestAvailable() {
        return this.shouldUseBestAvailable;
    }

    public boolean isShouldUsePreferredWalkers() {
        return this.shouldUsePreferredWalkers;
    }

    public void setRebookRequestId(int rebookRequestId) {
        this.rebookRequestId = rebookRequestId;
    }

    public void setShouldCancelRequest(boolean shouldCancelRequest) {
        this.shouldCancelRequest = shouldCancelRequest;
        // Turning cancel on clears both walker options; turning it off leaves them as they were,
        // so all three can end up off.
        if (shouldCancelRequest) {
            this.shouldUseBestAvailable = false;
            this.shouldUsePreferredWalkers = false;
        }
    }

    public void setShouldUseBestAvailable(boolean shouldUseBestAvailable) {
        this.shouldUseBestAvailable = shouldUseBestAvailable;
        // Turning either walker option on clears cancel, so through these setters cancel never
        // stays on beside a walker option.
        if (shouldUseBestAvailable) {
            this.shouldCancelRequest = false;
        }
    }

    public void setShouldUsePreferredWalkers(boolean shouldUsePreferredWalkers) {
        this.shouldUsePreferredWalkers = shouldUsePreferredWalkers;
        if (shouldUsePreferredWalkers) {
            this.shouldCancelRequest = false;
        }
    }

    public void setTime(int time) {
        this.time = time;
    }

    public boolean validate() {
        // Example: with cancel still off, after setShouldUseBestAvailable(false) and
        // setShouldUsePreferredWalkers(false) all three are false and this returns false.
        if (this.shouldCancelRequest || this.shouldUsePreferredWalkers || this.shouldUseBestAvailable) {
            return true;
        }
        return false;
    }
}
