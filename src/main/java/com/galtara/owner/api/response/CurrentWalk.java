/*
 * Immutable snapshot of one walk, built by a single constructor that copies each of its eighteen
 * arguments into a final field of the same name. It groups the walk's ids and timing, its
 * confirmation and cancellation flags, the Walker and Sitting, access and care notes, and the Dog
 * records taking part.
 */
package com.galtara.owner.api.response;

import java.util.Date;
import java.util.List;

public class CurrentWalk {
  public final Integer walk_id;
  public final String walker_id;
  public final Integer schedule_id;
  public final Integer walk_type_id;
  /**
   * The is_ flags and on_demand are Integer, not boolean, so each may be null and must be compared
   * against an explicit value.
   */
  public final Integer is_meet_and_greet;
  public final Date date;
  public final String start_time;
  public final String end_time;
  public final Integer is_confirmed;
  public final Integer is_cancelled;
  public final Integer is_recurring;
  public final Integer on_demand;
  public final Sitting sitting;
  public final Walker walker;
  public final String lockbox_info;
  public final String notes;
  public final String dog_notes;
  /**
   * Only the reference is final: the constructor stores the list it is given without copying it,
   * so later changes to that list show through here.
   */
  public final List<Dog> dogs;

  public CurrentWalk(
      final Integer walk_id, final String walker_id, final Integer schedule_id,
      final Integer walk_type_id, final Integer is_meet_and_greet, final Date date,
      final String start_time, final String end_time, final Integer is_confirmed,
      final Integer is_cancelled, final Integer is_recurring, final Integer on_demand,
      final Sitting sitting, final Walker walker, final String lockbox_info, final String notes,
      final String dog_notes, final List<Dog> dogs) {
    this.walk_id = walk_id;
    this.walker_id = walker_id;
    this.schedule_id = schedule_id;
    this.walk_type_id = walk_type_id;
    this.is_meet_and_greet = is_meet_and_greet;
    this.date = date;
    this.start_time = start_time;
    this.end_time = end_time;
    this.is_confirmed = is_confirmed;
    this.is_cancelled = is_cancelled;
    this.is_recurring = is_recurring;
    this.on_demand = on_demand;
    this.sitting = sitting;
    this.walker = walker;
    this.lockbox_info = lockbox_info;
    this.notes = notes;
    this.dog_notes = dog_notes;
    this.dogs = dogs;
  }
}
