/*
 * Wraps a single DogV2 profile in a mutable data field.
 */
package com.galtara.owner.api.response;

public class DogResponse
{
	public DogV2 data;
}
