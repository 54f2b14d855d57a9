/*
 * Holds a mutable, serializable list of DogV2 profiles in data.
 */
package com.galtara.owner.api.response;

import java.io.Serializable;
import java.util.List;

public class DogListResponse implements Serializable
{
	public List<DogV2> data;
}
