/*
 * Mutable walker schedule reply: hour ranges as nested integer lists, specific hours, a date, a
 * success flag and the walker id.
 */
package com.galtara.owner.api.response;

import java.util.Date;
import java.util.List;

public class WalkerScheduleResponse {
    public List<List<Integer>> available_range_hours;
    public List<Integer> available_specific_hours;
    public Date date;
    public Boolean success;
    public Integer walker_id;

    @Override
    public String toString() {
        // Prints success and walker_id first, in a different order from the field declarations.
        return "WalkerScheduleResponse{" +
                "success=" + success +
                ", walker_id=" + walker_id +
                ", date=" + date +
                ", available_range_hours=" + available_range_hours +
                ", available_specific_hours=" + available_specific_hours +
                '}';
    }
}
