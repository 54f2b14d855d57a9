package co.lorbemex.android;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.lorbemex.android.clean.entity.menu.MenuRoot;

/**
 * Contract for loading, counting and showing menus, and for reporting menu errors.
 */
public interface MenuNavigator {
	int countItems(@Nullable String str);

	void loadMenu(@NonNull String str, @Nullable String str2, @NonNull DataCallback<MenuRoot> callback2);

	void openMenu(@Nullable String str);

	void showError(int i, @Nullable String str);

	void showMenu(@NonNull String str, @NonNull MenuRoot menuRoot, @Nullable String str2);
}
