/*
 * A single recorded position on a walk, with coordinates kept as text. walk_id here is a String,
 * while WalkAnnotationData uses an Integer, so comparing the two needs a conversion.
 */
package com.galtara.owner.api.response;

public class WalkLocationData {

    public final String created_at;
    public final Integer id;
    public final String latitude;
    public final String longitude;
    public final WagTimeStamp timestamp;
    public final String updated_at;
    public final String walk_id;

    public WalkLocationData(String created_at, Integer id, String latitude, String longitude, WagTimeStamp timestamp, String updated_at, String walk_id) {
      this.created_at = created_at;
      this.id = id;
      this.latitude = latitude;
      this.longitude = longitude;
      this.timestamp = timestamp;
      this.updated_at = updated_at;
      this.walk_id = walk_id;
    }
}
