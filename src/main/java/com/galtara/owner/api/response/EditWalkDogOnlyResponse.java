/*
 * Mutable, serializable edit result; edit_walk_request is a nullable Boolean, while the other
 * flags are primitives that default to false.
 */
package com.galtara.owner.api.response;

import java.io.Serializable;

public class EditWalkDogOnlyResponse implements Serializable {

    public boolean success;
    public boolean schedule_created;
    public boolean cancel_fee;
    public Boolean edit_walk_request;
    public String error;
    public Integer schedule_id;
}
