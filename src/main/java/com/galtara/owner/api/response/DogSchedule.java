/*
 * Serializable schedule entry that ties a schedule id, start time and walk type to the walker, the
 * requested walker, rebook flags and a Sitting that may be null.
 */
package com.galtara.owner.api.response;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.io.Serializable;

public class DogSchedule implements Serializable
{
	public final String id;
	public final String start_time;
	public final Walker walker;
	public final String walk_type_id;
	public final Walker requested_walker;
	@Nullable public final Sitting sitting;
	/**
	 * first_walk_id and is_recurring are not set by the constructor, so they start at 0 and false
	 * and stay mutable.
	 */
	public int first_walk_id;
	public final Boolean is_rebook_request;
	public final Boolean rebooked_requested_walker;
	public boolean is_recurring;

	public DogSchedule(
			@NonNull String id,
			@Nullable String start_time,
			@Nullable Walker walker,
			@Nullable String walk_type_id,
			@Nullable boolean is_rebook_request,
			@Nullable Boolean rebooked_requested_walker,
			@Nullable Walker requested_walker,
			@Nullable Sitting sitting
	)
	{
		this.id = id;
		this.start_time = start_time;
		this.walker = walker;
		this.walk_type_id = walk_type_id;
		// The primitive is_rebook_request parameter is boxed here, so this field is never null
		// when built through this constructor.
		this.is_rebook_request = is_rebook_request;
		this.rebooked_requested_walker = rebooked_requested_walker;
		this.requested_walker = requested_walker;
		this.sitting = sitting;
	}
}
