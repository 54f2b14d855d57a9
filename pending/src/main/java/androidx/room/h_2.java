/*
 * Defers one of five no-argument QueryInterceptorStatement calls on the stored statement, chosen
 * by kind.
 */
package androidx.room;

public final class h_2 implements Runnable {
    // selects which call run() makes
    public final int b;
    public final QueryInterceptorStatement c;

    /**
     * The kind is the last parameter.
     */
    public h_2(QueryInterceptorStatement queryInterceptorStatement, int kind) {
        this.b = kind;
        this.c = queryInterceptorStatement;
    }

    @Override
    public final void run() {
        int kind = this.b;
        QueryInterceptorStatement queryInterceptorStatement = this.c;
        // Kinds map out of letter order: 0 runs b, 1 runs d, 2 runs a and 3 runs c; any other
        // value, such as 4, falls through to e.
        switch (kind) {
            case 0: {
                QueryInterceptorStatement.b(queryInterceptorStatement);
                return;
            }
            case 1: {
                QueryInterceptorStatement.d(queryInterceptorStatement);
                return;
            }
            case 2: {
                QueryInterceptorStatement.a(queryInterceptorStatement);
                return;
            }
            case 3: {
                QueryInterceptorStatement.c(queryInterceptorStatement);
                return;
            }
        }
        QueryInterceptorStatement.e(queryInterceptorStatement);
    }
}
