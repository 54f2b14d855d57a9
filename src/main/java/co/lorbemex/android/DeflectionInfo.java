/*
 * Holds a deflection type and a menu id, filled from the deflection_type and menu_id keys, and
 * readable only through getters.
 */
package co.lorbemex.android;

public final class DeflectionInfo {

    @SerializedKey("deflection_type")
    private String deflectionType;

    @SerializedKey("menu_id")
    private int menuId;

    public final String getDeflectionType() {
        return this.deflectionType;
    }

    public final int getMenuId() {
        return this.menuId;
    }
}
