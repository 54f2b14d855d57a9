/*
 * Immutable, Serializable snapshot of one dog within a sitting: string ids linking it to the
 * sitting and the dog, four free-text note fields, and the full Dog object.
 */
package com.galtara.owner.api.response;

import java.io.Serializable;

public class SittingDog implements Serializable {
    public final String id;
    public final String dog_name;
    public final String sitting_id;
    public final String dog_id;
    public final String health_notes;
    public final String sleep_notes;
    public final String walk_times_notes;
    public final String favorite_notes;
    /**
     * Serializing a SittingDog, directly or through Sitting, also writes this Dog. If Dog is not
     * Serializable, writeObject throws NotSerializableException whenever this field is non-null.
     */
    public final Dog dog;

    public SittingDog(String id, String dog_name, String sitting_id, String dog_id, String health_notes, String sleep_notes, String walk_times_notes, String favorite_notes, Dog dog) {
        this.id = id;
        this.dog_name = dog_name;
        this.sitting_id = sitting_id;
        this.dog_id = dog_id;
        this.health_notes = health_notes;
        this.sleep_notes = sleep_notes;
        this.walk_times_notes = walk_times_notes;
        this.favorite_notes = favorite_notes;
        this.dog = dog;
    }
}
