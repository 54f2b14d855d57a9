/*
 * Home-page schedule module that carries an optional list of walks from the API response, next to
 * the shared fields passed to SmartModule.
 */
package com.lanvaria.wagandroid554504.ui.home.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtara.owner.api.response.Walk;

import java.util.List;

public class ScheduleModule extends SmartModule {

    /**
     * May be null; getWalkList returns this same reference.
     */
    @Nullable
    private List<Walk> walkList;

    public ScheduleModule(int id, @NonNull String name, @NonNull String type, int weight,
                          boolean enabled, boolean sticky,
                          @Nullable List<Walk> walkList) {
        super(id, name, type, weight, enabled, sticky);

        this.walkList = walkList;
    }

    @Nullable
    public List<Walk> getWalkList() {
        return walkList;
    }
}
