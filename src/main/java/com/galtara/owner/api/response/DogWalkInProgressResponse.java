/*
 * Wraps one in-progress walk; the constructor takes the walk first and the boolean walk_id flag
 * second.
 */
package com.galtara.owner.api.response;

public class DogWalkInProgressResponse
{
	public boolean walk_id;
	public final DogWalkInProgress walk;

	public DogWalkInProgressResponse(final DogWalkInProgress walk, final boolean walk_id)
	{
		this.walk_id = walk_id;
		this.walk = walk;
	}
}
