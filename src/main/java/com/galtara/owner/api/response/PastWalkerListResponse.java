/*
 * Mutable walker list with a success flag; toString prints both, delegating to the list's and each
 * walker's toString.
 */
package com.galtara.owner.api.response;

import java.util.List;

public class PastWalkerListResponse {
    public Boolean success;
    public List<Walker> walkers;

    @Override
    public String toString() {
        return "PastWalkerListResponse{" +
                "success=" + success +
                ", walkers=" + walkers +
                '}';
    }
}
