/*
 * Holds one badge from a walker profile response, with each field bound by Moshi to the JSON key
 * named in its @Json annotation, and marked Serializable for Java serialization.
 */
package com.galtara.owner.api.response.walkerprofile;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class BadgesItem implements Serializable {

	@Json(name = "count")
	public int count;

	@Json(name = "description")
	public String description;

	@Json(name = "weight")
	public int weight;

	@Json(name = "id")
	public int id;

	@Json(name = "label")
	public String label;

	@Json(name = "category")
	public String category;

	@Json(name = "asset")
	public String asset;

	@Override
 	public String toString(){
		// Null strings print as the word null inside the quotes, for example label = 'null'.
		return 
			"BadgesItem{" + 
			"count = '" + count + '\'' + 
			",description = '" + description + '\'' + 
			",weight = '" + weight + '\'' + 
			",id = '" + id + '\'' + 
			",label = '" + label + '\'' + 
			",category = '" + category + '\'' + 
			",asset = '" + asset + '\'' + 
			"}";
		}
}
