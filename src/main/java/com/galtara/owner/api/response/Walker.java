package com.galtara.owner.api.response;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.galtara.owner.api.response.walkerprofile.ReviewsItem;
import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.List;

@Entity(tableName = "preferred_walker_details_table")
public class Walker implements Serializable {

    @PrimaryKey
    @NonNull
    public String id = "";

    /**
     * Both the column and the JSON key are walker_id, while the field stays camelCase.
     */
    @ColumnInfo(name = "walker_id")
    @Json(name = "walker_id")
    public String walkerId;

    public String first_name;
    public String last_name;
    public String picture;
    public String thumb;
    public String walk_completed_count;
    public String last_walk_completed;
    public Boolean is_preferred_walker;
    public Integer num_walks_completed_for_owner;
    public boolean is_trainer;
    public int nums_of_training;
    public boolean can_rebook_for_in_home_training;
    public String promoCode;
    public String phone;
    public List<ReviewsItem> reviews;

    /**
     * Flattened into this table as the service_status_description, service_status_icon and
     * service_status_color columns.
     */
    @Embedded(prefix = "service_status_")
    @Json(name = "service_status")
    public ServiceStatus serviceStatus;

    /**
     * A null walkerId gives 0. A non-numeric or out-of-int-range value throws
     * NumberFormatException.
     */
    public int getWalkerIdAsInt() {
        return walkerId == null ? 0 : Integer.parseInt(walkerId);
    }

    public static class ServiceStatus implements Serializable {
        public String description;
        public String icon;
        public String color;
    }
}
