package co.lorbemex.android;

import androidx.annotation.Nullable;

/**
 * The menu a session was started from, as reported with session events.
 */
public final class EventMenu {
    public final String menuId;
    public final String menuName;
    public final String menuPath;
    /**
     * menuKey may be null, and the other fields are kept as given.
     */
    @Nullable
    public final String menuKey;

    public EventMenu(String menuId, String menuName, String menuPath, @Nullable String menuKey) {
        this.menuId = menuId;
        this.menuName = menuName;
        this.menuPath = menuPath;
        this.menuKey = menuKey;
    }
}
