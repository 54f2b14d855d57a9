/*
 * Response listing training types, parsed by Moshi into a success flag, a status_code and an
 * optional data object holding an optional list of trainings. Each Training is also a Room entity
 * in training_type_info_table, keyed by id, so parsed objects can be stored as they are. Lombok
 * adds accessors, equals, hashCode and toString to all three classes.
 */
package com.galtara.owner.api.response;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.squareup.moshi.Json;

import java.util.List;

// Lombok's annotation is written out in full because the nested class Data shadows its simple name.
@lombok.Data
public class TrainingTypeInfoResponse {

    @Json(name = "success")
    public boolean success;
    @Json(name = "status_code")
    public int status_code;
    /**
     * Both data and its trainings list may be null, so callers check each before reading.
     */
    @Json(name = "data")
    @Nullable
    public Data data;

    @lombok.Data
    public static class Data {
        @Json(name = "trainings")
        @Nullable
        public List<Training> trainings;
    }

    @Entity(tableName = "training_type_info_table")
    @lombok.Data
    public static class Training {

        /**
         * Returns a Training with id 0 and every other field null.
         */
        public static Training getTrainingTypeInfoWithEmptyValue() {
            return new Training();
        }

        @Json(name = "id")
        @PrimaryKey
        @NonNull
        public Integer id = 0;

        @Json(name = "title")
        public String title;
        @Json(name = "subtitle")
        public String subtitle;

        @Json(name = "price")
        public String price;
        @Json(name = "length")
        public Integer length;

        @Json(name = "additional_dog")
        public String additionalDog;

        @Json(name = "min_times")
        public Integer minTimes;
        @Json(name = "max_times")
        public Integer maxTimes;
        @Json(name = "description")
        public String description;
    }


}
