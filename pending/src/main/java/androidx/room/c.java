/*
 * Defers a MultiInstanceInvalidationClient call: kind 0 runs method b and any other kind runs
 * method a, so the method letters run opposite to the kind numbers.
 */
package androidx.room;

public final class c implements Runnable {
    // selects which call run() makes
    public final int b;
    public final MultiInstanceInvalidationClient c;

    public c(MultiInstanceInvalidationClient multiInstanceInvalidationClient, int kind) {
        this.b = kind;
        this.c = multiInstanceInvalidationClient;
    }

    @Override
    public final void run() {
        int kind = this.b;
        MultiInstanceInvalidationClient multiInstanceInvalidationClient = this.c;
        switch (kind) {
            case 0: {
                MultiInstanceInvalidationClient.b(multiInstanceInvalidationClient);
                return;
            }
        }
        MultiInstanceInvalidationClient.a(multiInstanceInvalidationClient);
    }
}
