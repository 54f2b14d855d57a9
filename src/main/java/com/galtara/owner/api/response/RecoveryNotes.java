package com.galtara.owner.api.response;

public class RecoveryNotes {
    /**
     * description is null when the key is absent.
     */
    public String description;
}
