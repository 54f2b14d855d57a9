/*
 * Describes one module entry: a numeric id and weight, a name, type and group, enabled and sticky
 * flags, and a SmartModuleData payload. Every field is boxed or a reference, so each may be null
 * and needs a check before unboxing.
 */
package com.galtara.owner.api.response;

public class SmartModuleHomePageInfo {
    public final Integer id;
    public final String name;
    public final String type;
    public final Integer weight;
    public final String group;
    public final Boolean enabled;
    public final Boolean sticky;
    public final SmartModuleData data;

    public SmartModuleHomePageInfo(Integer id, String name, String type, Integer weight, String group, Boolean enabled, Boolean sticky, SmartModuleData data) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.weight = weight;
        this.group = group;
        this.enabled = enabled;
        this.sticky = sticky;
        this.data = data;
    }
}
