/*
 * Defers an AutoCloser call: kind 0 runs AutoCloser.a on the stored instance, and any other kind
 * falls through to AutoCloser.b.
 */
package androidx.room;

public final class b implements Runnable {
    // selects which call run() makes
    public final int b;
    public final AutoCloser c;

    public b(AutoCloser autoCloser, int kind) {
        this.b = kind;
        this.c = autoCloser;
    }

    @Override
    public final void run() {
        int kind = this.b;
        AutoCloser autoCloser = this.c;
        switch (kind) {
            case 0: {
                AutoCloser.a(autoCloser);
                return;
            }
        }
        AutoCloser.b(autoCloser);
    }
}
