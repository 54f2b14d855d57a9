/*
 * Wraps a list of Dog objects in a single dogs field for posting, storing the list reference as
 * given.
 */
package com.galtara.owner.api.request;

import com.galtara.owner.api.response.Dog;

import java.util.List;

public class PostDogsRequest {
    public final List<Dog> dogs;

    public PostDogsRequest(List<Dog> dogs) {
        this.dogs = dogs;
    }
}
