// Stand-in for androidx.databinding:viewbinding (not served here): only the members the app calls.
package androidx.viewbinding;

import android.view.View;

public final class ViewBindings {
    private ViewBindings() {}

    /** The view with this id among rootView and its descendants, or null when there is none. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        // The library searches only the children of a ViewGroup root; this stub also matches
        // rootView itself.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }
}
