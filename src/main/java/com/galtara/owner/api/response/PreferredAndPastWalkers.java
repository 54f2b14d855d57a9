/*
 * Groups a list of walkers under a category and a display title, all set once through the
 * constructor and stored as given.
 */
package com.galtara.owner.api.response;

import java.util.List;

public class PreferredAndPastWalkers{

    public final    String          category;
    public final    String          title;
    public final    List<Walker>    walkers;


    public PreferredAndPastWalkers(String category, String title, List<Walker> walkers) {
        this.category = category;
        this.title = title;
        this.walkers = walkers;
    }
}
