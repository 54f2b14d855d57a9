package com.lanvaria.wagandroid554504.ui.home.model;

import androidx.annotation.NonNull;

/* Base of the home-page smart modules: what the server sent about one module. */
public abstract class SmartModule {
    /**
     * weight, enabled and sticky are private with no getters, so subclasses can't read them. They
     * appear only in toString.
     */
    public final int id;
    @NonNull
    public final String name;
    @NonNull
    public final String type;
    private final int weight;
    private final boolean enabled;
    private final boolean sticky;

    public SmartModule(int id, @NonNull String name, @NonNull String type, int weight, boolean enabled, boolean sticky) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.weight = weight;
        this.enabled = enabled;
        this.sticky = sticky;
    }

    public int getId() {
        return id;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    @Override
    public String toString() {
        // For example "X{id=3, name=a, type=b, weight=1, enabled=true, sticky=false}", with the
        // subclass's simple name.
        return getClass().getSimpleName() + "{id=" + id + ", name=" + name + ", type=" + type + ", weight=" + weight
                + ", enabled=" + enabled + ", sticky=" + sticky + "}";
    }
}
