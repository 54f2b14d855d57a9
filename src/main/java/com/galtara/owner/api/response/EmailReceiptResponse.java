/*
 * Immutable pair of an email string and a success flag, set once.
 */
package com.galtara.owner.api.response;

public class EmailReceiptResponse
{
	public final String email;
	public final boolean success;

	public EmailReceiptResponse(final String email, final boolean success)
	{
		this.success = success;
		this.email = email;
	}
}
