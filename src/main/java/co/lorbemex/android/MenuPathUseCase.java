/*
 * Finds the chain of menus that leads to a requested menu id and reports it as a string of names
 * joined with " / ", root first. execute passes a CallbackBinder holding the request to
 * languageController.runWhenReady. findMenuPath searches the tree depth first, and deliverPath
 * turns a found path into a Response on the callback set by the executor, or into onError when no
 * path was found.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;

import co.lorbemex.android.clean.entity.menu.Menu;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Builds the path of menu names that leads to the given menu id.
 */
public final class MenuPathUseCase extends UseCase<MenuPathUseCase.Request, MenuPathUseCase.Response> {

    public final CallMarker callMarker;
    public final LanguageController languageController;

    public MenuPathUseCase(@NonNull CallMarker callMarker,
                           @NonNull LanguageController languageController) {
        this.callMarker = callMarker;
        this.languageController = languageController;
    }

    @Override
    public final void execute(final Request request) {
        final Request menuRequest = request;

        languageController.runWhenReady(new CallbackBinder(this, menuRequest));
    }

    /**
     * Returns the path from the target up to the top level, target first, or null when the id is
     * absent or the array is null or empty. The search is depth first in array order, so the first
     * match wins if an id repeats. Example: top menu A with child B, whose child is C; searching
     * for C's id gives [C, B, A].
     */
    public final List<Menu> findMenuPath(Menu[] currentList, int request2menuId) {

        if (null == currentList || currentList.length == 0) {
            return null;
        }

        for (Menu currentMenu : currentList) {
            if (currentMenu.getId() == request2menuId) {
                List<Menu> returnList = new ArrayList<>();
                returnList.add(currentMenu);
                return returnList;
            }
            // When a child search finds the id, it returns its list and this menu is appended
            // after it, so the chain builds up from the bottom.
            List<Menu> result = findMenuPath(currentMenu.getChildren(), request2menuId);
            if (result != null) {
                result.add(currentMenu);
                return result;
            }
        }
        return null;
    }

    /**
     * Joins the names of the given menu path, from the root down, and delivers them to the callback.
     */
    public static void deliverPath(MenuPathUseCase useCase, List menuPath) {
        // A null or empty path reports onError instead of a response.
        if (menuPath != null && menuPath.size() != 0) {
            ArrayList names = new ArrayList<>();
            // Walks backwards to put the root first, so [C, B, A] gives the names A, B, C.
            for (int i = menuPath.size() - 1; i >= 0; i--) {
                names.add(((Menu) menuPath.get(i)).getName());
            }
            Iterator iterator = names.iterator();
            String path;
            if (iterator == null) {
                path = null;
            } else if (iterator.hasNext()) {
                Object first = iterator.next();
                // Two or more names are joined with " / ", so A, B, C becomes "A / B / C". A null
                // name adds no text but still gets its separator.
                if (iterator.hasNext()) {
                    StringBuilder builder = new StringBuilder(256);
                    if (first != null) {
                        builder.append(first);
                    }
                    while (iterator.hasNext()) {
                        builder.append(" / ");
                        Object next = iterator.next();
                        if (next != null) {
                            builder.append(next);
                        }
                    }
                    path = builder.toString();
                } else if (first != null) {
                    path = first.toString();
                } else {
                    path = "";
                }
            } else {
                path = "";
            }
            Menu[] menus = (Menu[]) menuPath.toArray(new Menu[menuPath.size()]);
            useCase.callback.onSuccess(new Response(path));
        } else {
            useCase.callback.onError();
        }
    }

    public static final class Request implements UseCase.Request {
        public final int menuId;
        public final String menuName;

        public Request(int menuId, String menuName) {
            this.menuId = menuId;
            this.menuName = menuName;
        }
    }

    /**
     * Carries the joined path of menu names, root first.
     */
    public static final class Response implements UseCase.Response {
        public final String path;

        public Response(String path) {
            this.path = path;
        }
    }
}
