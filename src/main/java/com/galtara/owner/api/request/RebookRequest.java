/*
 * Carries a rebook request: walk type, wait time, walker, user id, date, start windows, flags for
 * duplicate checks, preferred and best-available walkers, and a token. The constructor maps
 * camelCase arguments onto snake_case final fields.
 */
package com.galtara.owner.api.request;

import java.util.List;

public class RebookRequest {
    /**
     * Numeric and flag fields are primitives, so they can never be null; only id, date, token and
     * start_windows can.
     */
    public final int walk_type_id;
    public final int minutes_to_wait_for_walker;
    public final int walker_id;
    public final String id;
    public final String date;
    public final boolean check_for_duplicates;
    public final boolean use_preferred;
    public final String token;
    public final boolean use_best_available;
    public final List<StartWindow> start_windows;

    public RebookRequest(
            int walkTypeId,
            int minutesToWaitForWalker,
            int walkerId,
            String userId,
            String date,
            boolean checkForDuplicates,
            boolean usePreferred,
            String token,
            boolean useBestAvailable,
            List<StartWindow> startWindows
    ) {
        walk_type_id = walkTypeId;
        minutes_to_wait_for_walker = minutesToWaitForWalker;
        walker_id = walkerId;
        // The userId argument is stored in the field named id.
        id = userId;
        this.date = date;
        check_for_duplicates = checkForDuplicates;
        use_preferred = usePreferred;
        this.token = token;
        use_best_available = useBestAvailable;
        // The caller's list reference is stored, so later changes to that list show up here.
        start_windows = startWindows;
    }
}
