/*
 * Holds the base_price and additional_dog amounts as nullable Float values.
 */
package com.galtara.owner.api.response;

public class DropInPriceResponse
{
	public Float base_price;
	public Float additional_dog;
}
