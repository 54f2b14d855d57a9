/*
 * Home-page module with no data of its own; it only passes the shared fields on to SmartModule.
 */
package com.lanvaria.wagandroid554504.ui.home.model;

import androidx.annotation.NonNull;

public class LockboxModule extends SmartModule {

    public LockboxModule(int id, @NonNull String name, @NonNull String type, int weight,
                         boolean enabled, boolean sticky) {
        super(id, name, type, weight, enabled, sticky);
    }
}
