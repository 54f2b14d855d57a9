/*
 * Defers a ProfileInstallerInitializer call on a Context: kind 0 runs method c, and any other kind
 * falls through the switch to method b.
 */
package androidx.profileinstaller;

import android.content.Context;

public final class c implements Runnable {
    // selects which call run() makes
    public final int b;
    public final Context c;

    public c(Context context, int kind) {
        this.b = kind;
        this.c = context;
    }

    @Override
    public final void run() {
        int kind = this.b;
        Context context = this.c;
        switch (kind) {
            case 0: {
                ProfileInstallerInitializer.c(context);
                return;
            }
        }
        ProfileInstallerInitializer.b(context);
    }
}
