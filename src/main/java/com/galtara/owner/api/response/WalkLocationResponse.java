/*
 * Location data for one walk: its pins, its recorded points, and totals for distance as text and
 * time as an Integer. The lists are stored as passed, with no copying or null checks. The static
 * constants at the end are string labels; nothing in this class reads them.
 */
package com.galtara.owner.api.response;

import java.util.List;

public class WalkLocationResponse {
  public final List<WalkAnnotationData> annotationdata;
  public final String distance;
  public final List<WalkLocationData> locationdata;
  public final Integer time;

  public WalkLocationResponse(
      final List<WalkAnnotationData> annotationdata, String distance,
      List<WalkLocationData> locationdata, Integer time) {
    this.annotationdata = annotationdata;
    this.distance = distance;
    this.locationdata = locationdata;
    this.time = time;
  }

  public final static String COMPLETED_SERVICE = "walk";

  /**
   * Labels for pin kinds, with video among them. WalkAnnotationData.getVideoAnnotationData picks
   * video pins by attachment URL, not by comparing against these labels.
   */
  public final static String FEEDING_PIN = "feeding";
  public final static String PEE_PIN = "pee";
  public final static String PLAYTIME_PIN = "playtime";
  public final static String POO_PIN = "poo";
  public final static String VIDEO_PIN = "video";
}
