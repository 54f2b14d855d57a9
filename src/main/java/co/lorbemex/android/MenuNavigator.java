/*
 * Navigation contract for menus: load a menu root through a DataCallback, show it, open a menu or
 * count its items by id, and report errors.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.lorbemex.android.clean.entity.menu.MenuRoot;

public interface MenuNavigator {
	int countItems(@Nullable String menuId);

	void loadMenu(@NonNull String language, @Nullable String directAccessKey, @NonNull DataCallback<MenuRoot> callback);

	void openMenu(@Nullable String menuId);

	void showError(int code, @Nullable String message);

	void showMenu(@NonNull String language, @NonNull MenuRoot menuRoot, @Nullable String directAccessKey);
}
