// Stand-in for androidx.databinding:viewbinding (not served here): only the members the app calls.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
