/*
 * When run, hands the call, the Callback and the stored outcome to one of two static methods on
 * the executor callback call class. Kind 0 treats the outcome as a Response, and any other kind
 * treats it as a Throwable.
 */
package retrofit2;

public final class a_2 implements Runnable {
    public final int b;
    public final Callback d;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 c;
    /**
     * Holds either a Response or a Throwable, and its type must match kind, or the cast in run
     * throws ClassCastException.
     */
    public final Object e;

    public a_2(DefaultCallAdapterFactory$ExecutorCallbackCall$1 call, Callback callback, Object obj, int i) {
        this.b = i;
        this.c = call;
        this.d = callback;
        this.e = obj;
    }

    @Override
    public final void run() {
        int i = b;
        Callback callback = this.d;
        DefaultCallAdapterFactory$ExecutorCallbackCall$1 call = this.c;
        Object obj = this.e;
        switch (i) {
            case 0:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.b(call, callback, (Response) obj);
                return;
            default:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.a(call, callback, (Throwable) obj);
                return;
        }
    }
}
