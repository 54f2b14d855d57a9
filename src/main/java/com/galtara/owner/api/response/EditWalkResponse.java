/*
 * Serializable result of a walk edit with a nested request record, holding the dates, walk,
 * walker, dog and change flags, that the constructor leaves null.
 */
package com.galtara.owner.api.response;

import java.io.Serializable;

public class EditWalkResponse implements Serializable {

    public boolean success;
    public EditWalkRequestResponse edit_walk_request;
    public boolean schedule_created;
    /**
     * cancel_fee and schedule_id are typed Object, so callers must check the runtime type before
     * using them.
     */
    public Object cancel_fee;
    public String error;
    public Object schedule_id;

    public EditWalkResponse(boolean success) {
        this.success = success;
        this.edit_walk_request = null;
        this.error = "";
    }

    public static final class EditWalkRequestResponse {
        public int id;
        public String new_date;
        public String original_date;
        public Walk walk;
        public Walker walker;
        public boolean changed_date;
        public boolean changed_walk_type;
        public Dog dog;
        public int seconds_left_for_walker_response;
    }
}
