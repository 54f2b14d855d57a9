/*
 * Lists date-time strings, each paired with a list of dog ids, in mutable nested records.
 */
package com.galtara.owner.api.response;

import java.util.List;

public class DupeCheckWalkResponse
{
	public List<DupeWalkData>data;

	public static final class DupeWalkData
	{
		public String date_time;
		public List<Integer> dog_ids;
	}
}
