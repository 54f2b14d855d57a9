/*
 * Serializable list of DogV2 profiles plus a final message; getDogs returns the mutable data list
 * itself, so edits made through it change this response.
 */
package com.galtara.owner.api.response;

import java.io.Serializable;
import java.util.List;

public class DogsResponse implements Serializable
{
	public List<DogV2> data;
	public final String message;

	public DogsResponse(final List<DogV2> data, final String message)
	{
		this.data = data;
		this.message = message;
	}

	public List<DogV2> getDogs()
	{
		return data;
	}

	public String getMessage()
	{
		return message;
	}
}
