/*
 * Bundles a date, time, walk type id and dog ids into one payload, with each field mapped by Moshi
 * to its @Json key. The constructor stores the dog list reference as given, so later changes to
 * that list show up here.
 */
package com.galtara.owner.api.request;

import com.squareup.moshi.Json;

import java.util.List;

public class SingleWalkDupeCheckData {


    @Json(name = "date")
    public String date;
    @Json(name = "time")
    public String time;
    @Json(name = "walk_type_id")
    public Integer walk_type_id;
    @Json(name = "dog_ids")
    public List<Integer> dog_ids;

    public SingleWalkDupeCheckData(String date, String time, Integer walk_type_id,  List<Integer> dog_ids){
        this.date = date;
        this.time = time;
        this.walk_type_id = walk_type_id;
        this.dog_ids = dog_ids;
    }
}
