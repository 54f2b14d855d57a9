/*
 * Popup record whose nine fields are all Strings fixed at construction, including those carrying
 * flags and priority.
 */
package com.galtara.owner.api.response;

import io.reactivex.annotations.NonNull;

public class Popup {
    public final String id;
    public final String headline;
    public final String description;
    public final String photo;
    public final String is_enabled;
    public final String cohort_id;
    public final String updated_at;
    /**
     * Priority is text, so ordering by it is lexical: "10" sorts before "9".
     */
    public final String priority;
    public final String is_one_time;

    /**
     * The NonNull annotations come from RxJava and mark intent only; nothing here checks for null,
     * so a null argument is stored as is.
     */
    public Popup(
            @NonNull String id,
            @NonNull String headline,
            @NonNull String description,
            @NonNull String photo,
            @NonNull String is_enabled,
            @NonNull String cohort_id,
            @NonNull String updated_at,
            @NonNull String priority,
            @NonNull String is_one_time) {
        this.id = id;
        this.headline = headline;
        this.description = description;
        this.photo = photo;
        this.is_enabled = is_enabled;
        this.cohort_id = cohort_id;
        this.updated_at = updated_at;
        this.priority = priority;
        this.is_one_time = is_one_time;
    }
}
