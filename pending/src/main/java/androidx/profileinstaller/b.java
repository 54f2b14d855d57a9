/*
 * Defers one of two ProfileInstaller diagnostics calls: kind 0 runs ProfileInstaller.a, and every
 * other kind runs ProfileInstaller.b, each with the same callback, code and payload.
 */
package androidx.profileinstaller;

public final class b implements Runnable {
    // selects which call run() makes
    public final int b;
    public final ProfileInstaller.DiagnosticsCallback c;
    public final int d;
    public final Object e;

    /**
     * The kind comes last here even though run() reads it first; swapping it with code would send
     * the call to the wrong method.
     */
    public b(ProfileInstaller.DiagnosticsCallback callback, int code, Object payload, int kind) {
        this.b = kind;
        this.c = callback;
        this.d = code;
        this.e = payload;
    }

    @Override
    public final void run() {
        int kind = this.b;
        ProfileInstaller.DiagnosticsCallback diagnosticsCallback = this.c;
        Object payload = this.e;
        int code = this.d;
        switch (kind) {
            case 0: {
                ProfileInstaller.a(diagnosticsCallback, code, payload);
                return;
            }
        }
        ProfileInstaller.b(diagnosticsCallback, code, payload);
    }
}
