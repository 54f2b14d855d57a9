/*
 * Defers a QueryInterceptorDatabase call that takes one string key: kind 0 runs a(db, key), and
 * any other kind runs i(db, key).
 */
package androidx.room;

public final class f implements Runnable {
    // selects which call run() makes
    public final int b;
    public final QueryInterceptorDatabase c;
    public final String d;

    /**
     * The kind is the last parameter, so new f(db, "x", 1) runs i(db, "x").
     */
    public f(QueryInterceptorDatabase queryInterceptorDatabase, String key, int kind) {
        this.b = kind;
        this.c = queryInterceptorDatabase;
        this.d = key;
    }

    @Override
    public final void run() {
        int kind = this.b;
        String key = this.d;
        QueryInterceptorDatabase queryInterceptorDatabase = this.c;
        switch (kind) {
            case 0: {
                QueryInterceptorDatabase.a(queryInterceptorDatabase, key);
                return;
            }
        }
        QueryInterceptorDatabase.i(queryInterceptorDatabase, key);
    }
}
