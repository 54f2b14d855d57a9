/*
 * Wraps the list of top-level menus and the flag read from the dap key.
 */
package co.lorbemex.android.clean.entity.menu;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import co.lorbemex.android.SerializedKey;

public class MenuRoot {

    @SerializedKey("menus")
    private Menu[] menus;

    @SerializedKey("dap")
    private boolean isDirectAccess;

    public MenuRoot(Menu[] menus, boolean isDirectAccess) {
        this.menus = menus;
        this.isDirectAccess = isDirectAccess;
    }

    @Keep
    public MenuRoot() {
    }

    /**
     * Returns a fresh empty array instead of null, so callers can iterate without a check; a
     * non-null array is returned as stored.
     */
    @NonNull
    public final Menu[] getMenus() {
        return menus == null ? new Menu[]{} : menus;
    }

    public final boolean isDirectAccess() {
        return isDirectAccess;
    }
}
