/*
 * Pairs a returned dog record with a server message, both public and mutable.
 */
package com.galtara.owner.api.response;

public class PostDogResponse {

    public DogV2 data;
    public String message;
}
