/*
 * Models a walker profile decoded by Moshi, with each field bound to the JSON key in its @Json
 * annotation and nested lists of tags, services, badges and fields plus location and service-count
 * objects. isPromoted and distance use boxed types, so they can hold null, while the primitive
 * rating, count and flag fields cannot. Other code reads the public fields directly, and toString
 * gives a partial dump for logging.
 */
package com.galtara.owner.api.response.walkerprofile;

import com.squareup.moshi.Json;

import java.util.List;

public class Profile{

	@Json(name = "thumbnail")
	public String thumbnail;

	@Json(name = "catchphrase")
	public String catchphrase;

	@Json(name = "link")
	public String link;

	@Json(name = "rating")
	public double rating;

	/**
	 * specialtyTags and tags share the TagsItem type but are filled from the separate keys
	 * specialty_tags and tags.
	 */
	@Json(name = "specialty_tags")
	public List<TagsItem> specialtyTags;

	@Json(name = "location")
	public Location location;

	@Json(name = "bio")
	public String bio;

	@Json(name = "can_rebook_for_in_home_training")
	public boolean can_rebook_for_in_home_training;

	@Json(name = "promo_code")
	public String promoCode;

	@Json(name = "video")
	public String video;

	@Json(name = "services")
	public List<ServicesItem> services;

	@Json(name = "picture")
	public String picture;

	@Json(name = "rating_count")
	public int ratingCount;

	@Json(name = "tags")
	public List<TagsItem> tags;

	@Json(name = "badges")
	public List<BadgesItem> badges;

	@Json(name = "is_opt_in")
	public boolean isOptIn;

	@Json(name = "name")
	public String name;

	@Json(name = "services_count")
	public int servicesCount;
	@Json(name ="repeat_bookings_count")
	public int repeatBookingsCount;
	@Json(name ="service_counts")
	public ServiceCountDetail serviceCountDetail;

	@Json(name = "fields")
	public List<FieldsItem> fields;

	/**
	 * This key is camelCase, unlike the snake_case keys around it, so the JSON must spell it
	 * exactly isPreferred to bind.
	 */
	@Json(name = "isPreferred")
	public boolean isPreferred;

	@Json(name = "is_promoted")
	public Boolean isPromoted;

	@Json(name = "is_trainer")
	public boolean is_trainer;

	@Json(name = "link_long")
	public String linkLong;

	@Json(name = "distance")
	public Float distance;

	@Json(name = "last_service_completed_at")
	public String lastServiceCompletedAt;

	@Json(name = "uuid")
	public String uuid;

	@Json(name = "walker_id")
	public String walkerId;


	@Override
 	public String toString(){
		// Only some fields appear here; location, specialtyTags, distance, uuid, walkerId and
		// several flags are left out of the output. Lists print through their elements' toString,
		// so each badge shows as BadgesItem{...}, and labels use the JSON key names such as
		// promo_code.
		return 
			"Profile{" +
			"thumbnail = '" + thumbnail + '\'' + 
			",catchphrase = '" + catchphrase + '\'' + 
			",link = '" + link + '\'' + 
			",rating = '" + rating + '\'' + 
			",bio = '" + bio + '\'' + 
			",promo_code = '" + promoCode + '\'' + 
			",video = '" + video + '\'' + 
			",services = '" + services + '\'' + 
			",picture = '" + picture + '\'' + 
			",rating_count = '" + ratingCount + '\'' + 
			",tags = '" + tags + '\'' + 
			",badges = '" + badges + '\'' + 
			",is_opt_in = '" + isOptIn + '\'' + 
			",name = '" + name + '\'' + 
			",services_count = '" + servicesCount + '\'' +
			",fields = '" + fields + '\'' +
			",is_promoted = '" + isPromoted + '\'' +
			"}";
		}
}
