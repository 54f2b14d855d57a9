/*
 * Walk that is under way. The constructor sets every field except end_time and walk_started, which
 * start null and stay mutable so they can be filled in later. walk_type_id and extension_duration
 * are primitive ints and so can never be null, unlike the boxed ids and flags.
 */
package com.galtara.owner.api.response;

import androidx.annotation.Nullable;

import java.util.List;

public class DogWalkInProgress
{
	public final Integer scheduleId;
	public final String date;
	public final String start_time;
	public String end_time;
	public final Integer walk_id;
	public final Walker walker;
	public final Sitting sitting;
	/**
	 * Marked nullable because the constructor never sets it, so readers must check it before use.
	 */
	@Nullable
	public String walk_started;
	public final Boolean is_extensible;
	public final Boolean in_app_chat_capable;
	public final List<Dog> dogs;
	public final int walk_type_id;
	public final int extension_duration;
	public final String allowedCustomService;
	public final String serviceType;
	/**
	 * Stored as passed without copying, like dogs, so the caller's list is shared.
	 */
	public final List<String> addOnTags;

	public DogWalkInProgress(
			final Integer scheduleId, final String date, final String start_time,
			final Integer walk_id, final int walk_type_id,
			final Walker walker, final Sitting sitting,
			final Boolean is_extensible, final Boolean in_app_chat_capable,
			final List<Dog> dogs, int extension_duration,
			String allowedCustomService,String serviceType,List<String> addOnTags)
	{
		this.scheduleId = scheduleId;
		this.date = date;
		this.start_time = start_time;
		this.walk_id = walk_id;
		this.walk_type_id = walk_type_id;
		this.walker = walker;
		this.sitting = sitting;
		this.is_extensible = is_extensible;
		this.in_app_chat_capable = in_app_chat_capable;
		this.dogs = dogs;
		this.extension_duration = extension_duration;
		this.allowedCustomService = allowedCustomService;
		this.serviceType = serviceType;
		this.addOnTags = addOnTags;
	}
}
