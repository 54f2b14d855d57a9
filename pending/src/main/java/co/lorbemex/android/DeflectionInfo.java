package co.lorbemex.android;

/**
 * Deflection settings; a missing "menu_id" reads as 0.
 */
public final class DeflectionInfo {

    @JsonName("deflection_type")
    private String deflectionType;

    @JsonName("menu_id")
    private int menuId;

    public final String getDeflectionType() {
        return this.deflectionType;
    }

    public final int getMenuId() {
        return this.menuId;
    }
}
