/*
 * Serializable dog record whose eleven final fields are set once by the constructor, with owner_id
 * and id as nullable Integer and the rest as strings.
 */
package com.galtara.owner.api.response;

import java.io.Serializable;

public class Dog implements Serializable
{
	public final String name;
	public final String age;
	public final String breed;
	public final String likes;
	public final String image_url;
	public final Integer owner_id;
	public final String vet_name;
	public final String vet_phone;
	public final String grooming_instructions;
	public final String birthday;
	public final Integer id;
	/**
	 * The constructor never sets sterile, so it stays 0 until assigned; it is the only mutable
	 * field.
	 */
	public int sterile;

	public Dog(String name, String age, String breed, String likes, String image_url, Integer owner_id, String vet_name, String vet_phone, String grooming_instructions, String birthday, Integer id) {
		this.name = name;
		this.age = age;
		this.breed=breed;
		this.likes=likes;
		this.image_url=image_url;
		this.owner_id=owner_id;
		this.vet_name=vet_name;
		this.vet_phone=vet_phone;
		this.grooming_instructions = grooming_instructions;
		this.birthday=birthday;
		this.id=id;
	}
}
