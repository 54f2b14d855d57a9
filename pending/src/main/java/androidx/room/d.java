/*
 * Defers one of six no-argument QueryInterceptorDatabase calls, chosen by kind and all made on the
 * single stored instance.
 */
package androidx.room;

public final class d implements Runnable {
    // selects which call run() makes
    public final int b;
    public final QueryInterceptorDatabase c;

    public d(QueryInterceptorDatabase queryInterceptorDatabase, int kind) {
        this.b = kind;
        this.c = queryInterceptorDatabase;
    }

    @Override
    public final void run() {
        int kind = this.b;
        QueryInterceptorDatabase queryInterceptorDatabase = this.c;
        // Kinds map out of letter order: 0 runs b, 1 runs e, 2 runs c, 3 runs f and 4 runs h; any
        // value outside 0 to 4, such as 5 or -1, falls through to j.
        switch (kind) {
            case 0: {
                QueryInterceptorDatabase.b(queryInterceptorDatabase);
                return;
            }
            case 1: {
                QueryInterceptorDatabase.e(queryInterceptorDatabase);
                return;
            }
            case 2: {
                QueryInterceptorDatabase.c(queryInterceptorDatabase);
                return;
            }
            case 3: {
                QueryInterceptorDatabase.f(queryInterceptorDatabase);
                return;
            }
            case 4: {
                QueryInterceptorDatabase.h(queryInterceptorDatabase);
                return;
            }
        }
        QueryInterceptorDatabase.j(queryInterceptorDatabase);
    }
}
