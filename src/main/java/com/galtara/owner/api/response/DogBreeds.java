/*
 * Holds a list of breed names in one final field.
 */
package com.galtara.owner.api.response;

import java.util.List;

public class DogBreeds
{
	public final List<String> breeds;

	public DogBreeds(List<String> breeds)
	{
		this.breeds = breeds;
	}
}
